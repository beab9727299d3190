/*
 * Builds the POST that creates a shift swap request, which may name a posting id, an employee id,
 * or both, along with swap and pickup time windows. The constructor stores the values and fixes
 * the task type and response class; getUrl names the createRequest endpoint. getBody writes the
 * JSON and formats every date as a UTC string through swapDateStringFromDate. Every object-typed
 * input except the comment and expiration date is checked and left out of the body when null.
 */
package com.calbeno.verintsdk.model.request.swap;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BasePostRequest;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapRequestResponse;
import com.calbeno.verintsdk.model.response.request.SwapType;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SwapRequest extends BasePostRequest<JSONObject, SwapRequestResponse> {

    /**
     * The boxed Integer and Boolean fields let null mean "not given", and getBody then leaves
     * their keys out. The primitive partialPickup, negotiation and submitToManager flags are sent
     * on every request.
     */
    private Integer mPostingId;
    private ShiftType mShiftType;
    private Integer mEmployeeId;
    private SwapType mSwapType;
    private Boolean mPartialSwap;
    private Date mSwapStartDate;
    private Date mSwapEndDate;
    private boolean mPartialPickup;
    private Date mPickupStartDate;
    private Date mPickupEndDate;
    private Date mExpirationDate;
    private boolean mNegotiation;
    private String mComment;
    private boolean mSubmitToManager;
    private boolean mAllowExactShiftTimes;

    public SwapRequest(Integer postingId, ShiftType shiftType, Integer employeeId, SwapType swapType,
            Boolean partialSwap, Date swapStartDate, Date swapEndDate, boolean partialPickup,
            Date pickupStartDate, Date pickupEndDate, Date expirationDate, boolean negotiation,
            String comment, boolean submitToManager, boolean allowExactShiftTimes ) {
        super(WFODataApi.TaskType.CREATE_REQUEST, SwapRequestResponse.class);
        mPostingId = postingId;
        mShiftType = shiftType;
        mEmployeeId = employeeId;
        mSwapType = swapType;
        mPartialSwap = partialSwap;
        mSwapStartDate = swapStartDate;
        mSwapEndDate = swapEndDate;
        mPartialPickup = partialPickup;
        mPickupStartDate = pickupStartDate;
        mPickupEndDate = pickupEndDate;
        mExpirationDate = expirationDate;
        mNegotiation = negotiation;
        mComment = comment;
        mSubmitToManager = submitToManager;
        mAllowExactShiftTimes = allowExactShiftTimes;
    }

    private String swapDateStringFromDate(Date date) {
        return DateTimeHelper.getInstance().toDateTimeUTC(date);
    }

    @Override
    public String getUrl() {
        return buildUrl("wfo/rest/rm-api", "shiftswap/createRequest");
    }

    @Override
    public JSONObject getBody() {
        JSONObject body = new JSONObject();
        try {
            // Keys here use the ID spelling (postingID, employeeID), unlike the lower-case id key
            // in the edit and withdraw requests.
            if (mPostingId != null)
                body.put("postingID", mPostingId);
            if (mEmployeeId != null)
                body.put("employeeID", mEmployeeId);
            // partialPickup is written even when neither pickup date is given.
            body.put("partialPickup", mPartialPickup);
            if (mPickupStartDate != null)
                body.put("pickupStartDate", swapDateStringFromDate(mPickupStartDate));
            if (mPickupEndDate != null)
                body.put("pickupEndDate", swapDateStringFromDate(mPickupEndDate));
            if (mPartialSwap != null)
                body.put("partialSwap", mPartialSwap);
            if (mSwapStartDate != null)
                body.put("swapStartDate", swapDateStringFromDate(mSwapStartDate));
            if (mSwapEndDate != null)
                body.put("swapEndDate", swapDateStringFromDate(mSwapEndDate));
            // comment is written without a check; org.json's put removes the key when the value is
            // null, so a null comment is simply absent.
            body.put("comment", mComment);
            // The expiration date has no null check and goes straight to the formatter, so it must
            // be supplied.
            body.put("expirationDate", swapDateStringFromDate(mExpirationDate));
            body.put("negotiation", mNegotiation);
            if (mShiftType != null)
                body.put("shiftType", mShiftType.getValue());
            if (mSwapType != null)
                body.put("swapType", mSwapType.getValue());
            if (mAllowExactShiftTimes) {
                body.put("isExactShiftTimeForPickup", false);
                body.put("isExactShiftTimeForSwap", false);
            }
            body.put("submitToManager", mSubmitToManager);
            return body;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only on a JSONException; callers then get null rather than a body.
        return null;
    }
}
