// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. Shift templates, overtime extension types and custom shift requests.
package com.calbeno.stubserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * A custom shift request asks for a new shift (from a template) or a change to an existing one
 * (extensions before / after it, a gap filled). subType: 1 regular new, 2 overtime new,
 * 4 regular change, 8 overtime change.
 */
final class CustomShiftStore {
    static final class ShiftTemplate {
        final int mId;
        final String mName;
        final int mActivityId;
        final int mDurationMinutes;

        ShiftTemplate(int id, String name, int activityId, int durationMinutes) {
            mId = id;
            mName = name;
            mActivityId = activityId;
            mDurationMinutes = durationMinutes;
        }
    }

    static final class ExtensionType {
        final int mId;
        final String mName;
        final int mActivityId;
        final int mDuration;
        final int mMinGap;
        final int mMaxGap;

        ExtensionType(int id, String name, int activityId, int duration, int minGap, int maxGap) {
            mId = id;
            mName = name;
            mActivityId = activityId;
            mDuration = duration;
            mMinGap = minGap;
            mMaxGap = maxGap;
        }

        JsonObject toJson() {
            return Json.obj("id", mId, "name", mName, "activityID", mActivityId, "duration", mDuration,
                    "minGap", mMinGap, "maxGap", mMaxGap);
        }
    }

    /** An extension before / after the shift: its type id, activity, length and gap to the shift (minutes). */
    static final class Extension {
        final int mTypeId;
        final int mActivityId;
        final int mDuration;
        final int mGap;
        final boolean mOvertime;

        Extension(int typeId, int activityId, int duration, int gap, boolean overtime) {
            mTypeId = typeId;
            mActivityId = activityId;
            mDuration = duration;
            mGap = gap;
            mOvertime = overtime;
        }

        JsonObject toJson() {
            return Json.obj("id", mTypeId, "activityID", mActivityId, "duration", mDuration, "gap", mGap,
                    "overtime", mOvertime);
        }
    }

    static final class Gap {
        final int mId;
        final int mTypeId;
        final int mActivityId;
        final int mDuration;
        final int mGap;
        final Instant mStart;
        final Instant mEnd;

        Gap(int id, int typeId, int activityId, int duration, int gap, Instant start, Instant end) {
            mId = id;
            mTypeId = typeId;
            mActivityId = activityId;
            mDuration = duration;
            mGap = gap;
            mStart = start;
            mEnd = end;
        }
    }

    static final class CustomShiftRequest extends RequestRecord {
        int mShiftTemplateId;
        int mActivityId;
        boolean mOvertime;
        int mSubType;
        Instant mStart;
        Instant mEnd;
        /** The shift as it stands (change requests) or as the template makes it (new shifts). */
        Instant mShiftStart;
        Instant mShiftEnd;
        Extension mExtensionBefore;
        Extension mExtensionAfter;
        final List<Gap> mGaps = new ArrayList<>();

        CustomShiftRequest(int id, int employeeId, Instant submittedOn, Instant expiration, String submittedBy,
                           String comment) {
            super(id, "cust-shift", employeeId, submittedOn, expiration, submittedBy, comment);
        }

        @Override
        JsonObject toJson(Store store, int viewerId) {
            JsonObject json = commonJson(store, viewerId);
            json.addProperty("shiftID", mShiftTemplateId);
            json.addProperty("activityID", mActivityId);
            json.addProperty("overtime", mOvertime);
            json.addProperty("subType", mSubType);
            json.add("startTime", Json.of(mStart));
            json.add("endTime", Json.of(mEnd));
            json.add("shiftStartTime", Json.of(mShiftStart));
            json.add("shiftEndTime", Json.of(mShiftEnd));
            json.addProperty("durationInMinutes", ChronoUnit.MINUTES.between(mStart, mEnd));
            json.addProperty("shiftDurationInMinutes", ChronoUnit.MINUTES.between(mShiftStart, mShiftEnd));
            json.add("extensionBefore", mExtensionBefore == null ? Json.of(null) : mExtensionBefore.toJson());
            json.add("extensionAfter", mExtensionAfter == null ? Json.of(null) : mExtensionAfter.toJson());
            List<JsonObject> gaps = new ArrayList<>();
            for (Gap gap : mGaps) {
                gaps.add(Json.obj("id", gap.mId, "shiftOTGapID", gap.mTypeId, "activityID", gap.mActivityId,
                        "duration", gap.mDuration, "gap", gap.mGap, "startTime", gap.mStart, "endTime", gap.mEnd));
            }
            json.add("gaps", Json.arr(gaps));
            return json;
        }
    }

    private final Store mStore;
    final List<ShiftTemplate> mTemplates = new ArrayList<>();
    final List<ExtensionType> mExtensionTypes = new ArrayList<>();
    final List<CustomShiftRequest> mRequests = new ArrayList<>();

