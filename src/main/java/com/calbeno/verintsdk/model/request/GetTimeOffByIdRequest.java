package com.calbeno.verintsdk.model.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.request.TimeOffRequestResponse;

/**
 * Get time off request by ID
 */
public class GetTimeOffByIdRequest extends BaseGetRequest<TimeOffRequestResponse> {

    /**
     * Time Off Request Id
     */
    @SerializedName("requestID")
    @Mandatory
    private Integer mId;

    /**
     * Constructor
     * @param iId Time Off Request Id
     */
    public GetTimeOffByIdRequest(Integer iId){
        // Chains to the no-arg constructor first, so the task type and response class are set
        // before the id.
        this();
        mId = iId;
    }

    /**
     * Constructor
     */
    public GetTimeOffByIdRequest() {
        super(WFODataApi.TaskType.GET_TIME_OFF_REQUESTS_BY_ID, TimeOffRequestResponse.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUrl() {
        // The id is not part of the path. It comes from the @Mandatory field serialized as
        // "requestID".
        return buildUrl("wfo", "rest", "rm-api", "timeoff/getRequest");
    }

}
