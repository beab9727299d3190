// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. Shift templates, overtime extension types and custom shift requests.
package com.calbeno.stubserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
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
            // A day longer than a full shift is checked against the overtime rules.
            long minutes = ChronoUnit.MINUTES.between(mStart, mEnd);
            if (minutes > LONGEST_REGULAR_DAY) {
                json.add("validationResults", Json.arr(List.of(Json.obj("errorMessage",
                        "The day lasts " + minutes / 60 + "h " + minutes % 60 + "m, more than 8 hours: overtime rules apply.",
                        "tooltip", "Longer than 8 hours", "relativeUrl", ""))));
            }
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

    /** Minutes of a full regular day; a longer request carries an alert. */
    static final int LONGEST_REGULAR_DAY = 480;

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
        mExtensionTypes.add(new ExtensionType(302, "Extend 2h", 5, 120, 15, 60));
        mExtensionTypes.add(new ExtensionType(303, "Cover 30m", 1, 30, 0, 0));
        mExtensionTypes.add(new ExtensionType(304, "Standby 30m", 0, 30, 0, 0)); // no default activity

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

    // The day's detail data and the request writes (server-api.md §5.6).

    /** The employee's first shift starting on the UTC day, or null on a day off. */
    ScheduleStore.Shift shiftOn(int employeeId, LocalDate day) {
        List<ScheduleStore.Shift> shifts = mStore.mSchedule.shiftsOn(employeeId, day);
        return shifts.isEmpty() ? null : shifts.get(0);
    }

    /** The approved request that made the shift what it is now (its extensions), or null. */
    CustomShiftRequest bookedRequest(ScheduleStore.Shift shift) {
        for (CustomShiftRequest request : mRequests) {
            if (request.mEmployeeId == shift.mEmployeeId && request.mStatus == RequestRecord.APPROVED
                    && request.mStart.equals(shift.mStart) && request.mEnd.equals(shift.mEnd)) {
                return request;
            }
        }
        return null;
    }

    /** Start and end of the shift without its extensions. */
    Instant[] mainShift(ScheduleStore.Shift shift) {
        CustomShiftRequest booked = bookedRequest(shift);
        return booked == null ? new Instant[]{shift.mStart, shift.mEnd} : new Instant[]{booked.mShiftStart, booked.mShiftEnd};
    }

    /** The shift's template: the booking request's, else the first one as long as the main shift (0 = none fits). */
    ShiftTemplate templateOf(ScheduleStore.Shift shift) {
        CustomShiftRequest booked = bookedRequest(shift);
        if (booked != null) {
            return template(booked.mShiftTemplateId);
        }
        Instant[] main = mainShift(shift);
        long minutes = ChronoUnit.MINUTES.between(main[0], main[1]);
        for (ShiftTemplate template : mTemplates) {
            if (template.mDurationMinutes == minutes) {
                return template;
            }
        }
        return null;
    }

    ExtensionType extensionType(int id) {
        for (ExtensionType type : mExtensionTypes) {
            if (type.mId == id) {
                return type;
            }
        }
        return null;
    }

    /** Periods inside the main shift that none of the employee's events cover. */
    List<Instant[]> gapsIn(ScheduleStore.Shift shift) {
        Instant[] main = mainShift(shift);
        List<Instant[]> gaps = new ArrayList<>();
        Instant cursor = main[0];
        for (ScheduleStore.Event event : mStore.mSchedule.events(List.of(shift.mEmployeeId), main[0], main[1])) {
            if (event.mStart.isAfter(cursor)) {
                gaps.add(new Instant[]{cursor, event.mStart.isBefore(main[1]) ? event.mStart : main[1]});
            }
            if (event.mEnd.isAfter(cursor)) {
                cursor = event.mEnd;
            }
        }
        if (cursor.isBefore(main[1]) && cursor.isAfter(main[0])) {
            gaps.add(new Instant[]{cursor, main[1]});
        }
        return gaps;
    }

    /** The shift as the day's assignment: lengths of its approved extensions (gap included) and their types. */
    JsonObject assignmentJson(ScheduleStore.Shift shift) {
        CustomShiftRequest booked = bookedRequest(shift);
        ShiftTemplate template = templateOf(shift);
        Instant[] main = mainShift(shift);
        Extension before = booked == null ? null : booked.mExtensionBefore;
        Extension after = booked == null ? null : booked.mExtensionAfter;
        return Json.obj("id", shift.mId,
                "activityID", template == null ? 1 : template.mActivityId,
                "duration", ChronoUnit.MINUTES.between(shift.mStart, shift.mEnd),
                "shiftID", template == null ? 0 : template.mId,
                "extensionBefore", ChronoUnit.MINUTES.between(shift.mStart, main[0]),
                "extensionAfter", ChronoUnit.MINUTES.between(main[1], shift.mEnd),
                "otextensionBeforeID", before == null ? 0 : before.mTypeId,
                "otextensionAfterID", after == null ? 0 : after.mTypeId,
                "otextensionBeforeActivityID", before == null ? 0 : before.mActivityId,
                "otextensionAfterActivityID", after == null ? 0 : after.mActivityId,
                "startTime", shift.mStart, "endTime", shift.mEnd, "location", shift.mLocation,
                "officeUsage", mStore.mSchedule.officeUsage(shift.mLocation, shift.mEmployeeId, shift.mStart));
    }

    private List<JsonObject> activitiesJson() {
        List<JsonObject> activities = new ArrayList<>();
        for (Store.Activity activity : mStore.mActivities.values()) {
            if (!activity.mTimeOff) {
                activities.add(Json.obj("id", activity.mId, "name", activity.mName, "canWaitlist", activity.mCanWaitlist,
                        "timeoffWithFlex", activity.mTimeoffWithFlex));
            }
        }
        return activities;
    }

    /** The first extension type whose gap range takes the gap and that covers the period, else the first taking the gap, else the first. */
    private ExtensionType typeFitting(long minutes, long gap) {
        ExtensionType takingGap = null;
        for (ExtensionType type : mExtensionTypes) {
            if (gap >= type.mMinGap && gap <= type.mMaxGap) {
                if (type.mDuration >= minutes) {
                    return type;
                }
                takingGap = takingGap == null ? type : takingGap;
            }
        }
        return takingGap != null ? takingGap : mExtensionTypes.get(0);
    }

    /**
     * The request the server proposes for the day (id 0): the day's shift as it stands, or the
     * first template from 09:00 on a day off. A ribbon segment before / after the shift or inside
     * one of its gaps proposes an extension there, its gap being the distance to the shift.
     */
    private JsonObject proposalJson(Store.Employee employee, LocalDate day, ScheduleStore.Shift shift,
                                    Instant segmentStart, Instant segmentEnd) {
        ShiftTemplate template = shift == null ? mTemplates.get(0) : templateOf(shift);
        Instant start;
        Instant end;
        if (shift != null) {
            Instant[] main = mainShift(shift);
            start = main[0];
            end = main[1];
        } else {
            start = segmentStart != null ? segmentStart : day.atStartOfDay(ZoneOffset.UTC).toInstant().plus(9, ChronoUnit.HOURS);
            end = start.plus(template.mDurationMinutes, ChronoUnit.MINUTES);
        }
        JsonObject extensionBefore = null;
        JsonObject extensionAfter = null;
        List<JsonObject> gaps = new ArrayList<>();
        if (shift != null && segmentStart != null && segmentEnd != null) {
            long length = ChronoUnit.MINUTES.between(segmentStart, segmentEnd);
            if (!segmentStart.isBefore(end)) {
                int gap = (int) ChronoUnit.MINUTES.between(end, segmentStart);
                ExtensionType type = typeFitting(length, gap);
                extensionAfter = new Extension(type.mId, type.mActivityId, type.mDuration, gap,
                        mStore.orgFlag("custShift", "allowRequestsForOvertimeExtensionsAfterShift")).toJson();
            } else if (!segmentEnd.isAfter(start)) {
                int gap = (int) ChronoUnit.MINUTES.between(segmentEnd, start);
                ExtensionType type = typeFitting(length, gap);
                extensionBefore = new Extension(type.mId, type.mActivityId, type.mDuration, gap,
                        mStore.orgFlag("custShift", "allowRequestsForOvertimeExtensionsBeforeShift")).toJson();
            } else {
                for (Instant[] free : gapsIn(shift)) {
                    if (!segmentStart.isBefore(free[0]) && !segmentEnd.isAfter(free[1])) {
                        long gap = ChronoUnit.MINUTES.between(free[0], segmentStart);
                        ExtensionType type = typeFitting(length, gap);
                        gaps.add(Json.obj("id", 0, "shiftOTGapID", type.mId, "activityID", type.mActivityId,
                                "duration", type.mDuration, "gap", gap, "startTime", free[0], "endTime", free[1]));
                    }
                }
            }
        }
        Instant from = extensionBefore == null ? start
                : start.minus(extensionBefore.get("gap").getAsInt() + extensionBefore.get("duration").getAsInt(), ChronoUnit.MINUTES);
        Instant to = extensionAfter == null ? end
                : end.plus(extensionAfter.get("gap").getAsInt() + extensionAfter.get("duration").getAsInt(), ChronoUnit.MINUTES);
        return Json.obj("id", 0, "requestType", "cust-shift", "employeeId", employee.mId,
                "shiftID", template == null ? 0 : template.mId,
                "activityID", template == null ? 1 : template.mActivityId, "overtime", false,
                "startTime", from, "endTime", to, "shiftStartTime", start, "shiftEndTime", end,
                "durationInMinutes", ChronoUnit.MINUTES.between(from, to),
                "shiftDurationInMinutes", ChronoUnit.MINUTES.between(start, end),
                "extensionBefore", extensionBefore, "extensionAfter", extensionAfter, "gaps", gaps,
                "statusHistory", List.of(), "validationResults", List.of(), "actions", List.of());
    }

    /**
     * What the editor needs for a day: templates, extension types, activities, the day's
     * assignment, its gaps, messages and a proposed request. A day in the past or outside the
     * published schedule (four weeks ahead) is not in the scheduling period.
     */
    JsonObject detailsJson(Store.Employee employee, Instant date, Instant ribbonEnd) {
        LocalDate day = date.atZone(ZoneOffset.UTC).toLocalDate();
        LocalDate today = mStore.mToday.atZone(ZoneOffset.UTC).toLocalDate();
        ScheduleStore.Shift shift = shiftOn(employee.mId, day);
        List<JsonObject> shifts = new ArrayList<>();
        for (ShiftTemplate template : mTemplates) {
            shifts.add(Json.obj("id", template.mId, "name", template.mName, "activityID", template.mActivityId,
                    "duration", template.mDurationMinutes));
        }
        List<JsonObject> types = new ArrayList<>();
        for (ExtensionType type : mExtensionTypes) {
            types.add(type.toJson());
        }
        List<JsonObject> gaps = new ArrayList<>();
        if (shift != null) {
            for (Instant[] gap : gapsIn(shift)) {
                gaps.add(Json.obj("startDate", gap[0], "endDate", gap[1]));
            }
        }
        List<JsonObject> messages = new ArrayList<>();
        if (day.isBefore(today)) {
            messages.add(Json.obj("key", "pastDay", "message", "Requests can only be made for today or later.", "type", "3"));
        }
        Instant[] main = shift == null ? null : mainShift(shift);
        CustomShiftRequest booked = shift == null ? null : bookedRequest(shift);
        List<JsonObject> activities = activitiesJson();
        return Json.obj("details", Json.obj("id", employee.mId,
                "inSP", !day.isBefore(today) && !day.isAfter(today.plusDays(28)),
                "shifts", shifts, "activities", activities,
                "shiftAssignment", shift == null ? null : assignmentJson(shift),
                "mainShiftStartTime", main == null ? null : main[0],
                "mainShiftEndTime", main == null ? null : main[1],
                "gapBeforeDuration", booked == null || booked.mExtensionBefore == null ? 0 : booked.mExtensionBefore.mGap,
                "gapAfterDuration", booked == null || booked.mExtensionAfter == null ? 0 : booked.mExtensionAfter.mGap,
                "mostDeficientActivity1", null, "mostDeficientActivity2", null, "mostDeficientActivityForGap", null,
                "extensionBeforeTypes", types, "extensionAfterTypes", types, "gapTypes", types,
                "extensionBeforeActivities", activities, "extensionAfterActivities", activities, "gapActivities", activities,
                "gaps", gaps, "messages", messages,
                "request", proposalJson(employee, day, shift, ribbonEnd == null ? null : date, ribbonEnd)));
    }

    /** An extension of the body: its type must exist; an enforcing organization holds it to the type's duration and gap range. */
    private Extension extension(JsonObject body, String key) {
        if (!body.has(key) || body.get(key).isJsonNull()) {
            return null;
        }
        JsonObject json = body.getAsJsonObject(key);
        ExtensionType type = extensionType(Json.integer(json, "id", 0));
        if (type == null) {
            throw ApiException.badRequest("Unknown extension type " + Json.str(json, "id", null));
        }
        Extension extension = new Extension(type.mId, Json.integer(json, "activityID", type.mActivityId),
                Json.integer(json, "duration", type.mDuration), Json.integer(json, "gap", 0),
                Json.bool(json, "overtime", false));
        checkRules(type, extension.mDuration, extension.mGap);
        return extension;
    }

    private void checkRules(ExtensionType type, int duration, int gap) {
        if (mStore.orgFlag("custShift", "enforceOvertimeExtensionDuration") && duration != type.mDuration) {
            throw ApiException.validation(type.mName + " lasts " + type.mDuration + " minutes.");
        }
        if (mStore.orgFlag("custShift", "enforceOvertimeExtensionGap") && (gap < type.mMinGap || gap > type.mMaxGap)) {
            throw ApiException.validation("The gap for " + type.mName + " must be between " + type.mMinGap + " and "
                    + type.mMaxGap + " minutes.");
        }
    }

    /**
     * Sets what the body asks for: the shift (template, activity, start), the extensions and the
     * gap. The shift keeps the day's main length when it stays on the day's template; the
     * request's span then reaches over the extensions.
     */
    private void apply(CustomShiftRequest request, JsonObject body) {
        Instant start = Json.instant(body, "startTime");
        if (start == null) {
            throw ApiException.badRequest("startTime is required");
        }
        LocalDate day = start.atZone(ZoneOffset.UTC).toLocalDate();
        if (day.isBefore(mStore.mToday.atZone(ZoneOffset.UTC).toLocalDate())) {
            throw ApiException.validation("Requests can only be made for today or later.");
        }
        ScheduleStore.Shift shift = shiftOn(request.mEmployeeId, day);
        ShiftTemplate assigned = shift == null ? null : templateOf(shift);
        Integer shiftId = Json.integer(body, "shiftID", assigned == null ? null : assigned.mId);
        ShiftTemplate template = shiftId == null ? null : template(shiftId);
        if (template == null) {
            throw ApiException.badRequest(shiftId == null ? "shiftID is required on a day without a shift" : "Unknown shift " + shiftId);
        }
        long minutes = template.mDurationMinutes;
        if (template == assigned) {
            Instant[] main = mainShift(shift);
            minutes = ChronoUnit.MINUTES.between(main[0], main[1]);
        }
        request.mShiftTemplateId = template.mId;
        request.mActivityId = Json.integer(body, "activityID", template.mActivityId);
        request.mOvertime = Json.bool(body, "overtime", false);
        request.mShiftStart = start;
        request.mShiftEnd = start.plus(minutes, ChronoUnit.MINUTES);
        request.mExtensionBefore = extension(body, "extensionBefore");
        request.mExtensionAfter = extension(body, "extensionAfter");
        request.mGaps.clear();
        if (body.has("gaps") && body.get("gaps").isJsonArray()) {
            for (com.google.gson.JsonElement element : body.getAsJsonArray("gaps")) {
                JsonObject gap = element.getAsJsonObject();
                ExtensionType type = extensionType(Json.integer(gap, "shiftOTGapID", 0));
                if (type == null) {
                    throw ApiException.badRequest("Unknown gap extension type " + Json.str(gap, "shiftOTGapID", null));
                }
                int duration = Json.integer(gap, "duration", type.mDuration);
                int gapMinutes = Json.integer(gap, "gap", 0);
                checkRules(type, duration, gapMinutes);
                Instant gapStart = Json.instant(gap, "startTime");
                Instant gapEnd = Json.instant(gap, "endTime");
                if (gapStart == null || gapEnd == null
                        || gapStart.plus(gapMinutes + duration, ChronoUnit.MINUTES).isAfter(gapEnd)) {
                    throw ApiException.validation("The extension does not fit into the gap.");
                }
                // A new gap comes without an id, or with the app's "no id" value.
                Integer gapId = Json.integer(gap, "id", null);
                request.mGaps.add(new Gap(gapId == null || gapId == Integer.MAX_VALUE ? mStore.nextId() : gapId, type.mId,
                        Json.integer(gap, "activityID", type.mActivityId), duration, gapMinutes, gapStart, gapEnd));
            }
        }
        request.mStart = request.mExtensionBefore == null ? request.mShiftStart : request.mShiftStart.minus(
                request.mExtensionBefore.mGap + request.mExtensionBefore.mDuration, ChronoUnit.MINUTES);
        request.mEnd = request.mExtensionAfter == null ? request.mShiftEnd : request.mShiftEnd.plus(
                request.mExtensionAfter.mGap + request.mExtensionAfter.mDuration, ChronoUnit.MINUTES);
        boolean overtime = request.mOvertime
                || (request.mExtensionBefore != null && request.mExtensionBefore.mOvertime)
                || (request.mExtensionAfter != null && request.mExtensionAfter.mOvertime);
        request.mSubType = shift != null ? (overtime ? 8 : 4) : (overtime ? 2 : 1);
        if (shift != null && template == assigned && start.equals(mainShift(shift)[0]) && request.mExtensionBefore == null
                && request.mExtensionAfter == null && request.mGaps.isEmpty()) {
            throw ApiException.validation("The request changes nothing on this day.");
        }
        // A request is open until the end of the day it asks for.
        request.mExpiration = request.mEnd.atZone(ZoneOffset.UTC).toLocalDate().plusDays(1)
                .atStartOfDay(ZoneOffset.UTC).toInstant();
    }

    /** A new pending request of the employee. */
    CustomShiftRequest create(Store.Employee employee, JsonObject body) {
        Instant now = mStore.now();
        CustomShiftRequest request = new CustomShiftRequest(mStore.nextId(), employee.mId, now, null,
                employee.displayName(), Json.str(body, "comment", ""));
        apply(request, body);
        mRequests.add(request);
        return request;
    }

    /** The employee's own request, 404 otherwise. */
    CustomShiftRequest own(Store.Employee employee, int id) {
        for (CustomShiftRequest request : mRequests) {
            if (request.mId == id && request.involves(employee.mId)) {
                return request;
            }
        }
        throw ApiException.notFound("No shift & change request " + id);
    }

    /** Replaces the request's fields; only while it offers the edit action. */
    CustomShiftRequest edit(Store.Employee employee, JsonObject body) {
        CustomShiftRequest request = own(employee, Json.integer(body, "id", 0));
        if (!request.actionsFor(employee.mId, mStore.orgFlag(null, "allowEscalation")).contains(RequestRecord.EDIT)) {
            throw ApiException.validation("This request can no longer be edited.");
        }
        apply(request, body);
        request.mComment = Json.str(body, "comment", request.mComment);
        request.changeStatus(request.mStatus, mStore.now(), employee.displayName(), request.mComment);
        return request;
    }

    /**
     * Applies an action the request offers the employee: withdraw (an approved request waits for
     * the manager), escalate, cancel withdraw.
     */
    CustomShiftRequest process(Store.Employee employee, int id, int action, String comment) {
        CustomShiftRequest request = own(employee, id);
        if (!request.actionsFor(employee.mId, mStore.orgFlag(null, "allowEscalation")).contains(action)) {
            throw ApiException.validation(RequestRecord.actionName(action) + " is not possible for this request.");
        }
        Instant now = mStore.now();
        switch (action) {
            case RequestRecord.WITHDRAW:
                request.changeStatus(request.mStatus == RequestRecord.APPROVED ? RequestRecord.WITHDRAW_REQUEST
                        : RequestRecord.WITHDRAWN, now, employee.displayName(), comment);
                break;
            case RequestRecord.ESCALATE:
                request.changeStatus(RequestRecord.ESCALATED, now, employee.displayName(), comment);
                break;
            case RequestRecord.CANCEL_WITHDRAW:
                request.changeStatus(request.mPreviousStatus, now, employee.displayName(), comment);
                break;
            default:
                throw ApiException.validation(RequestRecord.actionName(action) + " is done through the edit screen.");
        }
        return request;
    }

    /** The request with the name lookups of its shift, activities and extension types. */
    JsonObject customShiftJson(CustomShiftRequest request, Store.Employee viewer) {
        List<JsonObject> shifts = new ArrayList<>();
        for (ShiftTemplate template : mTemplates) {
            shifts.add(Json.obj("id", String.valueOf(template.mId), "name", template.mName));
        }
        List<JsonObject> activities = new ArrayList<>();
        for (Store.Activity activity : mStore.mActivities.values()) {
            activities.add(Json.obj("id", String.valueOf(activity.mId), "name", activity.mName, "color", activity.mColor));
        }
        List<JsonObject> extensions = new ArrayList<>();
        for (ExtensionType type : mExtensionTypes) {
            extensions.add(type.toJson());
        }
        return Json.obj("custShift", Json.obj("id", request.mId, "request", request.toJson(mStore, viewer.mId),
                "shifts", shifts, "activities", activities, "shiftOTExtensions", extensions));
    }
}
