// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. Shift-swap area: the swap board and its postings, swap requests,
// swappable employees and their skills.
package com.calbeno.stubserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/** server-api.md §5.5. */
final class SwapEndpoints implements Router.Endpoints {
    private static final String RM = "wfo/rest/rm-api/";
    private static final String WFM = "wfo/rest/wfm-rm/v1/";

    private final Store mStore;

    SwapEndpoints(Store store) {
        mStore = store;
    }

    @Override
    public void register(Router router) {
        router.get(RM + "shiftswap/getSwapBoard", this::swapBoard);
        router.post(RM + "shiftswap/createPosting", this::createPosting);
        router.post(RM + "shiftswap/editPosting", this::editPosting);
        router.post(RM + "shiftswap/withdrawPosting", this::withdrawPosting);
        router.post(RM + "shiftswap/createRequest", this::createRequest);
        router.post(RM + "shiftswap/editRequest", this::editRequest);
        router.post(RM + "shiftswap/processRequest", this::processRequest);
        // "getEmployees/?includeSkills=true": the trailing slash is dropped by the router
        router.get(RM + "shiftswap/getEmployees", this::employees);
        router.get(WFM + "shift-swap-requests/{id}", call -> {
            SwapStore.SwapRequest request = visibleRequest(call, Integer.valueOf(call.param("id")));
            return mStore.mSwaps.requestV2Json(request, call.employee().mId);
        });
        router.get(WFM + "skill-assignments/employee", this::skillAssignments);
    }

    /**
     * Open, unexpired postings, newest first. view: ALL_POSTINGS everyone's, MY_POSTINGS the
     * caller's, POSTING_BY_ORG / POSTING_BY_CAMP the caller's organization (there are no
     * campaigns). includePartial=false leaves out postings of part of a shift.
     */
    private Object swapBoard(Router.Call call) {
        Store.Employee viewer = call.employee();
        String view = call.requiredQuery("view");
        boolean includePartial = call.queryBool("includePartial", false);
        Instant now = mStore.now();
        List<SwapStore.Posting> postings = new ArrayList<>(mStore.mSwaps.mPostings);
        postings.sort((a, b) -> b.mPostingDate.compareTo(a.mPostingDate));
        List<JsonObject> board = new ArrayList<>();
        for (SwapStore.Posting posting : postings) {
            Store.Employee owner = mStore.employee(posting.mEmployeeId);
            boolean inView;
            switch (view) {
                case "ALL_POSTINGS":
                    inView = true;
                    break;
                case "MY_POSTINGS":
                    inView = owner.mId == viewer.mId;
                    break;
                case "POSTING_BY_ORG":
                case "POSTING_BY_CAMP":
                    inView = owner.mOrgId == viewer.mOrgId;
                    break;
                default:
                    throw ApiException.badRequest("Unknown view " + view);
            }
            if (inView && SwapStore.OPEN.equals(posting.mState) && posting.mExpiration.isAfter(now)
                    && (includePartial || !posting.mPartialShift)) {
                board.add(mStore.mSwaps.postingJson(posting, viewer));
            }
        }
        return Json.obj("swapBoard", Json.obj("id", viewer.mId, "postings", board));
    }

