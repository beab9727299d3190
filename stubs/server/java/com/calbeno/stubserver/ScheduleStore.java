// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. Shift assignments, schedule events and staffing (ribbon) data.
package com.calbeno.stubserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Seeded work pattern, relative to today: five working days then two days off, repeating, from
 * two weeks back to four weeks ahead. Each 8-hour shift holds Phone, a 30-minute Lunch, then Email.
 */
final class ScheduleStore {
    static final int SHIFT_EVENT = 256;
    static final int TIME_OFF = 512;
    static final int SLOTS_PER_DAY = 96;

    static final class Shift {
        final int mId;
        int mEmployeeId;
        Instant mStart;
        Instant mEnd;
        /** "office" or "home". */
        String mLocation;

        Shift(int id, int employeeId, Instant start, Instant end, String location) {
            mId = id;
            mEmployeeId = employeeId;
            mStart = start;
            mEnd = end;
            mLocation = location;
        }
    }

    static final class Event {
        final int mId;
        int mEmployeeId;
        final int mActivityId;
        Instant mStart;
        Instant mEnd;
        final int mEventType;
        final String mComment;
        String mLocation;

        Event(int id, int employeeId, int activityId, Instant start, Instant end, int eventType, String comment,
              String location) {
            mId = id;
            mEmployeeId = employeeId;
            mActivityId = activityId;
            mStart = start;
            mEnd = end;
            mEventType = eventType;
            mComment = comment;
            mLocation = location;
        }
    }

    /** A staffing forecast window: -1 under-staffed (overtime wanted), 1 over-staffed (time off offered). */
    static final class StaffingWindow {
        final int mOrgId;
        final Instant mStart;
        final Instant mEnd;
        final int mValue;

        StaffingWindow(int orgId, Instant start, Instant end, int value) {
            mOrgId = orgId;
            mStart = start;
            mEnd = end;
            mValue = value;
        }
    }

    private final Store mStore;
    final List<Shift> mShifts = new ArrayList<>();
    final List<Event> mEvents = new ArrayList<>();
    final List<StaffingWindow> mStaffing = new ArrayList<>();

    ScheduleStore(Store store) {
        mStore = store;
        // employee id, shift start hour, first day off in the weekly pattern (0 = today)
        int[][] patterns = {{1001, 9, 5}, {1002, 13, 2}, {1003, 7, 5}, {1004, 9, 5}, {1005, 10, 5}};
        for (int day = -14; day <= 28; day++) {
            for (int[] pattern : patterns) {
                int off = Math.floorMod(day - pattern[2], 7);
                if (off > 1) {
                    addWorkDay(pattern[0], day, pattern[1], Math.floorMod(day, 2) == 0 ? "office" : "home");
                }
            }
            // Net staffing: short in the early evening, over-staffed early afternoon every other day.
            mStaffing.add(new StaffingWindow(1, store.at(day, 17, 0), store.at(day, 19, 0), -1));
            if (Math.floorMod(day, 2) == 0) {
                mStaffing.add(new StaffingWindow(1, store.at(day, 13, 0), store.at(day, 14, 30), 1));
            }
        }
    }

    private void addWorkDay(int employeeId, int day, int startHour, String location) {
        Instant start = mStore.at(day, startHour, 0);
        Instant lunch = start.plus(3, ChronoUnit.HOURS);
        Instant afterLunch = lunch.plus(30, ChronoUnit.MINUTES);
        Instant end = start.plus(8, ChronoUnit.HOURS);
        mShifts.add(new Shift(mStore.nextId(), employeeId, start, end, location));
        mEvents.add(new Event(mStore.nextId(), employeeId, 1, start, lunch, SHIFT_EVENT, "", location));
        mEvents.add(new Event(mStore.nextId(), employeeId, 3, lunch, afterLunch, SHIFT_EVENT, "", location));
        mEvents.add(new Event(mStore.nextId(), employeeId, 2, afterLunch, end, SHIFT_EVENT, "", location));
    }

    /** [start, end) meets [from, to); a zero-length query (from == to) meets what contains it or starts there. */
    static boolean overlaps(Instant start, Instant end, Instant from, Instant to) {
        return (start.isBefore(to) && end.isAfter(from)) || start.equals(from);
    }

    List<Shift> shifts(Collection<Integer> employeeIds, Instant from, Instant to) {
        List<Shift> result = new ArrayList<>();
        for (Shift shift : mShifts) {
            if (employeeIds.contains(shift.mEmployeeId) && overlaps(shift.mStart, shift.mEnd, from, to)) {
                result.add(shift);
            }
        }
        result.sort((a, b) -> a.mStart.compareTo(b.mStart));
        return result;
    }

    List<Event> events(Collection<Integer> employeeIds, Instant from, Instant to) {
        List<Event> result = new ArrayList<>();
        for (Event event : mEvents) {
            if (employeeIds.contains(event.mEmployeeId) && overlaps(event.mStart, event.mEnd, from, to)) {
                result.add(event);
            }
        }
        result.sort((a, b) -> a.mStart.compareTo(b.mStart));
        return result;
    }

    /** The employee's shifts starting on the given UTC day. */
    List<Shift> shiftsOn(int employeeId, LocalDate day) {
        Instant from = day.atStartOfDay(ZoneOffset.UTC).toInstant();
        List<Shift> result = new ArrayList<>();
        for (Shift shift : shifts(List.of(employeeId), from, from.plus(1, ChronoUnit.DAYS))) {
            if (!shift.mStart.isBefore(from)) {
                result.add(shift);
            }
        }
        return result;
    }

