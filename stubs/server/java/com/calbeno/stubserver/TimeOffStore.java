// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. Time-off requests, balances and the time-off pool.
package com.calbeno.stubserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hours are always worked out from the schedule: a request debits the minutes of the employee's
 * shifts it covers (nothing on days off).
 */
final class TimeOffStore {
    static final int DEBIT_MY_HOURS = 1;
    static final int DEBIT_SCHEDULE_AROUND = 2;
    static final int DEBIT_BOTH = 3;
    /** What the organization lets its employees choose (TOData's debitType). */
    static final int ORG_DEBIT_TYPE = DEBIT_BOTH;

    static final class Choice {
        final int mId;
        Instant mStart;
        Instant mEnd;
        final int mPriority;

        Choice(int id, Instant start, Instant end, int priority) {
            mId = id;
            mStart = start;
            mEnd = end;
            mPriority = priority;
        }
    }

    static final class TimeOffRequest extends RequestRecord {
        int mActivityId;
        int mDebitType;
        Instant mStart;
        Instant mEnd;
        boolean mAddToWaitlist;
        Instant mWaitlistExpiration;
        final List<Choice> mChoices = new ArrayList<>();

        TimeOffRequest(int id, int employeeId, int activityId, int debitType, Instant start, Instant end,
                       String comment, Instant submittedOn, String submittedBy) {
            super(id, "time-off", employeeId, submittedOn, end, submittedBy, comment);
            mActivityId = activityId;
            mDebitType = debitType;
            mStart = start;
            mEnd = end;
        }

        boolean debitsHours() {
            return mDebitType != DEBIT_SCHEDULE_AROUND;
        }

        @Override
        JsonObject toJson(Store store, int viewerId) {
            JsonObject json = commonJson(store, viewerId);
            Store.Employee employee = store.employee(mEmployeeId);
            json.addProperty("timeoffRequestID", mId);
            json.addProperty("activityId", mActivityId);
            json.addProperty("activityName", store.activity(mActivityId).mName);
            json.add("startTime", Json.of(mStart));
            json.add("endTime", Json.of(mEnd));
            json.addProperty("debitType", mDebitType);
            json.add("waitlistExpirationDate", Json.of(mAddToWaitlist ? mWaitlistExpiration : null));
            json.addProperty("orgId", employee.mOrgId);
            json.addProperty("employeeDisplayName", employee.displayName());
            List<JsonObject> choices = new ArrayList<>();
            for (Choice choice : mChoices) {
                long fromSchedule = store.mSchedule.scheduledMinutes(mEmployeeId, choice.mStart, choice.mEnd);
                long accounted = debitsHours() ? fromSchedule : 0;
                choices.add(Json.obj("id", choice.mId, "startTime", choice.mStart, "endTime", choice.mEnd,
                        "priority", choice.mPriority, "timeAccountedInMinutes", accounted,
                        "minutesAccounted", accounted, "minutesAccountedFromSchedule", fromSchedule,
                        "selected", mChoices.size() == 1 || mStatus == APPROVED,
                        "isWaitlist", mStatus == WAIT_LIST, "isApproved", mStatus == APPROVED,
                        "actions", List.of(), "alerts", List.of(), "validationResults", List.of()));
            }
            json.add("choices", Json.arr(choices));
            return json;
        }
    }

    static final class Balance {
        final double mTotalHours;
        final double mCarryOverHours;

        Balance(double totalHours, double carryOverHours) {
            mTotalHours = totalHours;
            mCarryOverHours = carryOverHours;
        }
    }

    private final Store mStore;
    final List<TimeOffRequest> mRequests = new ArrayList<>();
    /** employee id -> time-off activity id -> yearly allowance. */
    final Map<Integer, Map<Integer, Balance>> mBalances = new LinkedHashMap<>();
    /** Hours of time off the organization grants per day (org 1), and days nobody may take off. */
    final Map<LocalDate, Double> mPoolHours = new LinkedHashMap<>();
    final Set<LocalDate> mBlackoutDays = new LinkedHashSet<>();