    /**
     * A new open posting of the caller's range. A "shift" posting must cover a shift of theirs; a
     * "time-off" one is a day they do not work (no end: that whole day). The expiration must lie
     * ahead and not after the end.
     */
    private Object createPosting(Router.Call call) {
        Store.Employee owner = call.employee();
        JsonObject body = call.json();
        Instant start = Json.instant(body, "startDate");
        if (start == null) {
            throw ApiException.badRequest("startDate is required");
        }
        Instant end = Json.instant(body, "endDate");
        String shiftType = Json.str(body, "shiftType", "shift");
        if (end == null) {
            start = start.truncatedTo(ChronoUnit.DAYS);
            end = start.plus(1, ChronoUnit.DAYS);
        }
        boolean works = !mStore.mSchedule.shifts(List.of(owner.mId), start, end).isEmpty();
        if ("shift".equals(shiftType) != works) {
            throw ApiException.validation("shift".equals(shiftType)
                    ? "You have no shift in the posted period." : "You are scheduled to work on the posted day.");
        }
        Instant expiration = Json.instant(body, "expirationDate");
        checkExpiration(expiration, end);
        SwapStore.Posting posting = new SwapStore.Posting(mStore.nextId(), owner.mId, start, end, shiftType,
                Json.str(body, "swapType", "one-way"), Json.str(body, "comment", ""), expiration, mStore.now(),
                Json.bool(body, "allowPartialPickup", false), Json.bool(body, "partialShift", false),
                Json.bool(body, "negotiation", false), Json.bool(body, "isExactShiftTime", true));
        mStore.mSwaps.mPostings.add(posting);
        return Json.obj("posting", mStore.mSwaps.postingJson(posting, owner));
    }

    /** Partial pickup, comment, expiration and confirmation of the caller's open posting. */
    private Object editPosting(Router.Call call) {
        JsonObject body = call.json();
        SwapStore.Posting posting = ownOpenPosting(call, Json.integer(body, "id", null));
        Instant expiration = Json.instant(body, "expirationDate");
        checkExpiration(expiration, posting.mEnd);
        posting.mAllowPartialPickup = Json.bool(body, "allowPartialPickup", posting.mAllowPartialPickup);
        posting.mComment = Json.str(body, "comment", posting.mComment);
        posting.mExpiration = expiration;
        posting.mNegotiation = Json.bool(body, "negotiation", posting.mNegotiation);
        return Json.obj("posting", mStore.mSwaps.postingJson(posting, call.employee()));
    }

    private Object withdrawPosting(Router.Call call) {
        SwapStore.Posting posting = ownOpenPosting(call, Json.integer(call.json(), "id", null));
        posting.mState = SwapStore.WITHDRAWN;
        return Json.obj("result", Json.obj("id", String.valueOf(posting.mId), "success", true));
    }

    private SwapStore.Posting ownOpenPosting(Router.Call call, Integer id) {
        SwapStore.Posting posting = id == null ? null : mStore.mSwaps.posting(id);
        if (posting == null || posting.mEmployeeId != call.employee().mId) {
            throw ApiException.notFound("No posting " + id + " of yours");
        }
        if (!SwapStore.OPEN.equals(posting.mState)) {
            throw ApiException.validation("The posting is no longer on the swap board.");
        }
        return posting;
    }

    private void checkExpiration(Instant expiration, Instant end) {
        if (expiration == null) {
            throw ApiException.badRequest("expirationDate is required");
        }
        if (!expiration.isAfter(mStore.now()) || expiration.isAfter(end)) {
            throw ApiException.validation("The expiration must be in the future and not after the end of the period.");
        }
    }

