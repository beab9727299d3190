package com.calbeno.verintsdk.model.request.customshift;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BasePostRequest;
import com.calbeno.verintsdk.model.response.customshift.CustomShiftResponse;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process custom shift request
 * */
public class ProcessCustomShiftRequest extends BasePostRequest<JSONObject, CustomShiftResponse> {

    /**
     * Exisiting request id
     */
    private int mRequestId;

    /**
     * Action what should be done with process request. Accept/Decline/Cancel etc.
     */
    private BaseAction mAction;

    /**
     * Request comment. Optional
     */
    private String mComment;

    /**
     * Constructor
     * @param iRequestId Request id
     * @param iAction Request action
     * @param iComment Request comment. Optional
     */
    public ProcessCustomShiftRequest( int iRequestId, BaseAction iAction, String iComment) {
        // The id is a primitive int, so "id" is always present, even when it is 0.
        super(WFODataApi.TaskType.PROCESS_CUSTOM_SHIFT_REQUEST,CustomShiftResponse.class);
        mRequestId = iRequestId;
        mAction = iAction;
        mComment = iComment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUrl() {
        // Same base path as create and edit, ending in "processRequest".
        return buildUrl("wfo", "rest", "rm-api", "custshift", "processRequest");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JSONObject getBody() {

        JSONObject jsonObject = new JSONObject();
        boolean result = true;
        try {
            //Always mandatory
            jsonObject.put("id", mRequestId);
            // iAction must be non-null. getValue is called unconditionally, and only JSONException
            // is caught.
            jsonObject.put("actionCode", mAction.getValue());
            // A null comment removes the key, so an absent comment is left out rather than sent as
            // JSON null.
            jsonObject.put("comment", mComment);
        }catch (JSONException e){
            Logger.e(ProcessCustomShiftRequest.class.getSimpleName(), Utils.getMethodName() + " JSONException", e, true);
            result = false;
        }

        // Returns null on serialization failure, never a partial body.
        return result ? jsonObject : null;
    }
}