    /** Minutes of the employee's shifts inside [from, to). */
    long scheduledMinutes(int employeeId, Instant from, Instant to) {
        long minutes = 0;
        for (Shift shift : shifts(List.of(employeeId), from, to)) {
            Instant start = shift.mStart.isAfter(from) ? shift.mStart : from;
            Instant end = shift.mEnd.isBefore(to) ? shift.mEnd : to;
            if (end.isAfter(start)) {
                minutes += ChronoUnit.MINUTES.between(start, end);
            }
        }
        return minutes;
    }

    /**
     * Books time off into the schedule: inside each of the employee's shifts the range covers, the
     * work events are cut away and one time-off event takes their place. Without any shift in the
     * range, the time-off event covers the range itself.
     */
    void placeTimeOff(int employeeId, int activityId, Instant start, Instant end, String comment) {
        List<Shift> covered = shifts(List.of(employeeId), start, end);
        if (covered.isEmpty()) {
            mEvents.add(new Event(mStore.nextId(), employeeId, activityId, start, end, TIME_OFF, comment, null));
            return;
        }
        for (Shift shift : covered) {
            Instant from = shift.mStart.isAfter(start) ? shift.mStart : start;
            Instant to = shift.mEnd.isBefore(end) ? shift.mEnd : end;
            cutEvents(employeeId, from, to);
            mEvents.add(new Event(mStore.nextId(), employeeId, activityId, from, to, TIME_OFF, comment, shift.mLocation));
        }
    }

    /** Removes the parts of the employee's non-time-off events inside [from, to). */
    void cutEvents(int employeeId, Instant from, Instant to) {
        List<Event> added = new ArrayList<>();
        mEvents.removeIf(event -> {
            if (event.mEmployeeId != employeeId || event.mEventType == TIME_OFF
                    || !event.mStart.isBefore(to) || !event.mEnd.isAfter(from)) {
                return false;
            }
            if (event.mStart.isBefore(from)) {
                added.add(new Event(mStore.nextId(), employeeId, event.mActivityId, event.mStart, from,
                        event.mEventType, event.mComment, event.mLocation));
            }
            if (event.mEnd.isAfter(to)) {
                added.add(new Event(mStore.nextId(), employeeId, event.mActivityId, to, event.mEnd,
                        event.mEventType, event.mComment, event.mLocation));
            }
            return true;
        });
        mEvents.addAll(added);
    }

    /** Percentage of the organization's desks taken by office shifts that day; null when working from home. */
    Integer officeUsage(String location, int employeeId, Instant start) {
        if (!"office".equals(location)) {
            return null;
        }
        Store.Employee employee = mStore.employee(employeeId);
        LocalDate day = start.atZone(ZoneOffset.UTC).toLocalDate();
        int inOffice = 0;
        for (Shift shift : mShifts) {
            Store.Employee other = mStore.employee(shift.mEmployeeId);
            if ("office".equals(shift.mLocation) && other != null && other.mOrgId == employee.mOrgId
                    && shift.mStart.atZone(ZoneOffset.UTC).toLocalDate().equals(day)) {
                inOffice++;
            }
        }
        return inOffice * 100 / mStore.mOfficeDesks;
    }

    JsonObject eventJson(Event event, boolean includeSkills) {
        Store.Activity activity = mStore.activity(event.mActivityId);
        JsonObject json = Json.obj("id", String.valueOf(event.mId), "employeeId", event.mEmployeeId,
                "activityId", event.mActivityId, "activityName", activity.mName,
                "startTime", event.mStart, "endTime", event.mEnd, "colorCode", activity.mColor,
                "comments", event.mComment, "location", event.mLocation,
                "officeUsage", officeUsage(event.mLocation, event.mEmployeeId, event.mStart),
                "eventType", event.mEventType);
        if (includeSkills) {
            List<JsonObject> skills = new ArrayList<>();
            if (!activity.mTimeOff && event.mActivityId != 3) {
                for (Store.Skill skill : mStore.employee(event.mEmployeeId).mSkills) {
                    skills.add(Json.obj("id", skill.mId, "name", skill.mName));
                }
            }
            json.add("skills", Json.arr(skills));
        }
        return json;
    }

    JsonObject shiftJson(Shift shift) {
        return Json.obj("id", shift.mId, "workResourceID", shift.mEmployeeId, "startTime", shift.mStart,
                "endTime", shift.mEnd, "location", shift.mLocation,
                "officeUsage", officeUsage(shift.mLocation, shift.mEmployeeId, shift.mStart));
    }

    /** One value per 15 minutes of the UTC day: the staffing window covering the slot, else 0. */
    int[] staffingSlots(int orgId, Instant dayStart) {
        int[] slots = new int[SLOTS_PER_DAY];
        for (StaffingWindow window : mStaffing) {
            if (window.mOrgId != orgId) {
                continue;
            }
            for (int i = 0; i < SLOTS_PER_DAY; i++) {
                Instant slot = dayStart.plus(15L * i, ChronoUnit.MINUTES);
                if (!slot.isBefore(window.mStart) && slot.isBefore(window.mEnd)) {
                    slots[i] = window.mValue;
                }
            }
        }
        return slots;
    }
}
