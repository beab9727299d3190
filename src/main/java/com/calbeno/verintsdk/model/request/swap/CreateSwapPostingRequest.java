/*
 * Builds the POST that creates a shift swap posting from the caller's dates, flags, and shift and
 * swap types. The constructor stores the values and fixes the task type and response class.
 * getBody turns them into JSON and formats each date as a UTC date-time string through
 * swapDateStringFromDate. getUrl names the createPosting endpoint. Only the end date is checked
 * for null; the start and expiration dates go to the formatter whatever their value.
 */
package com.calbeno.verintsdk.model.request.swap;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BasePostRequest;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapPostingResponse;
import com.calbeno.verintsdk.model.response.request.SwapType;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateSwapPostingRequest extends BasePostRequest<JSONObject, SwapPostingResponse> {
    private boolean mAllowPartialPickup;
    private String mComment;
    private Date mStartDate, mEndDate, mExpirationDate;
    private boolean mNegotiation;
    private boolean mPartialShift;
    private ShiftType mShiftType;
    private SwapType mSwapType;
    private boolean mAllowExactShiftTimes;

    public CreateSwapPostingRequest(boolean isPartialPickup, String comment, Date startDate, Date endDate,
                                    Date expirationDate, boolean negotiation, boolean partialShift, ShiftType shiftType,
                                    SwapType swapType, boolean allowExactShiftTimes) {
        super(WFODataApi.TaskType.CREATE_POSTING, SwapPostingResponse.class);
        mAllowPartialPickup = isPartialPickup;
        mComment = comment;
        mStartDate = startDate;
        mEndDate = endDate;
        mExpirationDate = expirationDate;
        mNegotiation = negotiation;
        mPartialShift = partialShift;
        mShiftType = shiftType;
        mSwapType = swapType;
        mAllowExactShiftTimes = allowExactShiftTimes;
    }

    @Override
    public String getUrl() {
        return buildUrl("wfo/rest/rm-api", "shiftswap/createPosting");
    }

    @Override
    public JSONObject getBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("allowPartialPickup", mAllowPartialPickup);
            body.put("comment", mComment);
            body.put("startDate", swapDateStringFromDate(mStartDate));
            // The end date is optional: when it is null the key is left out rather than sent
            // empty.
            if (mEndDate != null)
                body.put("endDate", swapDateStringFromDate(mEndDate));
            body.put("expirationDate", swapDateStringFromDate(mExpirationDate));
            body.put("negotiation", mNegotiation);
            body.put("partialShift", mPartialShift);
            // shiftType and swapType must be non-null because getValue() is called on them without
            // a check. Their codes, not the objects, go into the body.
            body.put("shiftType", mShiftType.getValue());
            body.put("swapType", mSwapType.getValue());
            if (mAllowExactShiftTimes) {
                body.put("isExactShiftTime", false);
            }
            return body;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException; the caller then receives null instead of a body.
        return null;
    }

    /**
     * Every date in the body goes through this one formatter, so all of them share
     * DateTimeHelper's UTC date-time format.
     */
    private String swapDateStringFromDate(Date date) {
        return DateTimeHelper.getInstance().toDateTimeUTC(date);
    }
}
