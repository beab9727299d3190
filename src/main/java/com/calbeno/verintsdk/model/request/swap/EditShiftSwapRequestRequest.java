/*
 * Builds the POST that edits an existing shift swap request, keyed by its id. It sets the
 * request's expiration date, negotiation flag and comment, its negotiation comment and its
 * submitToManager flag. The constructor fixes the task type and response class, getUrl names the
 * editRequest endpoint, and getBody writes all six fields into JSON.
 */
package com.calbeno.verintsdk.model.request.swap;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BasePostRequest;
import com.calbeno.verintsdk.model.response.request.SwapRequestResponse;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class EditShiftSwapRequestRequest extends BasePostRequest<JSONObject, SwapRequestResponse> {

    private int mId;
    private Date mExpirationDate;
    private boolean mNegotiation;
    private String mNegotiationComment;
    private boolean mSubmitToManager;
    private String mComment;

    public EditShiftSwapRequestRequest(int id, Date expirationDate, boolean negotiation,
                                       String negotiationComment, boolean submitToManager, String comment) {
        super(WFODataApi.TaskType.EDIT_REQUEST, SwapRequestResponse.class);
        mId = id;
        mExpirationDate = expirationDate;
        mNegotiation = negotiation;
        mNegotiationComment = negotiationComment;
        mSubmitToManager = submitToManager;
        mComment = comment;
    }

    @Override
    public String getUrl() {
        return buildUrl("wfo/rest/rm-api", "shiftswap/editRequest");
    }

    @Override
    public JSONObject getBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("id", mId);
            body.put("comment", mComment);
            // The expiration date is formatted inline to a UTC date-time string through
            // DateTimeHelper and passed without a null check, so the caller must supply it.
            body.put("expirationDate", DateTimeHelper.getInstance().toDateTimeUTC(mExpirationDate));
            body.put("negotiation", mNegotiation);
            body.put("negotiationComment", mNegotiationComment);
            body.put("submitToManager", mSubmitToManager);
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSONException the partly filled body is dropped and null is returned, so
            // callers never receive a half-built object.
            return null;
        }
        return body;
    }
}
