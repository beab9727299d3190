/*
 * Gson target of the nested data object, pairing the event list under schedules with the shift
 * list under shiftAssignments. toShiftResponse attaches these events to these shifts and ignores
 * the events when the shift list is null.
 */
package com.calbeno.verintsdk.model.response.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleEventsWithShiftsData {
    @SerializedName("schedules")
    private List<ScheduleEvent> mScheduleEventList;
    @SerializedName("shiftAssignments")
    private List<Shift> mShifts;

    public List<ScheduleEvent> getScheduleEventList() {
        return mScheduleEventList;
    }

    public List<Shift> getShifts() {
        return mShifts;
    }

    public void setScheduleEventList(List<ScheduleEvent> scheduleEventList) {
        mScheduleEventList = scheduleEventList;
    }

    public void setShifts(List<Shift> shifts) {
        mShifts = shifts;
    }

    @Override
    public String toString() {
        return "ScheduleEventsWithShiftsData{" +
                "mScheduleEventList=" + mScheduleEventList +
                ", mShifts=" + mShifts +
                '}';
    }
}
