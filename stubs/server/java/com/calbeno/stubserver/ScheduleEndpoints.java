// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. Schedule area: schedule events with shifts, plain schedule events, ribbon.
package com.calbeno.stubserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/** server-api.md §5.7. */
final class ScheduleEndpoints implements Router.Endpoints {
    private static final String FS = "wfo/rest/fs-api/schedule/";
    /** Longest ribbon range served; a longer one is cut and flagged overMaxDays. */
    private static final int MAX_RIBBON_DAYS = 62;

    private final Store mStore;

    ScheduleEndpoints(Store store) {
        mStore = store;
    }

    @Override
    public void register(Router router) {
        router.get(FS + "get-with-shifts", call -> {
            List<Integer> employees = employees(call);
            Instant from = call.queryDate("startTime");
            Instant to = checkedEnd(call, from);
            List<JsonObject> shifts = new ArrayList<>();
            for (ScheduleStore.Shift shift : mStore.mSchedule.shifts(employees, from, to)) {
                shifts.add(mStore.mSchedule.shiftJson(shift));
            }
            return Json.obj("data", Json.obj("schedules", events(call, employees, from, to), "shiftAssignments", shifts));
        });
        router.get(FS + "get", call -> {
            List<Integer> employees = employees(call);
            Instant from = call.queryDate("startTime");
            return Json.obj("scheduleEvents", events(call, employees, from, checkedEnd(call, from)));
        });
        router.get(FS + "getRibbon", this::ribbon);
    }

    /** employeeId when given, else everyone in organizationId. */
    private List<Integer> employees(Router.Call call) {
        Integer employeeId = call.queryInt("employeeId");
        Integer orgId = call.queryInt("organizationId");
        List<Integer> result = new ArrayList<>();
        if (employeeId != null) {
            result.add(employeeId);
        } else if (orgId != null) {
            for (Store.Employee employee : mStore.mEmployees.values()) {
                if (employee.mOrgId == orgId) {
                    result.add(employee.mId);
                }
            }
        } else {
            throw ApiException.badRequest("employeeId or organizationId is required");
        }
        return result;
    }

    private static Instant checkedEnd(Router.Call call, Instant from) {
        Instant to = call.queryDate("endTime");
        if (from == null || to == null || to.isBefore(from)) {
            throw ApiException.badRequest("startTime and endTime are required, endTime not before startTime");
        }
        return to;
    }

    private List<JsonObject> events(Router.Call call, List<Integer> employees, Instant from, Instant to) {
        boolean includeSkills = call.queryBool("includeSkills", false);
        List<JsonObject> events = new ArrayList<>();
        for (ScheduleStore.Event event : mStore.mSchedule.events(employees, from, to)) {
            events.add(mStore.mSchedule.eventJson(event, includeSkills));
        }
        return events;
    }

    /** Net staffing of the caller's organization, one row per 15 minutes of each UTC day in the range. */
    private Object ribbon(Router.Call call) {
        Instant from = call.queryDate("startTime");
        Instant to = checkedEnd(call, from);
        Instant day = from.atZone(ZoneOffset.UTC).toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant();
        List<JsonObject> days = new ArrayList<>();
        boolean overMaxDays = false;
        for (; day.isBefore(to) || days.isEmpty(); day = day.plus(1, ChronoUnit.DAYS)) {
            if (days.size() == MAX_RIBBON_DAYS) {
                overMaxDays = true;
                break;
            }
            List<List<Integer>> rows = new ArrayList<>();
            for (int value : mStore.mSchedule.staffingSlots(call.employee().mOrgId, day)) {
                rows.add(List.of(value));
            }
            days.add(Json.obj("startTime", day, "intervals", rows));
        }
        return Json.obj("ribbon", Json.obj("overMaxDays", overMaxDays,
                "overMaxDaysMessage", overMaxDays ? "Only the first " + MAX_RIBBON_DAYS + " days are shown." : "",
                "days", days));
    }
}
