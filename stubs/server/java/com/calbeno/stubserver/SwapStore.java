// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. Swap-board postings and shift-swap requests.
package com.calbeno.stubserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * A posting offers a shift on the swap board; a swap request pairs a requester with a
 * counterpart. Each request carries two items: the requester's range and the counterpart's
 * (shiftType "shift" when they work it, "time-off" when it is their day off).
 */
final class SwapStore {
    static final String OPEN = "open";
    static final String TAKEN = "taken";
    static final String WITHDRAWN = "withdrawn";

    static final class Posting {
        final int mId;
        final int mEmployeeId;
        Instant mStart;
        Instant mEnd;
        final String mShiftType;
        final String mSwapType;
        String mComment;
        Instant mExpiration;
        final Instant mPostingDate;
        boolean mAllowPartialPickup;
        final boolean mPartialShift;
        boolean mNegotiation;
        final boolean mExactShiftTime;
        String mState = OPEN;

        Posting(int id, int employeeId, Instant start, Instant end, String shiftType, String swapType, String comment,
                Instant expiration, Instant postingDate, boolean allowPartialPickup, boolean partialShift,
                boolean negotiation, boolean exactShiftTime) {
            mId = id;
            mEmployeeId = employeeId;
            mStart = start;
            mEnd = end;
            mShiftType = shiftType;
            mSwapType = swapType;
            mComment = comment;
            mExpiration = expiration;
            mPostingDate = postingDate;
            mAllowPartialPickup = allowPartialPickup;
            mPartialShift = partialShift;
            mNegotiation = negotiation;
            mExactShiftTime = exactShiftTime;
        }
    }

    static final class Item {
        final int mId;
        final int mEmployeeId;
        Instant mStart;
        Instant mEnd;
        final String mShiftType;
        final boolean mPartial;
        boolean mNegotiation;
        int mNegotiationCount;
        Instant mExpiration;

        Item(int id, int employeeId, Instant start, Instant end, String shiftType, boolean partial, Instant expiration) {
            mId = id;
            mEmployeeId = employeeId;
            mStart = start;
            mEnd = end;
            mShiftType = shiftType;
            mPartial = partial;
            mExpiration = expiration;
        }
    }

    static final class SwapRequest extends RequestRecord {
        final int mCounterpartId;
        /** The answered posting, or null for a request sent straight to a colleague. */
        final Integer mPostingId;
        final String mSwapType;
        final List<Item> mItems = new ArrayList<>();
        String mNegotiationComment;
        /** Once the counterpart accepted (or the requester submitted), only the manager acts. */
        boolean mWithManager;

        SwapRequest(int id, int requesterId, int counterpartId, Integer postingId, String swapType,
                    Instant submittedOn, Instant expiration, String submittedBy, String comment) {
            super(id, "shift-swap", requesterId, submittedOn, expiration, submittedBy, comment);
            mCounterpartId = counterpartId;
            mPostingId = postingId;
            mSwapType = swapType;
        }

        @Override
        boolean involves(int employeeId) {
            return mEmployeeId == employeeId || mCounterpartId == employeeId;
        }

        @Override
        List<Integer> actionsFor(int viewerId, boolean allowEscalation) {
            if (viewerId == mCounterpartId) {
                // The colleague answers: accepts (approve, or submit to the manager while
                // negotiating), turns it down (deny, or withdraw from the negotiation) or
                // negotiates (edit).
                List<Integer> actions = new ArrayList<>();
                if (!mWithManager && (mStatus == PENDING || mStatus == NEGOTIATION)) {
                    actions.add(EDIT);
                    actions.add(APPROVE);
                    actions.add(DENY);
                    if (mStatus == NEGOTIATION) {
                        actions.add(WITHDRAW);
                        actions.add(SUBMIT_TO_MANAGER);
                    }
                }
                return actions;
            }
            List<Integer> actions = super.actionsFor(viewerId, allowEscalation);
            if (viewerId == mEmployeeId && mStatus == NEGOTIATION) {
                actions.add(EDIT);
                actions.add(WITHDRAW);
                actions.add(SUBMIT_TO_MANAGER);
            }
            return actions;
        }

        @Override
        JsonObject toJson(Store store, int viewerId) {
            JsonObject json = commonJson(store, viewerId);
            json.addProperty("swapType", mSwapType);
            json.addProperty("negotiationComment", mNegotiationComment);
            json.add("warnings", Json.arr(List.of()));
            List<JsonObject> items = new ArrayList<>();
            for (Item item : mItems) {
                items.add(Json.obj("id", item.mId, "employeeID", item.mEmployeeId,
                        "employeeName", store.employeeName(item.mEmployeeId), "startDate", item.mStart,
                        "endDate", item.mEnd, "expirationDate", item.mExpiration, "negotiation", item.mNegotiation,
                        "negotiationCount", item.mNegotiationCount, "shiftType", item.mShiftType,
                        "partial", item.mPartial));
            }
            json.add("items", Json.arr(items));
            return json;
        }
    }

