/*
 * Builds the POST request that submits a new time-off request to the submitTimeoffRequest path,
 * filling the inherited fields in its constructor so that BaseTimeOffRequest can serialize them.
 */
package com.calbeno.verintsdk.model.request.timeoff;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.request.TimeOffDebitType;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Represents the CREATE_TIMEOFF task.
 * <p/>
 * When making a request of this type, build-URL paths available to this request are:
 * <li>rm-api/timeoff/submitTimeoffRequest
 *
 * @see BasePostRequest
 */
public class CreateTimeOffRequest extends BaseTimeOffRequest {

    public CreateTimeOffRequest(int activityId, TimeOffDebitType debitType, Date startTime, Date endTime, String comment, boolean addToWaitlist, Date waitListExpiration) {
        super(WFODataApi.TaskType.CREATE_TIME_OFF);

        mActivityId = activityId;
        mDebitType = debitType;
        mStartTime = startTime;
        mEndTime = endTime;
        mComment = comment;
        mAddToWaitList = addToWaitlist;

        // A caller's expiry is kept only when waitlisting is requested and the date is not in the
        // past. For example, addToWaitlist false, or an expiry an hour ago, both go to the else
        // branch, which sets one year from now, so this field is never null.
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
        return buildUrl("wfo", "rest", "rm-api", "timeoff/submitTimeoffRequest");
    }
}
