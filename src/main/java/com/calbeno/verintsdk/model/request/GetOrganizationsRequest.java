package com.calbeno.verintsdk.model.request;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.subordinate.OrganizationsResponse;

/**
 * A Get request use to send a Get Request to the server
 */
public class GetOrganizationsRequest extends BaseGetRequest<OrganizationsResponse> {

    /**
     * Class constructor
     */
    public GetOrganizationsRequest() {
        // Carries no fields of its own; every call uses the same fixed path.
        super(WFODataApi.TaskType.GET_ORGANIZATIONS, OrganizationsResponse.class);
    }

    /**
     * Getter method to get the server url
     *
     * @return String
     */
    @Override
    public String getUrl() {
        return buildUrl("wfo", "user-mgmt-api", "v1", "organizations");
    }

}
