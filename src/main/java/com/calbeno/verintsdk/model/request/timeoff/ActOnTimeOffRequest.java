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
 * Represents the ACT_ON_TIMEOFF task.
 * <p>
 * When making a request of this type, build-URL paths available to this request are:
 * <li>rm-api/timeoff/processTimeoffRequest
 * <li>rm-api/timeoff/processTimeoffRequestWithChoices
 * <p>
 * The API to use when making a POST request is determined by the value passed to {@link this#setIncludeChoices(boolean)}
 * <li>true -> rm-api/timeoff/processTimeoffRequestWithChoices
 * <li>false -> rm-api/timeoff/processTimeoffRequest
 *
 * @see BasePostRequest
 */
public class ActOnTimeOffRequest extends BasePostRequest<JSONObject, TimeOffRequestResponse> {

    private Integer          mTimeOffRequestId;
    private Integer          mTimeOffChoiceId;
    private String           mComment;
    private BaseAction       mBaseAction;
    private boolean          mIncludeChoices;

    /**
     * Defaults to the choices endpoint, so callers must call setIncludeChoices(false) to reach
     * processTimeoffRequest.
     */
    public ActOnTimeOffRequest() {
        super(WFODataApi.TaskType.ACT_ON_TIME_OFF, TimeOffRequestResponse.class);
        mIncludeChoices = true;
    }

    public void setTimeOffRequestId(Integer timeOffRequestId) {
        mTimeOffRequestId = timeOffRequestId;
    }

    public void setTimeOffChoiceId(Integer timeOffChoiceId) {
        mTimeOffChoiceId = timeOffChoiceId;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public void setBaseAction(BaseAction baseAction) {
        mBaseAction = baseAction;
    }

    public void setIncludeChoices(boolean includeChoices) {
        mIncludeChoices = includeChoices;
    }

    /**
     * Each field is written only when set, so an unset field is left out of the JSON rather than
     * sent as null. The action is sent as its getValue() under "actionCode". On a JSONException
     * the whole body is discarded and null is returned, never a partial object.
     */
    @Override
    public JSONObject getBody() {

        // Build JSON
        JSONObject body       = new JSONObject();
        boolean    successful = true;
        try {
            if (mTimeOffRequestId != null) {
                body.put("timeoffRequestId", mTimeOffRequestId);
            }
            if (mTimeOffChoiceId != null) {
                body.put("timeoffChoiceId", mTimeOffChoiceId);
            }
            if (mComment != null) {
                body.put("comment", mComment);
            }
            if (mBaseAction != null) {
                body.put("actionCode", mBaseAction.getValue());
            }
        } catch (JSONException exception) {
            Logger.e(ActOnTimeOffRequest.class.getSimpleName(), Utils.getMethodName() + " JSONException", exception, true);
            successful = false;
        }

        // Depending on success building the JSON return accordingly
        return successful ? body : null;
    }

    @Override
    public String getUrl() {
        // The flag is read when the URL is built, so changing it after construction still switches
        // the endpoint.
        return buildUrl("wfo", "rest", "rm-api", mIncludeChoices ? "timeoff/processTimeoffRequestWithChoices" : "timeoff/processTimeoffRequest");
    }
}