    TimeOffStore(Store store) {
        mStore = store;
        for (Store.Employee employee : store.mEmployees.values()) {
            Map<Integer, Balance> balances = new LinkedHashMap<>();
            balances.put(10, new Balance(160, 16));
            balances.put(11, new Balance(80, 0));
            balances.put(12, new Balance(24, 0));
            mBalances.put(employee.mId, balances);
        }
        for (int day = -14; day <= 60; day++) {
            mPoolHours.put(day(day), 16.0);
        }
        mBlackoutDays.add(day(20));
        mPoolHours.put(day(20), 0.0);

        // Anna: one of each state; Ben: a pending request sharing the pool.
        TimeOffRequest pastVacation = seed(1001, 10, -5, 1, -30, "Family visit");
        approve(pastVacation, store.at(-28, 10, 0));
        TimeOffRequest vacation = seed(1001, 10, 9, 1, -6, "Long weekend");
        approve(vacation, store.at(-5, 15, 0));
        seed(1001, 10, 16, 2, -2, "Holiday trip");
        TimeOffRequest waitlisted = seed(1001, 12, 22, 1, -1, "Moving house");
        waitlisted.mAddToWaitlist = true;
        waitlisted.mWaitlistExpiration = store.at(21, 0, 0);
        waitlisted.changeStatus(RequestRecord.WAIT_LIST, store.at(-1, 9, 5), "System", "Pool exhausted, added to the wait list");
        TimeOffRequest denied = seed(1001, 10, 11, 1, -3, "Concert");
        denied.changeStatus(RequestRecord.DENIED, store.at(-2, 11, 0), "Maria Manager", "Minimum staffing that day");
        seed(1002, 10, 16, 1, -4, "School holidays");
    }

    private LocalDate day(int offset) {
        return mStore.mToday.atZone(ZoneOffset.UTC).toLocalDate().plusDays(offset);
    }

    /** A full-day request over [today+day, today+day+days), submitted submittedDay days from today. */
    private TimeOffRequest seed(int employeeId, int activityId, int day, int days, int submittedDay, String comment) {
        TimeOffRequest request = new TimeOffRequest(mStore.nextId(), employeeId, activityId, DEBIT_MY_HOURS,
                mStore.at(day, 0, 0), mStore.at(day + days, 0, 0), comment, mStore.at(submittedDay, 9, 0),
                mStore.employeeName(employeeId));
        request.mWaitlistExpiration = request.mSubmittedOn.plus(365, ChronoUnit.DAYS);
        request.mChoices.add(new Choice(mStore.nextId(), request.mStart, request.mEnd, 1));
        mRequests.add(request);
        return request;
    }

    /** Approval books the time off into the schedule. */
    void approve(TimeOffRequest request, Instant when) {
        request.changeStatus(RequestRecord.APPROVED, when, "Maria Manager", "Approved");
        Choice choice = request.mChoices.get(0);
        mStore.mSchedule.placeTimeOff(request.mEmployeeId, request.mActivityId, choice.mStart, choice.mEnd, request.mComment);
    }

    TimeOffRequest request(int id) {
        for (TimeOffRequest request : mRequests) {
            if (request.mId == id) {
                return request;
            }
        }
        return null;
    }

    static boolean isPendingState(int status) {
        return status == RequestRecord.PENDING || status == RequestRecord.WAIT_LIST
                || status == RequestRecord.ESCALATED || status == RequestRecord.TENTATIVE;
    }

    /** Scheduled hours the request covers inside [from, to). */
    double hours(TimeOffRequest request, Instant from, Instant to) {
        Instant start = request.mStart.isAfter(from) ? request.mStart : from;
        Instant end = request.mEnd.isBefore(to) ? request.mEnd : to;
        return end.isAfter(start) ? mStore.mSchedule.scheduledMinutes(request.mEmployeeId, start, end) / 60.0 : 0;
    }

