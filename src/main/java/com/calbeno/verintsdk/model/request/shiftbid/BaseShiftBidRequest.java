package com.calbeno.verintsdk.model.request.shiftbid;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BasePostRequest;
import com.calbeno.verintsdk.model.response.shiftbid.ShiftBidRequestResponse;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared body for the create and edit shift bid calls. Subclasses set only the fields they use and
 * supply the URL.
 */
public abstract class BaseShiftBidRequest extends BasePostRequest<JSONObject, ShiftBidRequestResponse> {


    /**
     * The ID of the shift bid request.
     */
    protected Integer mShiftBidId;

    /**
     * The name of the request.
     */
    protected String mName;

    /**
     * Indicates if a bonus point is being used in this request.
     */
    protected boolean mBonusUsed;

    /**
     * The relative order of this shift bid.
     */
    protected int mPreference;

    /**
     * The ID of the auction being bid on.
     */
    protected Integer mAuctionId;

    /**
     * A list of the shift IDs that are part of the request.
     */
    protected List<Integer> mShiftIds;

    /**
     * The shift bidder ID that is submitting the request.
     */
    protected Integer mShiftBidderId;

    /**
     * A comment.
     */
    protected String mComment;

    /**
     * Instantiate a {@link BaseShiftBidRequest}.
     */
    public BaseShiftBidRequest(WFODataApi.TaskType taskType) {
        super(taskType, ShiftBidRequestResponse.class);
    }

    /**
     * Boxed fields and strings are written only when non-null. So create omits id, and edit omits
     * auctionID, scheduleIDs and shiftBidderID. isBonusUsed and preference are primitives and
     * always sent, defaulting to false and 0.
     */
    @Override
    public JSONObject getBody() {
        JSONObject body = new JSONObject();

        try {
            if (mShiftBidId != null) {
                body.put("id", mShiftBidId);
            }

            if (mAuctionId != null) {
                body.put("auctionID", mAuctionId);
            }

            body.put("isBonusUsed", mBonusUsed);

            if (mName != null) {
                body.put("name", mName);
            }

            body.put("preference", mPreference);

            // An empty shift list still sends an empty scheduleIDs array; only null omits the key.
            // IDs keep their list order.
            if (mShiftIds != null) {
                JSONArray scheduleIds = new JSONArray();
                for (Integer shiftId : mShiftIds) {
                    scheduleIds.put(shiftId);
                }
                body.put("scheduleIDs", scheduleIds);
            }

            if (mShiftBidderId != null) {
                body.put("shiftBidderID", mShiftBidderId);
            }

            if (mComment != null) {
                body.put("comment", mComment);
            }
        } catch (JSONException ex) {
            // Any JSONException makes the whole body null rather than partial.
            Logger.e(getClass().getSimpleName(), Utils.getMethodName() + " JSONException", ex, true);
            return null;
        }
        return body;
    }
}
