/*
 * Builds the POST that withdraws a swap posting by sending only its numeric id to the
 * withdrawPosting endpoint; the constructor fixes the task type and response class.
 */
package com.calbeno.verintsdk.model.request.swap;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BasePostRequest;
import com.calbeno.verintsdk.model.response.request.SwapWithdrawPostingResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawSwapPostingRequest extends BasePostRequest<JSONObject, SwapWithdrawPostingResponse> {

    private int mId;

    public WithdrawSwapPostingRequest(int id) {
        super(WFODataApi.TaskType.WITHDRAW_POSTING, SwapWithdrawPostingResponse.class);
        mId = id;
    }

    @Override
    public String getUrl() {
        return buildUrl("wfo/rest/rm-api", "shiftswap/withdrawPosting");
    }

    @Override
    public JSONObject getBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("id", mId);
            return body;
        } catch (JSONException e) {
            e.printStackTrace();
            // If putting the id throws a JSONException, the body is null rather than an empty
            // object.
            return null;
        }
    }

}