    /** {"summary":{...}}: per time-off activity, allowance and hours used, scheduled and pending this year. */
    JsonObject summaryJson(Store.Employee employee) {
        Instant now = mStore.now();
        Instant startOfYear = LocalDate.of(now.atZone(ZoneOffset.UTC).getYear(), 1, 1).atStartOfDay(ZoneOffset.UTC).toInstant();
        Instant endOfYear = startOfYear.atZone(ZoneOffset.UTC).plusYears(1).toInstant();
        List<JsonObject> summaries = new ArrayList<>();
        for (Map.Entry<Integer, Balance> entry : mBalances.get(employee.mId).entrySet()) {
            double used = 0;
            double scheduled = 0;
            double pending = 0;
            for (TimeOffRequest request : mRequests) {
                if (request.mEmployeeId != employee.mId || request.mActivityId != entry.getKey() || !request.debitsHours()) {
                    continue;
                }
                if (request.mStatus == RequestRecord.APPROVED) {
                    used += hours(request, startOfYear, now.isBefore(endOfYear) ? now : endOfYear);
                    scheduled += hours(request, now, endOfYear);
                } else if (isPendingState(request.mStatus)) {
                    pending += hours(request, startOfYear, endOfYear);
                }
            }
            Balance balance = entry.getValue();
            Store.Activity activity = mStore.activity(entry.getKey());
            double remaining = balance.mTotalHours + balance.mCarryOverHours - used - scheduled;
            // The app pairs a summary with its requestable activity by this id. No category id: the
            // Info tab leaves out entries with both, as children of a category.
            summaries.add(Json.obj("id", String.valueOf(activity.mId),
                    "activityName", activity.mName, "activityColor", activity.mColor,
                    "totalHours", balance.mTotalHours, "usedHours", used, "pendingHours", pending,
                    "scheduledHours", scheduled, "remainingHours", remaining, "balanceHours", remaining - pending,
                    "carryOverHours", balance.mCarryOverHours, "lastUpdated", Json.date(now)));
        }
        return Json.obj("summary", Json.obj("id", String.valueOf(employee.mId),
                "timeOff", Json.obj("id", String.valueOf(employee.mId), "showingBalance", true,
                        "startOfYear", startOfYear, "summaries", summaries)));
    }

    /**
     * {"timeOffIntervalCalendar":{...}}: one interval per UTC day of [from, to). Available hours =
     * the pool's hours minus the organization's pending and approved hours that day. Increments
     * (15 minutes each): 5 blackout, 3 no pool that day, 7 the viewer's approved time off,
     * 6 the viewer's pending time off, 1 the viewer's shift while hours are available, else 0.
     */
    JsonObject intervalJson(Store.Employee employee, Instant from, Instant to, boolean poolView) {
        List<JsonObject> intervals = new ArrayList<>();
        Instant dayStart = from.atZone(ZoneOffset.UTC).toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant();
        for (; dayStart.isBefore(to); dayStart = dayStart.plus(1, ChronoUnit.DAYS)) {
            Instant dayEnd = dayStart.plus(1, ChronoUnit.DAYS);
            LocalDate date = dayStart.atZone(ZoneOffset.UTC).toLocalDate();
            double allocated = mPoolHours.getOrDefault(date, 0.0);
            double pending = takenHours(employee.mOrgId, dayStart, dayEnd, false);
            double approved = takenHours(employee.mOrgId, dayStart, dayEnd, true);
            double available = Math.max(0, allocated - pending - approved);
            List<Integer> increments = new ArrayList<>();
            for (int i = 0; i < ScheduleStore.SLOTS_PER_DAY; i++) {
                Instant slot = dayStart.plus(15L * i, ChronoUnit.MINUTES);
                increments.add(increment(employee.mId, date, slot, allocated, available));
            }
            intervals.add(Json.obj("id", date.toString(), "startDate", dayStart, "endDate", dayEnd,
                    "availableHours", available, "pendingHours", pending, "approvedHours", approved,
                    "allocatedHours", allocated, "increments", increments));
        }
        return Json.obj("timeOffIntervalCalendar", Json.obj("id", employee.mId + "-" + Json.date(from),
                "startDate", from, "endDate", to, "topoolVoew", poolView,
                "colors", List.of("FFFFFF", "8BC34A", "9E9E9E", "BDBDBD", "CDDC39", "000000", "FFC107", "2196F3"),
                "intervals", intervals));
    }