    private final Store mStore;
    final List<Posting> mPostings = new ArrayList<>();
    final List<SwapRequest> mRequests = new ArrayList<>();

    SwapStore(Store store) {
        mStore = store;
        // Ben gives away his late shift (on a day Anna is off), Carl wants to trade his early one,
        // Anna offers hers.
        mPostings.add(postShift(1002, 5, "one-way", "Anyone want my late shift?", true, false));
        mPostings.add(postShift(1003, 8, "two-way", "Looking for a later day in exchange", false, true));
        mPostings.add(postShift(1001, 3, "one-way", "Doctor's appointment", true, false));
        Posting withdrawn = postShift(1002, 11, "one-way", "Changed my mind", false, false);
        withdrawn.mState = WITHDRAWN;
        mPostings.add(withdrawn);

        // Anna asked Ben for a two-way trade (awaiting Ben); Ben asked Anna to take his shift and
        // wants to confirm it (negotiating, awaiting Anna); Carl turned down a trade with Anna earlier.
        swap(1001, 1002, "two-way", 1, 5, -1, "Can we trade days?");
        SwapRequest asked = swap(1002, 1001, "one-way", 6, 6, -1, "Could you take my shift?");
        asked.mItems.get(0).mNegotiation = true;
        asked.changeStatus(RequestRecord.NEGOTIATION, store.at(-1, 12, 0), "Ben Carter", "Let me know");
        SwapRequest denied = swap(1001, 1003, "two-way", 2, 8, -4, "Trade?");
        denied.changeStatus(RequestRecord.DENIED, store.at(-3, 10, 0), "Carl Diaz", "Sorry, not that week");
    }

    private Posting postShift(int employeeId, int day, String swapType, String comment, boolean allowPartialPickup,
                              boolean negotiation) {
        ScheduleStore.Shift shift = mStore.mSchedule.shiftsOn(employeeId,
                mStore.mToday.atZone(java.time.ZoneOffset.UTC).toLocalDate().plusDays(day)).get(0);
        return new Posting(mStore.nextId(), employeeId, shift.mStart, shift.mEnd, "shift", swapType, comment,
                mStore.at(day - 1, 23, 0), mStore.at(-1 - mPostings.size(), 8, 30), allowPartialPickup, false, negotiation, true);
    }

    /** requester gives their range on requesterDay, counterpart's range is their shift (or the same day off) on counterpartDay. */
    private SwapRequest swap(int requesterId, int counterpartId, String swapType, int requesterDay, int counterpartDay,
                             int submittedDay, String comment) {
        Instant expiration = mStore.at(Math.min(requesterDay, counterpartDay) - 1, 23, 0);
        SwapRequest request = new SwapRequest(mStore.nextId(), requesterId, counterpartId, null, swapType,
                mStore.at(submittedDay, 12, 0), expiration, mStore.employeeName(requesterId), comment);
        request.mItems.add(item(requesterId, requesterDay, expiration));
        request.mItems.add(item(counterpartId, "one-way".equals(swapType) ? requesterDay : counterpartDay, expiration));
        mRequests.add(request);
        return request;
    }

    /** The employee's shift that day, or a day-off item when they have none. */
    private Item item(int employeeId, int day, Instant expiration) {
        List<ScheduleStore.Shift> shifts = mStore.mSchedule.shiftsOn(employeeId,
                mStore.mToday.atZone(java.time.ZoneOffset.UTC).toLocalDate().plusDays(day));
        if (shifts.isEmpty()) {
            return new Item(mStore.nextId(), employeeId, mStore.at(day, 0, 0), mStore.at(day + 1, 0, 0), "time-off",
                    false, expiration);
        }
        ScheduleStore.Shift shift = shifts.get(0);
        return new Item(mStore.nextId(), employeeId, shift.mStart, shift.mEnd, "shift", false, expiration);
    }

    /** The employee's range as a swap item: "shift" when a shift of theirs meets it, else "time-off". */
    Item rangeItem(int employeeId, Instant start, Instant end, boolean partial, Instant expiration) {
        boolean works = !mStore.mSchedule.shifts(List.of(employeeId), start, end).isEmpty();
        return new Item(mStore.nextId(), employeeId, start, end, works ? "shift" : "time-off", partial, expiration);
    }