    /**
     * A new pending swap request of the caller. Answering a posting (postingID): the counterpart is
     * its owner, the caller picks up the posted range (or the pickup range when partial) and gives
     * the swap range in return (else their own day); a whole-posting pickup takes it off the board.
     * Asking a colleague (employeeID): the caller gives the swap range and picks up the pickup range
     * (two-way), else the colleague's own day.
     */
    private Object createRequest(Router.Call call) {
        Store.Employee requester = call.employee();
        JsonObject body = call.json();
        Instant expiration = Json.instant(body, "expirationDate");
        boolean partialPickup = Json.bool(body, "partialPickup", false);
        Instant pickupStart = Json.instant(body, "pickupStartDate");
        Instant pickupEnd = Json.instant(body, "pickupEndDate");
        Instant swapStart = Json.instant(body, "swapStartDate");
        Instant swapEnd = Json.instant(body, "swapEndDate");
        boolean partialSwap = Json.bool(body, "partialSwap", false);
        Integer postingId = Json.integer(body, "postingID", null);
        SwapStore.Posting posting = null;
        int counterpartId;
        String swapType;
        SwapStore.Item give;
        SwapStore.Item take;
        if (postingId != null) {
            posting = mStore.mSwaps.posting(postingId);
            if (posting == null || !SwapStore.OPEN.equals(posting.mState) || !posting.mExpiration.isAfter(mStore.now())) {
                throw ApiException.validation("The posting is no longer on the swap board.");
            }
            if (posting.mEmployeeId == requester.mId) {
                throw ApiException.validation("You cannot pick up your own posting.");
            }
            counterpartId = posting.mEmployeeId;
            swapType = posting.mSwapType;
            boolean partial = partialPickup && pickupStart != null && pickupEnd != null;
            take = new SwapStore.Item(mStore.nextId(), counterpartId, partial ? pickupStart : posting.mStart,
                    partial ? pickupEnd : posting.mEnd, posting.mShiftType, partial, expiration);
            give = swapStart == null ? mStore.mSwaps.dayItem(requester.mId, take.mStart, expiration)
                    : swapEnd == null ? mStore.mSwaps.dayItem(requester.mId, swapStart, expiration)
                    : mStore.mSwaps.rangeItem(requester.mId, swapStart, swapEnd, partialSwap, expiration);
        } else {
            Integer employeeId = Json.integer(body, "employeeID", null);
            if (employeeId == null || mStore.employee(employeeId) == null || employeeId == requester.mId) {
                throw ApiException.validation("Choose a colleague to swap with.");
            }
            if (swapStart == null) {
                throw ApiException.badRequest("swapStartDate is required");
            }
            counterpartId = employeeId;
            swapType = Json.str(body, "swapType", "one-way");
            give = swapEnd == null ? mStore.mSwaps.dayItem(requester.mId, swapStart, expiration)
                    : mStore.mSwaps.rangeItem(requester.mId, swapStart, swapEnd, partialSwap, expiration);
            take = pickupStart == null ? mStore.mSwaps.dayItem(counterpartId, give.mStart, expiration)
                    : pickupEnd == null ? mStore.mSwaps.dayItem(counterpartId, pickupStart, expiration)
                    : mStore.mSwaps.rangeItem(counterpartId, pickupStart, pickupEnd, partialPickup, expiration);
        }
        if (!"shift".equals(give.mShiftType) && !"shift".equals(take.mShiftType)) {
            throw ApiException.validation("Neither of you works in the chosen periods: there is nothing to swap.");
        }
        if (expiration == null || !expiration.isAfter(mStore.now())) {
            throw ApiException.validation("The expiration must be in the future.");
        }
        // the requester's wish to confirm the colleague's answer before it goes on
        give.mNegotiation = Json.bool(body, "negotiation", false);
        SwapStore.SwapRequest request = new SwapStore.SwapRequest(mStore.nextId(), requester.mId, counterpartId,
                postingId, swapType, mStore.now(), expiration, requester.displayName(), Json.str(body, "comment", ""));
        request.mItems.add(give);
        request.mItems.add(take);
        request.mWithManager = Json.bool(body, "submitToManager", false);
        mStore.mSwaps.mRequests.add(request);
        if (posting != null && !take.mPartial) {
            posting.mState = SwapStore.TAKEN;
        }
        return Json.obj("request", request.toJson(mStore, requester.mId));
    }