    /** Hours of the organization's approved (or else pending) time off inside [from, to). */
    private double takenHours(int orgId, Instant from, Instant to, boolean approved) {
        double hours = 0;
        for (TimeOffRequest request : mRequests) {
            if (mStore.employee(request.mEmployeeId).mOrgId == orgId
                    && (approved ? request.mStatus == RequestRecord.APPROVED : isPendingState(request.mStatus))) {
                hours += hours(request, from, to);
            }
        }
        return hours;
    }

    /** {"timeoffData":{...}}: the debit type and the time-off activities the employee may ask for. */
    JsonObject timeOffDataJson(Store.Employee employee) {
        List<JsonObject> activities = new ArrayList<>();
        for (Integer activityId : mBalances.get(employee.mId).keySet()) {
            Store.Activity activity = mStore.activity(activityId);
            activities.add(Json.obj("id", activity.mId, "name", activity.mName, "canWaitlist", activity.mCanWaitlist,
                    "timeoffWithFlex", activity.mTimeoffWithFlex));
        }
        return Json.obj("timeoffData", Json.obj("id", String.valueOf(employee.mId), "employeeId", employee.mId,
                "debitType", ORG_DEBIT_TYPE, "requestableActivities", activities));
    }

    /**
     * A new request of the employee (create body of server-api.md §5.3): pending, or wait-listed
     * when the employee asked for it and the pool has too few hours left on one of its days.
     */
    TimeOffRequest submit(Store.Employee employee, JsonObject body) {
        TimeOffRequest request = new TimeOffRequest(mStore.nextId(), employee.mId, 0, DEBIT_MY_HOURS, null, null,
                Json.str(body, "comment", ""), mStore.now(), employee.displayName());
        apply(request, employee, body);
        request.mChoices.add(new Choice(mStore.nextId(), request.mStart, request.mEnd, 1));
        mRequests.add(request);
        if (request.mAddToWaitlist && !poolCovers(request)) {
            request.changeStatus(RequestRecord.WAIT_LIST, request.mSubmittedOn, "System", "Pool exhausted, added to the wait list");
        }
        return request;
    }

    /** Replaces what the employee may change on a pending or wait-listed request. */
    TimeOffRequest edit(Store.Employee employee, TimeOffRequest request, JsonObject body) {
        if (!request.actionsFor(employee.mId, false).contains(RequestRecord.EDIT)) {
            throw ApiException.validation("This request can no longer be edited");
        }
        apply(request, employee, body);
        request.mChoices.get(0).mStart = request.mStart;
        request.mChoices.get(0).mEnd = request.mEnd;
        request.mLastModified = mStore.now();
        request.mHistory.add(new RequestRecord.StatusChange(request.mLastModified, request.mStatus,
                employee.displayName(), request.mComment));
        return request;
    }

