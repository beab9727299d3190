/*
 * Defines a parameterless GET call whose reply is parsed as UserPreferenceResponse and tagged with
 * the GET_USER_PREFERENCES task type.
 */
package com.calbeno.verintsdk.model.request;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.user.UserPreferenceResponse;

/**
 * <p>
 * Get user preferences
 */
public class GetUserPreferencesRequest extends BaseGetRequest<UserPreferenceResponse> {

    /**
     * Constructor
     */
    public GetUserPreferencesRequest() {
        super(WFODataApi.TaskType.GET_USER_PREFERENCES, UserPreferenceResponse.class);
    }

    /*
    ** {@inheritDoc}
    **/
    @Override
    public String getUrl() {
        // This path goes under core-api rather than rm-api and adds a trailing wfm segment after
        // userPreferences.
        return buildUrl("wfo", "rest", "core-api", "userPreferences", "wfm");
    }

}
