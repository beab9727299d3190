package com.calbeno.verintsdk.model.request.customshift;

import com.calbeno.verintsdk.manager.WFODataApi;

import java.util.Date;

/**
 * Create custom shift request
 * */
public class CreateCustomShiftRequest extends BaseCustomShiftRequest {


    /**
     * Constructor
     * @param iStartTime Custom shift start date and time
     */
    public CreateCustomShiftRequest(Date iStartTime) {
        // The existing request id stays null unless it is set, so a new request's body has no
        // "id".
        super(WFODataApi.TaskType.CREATE_CUSTOM_SHIFT,iStartTime);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUrl() {
        // Same path as editRequest apart from the last segment.
        return buildUrl("wfo", "rest", "rm-api", "custshift", "createRequest");
    }


}
