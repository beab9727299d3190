/*
 * Builds the POST that applies an action to an existing shift swap request, picked out by its
 * numeric id, with a comment. The constructor fixes the task type and response class for the base
 * request; getUrl names the processRequest endpoint and getBody turns the three stored fields into
 * JSON.
 */
package com.calbeno.verintsdk.model.request.swap;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BasePostRequest;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.SwapRequestResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class ActOnShiftSwapRequestRequest extends BasePostRequest<JSONObject, SwapRequestResponse> {

    private int mId;
    private BaseAction mActionCode;
    private String mComment;

    public ActOnShiftSwapRequestRequest(int id, BaseAction action, String comment) {
        super(WFODataApi.TaskType.PROCESS_REQUEST, SwapRequestResponse.class);
        mId = id;
        mActionCode = action;
        mComment = comment;
    }

    @Override
    public String getUrl() {
        return buildUrl("wfo/rest/rm-api", "shiftswap/processRequest");
    }

    @Override
    public JSONObject getBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("id", mId);
            // The action goes into the body as its getValue() code. A null action would fail here
            // outside the JSONException catch, so the action must be set.
            body.put("actionCode", mActionCode.getValue());
            body.put("comment", mComment);
            return body;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException, so callers get a null body instead of an exception.
        return null;
    }
}
