/*
 * Builds the shared POST body for the time-off submit and edit tasks: subclasses fill the
 * protected fields, and getBody copies each non-null field into one flat JSON object. Dates become
 * UTC strings through DateTimeHelper and the debit type is sent as its value. Subclasses supply
 * only the task type and the URL.
 */
package com.calbeno.verintsdk.model.request.timeoff;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BasePostRequest;
import com.calbeno.verintsdk.model.response.request.TimeOffDebitType;
import com.calbeno.verintsdk.model.response.request.TimeOffRequestResponse;
import com.calbeno.verintsdk.util.DateTimeHelper;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseTimeOffRequest extends BasePostRequest<JSONObject, TimeOffRequestResponse> {

    /**
     * All fields are boxed or nullable, so an unset value can be told apart from a real one and
     * left out of the body.
     */
    protected Integer        mTimeOffRequestId;
    protected Integer        mChoiceId;
    protected Integer        mActivityId;
    protected TimeOffDebitType mDebitType;
    protected Date           mStartTime;
    protected Date           mEndTime;
    protected String         mComment;
    protected Boolean        mAddToWaitList;
    protected Date           mWaitListExpiration;
    protected Integer        mActionCode;

    public BaseTimeOffRequest(WFODataApi.TaskType taskType) {
        super(taskType, TimeOffRequestResponse.class);
    }

    /**
     * Formats the date through the shared DateTimeHelper instance as UTC, so start, end and
     * waitlist expiry are all sent in the same form.
     */
    private String getUTCDateString(Date date) {
        return DateTimeHelper.getInstance().toDateTimeUTC(date);
    }

    @Override
    public JSONObject getBody() {

        // Build JSON
        JSONObject body       = new JSONObject();
        boolean    successful = true;
        try {

            if (mTimeOffRequestId != null) {
                body.put("timeoffRequestId", mTimeOffRequestId);
            }
            if (mChoiceId != null) {
                body.put("timeoffChoiceId", mChoiceId);
            }
            if (mActivityId != null) {
                body.put("activityId", mActivityId);
            }
            if (mDebitType != null) {
                body.put("debitType", mDebitType.getValue());
            }
            if (mStartTime != null) {
                body.put("startTime", getUTCDateString(mStartTime));
            }
            if (mEndTime != null) {
                body.put("endTime", getUTCDateString(mEndTime));
            }
            if (mComment != null) {
                body.put("comment", mComment);
            }
            // The JSON keys follow the server's spelling, such as addToWaitlist with a lower-case
            // l, which differs from the field names.
            if (mAddToWaitList != null) {
                body.put("addToWaitlist", mAddToWaitList);
            }
            if (mWaitListExpiration != null) {
                body.put("waitlistExpiration", getUTCDateString(mWaitListExpiration));
            }
            if (mActionCode != null) {
                body.put("actionCode", mActionCode);
            }

        } catch (JSONException exception) {
            // getClass puts the concrete subclass in the log tag, and a failure makes getBody
            // return null rather than a partial body.
            Logger.e(getClass().getSimpleName(), Utils.getMethodName() + " JSONException", exception, true);
            successful = false;
        }

        // Depending on success building the JSON return accordingly
        return successful ? body : null;
    }
}
