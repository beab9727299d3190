/*
 * Splits one response object into its schedule events and its shift assignments, and stores both
 * lists on a new ScheduleEventsWithShiftsData. Each array is deserialized through the Gson
 * context, so any adapter registered for ScheduleEvent or Shift does the per-item work. Null items
 * are dropped on the way into the lists. Both lists passed to the setters are non-null, and they
 * are empty when nothing usable came in.
 */
package com.calbeno.verintsdk.model.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEventsWithShiftsData;
import com.calbeno.verintsdk.model.response.schedule.Shift;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleEventsWithShiftsDataDeserializer implements JsonDeserializer<ScheduleEventsWithShiftsData> {
    @Override
    public ScheduleEventsWithShiftsData deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        // Created up front so that a missing or null array still yields an empty list rather than
        // null.
        List<ScheduleEvent> scheduleEvents = new ArrayList<>();
        List<Shift> shiftList = new ArrayList<>();

        JsonObject jsonObject = jsonElement.getAsJsonObject();
        JsonElement scheduleEventsJsonElement = jsonObject.get("schedules");
        JsonElement shiftsJsonElement = jsonObject.get("shiftAssignments");

        // When "schedules" is absent, the context receives null and returns null, which the check
        // below turns into an empty list. For example, three entries with one JSON null give a
        // list of two.
        ScheduleEvent[] scheduleEventsArray = context.deserialize(scheduleEventsJsonElement, ScheduleEvent[].class);
        if (scheduleEventsArray != null) {
            for (int i = 0; i < scheduleEventsArray.length; i++) {
                ScheduleEvent se = scheduleEventsArray[i];
                if (se != null) {
                    scheduleEvents.add(se);
                }
            }
        }

        // The same treatment applies to "shiftAssignments": a missing key, JSON null and null
        // entries all collapse to fewer or no shifts without an error.
        Shift[] shifts_array = context.deserialize(shiftsJsonElement, Shift[].class);
        if (shifts_array != null) {
            for (int i = 0; i < shifts_array.length; i++) {
                Shift new_shift = shifts_array[i];
                if (new_shift != null) {
                    shiftList.add(new_shift);
                }
            }
        }

        // The events and shifts are stored as two independent lists, and this method does not link
        // any event to a shift.
        ScheduleEventsWithShiftsData scheduleEventsWithShifts = new ScheduleEventsWithShiftsData();
        scheduleEventsWithShifts.setScheduleEventList(scheduleEvents);
        scheduleEventsWithShifts.setShifts(shiftList);
        return scheduleEventsWithShifts;
    }

    private boolean isScheduleEventHasOverlapsShift(ScheduleEvent scheduleEvent, Shift shift) {
        Date scheduleEventStartTime = scheduleEvent.getStartTime();
        Date scheduleEventEndTime = scheduleEvent.getEndTime();
        Date shiftTimeStart = shift.getStart();
        Date shiftTimeEnd = shift.getEnd();

        //If start or end times are identical - return true
        //Otherwise we check for overlaps by checking the following cases:
        return scheduleEventStartTime.equals(shiftTimeStart) ||
                scheduleEventEndTime.equals(shiftTimeEnd) ||
                //1. shift time range is contained within the event time range
                (scheduleEventStartTime.before(shiftTimeStart) && scheduleEventEndTime.after(shiftTimeEnd)) ||
                //2. event time range is contained within the shift time range
                (scheduleEventStartTime.after(shiftTimeStart) && scheduleEventEndTime.before(shiftTimeEnd));
    }

    private Shift getShiftByScheduleEvent(ScheduleEvent scheduleEvent, List<Shift> shifts) {
        if (shifts.size() == 0) {
            return null;
        }

        for (Shift shift : shifts) {
            if (isScheduleEventHasOverlapsShift(scheduleEvent, shift)) {
                return shift;
            }
        }

        return null;
    }
}