    /**
     * Expiration, confirmation wish and comments of a request the caller may edit. The colleague's
     * answer to a pending request opens a negotiation; each round while negotiating counts against
     * the side's shiftSwapMaxNegotiationUpdates. submitToManager settles it at once.
     */
    private Object editRequest(Router.Call call) {
        Store.Employee viewer = call.employee();
        JsonObject body = call.json();
        SwapStore.SwapRequest request = visibleRequest(call, Json.integer(body, "id", null));
        checkAllowed(request, viewer, RequestRecord.EDIT);
        for (SwapStore.Item item : request.mItems) {
            if (item.mEmployeeId == viewer.mId
                    && item.mNegotiationCount >= mStore.orgNumber("shiftSwap", "shiftSwapMaxNegotiationUpdates")) {
                throw ApiException.validation("You have no request updates left.");
            }
        }
        Instant expiration = Json.instant(body, "expirationDate");
        if (expiration != null) {
            request.mExpiration = expiration;
        }
        int status = request.mStatus == RequestRecord.PENDING && viewer.mId == request.mCounterpartId
                ? RequestRecord.NEGOTIATION : request.mStatus;
        for (SwapStore.Item item : request.mItems) {
            if (expiration != null) {
                item.mExpiration = expiration;
            }
            if (item.mEmployeeId == viewer.mId) {
                item.mNegotiation = Json.bool(body, "negotiation", false);
                if (status == RequestRecord.NEGOTIATION) {
                    item.mNegotiationCount++;
                }
            }
        }
        request.mNegotiationComment = Json.str(body, "negotiationComment", request.mNegotiationComment);
        String comment = Json.str(body, "comment", "");
        if (Json.bool(body, "submitToManager", false)) {
            settle(request, viewer, comment);
        } else {
            request.changeStatus(status, mStore.now(), viewer.displayName(), comment);
        }
        return Json.obj("request", request.toJson(mStore, viewer.mId));
    }

    /**
     * An offered action. The colleague accepts by approving (or, while negotiating, by submitting
     * to the manager), or turns it down; either side may submit an agreed negotiation; the
     * requester withdraws, escalates a denial or cancels a withdrawal. This stand-in has no manager
     * step: an accepted or submitted swap is approved at once and the two sides' shifts are
     * exchanged in the schedule.
     */
    private Object processRequest(Router.Call call) {
        Store.Employee viewer = call.employee();
        JsonObject body = call.json();
        SwapStore.SwapRequest request = visibleRequest(call, Json.integer(body, "id", null));
        int action = Json.integer(body, "actionCode", 0);
        checkAllowed(request, viewer, action);
        String comment = Json.str(body, "comment", "");
        int status;
        switch (action) {
            case RequestRecord.APPROVE:
            case RequestRecord.SUBMIT_TO_MANAGER:
                settle(request, viewer, comment);
                return Json.obj("request", request.toJson(mStore, viewer.mId));
            case RequestRecord.DENY:
                status = RequestRecord.DENIED;
                break;
            case RequestRecord.WITHDRAW:
                status = request.mStatus == RequestRecord.APPROVED ? RequestRecord.WITHDRAW_REQUEST : RequestRecord.WITHDRAWN;
                break;
            case RequestRecord.ESCALATE:
                status = RequestRecord.ESCALATED;
                break;
            case RequestRecord.CANCEL_WITHDRAW:
                status = request.mPreviousStatus;
                break;
            default:
                throw ApiException.validation("This action cannot be taken on a swap request.");
        }
        request.changeStatus(status, mStore.now(), viewer.displayName(), comment);
        return Json.obj("request", request.toJson(mStore, viewer.mId));
    }

    /** Approves the swap and exchanges the two sides' shifts. */
    private void settle(SwapStore.SwapRequest request, Store.Employee viewer, String comment) {
        request.mWithManager = true;
        request.changeStatus(RequestRecord.APPROVED, mStore.now(), viewer.displayName(), comment);
        mStore.mSwaps.exchangeShifts(request);
    }

    private SwapStore.SwapRequest visibleRequest(Router.Call call, Integer id) {
        SwapStore.SwapRequest request = id == null ? null : mStore.mSwaps.request(id);
        if (request == null || !request.involves(call.employee().mId)) {
            throw ApiException.notFound("No swap request " + id);
        }
        return request;
    }

