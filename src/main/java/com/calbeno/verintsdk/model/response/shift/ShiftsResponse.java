/*
 * Carries a list of shifts and a list of shift-tagged schedule events, the form that
 * ScheduleEventsResponse.toShiftResponse hands to shift listeners through the wrapper.
 */
package com.calbeno.verintsdk.model.response.shift;

import com.calbeno.verintsdk.model.response.GenericServerResponse;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.model.response.schedule.ShiftScheduleEvent;

import java.util.List;

public class ShiftsResponse extends GenericServerResponse {

    /**
     * Both lists stay null until their setters run, and the class neither copies them nor guards
     * against null.
     */
    private List<Shift> mShifts;
    private List<ShiftScheduleEvent> mScheduleEvents;

    public ShiftsResponse(){

    }

    public List<ShiftScheduleEvent> getScheduleEvents() {
        return mScheduleEvents;
    }

    public List<Shift> getShifts() {
        return mShifts;
    }

    public void setScheduleEvents(List<ShiftScheduleEvent> mScheduleEvents) {
        this.mScheduleEvents = mScheduleEvents;
    }

    public void setShifts(List<Shift> mShifts) {
        this.mShifts = mShifts;
    }

    @Override
    public String toString() {
        return "ShiftsResponse{" +
                "mShifts=" + mShifts +
                ", mScheduleEvents=" + mScheduleEvents +
                '}';
    }
}
