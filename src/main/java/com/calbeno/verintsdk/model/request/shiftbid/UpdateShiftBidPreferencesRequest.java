/*
 * Builds a POST request that updates the preferences of several shift bid requests at once, and
 * its body is a JSON array rather than an object. The map from request ID to preference is stored
 * as given, not copied, so changes made to it before getBody runs show up in the body. getBody
 * emits one object with "id" and "preference" for each map key.
 */
package com.calbeno.verintsdk.model.request.shiftbid;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BasePostRequest;
import com.calbeno.verintsdk.model.response.shiftbid.ShiftBidRequestResponse;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateShiftBidPreferencesRequest extends BasePostRequest<JSONArray, ShiftBidRequestResponse> {

    /**
     * The mapping of shift bid request IDs to preferences.
     */
     private Map<Integer, Integer> mPreferences;

    /**
     * Instantiate a {@link UpdateShiftBidPreferencesRequest}.
     *
     * @param shiftBidPreferences the mapping of shift bid request IDs to preferences.
     */
    public UpdateShiftBidPreferencesRequest(Map<Integer, Integer> shiftBidPreferences) {
        super(WFODataApi.TaskType.UPDATE_SHIFT_BID_PREFERENCES, ShiftBidRequestResponse.class);

        mPreferences = shiftBidPreferences;
    }

    @Override
    public String getUrl() {
        return buildUrl(
                "wfo/rest/rm-api",
                "shiftbidding/updatePreferences"
        );
    }

    @Override
    public JSONArray getBody() {
        JSONArray result = new JSONArray();

        try {
            // Entries follow the map's iteration order. For example, with an insertion-ordered map
            // {12→1, 15→2} the body is [{"id":12,"preference":1},{"id":15,"preference":2}], while
            // a HashMap may list them in any order.
            for (int shiftBidRequestId : mPreferences.keySet()) {
                JSONObject requestBody = new JSONObject();
                requestBody.put("id", shiftBidRequestId);
                requestBody.put("preference", mPreferences.get(shiftBidRequestId));

                result.put(requestBody);
            }
        } catch (JSONException ex) {
            // Unlike the other shift bid bodies, a JSONException here still returns the array
            // built up to that point instead of null.
            Logger.e(getClass().getSimpleName(), Utils.getMethodName() + " JSONException", ex, true);
        }

        return result;
    }
}
