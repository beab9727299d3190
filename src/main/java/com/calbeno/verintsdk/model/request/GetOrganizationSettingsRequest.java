package com.calbeno.verintsdk.model.request;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.request.OrganizationSettingsResponse;

/**
 * A Get request use to send a Get Request to the server
 */
public class GetOrganizationSettingsRequest extends BaseGetRequest<OrganizationSettingsResponse> {

    /**
     * Class constructor
     */
    public GetOrganizationSettingsRequest() {
        // Takes no parameters; the task type and the fixed path fully define the request.
        super(WFODataApi.TaskType.GET_ORGANIZATION_SETTINGS, OrganizationSettingsResponse.class);
    }

    /**
     * Getter method to get the server url
     *
     * @return String
     */
    @Override
    public String getUrl() {
        return buildUrl("wfo", "rest", "rm-api", "settings/get");
    }

}
