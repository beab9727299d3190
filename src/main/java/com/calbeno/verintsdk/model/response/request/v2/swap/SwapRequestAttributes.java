/*
 * Holds the attribute block of a swap request as Gson reads it: status and its history, swap and
 * request types, submission, expiry and last-modified dates, a negotiation comment, allowed
 * actions, validation results and the shifts in the swap. The fields are private and have only
 * getters, so values arrive solely through deserialization. Any JSON key absent from the payload
 * leaves its field null.
 */
package com.calbeno.verintsdk.model.response.request.v2.swap;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.request.timeoff.GetMyRequestsRequest;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.StatusHistory;
import com.calbeno.verintsdk.model.response.request.SwapType;
import com.calbeno.verintsdk.model.response.request.ValidationResult;
import com.calbeno.verintsdk.model.response.request.v2.organizationrequests.RequestStatus;

import java.util.Date;
import java.util.List;

public class SwapRequestAttributes {
    @SerializedName("actions")
    private List<BaseAction> mActions;

    @SerializedName("statusHistory")
    private List<StatusHistory> mStatusHistoryList;

    /**
     * The type is the RequestType enum nested in GetMyRequestsRequest.
     */
    @SerializedName("requestType")
    private GetMyRequestsRequest.RequestType mRequestType;

    @SerializedName("submittedOn")
    private Date mSubmittedOnDate;

    @SerializedName("validationResults")
    private List<ValidationResult> mValidationResults;

    @SerializedName("swapType")
    private SwapType mSwapType;

    @SerializedName("status")
    private RequestStatus mStatus;

    @SerializedName("negotiationComment")
    private String mNegotiationComment;

    /**
     * Each item is a ShiftSwapItemV2Entity, which carries its own expirationDate separate from the
     * request-level mExpirationDate below.
     */
    @SerializedName("items")
    private List<ShiftSwapItemV2Entity> mItems;

    @SerializedName("expiration")
    private Date mExpirationDate;

    @SerializedName("lastModifiedDate")
    private Date mLastModifiedDate;

    /**
     * List getters hand back the deserialized list itself, not a copy, so a caller's changes are
     * seen by every other holder of this object.
     */
    public List<BaseAction> getActions() {
        return mActions;
    }

    public Date getExpirationDate() {
        return mExpirationDate;
    }

    public List<ShiftSwapItemV2Entity> getItems() {
        return mItems;
    }

    public Date getLastModifiedDate() {
        return mLastModifiedDate;
    }

    public String getNegotiationComment() {
        return mNegotiationComment;
    }

    public GetMyRequestsRequest.RequestType getRequestType() {
        return mRequestType;
    }

    public RequestStatus getStatus() {
        return mStatus;
    }

    public List<StatusHistory> getStatusHistoryList() {
        return mStatusHistoryList;
    }

    public Date getSubmittedOnDate() {
        return mSubmittedOnDate;
    }

    public SwapType getSwapType() {
        return mSwapType;
    }

    public List<ValidationResult> getValidationResults() {
        return mValidationResults;
    }
}
