/*
 * Builds the POST request that edits an existing time-off request at the editTimeoffRequest path.
 * The constructor fills the inherited fields, including the request id that picks which request to
 * change, for BaseTimeOffRequest to serialize.
 */
package com.calbeno.verintsdk.model.request.timeoff;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.request.TimeOffDebitType;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Represents the UPDATE_TIMEOFF task.
 * <p/>
 * When making a request of this type, build-URL paths available to this request are:
 * <li>rm-api/timeoff/editTimeoffRequest
 *
 * @see BasePostRequest
 */
public class UpdateTimeOffRequest extends BaseTimeOffRequest {

    public UpdateTimeOffRequest(int timeoffRequestId, int activityId, TimeOffDebitType debitType, Date startTime, Date endTime, String comment, boolean addToWaitlist, Date waitListExpiration) {
        super(WFODataApi.TaskType.UPDATE_TIME_OFF);

        mTimeOffRequestId = timeoffRequestId;
        mActivityId = activityId;
        mDebitType = debitType;
        mStartTime = startTime;
        mEndTime = endTime;
        mComment = comment;
        mAddToWaitList = addToWaitlist;

        // The caller's expiry is kept only with addToWaitlist true and a time at or after now.
        // Otherwise, even when waitlisting is off, it is replaced by the current time plus one
        // year, so waitlistExpiration is always in the body.
        boolean isValidWaitlistExpiration = addToWaitlist && waitListExpiration != null && waitListExpiration.getTime() >= new Date().getTime();
        if (isValidWaitlistExpiration) {
            mWaitListExpiration = waitListExpiration;
        } else {
            Calendar oneYearFromNow = Calendar.getInstance(Locale.getDefault());
            oneYearFromNow.add(Calendar.YEAR, 1);
            mWaitListExpiration = oneYearFromNow.getTime();
        }
    }

    @Override
    public String getUrl() {
        return buildUrl("wfo", "rest", "rm-api", "timeoff/editTimeoffRequest");
    }
}