    private void checkAllowed(SwapStore.SwapRequest request, Store.Employee viewer, int action) {
        if (!request.actionsFor(viewer.mId, mStore.orgFlag(null, "allowEscalation")).contains(action)) {
            throw ApiException.validation("\"" + RequestRecord.actionName(action) + "\" is not possible for this request now.");
        }
    }

    /**
     * The caller and the colleagues of their organization who can swap; with includeSkills each
     * carries their skills (effective over the asked period, or the coming year).
     */
    private Object employees(Router.Call call) {
        Store.Employee viewer = call.employee();
        boolean includeSkills = call.queryBool("includeSkills", false);
        Instant from = call.queryDate("startDate") != null ? call.queryDate("startDate") : mStore.mToday;
        Instant to = call.queryDate("endDate") != null ? call.queryDate("endDate") : mStore.at(365, 0, 0);
        List<JsonObject> employees = new ArrayList<>();
        for (Store.Employee employee : mStore.mEmployees.values()) {
            if (employee.mId != viewer.mId && employee.mOrgId == viewer.mOrgId) {
                employees.add(employeeJson(employee, includeSkills, from, to));
            }
        }
        JsonObject swapSettings = mStore.mOrgSettings.getAsJsonObject("shiftSwap");
        return Json.obj("swappableEmployees", Json.obj("id", viewer.mId,
                "currentUser", employeeJson(viewer, includeSkills, from, to), "employees", employees,
                "orgSettings", List.of(Json.obj("id", viewer.mOrgId,
                        "allowPartialShiftPickup", swapSettings.get("allowPartialShiftPickup"),
                        "allowPartialShiftSwap", swapSettings.get("allowPartialShiftSwap")))));
    }

    private JsonObject employeeJson(Store.Employee employee, boolean includeSkills, Instant from, Instant to) {
        List<JsonObject> skills = new ArrayList<>();
        if (includeSkills) {
            for (Store.Skill skill : employee.mSkills) {
                skills.add(Json.obj("id", skill.mId, "skillName", skill.mName, "effectiveDates",
                        List.of(Json.obj("startDate", from, "endDate", to, "proficiency", skill.mProficiency))));
            }
        }
        // "Last, First", as the app writes the signed-in employee's own name
        return Json.obj("id", employee.mId, "name", employee.mLastName + ", " + employee.mFirstName,
                "organizationID", employee.mOrgId,
                "skills", skills);
    }

    /** Skill assignments of the employees in filter[id] (comma separated), JSON:API with employees and skills included. */
    private Object skillAssignments(Router.Call call) {
        List<JsonObject> data = new ArrayList<>();
        List<JsonObject> included = new ArrayList<>();
        List<Integer> skillsIncluded = new ArrayList<>();
        for (String id : call.requiredQuery("filter[id]").split(",")) {
            Store.Employee employee;
            try {
                employee = mStore.employee(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                throw ApiException.badRequest("filter[id] must list employee ids");
            }
            if (employee == null) {
                continue;
            }
            included.add(Json.obj("id", employee.mId, "type", "/v1/employee",
                    "attributes", Json.obj("displayName", employee.displayName())));
            for (Store.Skill skill : employee.mSkills) {
                data.add(Json.obj("id", employee.mId * 100 + skill.mId, "type", "/v1/skill-assignment",
                        "relationships", Json.obj(
                                "workResource", Json.obj("data", Json.obj("id", employee.mId, "type", "/v1/employee")),
                                "skill", Json.obj("data", Json.obj("id", skill.mId, "type", "/v1/skill")))));
                if (!skillsIncluded.contains(skill.mId)) {
                    skillsIncluded.add(skill.mId);
                    included.add(Json.obj("id", skill.mId, "type", "/v1/skill", "attributes", Json.obj("name", skill.mName)));
                }
            }
        }
        return Json.obj("data", data, "included", included);
    }
}