    /** Reads the create / edit body into the request, with the server's checks. */
    private void apply(TimeOffRequest request, Store.Employee employee, JsonObject body) {
        int activityId = Json.integer(body, "activityId", -1);
        if (!mBalances.get(employee.mId).containsKey(activityId)) {
            throw ApiException.validation("Choose a time-off type");
        }
        Instant start = Json.instant(body, "startTime");
        Instant end = Json.instant(body, "endTime");
        if (start == null || end == null || !end.isAfter(start)) {
            throw ApiException.validation("The end of the time off must be after its start");
        }
        for (LocalDate day = start.atZone(ZoneOffset.UTC).toLocalDate(); day.atStartOfDay(ZoneOffset.UTC).toInstant().isBefore(end);
             day = day.plusDays(1)) {
            if (mBlackoutDays.contains(day)) {
                throw ApiException.validation("No time off can be taken on " + day + " (blackout day)");
            }
        }
        int debitType = Json.integer(body, "debitType", DEBIT_MY_HOURS);
        if (debitType < DEBIT_MY_HOURS || debitType > DEBIT_BOTH) {
            throw ApiException.validation("Unknown debit type " + debitType);
        }
        boolean addToWaitlist = Json.bool(body, "addToWaitlist", false);
        if (addToWaitlist && !mStore.activity(activityId).mCanWaitlist) {
            throw ApiException.validation(mStore.activity(activityId).mName + " cannot be wait-listed");
        }
        request.mActivityId = activityId;
        request.mDebitType = debitType;
        request.mStart = start;
        request.mEnd = end;
        request.mExpiration = end;
        request.mComment = Json.str(body, "comment", "");
        request.mAddToWaitlist = addToWaitlist;
        request.mWaitlistExpiration = Json.instant(body, "waitlistExpiration");
    }

    /** True when the pool has the request's hours left on each of its days. */
    private boolean poolCovers(TimeOffRequest request) {
        Instant dayStart = request.mStart.atZone(ZoneOffset.UTC).toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant();
        int orgId = mStore.employee(request.mEmployeeId).mOrgId;
        for (; dayStart.isBefore(request.mEnd); dayStart = dayStart.plus(1, ChronoUnit.DAYS)) {
            Instant dayEnd = dayStart.plus(1, ChronoUnit.DAYS);
            double allocated = mPoolHours.getOrDefault(dayStart.atZone(ZoneOffset.UTC).toLocalDate(), 0.0);
            // the request itself is already counted among the pending hours
            if (takenHours(orgId, dayStart, dayEnd, false) + takenHours(orgId, dayStart, dayEnd, true) > allocated) {
                return false;
            }
        }
        return true;
    }

    /**
     * The employee takes one of the actions the request offers (server-api.md §9): withdraw
     * (an approved request first asks the manager), escalate a denied one, cancel a withdraw.
     */
    TimeOffRequest act(Store.Employee employee, TimeOffRequest request, int action, String comment) {
        if (action == RequestRecord.EDIT
                || !request.actionsFor(employee.mId, mStore.orgFlag(null, "allowEscalation")).contains(action)) {
            throw ApiException.validation(RequestRecord.actionName(action) + " is not possible for this request");
        }
        int status;
        switch (action) {
            case RequestRecord.WITHDRAW:
                status = request.mStatus == RequestRecord.APPROVED ? RequestRecord.WITHDRAW_REQUEST : RequestRecord.WITHDRAWN;
                break;
            case RequestRecord.ESCALATE:
                status = RequestRecord.ESCALATED;
                break;
            default: // CANCEL_WITHDRAW: back to what it was before the withdraw was asked for
                status = request.mPreviousStatus;
                break;
        }
        request.changeStatus(status, mStore.now(), employee.displayName(), comment);
        return request;
    }

    private int increment(int employeeId, LocalDate date, Instant slot, double allocated, double available) {
        if (mBlackoutDays.contains(date)) {
            return 5;
        }
        if (allocated <= 0) {
            return 3;
        }
        Instant slotEnd = slot.plus(15, ChronoUnit.MINUTES);
        for (TimeOffRequest request : mRequests) {
            if (request.mEmployeeId == employeeId && request.mStart.isBefore(slotEnd) && request.mEnd.isAfter(slot)
                    && mStore.mSchedule.scheduledMinutes(employeeId, slot, slotEnd) > 0) {
                if (request.mStatus == RequestRecord.APPROVED) {
                    return 7;
                } else if (isPendingState(request.mStatus)) {
                    return 6;
                }
            }
        }
        return available > 0 && mStore.mSchedule.scheduledMinutes(employeeId, slot, slotEnd) > 0 ? 1 : 0;
    }
}
