/*
 * Builds a POST request that applies an action to an existing shift bid request and expects a
 * ShiftBidRequestResponse. All three values are final and are set once in the constructor. getBody
 * sends the bid ID and the action's value as actionCode. It adds the comment key only when the
 * comment is not null.
 */
package com.calbeno.verintsdk.model.request.shiftbid;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BasePostRequest;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.shiftbid.ShiftBidRequestResponse;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ActOnShiftBidRequest extends BasePostRequest<JSONObject, ShiftBidRequestResponse> {

    /**
     * The ID of the shift bid request.
     */
    private final int mShiftBidId;

    /**
     * The action to take.
     */
    private final BaseAction mAction;

    /**
     * A comment.
     */
    private final String mComment;

    /**
     * Instantiate a {@link ActOnShiftBidRequest}
     */
    public ActOnShiftBidRequest(int shiftBidId, BaseAction action, String comment) {
        super(WFODataApi.TaskType.ACT_ON_SHIFT_BID, ShiftBidRequestResponse.class);

        mShiftBidId = shiftBidId;
        mAction = action;
        mComment = comment;
    }

    @Override
    public String getUrl() {
        // The first argument already contains slashes, so the path is passed as two pre-joined
        // pieces rather than one segment per element.
        return buildUrl(
                "wfo/rest/rm-api",
                "shiftbidding/processRequest"
        );
    }

    @Override
    public JSONObject getBody() {
        JSONObject body = new JSONObject();

        try {
            body.put("id", mShiftBidId);
            body.put("actionCode", mAction.getValue());
            if (mComment != null) {
                body.put("comment", mComment);
            }
        } catch (JSONException ex) {
            // On a JSONException the error is logged and getBody returns null instead of a partly
            // built body.
            Logger.e(getClass().getSimpleName(), Utils.getMethodName() + " JSONException", ex, true);
            return null;
        }

        return body;
    }
}