    CustomShiftStore(Store store) {
        mStore = store;
        mTemplates.add(new ShiftTemplate(201, "Day shift 8h", 1, 480));
        mTemplates.add(new ShiftTemplate(202, "Half day 4h", 1, 240));
        mTemplates.add(new ShiftTemplate(203, "Overtime 4h", 5, 240));
        mExtensionTypes.add(new ExtensionType(301, "Extend 1h", 5, 60, 0, 0));
        mExtensionTypes.add(new ExtensionType(302, "Extend 2h", 5, 120, 0, 30));
        mExtensionTypes.add(new ExtensionType(303, "Cover 30m", 1, 30, 0, 0));

        // Anna: a pending half day on a day off, a denied overtime hour after a shift, and an
        // approved overtime shift on a past day off (booked into her schedule).
        newShift(1001, template(202), store.at(5, 10, 0), false, -1);
        CustomShiftRequest extension = new CustomShiftRequest(store.nextId(), 1001, store.at(-2, 16, 0),
                store.at(2, 9, 0), "Anna Berg", "Can stay late");
        ScheduleStore.Shift shift = store.mSchedule.shiftsOn(1001,
                store.mToday.atZone(java.time.ZoneOffset.UTC).toLocalDate().plusDays(2)).get(0);
        ExtensionType oneHour = mExtensionTypes.get(0);
        extension.mShiftTemplateId = 201;
        extension.mActivityId = 1;
        extension.mOvertime = true;
        extension.mSubType = 8;
        extension.mShiftStart = shift.mStart;
        extension.mShiftEnd = shift.mEnd;
        extension.mExtensionAfter = new Extension(oneHour.mId, oneHour.mActivityId, oneHour.mDuration, 0, true);
        extension.mStart = shift.mStart;
        extension.mEnd = shift.mEnd.plus(oneHour.mDuration, ChronoUnit.MINUTES);
        extension.changeStatus(RequestRecord.DENIED, store.at(-1, 10, 0), "Maria Manager", "Overtime budget used up");
        mRequests.add(extension);
        CustomShiftRequest overtime = newShift(1001, template(203), store.at(-2, 10, 0), true, -6);
        approve(overtime, store.at(-5, 9, 0));
    }

    ShiftTemplate template(int id) {
        for (ShiftTemplate template : mTemplates) {
            if (template.mId == id) {
                return template;
            }
        }
        return null;
    }

    private CustomShiftRequest newShift(int employeeId, ShiftTemplate template, Instant start, boolean overtime,
                                        int submittedDay) {
        CustomShiftRequest request = new CustomShiftRequest(mStore.nextId(), employeeId, mStore.at(submittedDay, 11, 0),
                start, mStore.employeeName(employeeId), overtime ? "Extra hours" : "Swap a day off for a half day");
        request.mShiftTemplateId = template.mId;
        request.mActivityId = template.mActivityId;
        request.mOvertime = overtime;
        request.mSubType = overtime ? 2 : 1;
        request.mStart = start;
        request.mEnd = start.plus(template.mDurationMinutes, ChronoUnit.MINUTES);
        request.mShiftStart = request.mStart;
        request.mShiftEnd = request.mEnd;
        mRequests.add(request);
        return request;
    }

    /** Approval books the requested shift into the schedule (a new shift, or the shift stretched). */
    void approve(CustomShiftRequest request, Instant when) {
        request.changeStatus(RequestRecord.APPROVED, when, "Maria Manager", "Approved");
        ScheduleStore schedule = mStore.mSchedule;
        List<ScheduleStore.Shift> existing = schedule.shifts(List.of(request.mEmployeeId), request.mShiftStart, request.mShiftEnd);
        if (existing.isEmpty()) {
            schedule.mShifts.add(new ScheduleStore.Shift(mStore.nextId(), request.mEmployeeId, request.mStart,
                    request.mEnd, "office"));
            schedule.mEvents.add(new ScheduleStore.Event(mStore.nextId(), request.mEmployeeId, request.mActivityId,
                    request.mStart, request.mEnd, ScheduleStore.SHIFT_EVENT, request.mComment, "office"));
            return;
        }
        ScheduleStore.Shift shift = existing.get(0);
        addExtension(shift, request.mExtensionBefore, request.mStart, shift.mStart);
        addExtension(shift, request.mExtensionAfter, shift.mEnd, request.mEnd);
        shift.mStart = request.mStart.isBefore(shift.mStart) ? request.mStart : shift.mStart;
        shift.mEnd = request.mEnd.isAfter(shift.mEnd) ? request.mEnd : shift.mEnd;
    }

    private void addExtension(ScheduleStore.Shift shift, Extension extension, Instant start, Instant end) {
        if (extension != null && end.isAfter(start)) {
            mStore.mSchedule.mEvents.add(new ScheduleStore.Event(mStore.nextId(), shift.mEmployeeId,
                    extension.mActivityId, start, end, ScheduleStore.SHIFT_EVENT, "", shift.mLocation));
        }
    }
}
