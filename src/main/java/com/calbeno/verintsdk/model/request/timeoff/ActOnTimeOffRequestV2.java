/*
 * Builds the POST request that applies an action to an existing time-off request through the
 * wfm-rm v1 action path. Setters store the request id, choice id, comment and action, and getBody
 * later reads them. The body is a data object holding the type and id, with a nested attributes
 * object holding the rest, so the setters must run before the body is built.
 */
package com.calbeno.verintsdk.model.request.timeoff;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BasePostRequest;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.TimeOffRequestResponse;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents the ACT_ON_TIMEOFF_V2 task.
 * <p/>
 * When making a request of this type, build-URL paths available to this request are:
 * <li>wfm-rm/v1/time-off-requests/action
 *
 * @see BasePostRequest
 */
public class ActOnTimeOffRequestV2 extends BasePostRequest<JSONObject, TimeOffRequestResponse> {

    /**
     * Each field stays null until its setter runs, and a null field is left out of the body rather
     * than written as a JSON null.
     */
    private Integer          mTimeOffRequestId;
    private Integer          mTimeOffChoiceId;
    private String           mComment;
    private BaseAction       mBaseAction;

    public ActOnTimeOffRequestV2() {
        super(WFODataApi.TaskType.ACT_ON_TIME_OFF_V2, TimeOffRequestResponse.class);
    }

    @Override
    public String getUrl() {
        return buildUrl("wfo", "rest", "wfm-rm", "v1", "time-off-requests/action");
    }

    public void setBaseAction(BaseAction baseAction) {
        mBaseAction = baseAction;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public void setTimeOffChoiceId(Integer timeOffChoiceId) {
        mTimeOffChoiceId = timeOffChoiceId;
    }

    public void setTimeOffRequestId(Integer timeOffRequestId) {
        mTimeOffRequestId = timeOffRequestId;
    }

    @Override
    public JSONObject getBody() {

        // Build JSON
        JSONObject body       = new JSONObject();
        boolean    successful = true;
        try {

            // data is attached to body before it is filled; this works because the JSONObject
            // keeps the reference, so later puts into data and attributes still show in the
            // result.
            JSONObject data = new JSONObject();
            body.put("data", data);
            data.put("type", "time-off-action-parameters");
            if (mTimeOffRequestId != null) {
                data.put("id", mTimeOffRequestId);
            }

            JSONObject attributes = new JSONObject();
            data.put("attributes", attributes);
            if (mTimeOffChoiceId != null) {
                attributes.put("choiceID", mTimeOffChoiceId);
            }
            if (mComment != null) {
                attributes.put("comment", mComment);
            }
            if (mBaseAction != null) {
                attributes.put("action", mBaseAction.getValue());
            }
            // isMobile is written as true on every body, whatever the setters received.
            attributes.put("isMobile", true);

        } catch (JSONException exception) {
            Logger.e(ActOnTimeOffRequestV2.class.getSimpleName(), Utils.getMethodName() + " JSONException", exception, true);
            // A JSONException makes getBody return null instead of a partly built body.
            successful = false;
        }

        // Depending on success building the JSON return accordingly
        return successful ? body : null;
    }
}
