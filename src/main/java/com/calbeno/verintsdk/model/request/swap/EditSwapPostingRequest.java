/*
 * Builds the POST that edits an existing swap posting, keyed by id. It sets the posting's
 * partial-pickup flag, comment, expiration date and negotiation flag. The constructor fixes the
 * task type and response class, getUrl names the editPosting endpoint, and getBody writes the five
 * stored fields.
 */
package com.calbeno.verintsdk.model.request.swap;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BasePostRequest;
import com.calbeno.verintsdk.model.response.request.SwapPostingResponse;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class EditSwapPostingRequest extends BasePostRequest<JSONObject, SwapPostingResponse> {

    private int mId;
    private boolean mAllowPartialPickup;
    private String mComment;
    private Date mExpirationDate;
    private boolean mNegotiation;

    public EditSwapPostingRequest(int id, boolean allowPartialPickup, String comment, Date expirationDate, boolean negotiation) {
        super(WFODataApi.TaskType.EDIT_POSTING, SwapPostingResponse.class);
        mId = id;
        mAllowPartialPickup = allowPartialPickup;
        mComment = comment;
        mExpirationDate = expirationDate;
        mNegotiation = negotiation;
    }

    @Override
    public String getUrl() {
        return buildUrl("wfo/rest/rm-api", "shiftswap/editPosting");
    }

    @Override
    public JSONObject getBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("id", mId);
            body.put("allowPartialPickup", mAllowPartialPickup);
            body.put("comment", mComment);
            // The date goes over the wire as a UTC date-time string from DateTimeHelper, not as a
            // Date object. It has no null check, so it must be set.
            body.put("expirationDate", DateTimeHelper.getInstance().toDateTimeUTC(mExpirationDate));
            body.put("negotiation", mNegotiation);
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSONException yields null instead of a partly filled body.
            return null;
        }
        return body;
    }
}
