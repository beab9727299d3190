/*
 * Pairs a schedule event with the id of the shift it belongs to. The constructor copies each value
 * it reads from the given event through the inherited setters. The shift id can be set only in the
 * constructor, because its setter is private.
 */
package com.calbeno.verintsdk.model.response.schedule;

public class ShiftScheduleEvent extends ScheduleEvent {
    private int mShiftId;

    public ShiftScheduleEvent(ScheduleEvent scheduleEvent, int shiftId){
        setPrimaryKey(scheduleEvent.getPrimaryKey());
        setId(scheduleEvent.getId());
        setShiftId(shiftId);
        setStartTime(scheduleEvent.getStartTime());
        setEndTime(scheduleEvent.getEndTime());
        setActivityId(scheduleEvent.getActivityId());
        setActivityName(scheduleEvent.getActivityName());
        setColorCode(scheduleEvent.getColorCode());
        setComment(scheduleEvent.getComment());
        setEmployeeId(scheduleEvent.getEmployeeId());
        setWorkplaceType(scheduleEvent.getWorkplaceType());
        setOfficeUsage(scheduleEvent.getOfficeUsage());
        setSkills(scheduleEvent.getSkills());
    }

    private void setShiftId(int mShiftId) {
        this.mShiftId = mShiftId;
    }

    public int getShiftId() {
        return mShiftId;
    }
}
