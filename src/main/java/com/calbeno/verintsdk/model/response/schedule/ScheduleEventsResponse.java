/*
 * Carries a schedule events response in one of two shapes and converts it to a ShiftsResponse.
 * When the nested data object is present, its shift assignments are kept as sent, and each event
 * overlapping a shift is attached to it, clipped to the shift. When only the flat event list is
 * present, shifts are rebuilt by chaining each employee's back-to-back events. In both shapes
 * every resulting shift then gets a primary key from ShiftsHelper.
 */
package com.calbeno.verintsdk.model.response.schedule;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;
import com.calbeno.verintsdk.model.response.shift.ShiftsHelper;
import com.calbeno.verintsdk.model.response.shift.ShiftsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScheduleEventsResponse extends GenericServerResponse {
    @SerializedName("scheduleEvents")
    private List<ScheduleEvent> mScheduleEventList;
    @SerializedName("data")
    private ScheduleEventsWithShiftsData mData;

    /**
     * For one shift, keeps only the same employee's events that overlap it, clipping them to the
     * shift bounds. Each match is clipped on its own copy, so later shifts see the original times.
     */
    private static List<ShiftScheduleEvent> matchEventsForShift(
            List<ScheduleEvent> events,
            Shift shift) {
        List<ShiftScheduleEvent> completedEvents = new ArrayList<>();
        for (ScheduleEvent event : events) {

            // Do not match an event that is not for the same employee
            if (shift.getEmployeeId() != event.getEmployeeId()) {
                continue;
            }

            boolean addMatchedEvent = false;
            ShiftScheduleEvent shiftEvent = new ShiftScheduleEvent(event, shift.getId());

            // There are four overlap cases, compared in milliseconds. With a 9:00–17:00 shift,
            // 10–12 fits inside, 8–10 becomes 9–10, 16–18 becomes 16–17 and 8–18 becomes 9–17. An
            // event that only touches the shift, such as 8–9 or 17–18, matches none, because the
            // strict comparisons reject equal boundaries.
            if (shift.getStart().getTime() <= event.getStartTime().getTime()
                    && shift.getEnd().getTime() >= event.getEndTime().getTime()) {
                addMatchedEvent = true;
            } else if (shift.getStart().getTime() > event.getStartTime().getTime()
                    && event.getEndTime().getTime() > shift.getStart().getTime()
                    && event.getEndTime().getTime() <= shift.getEnd().getTime()) {
                // The copy now shares the shift's Date instance.
                shiftEvent.setStartTime(shift.getStart());
                addMatchedEvent = true;
            } else if (shift.getEnd().getTime() < event.getEndTime().getTime()
                    && event.getStartTime().getTime() < shift.getEnd().getTime()
                    && event.getStartTime().getTime() >= shift.getStart().getTime()) {
                shiftEvent.setEndTime(shift.getEnd());
                addMatchedEvent = true;
            } else if (shift.getStart().getTime() > event.getStartTime().getTime()
                    && shift.getEnd().getTime() < event.getEndTime().getTime()) {
                // An event that is longer than a shift will be cropped to the shift length
                shiftEvent.setStartTime(shift.getStart());
                shiftEvent.setEndTime(shift.getEnd());
                addMatchedEvent = true;
            }

            if (addMatchedEvent) {
                completedEvents.add(shiftEvent);
            }
        }
        return completedEvents;
    }

    /**
     * Returns the first shift of the same employee whose end equals the event's start to the
     * millisecond, or null. A gap of any length, or an overlap, makes the caller start a new
     * shift.
     */
    private static Shift matchShiftForEvent(ScheduleEvent event, List<Shift> shifts) {
        for (Shift shift : shifts) {
            if (shift.getEnd().equals(event.getStartTime()) && shift.getEmployeeId() == event.getEmployeeId()) {
                return shift;
            }
        }
        return null;
    }

    public static ShiftsResponse toShiftResponse(ScheduleEventsResponse response) {

        ShiftsResponse shiftsResponse = new ShiftsResponse();
        // A null response yields a ShiftsResponse with nothing set by this method.
        if (response != null) {
            if (response.getData() != null) {
                if (response.getData().getShifts() != null) {
                    shiftsResponse.setShifts(response.getData().getShifts());
                    List<ScheduleEvent> events = response.getData().getScheduleEventList();
                    List<ShiftScheduleEvent> relevantEvents = new ArrayList<>();
                    for (Shift shift : shiftsResponse.getShifts()) {
                        // An event that overlaps two shifts is added once for each, tagged with
                        // each shift's id.
                        List<ShiftScheduleEvent> eventsForShift = matchEventsForShift(events, shift);
                        relevantEvents.addAll(eventsForShift);
                    }
                    shiftsResponse.setScheduleEvents(relevantEvents);
                } else {
                    // Only the shifts are set here; the schedule events stay as new
                    // ShiftsResponse() left them.
                    shiftsResponse.setShifts(Collections.emptyList());
                }
            } else {
                List<Shift> shifts = new ArrayList<>();
                List<ShiftScheduleEvent> relevantEvents = new ArrayList<>();
                List<ScheduleEvent> scheduleEventList = response.getScheduleEventList();
                if (scheduleEventList != null) {
                    // Sorts the response's own list in place by start time, so each event arrives
                    // after any event it may extend. For one employee, 9–10 opens a shift, 10–12
                    // extends it to 12, and 13–14 opens a second shift.
                    Collections.sort(scheduleEventList);
                    for (ScheduleEvent event : scheduleEventList) {
                        Shift shift = matchShiftForEvent(event, shifts);
                        if (shift != null) {
                            // Extending the shift reuses the event's end Date object, and the
                            // shift id set at creation stays unchanged.
                            shift.setEnd(event.getEndTime());
                        } else {
                            shift = new Shift(event.getStartTime(), event.getEndTime());
                            shift.setEmployeeId(event.getEmployeeId());
                            // The id is computed once, from the shift as first created, and the
                            // cast to int keeps only the low 32 bits. Later events may move the
                            // shift's end afterwards, but the primary key below is computed after
                            // all extensions.
                            shift.setId((int) ShiftsHelper.generateIdForDatabase(shift));
                            shifts.add(shift);
                        }
                        // Flat-list events keep their original times; only the shift's id links
                        // them to it.
                        ShiftScheduleEvent scheduleEvent = new ShiftScheduleEvent(event, shift.getId());
                        relevantEvents.add(scheduleEvent);
                    }
                }
                shiftsResponse.setShifts(shifts);
                shiftsResponse.setScheduleEvents(relevantEvents);
            }
        }
        // Runs for both shapes and after any extension, so the keys come from each shift's final
        // state. When the response is null, whatever shifts list new ShiftsResponse() made decides
        // whether this loop runs.
        if (shiftsResponse.getShifts() != null) {
            for (Shift shift : shiftsResponse.getShifts()) {
                shift.setPrimaryKey(ShiftsHelper.generateIdForDatabase(shift));
            }
        }
        return shiftsResponse;
    }

    public ScheduleEventsWithShiftsData getData() {
        return mData;
    }

    public List<ScheduleEvent> getScheduleEventList() {
        return mScheduleEventList;
    }

    public void setData(ScheduleEventsWithShiftsData data) {
        mData = data;
    }

    public void setScheduleEventList(List<ScheduleEvent> scheduleEventList) {
        mScheduleEventList = scheduleEventList;
    }

    @Override
    public String toString() {
        return "ScheduleEventsResponse{" +
                ", mScheduleEventList=" + mScheduleEventList +
                ", mData=" + mData +
                "} " + super.toString();
    }
}
