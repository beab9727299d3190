// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. What every request kind (time off, shift bid, swap, custom shift) shares.
package com.calbeno.stubserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * Status, history and the offered actions of a request. Status codes and action ids are the
 * app's wire values (server-api.md §6).
 */
abstract class RequestRecord {
    static final int PENDING = 1;
    static final int APPROVED = 2;
    static final int DENIED = 4;
    static final int ESCALATED = 8;
    static final int NEGOTIATION = 16;
    static final int TENTATIVE = 32;
    static final int INVALID = 64;
    static final int WITHDRAWN = 128;
    static final int WAIT_LIST = 256;
    static final int WITHDRAW_REQUEST = 512;

    static final int EDIT = 1;
    static final int ADD_TO_WAIT_LIST = 3;
    static final int MANUALLY_ADD_TO_WAIT_LIST = 4;
    static final int DENY = 5;
    static final int ESCALATE = 6;
    static final int WITHDRAW = 7;
    static final int VIEW_DETAIL = 8;
    static final int TENTATIVE_APPROVE = 9;
    static final int APPROVE = 10;
    static final int CANCEL_WITHDRAW = 11;
    static final int ACCEPT_WITHDRAW = 12;
    static final int REJECT_WITHDRAW = 13;
    static final int SUBMIT_TO_MANAGER = 14;

    static final class StatusChange {
        final Instant mDate;
        final int mStatus;
        final String mModifiedBy;
        final String mComments;

        StatusChange(Instant date, int status, String modifiedBy, String comments) {
            mDate = date;
            mStatus = status;
            mModifiedBy = modifiedBy;
            mComments = comments;
        }
    }

    final int mId;
    /** "time-off", "shift-bid", "shift-swap" or "cust-shift". */
    final String mRequestType;
    /** The requester. */
    final int mEmployeeId;
    int mStatus;
    Instant mSubmittedOn;
    Instant mLastModified;
    Instant mExpiration;
    String mComment;
    /** The status before the latest change (a cancelled withdraw goes back to it). */
    int mPreviousStatus;
    final List<StatusChange> mHistory = new ArrayList<>();

    RequestRecord(int id, String requestType, int employeeId, Instant submittedOn, Instant expiration,
                  String modifiedBy, String comment) {
        mId = id;
        mRequestType = requestType;
        mEmployeeId = employeeId;
        mSubmittedOn = submittedOn;
        mLastModified = submittedOn;
        mExpiration = expiration;
        mComment = comment;
        mStatus = PENDING;
        mPreviousStatus = PENDING;
        mHistory.add(new StatusChange(submittedOn, PENDING, modifiedBy, comment));
    }

    /** Moves to a new status and records it in the history. */
    void changeStatus(int status, Instant when, String modifiedBy, String comments) {
        mPreviousStatus = mStatus;
        mStatus = status;
        mLastModified = when;
        mHistory.add(new StatusChange(when, status, modifiedBy, comments));
    }

    /** True when the viewer can see this request in "my requests". */
    boolean involves(int employeeId) {
        return mEmployeeId == employeeId;
    }

    /** The actions the viewer may take now, by status (server-api.md §9). */
    List<Integer> actionsFor(int viewerId, boolean allowEscalation) {
        List<Integer> actions = new ArrayList<>();
        if (viewerId != mEmployeeId) {
            return actions;
        }
        switch (mStatus) {
            case PENDING:
            case WAIT_LIST:
                actions.add(EDIT);
                actions.add(WITHDRAW);
                break;
            case APPROVED:
            case ESCALATED:
                actions.add(WITHDRAW);
                break;
            case DENIED:
                if (allowEscalation) {
                    actions.add(ESCALATE);
                }
                actions.add(WITHDRAW);
                break;
            case WITHDRAW_REQUEST:
                actions.add(CANCEL_WITHDRAW);
                break;
            default:
                break;
        }
        return actions;
    }

    /** The request in the app's "my requests" shape, for the given viewer. */
    abstract JsonObject toJson(Store store, int viewerId);

    /** The keys every request kind carries. */
    JsonObject commonJson(Store store, int viewerId) {
        List<JsonObject> history = new ArrayList<>();
        for (StatusChange change : mHistory) {
            history.add(Json.obj("changeDate", change.mDate, "statusCode", change.mStatus,
                    "modifiedBy", change.mModifiedBy, "comments", change.mComments));
        }
        List<JsonObject> actions = new ArrayList<>();
        for (int action : actionsFor(viewerId, store.orgFlag(null, "allowEscalation"))) {
            actions.add(action(action));
        }
        return Json.obj("id", mId, "requestType", mRequestType, "employeeId", mEmployeeId,
                "statusCode", mStatus, "submittedOn", mSubmittedOn, "lastModifiedDate", mLastModified,
                "expiration", mExpiration, "statusHistory", history, "validationResults", List.of(),
                "actions", actions);
    }

    static JsonObject action(int id) {
        return Json.obj("id", id, "name", actionName(id));
    }

    static String actionName(int id) {
        switch (id) {
            case EDIT: return "Edit";
            case ADD_TO_WAIT_LIST: return "Add to Wait List";
            case MANUALLY_ADD_TO_WAIT_LIST: return "Manually Add to Wait List";
            case DENY: return "Deny";
            case ESCALATE: return "Escalate";
            case WITHDRAW: return "Withdraw";
            case VIEW_DETAIL: return "View Detail";
            case TENTATIVE_APPROVE: return "Tentatively Approve";
            case APPROVE: return "Approve";
            case CANCEL_WITHDRAW: return "Cancel Withdraw";
            case ACCEPT_WITHDRAW: return "Accept Withdraw";
            case REJECT_WITHDRAW: return "Reject Withdraw";
            case SUBMIT_TO_MANAGER: return "Submit to Manager";
            default: return "Unknown";
        }
    }
}