    /** The employee's shift starting on the UTC day of the given instant, or that whole day off. */
    Item dayItem(int employeeId, Instant onDay, Instant expiration) {
        java.time.LocalDate day = onDay.atZone(java.time.ZoneOffset.UTC).toLocalDate();
        List<ScheduleStore.Shift> shifts = mStore.mSchedule.shiftsOn(employeeId, day);
        if (shifts.isEmpty()) {
            Instant start = day.atStartOfDay(java.time.ZoneOffset.UTC).toInstant();
            return new Item(mStore.nextId(), employeeId, start, start.plus(1, java.time.temporal.ChronoUnit.DAYS),
                    "time-off", false, expiration);
        }
        return new Item(mStore.nextId(), employeeId, shifts.get(0).mStart, shifts.get(0).mEnd, "shift", false, expiration);
    }

    SwapRequest request(int id) {
        for (SwapRequest request : mRequests) {
            if (request.mId == id) {
                return request;
            }
        }
        return null;
    }

    /**
     * An approved swap: the shifts (and their events) each giving side worked inside its item's
     * range now belong to the other side.
     */
    void exchangeShifts(SwapRequest request) {
        // one-way: only the giving side's shift moves (the poster's for a pickup, else the requester's)
        Integer giver = !"one-way".equals(request.mSwapType) ? null
                : request.mPostingId != null ? request.mCounterpartId : request.mEmployeeId;
        List<Object[]> moves = new ArrayList<>();
        for (Item item : request.mItems) {
            if (!"shift".equals(item.mShiftType) || (giver != null && item.mEmployeeId != giver)) {
                continue;
            }
            int other = item.mEmployeeId == request.mEmployeeId ? request.mCounterpartId : request.mEmployeeId;
            for (ScheduleStore.Shift shift : mStore.mSchedule.shifts(List.of(item.mEmployeeId), item.mStart, item.mEnd)) {
                moves.add(new Object[]{shift, other});
            }
            for (ScheduleStore.Event event : mStore.mSchedule.events(List.of(item.mEmployeeId), item.mStart, item.mEnd)) {
                moves.add(new Object[]{event, other});
            }
        }
        for (Object[] move : moves) {
            if (move[0] instanceof ScheduleStore.Shift) {
                ((ScheduleStore.Shift) move[0]).mEmployeeId = (Integer) move[1];
            } else {
                ((ScheduleStore.Event) move[0]).mEmployeeId = (Integer) move[1];
            }
        }
    }

    /** The request by id in the wfm-rm (JSON:API) shape, with its employees in "included". */
    JsonObject requestV2Json(SwapRequest request, int viewerId) {
        JsonObject v1 = request.toJson(mStore, viewerId);
        List<JsonObject> items = new ArrayList<>();
        for (Item item : request.mItems) {
            items.add(Json.obj("id", item.mId, "employeeID", item.mEmployeeId, "startDate", item.mStart,
                    "endDate", item.mEnd, "expirationDate", item.mExpiration, "isNegotiation", item.mNegotiation,
                    "negotiationCount", item.mNegotiationCount, "shiftType", item.mShiftType,
                    "isPartial", item.mPartial));
        }
        List<Integer> actions = new ArrayList<>();
        for (int action : request.actionsFor(viewerId, mStore.orgFlag(null, "allowEscalation"))) {
            actions.add(action);
        }
        JsonObject attributes = Json.obj("requestType", "shift-swap", "swapType", request.mSwapType,
                "status", Json.obj("id", request.mStatus), "negotiationComment", request.mNegotiationComment,
                "expiration", request.mExpiration, "lastModifiedDate", request.mLastModified,
                "submittedOn", request.mSubmittedOn, "items", items, "statusHistory", v1.get("statusHistory"),
                "validationResults", List.of(), "actions", actions);
        List<JsonObject> included = new ArrayList<>();
        for (int employeeId : new int[]{request.mEmployeeId, request.mCounterpartId}) {
            included.add(Json.obj("id", employeeId, "type", "/v1/employee",
                    "attributes", Json.obj("displayName", mStore.employeeName(employeeId))));
        }
        return Json.obj("data", List.of(Json.obj("id", request.mId, "type", "/v1/shift-swap-request",
                "attributes", attributes)), "included", included);
    }

    Posting posting(int id) {
        for (Posting posting : mPostings) {
            if (posting.mId == id) {
                return posting;
            }
        }
        return null;
    }

    /** The POST shape; allowViewSkills follows the viewer's skill privilege. */
    JsonObject postingJson(Posting posting, Store.Employee viewer) {
        return Json.obj("id", posting.mId, "employeeID", posting.mEmployeeId,
                "employeeName", mStore.employeeName(posting.mEmployeeId), "comment", posting.mComment,
                "startDate", posting.mStart, "endDate", posting.mEnd, "expirationDate", posting.mExpiration,
                "postingDate", posting.mPostingDate, "allowPartialPickup", posting.mAllowPartialPickup,
                "partialShift", posting.mPartialShift, "negotiation", posting.mNegotiation,
                "shiftType", posting.mShiftType, "swapType", posting.mSwapType,
                "allowViewSkills", viewer.has("SS.VIEWEMPLOYEESKILLSMOBILE"));
    }
}
