package com.calbeno.verintsdk.model.request.customshift;

import com.calbeno.verintsdk.manager.WFODataApi;

import java.util.Date;

/**
 * Edit custom shift request
 * */
public class EditCustomShiftRequest extends BaseCustomShiftRequest {


    /**
     * Constructor
     * @param iExistingRequestId Existing custom shift request id
     * @param iStartTime Custom shift start date and time
     */
    public EditCustomShiftRequest(int iExistingRequestId, Date iStartTime) {
        // Unlike create, the existing request id is required here.
        super(WFODataApi.TaskType.EDIT_CUSTOM_SHIFT,iStartTime);
        // Written straight into the base field, so getBody always sends "id".
        // setExistingCustomShiftRequestId can still replace it, including with null.
        mExistingCustomShiftRequestId = iExistingRequestId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUrl() {
        return buildUrl("wfo", "rest", "rm-api", "custshift", "editRequest");
    }

}
