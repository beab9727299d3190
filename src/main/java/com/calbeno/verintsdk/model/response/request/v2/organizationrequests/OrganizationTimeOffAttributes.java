/*
 * Gson-bound "attributes" object of a v2 time-off request, holding dates, status, request type,
 * choices, actions, validation results and five VTO flags. The wrapper reads its fields while
 * building a MyTimeOffRequest. Object keys absent from the JSON stay null, and absent flags stay
 * false. The wrapper changes the actions and choices lists in place, so reading them afterwards
 * shows the converted state.
 */
package com.calbeno.verintsdk.model.response.request.v2.organizationrequests;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.request.MyRequestType;
import com.calbeno.verintsdk.model.response.request.StatusHistory;
import com.calbeno.verintsdk.model.response.request.TimeOffAction;
import com.calbeno.verintsdk.model.response.request.TimeOffChoice;
import com.calbeno.verintsdk.model.response.request.TimeOffDebitType;
import com.calbeno.verintsdk.model.response.request.ValidationResult;

import java.util.Date;
import java.util.List;

public class OrganizationTimeOffAttributes {

    /**
     * After conversion, APPROVE and TENTATIVE_APPROVE entries have been copied onto choices and
     * removed from this same list.
     */
    @SerializedName("actions")
    private List<TimeOffAction> mActions;

    /**
     * Passed directly to the converted request's debit type.
     */
    @SerializedName("debitType")
    private TimeOffDebitType mDebitType;

    /**
     * Passed directly to the converted request's expiration.
     */
    @SerializedName("expiration")
    private Date mExpiration;

    /**
     * Copied to the converted request's last-modified date.
     */
    @SerializedName("lastModifiedDate")
    private Date mLastModifiedDate;

    /**
     * Bound from the "status" key; its id is mapped to a status code through
     * MyRequestStatusCode.fromInt, and null leaves that code unset.
     */
    @SerializedName("status")
    private RequestStatus mRequestStatus;

    /**
     * When this is null, the wrapper sets the converted request's type to TIME_OFF.
     */
    @SerializedName("requestType")
    private MyRequestType mRequestType;

    /**
     * Bound from the "statusHistory" key and passed as is to the converted request.
     */
    @SerializedName("statusHistory")
    private List<StatusHistory> mStatusHistories;

    @SerializedName("submittedOn")
    private Date mSubmittedOn;

    /**
     * The wrapper adds alerts, selection, time accounted and copied approve actions to these
     * choices before attaching the list to the converted request.
     */
    @SerializedName("choices")
    private List<TimeOffChoice> mTimeOffChoices;

    /**
     * Request-level results, set directly on the converted request; per-choice results are read
     * from each choice instead.
     */
    @SerializedName("validationResults")
    private List<ValidationResult> mValidationResults;

    /**
     * isVtoAnytimeOff – true if the request has any available “voluntary time off anytime”
     */
    @SerializedName("isVtoAnytimeOff")
    private boolean mVtoAnytimeOff;

    /**
     * isVtoEarlyOff – true if the request has any available “voluntary time off early off”
     */
    @SerializedName("isVtoEarlyOff")
    private boolean mVtoEarlyOff;

    /**
     * isVtoFullDay  – true if the request has any available “voluntary time off full day”
     */
    @SerializedName("isVtoFullDay")
    private boolean mVtoFullDay;

    /**
     * isVtoLateStart – true if the request has any available “voluntary time off late start”
     */
    @SerializedName("isVtoLateStart")
    private boolean mVtoLateStart;

    /**
     * isVtoPartialDay – true if the request has any available “voluntary time off partial day”
     */
    @SerializedName("isVtoPartialDay")
    private boolean mVtoPartialDay;

    /**
     * Copied to the converted request's waitlist expiration date.
     */
    @SerializedName("waitlistExpirationDate")
    private Date mWaitlistExpirationDate;

    /**
     * Returns the field itself, so removals by a caller change this object; the wrapper relies on
     * that.
     */
    public List<TimeOffAction> getActions() {
        return mActions;
    }

    public TimeOffDebitType getDebitType() {
        return mDebitType;
    }

    public Date getExpiration() {
        return mExpiration;
    }

    public Date getLastModifiedDate() {
        return mLastModifiedDate;
    }

    public RequestStatus getRequestStatus() {
        return mRequestStatus;
    }

    public MyRequestType getRequestType() {
        return mRequestType;
    }

    public List<StatusHistory> getStatusHistories() {
        return mStatusHistories;
    }

    public Date getSubmittedOn() {
        return mSubmittedOn;
    }

    /**
     * Returns the field itself; the wrapper edits these choices in place.
     */
    public List<TimeOffChoice> getTimeOffChoices() {
        return mTimeOffChoices;
    }

    public List<ValidationResult> getValidationResults() {
        return mValidationResults;
    }

    /**
     * The wrapper combines the five VTO getters with OR to set the converted request's advanced
     * VTO flag.
     */
    public boolean isVtoAnytimeOff() {
        return mVtoAnytimeOff;
    }

    public boolean isVtoEarlyOff() {
        return mVtoEarlyOff;
    }

    public boolean isVtoFullDay() {
        return mVtoFullDay;
    }

    public boolean isVtoLateStart() {
        return mVtoLateStart;
    }

    public boolean isVtoPartialDay() {
        return mVtoPartialDay;
    }

    public Date getWaitlistExpirationDate() {
        return mWaitlistExpirationDate;
    }

    public void setActions(List<TimeOffAction> actions) {
        mActions = actions;
    }

    public void setDebitType(TimeOffDebitType debitType) {
        mDebitType = debitType;
    }

    public void setExpiration(Date expiration) {
        mExpiration = expiration;
    }

    public void setLastModifiedDate(Date lastModifiedDate) {
        mLastModifiedDate = lastModifiedDate;
    }

    public void setRequestStatus(RequestStatus requestStatus) {
        this.mRequestStatus = requestStatus;
    }

    public void setRequestType(MyRequestType requestType) {
        mRequestType = requestType;
    }

    public void setStatusHistories(List<StatusHistory> statusHistories) {
        mStatusHistories = statusHistories;
    }

    public void setSubmittedOn(Date submittedOn) {
        mSubmittedOn = submittedOn;
    }

    public void setTimeOffChoices(List<TimeOffChoice> timeOffChoices) {
        mTimeOffChoices = timeOffChoices;
    }

    public void setValidationResults(List<ValidationResult> validationResults) {
        mValidationResults = validationResults;
    }

    public void setVtoAnytimeOff(boolean vtoAnytimeOff) {
        mVtoAnytimeOff = vtoAnytimeOff;
    }

    public void setVtoEarlyOff(boolean vtoEarlyOff) {
        mVtoEarlyOff = vtoEarlyOff;
    }

    public void setVtoFullDay(boolean vtoFullDay) {
        mVtoFullDay = vtoFullDay;
    }

    public void setVtoLateStart(boolean vtoLateStart) {
        mVtoLateStart = vtoLateStart;
    }

    public void setVtoPartialDay(boolean vtoPartialDay) {
        mVtoPartialDay = vtoPartialDay;
    }

    public void setWaitlistExpirationDate(Date waitlistExpirationDate) {
        mWaitlistExpirationDate = waitlistExpirationDate;
    }

}
