package com.calbeno.verintsdk.model.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.request.TimeOffRequestsResponse;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Date;

/**
 * Get time off by time request
 */
public class GetTimeOffByTimeRequest extends BaseGetRequest<TimeOffRequestsResponse> {

    /**
     * Employee Id
     */
    @SerializedName("employeeId")
    @Mandatory
    private Integer mEmployeeEd;

    /**
     * Start time
     */
    @SerializedName("startTime")
    @Mandatory
    private Date mStartTime;

    /**
     * End time
     */
    @SerializedName("endTime")
    @Mandatory
    private Date mEndTime;

    /**
     * Constructor
     * @param iEmployeeEd Employee Id
     * @param iStartTime Start time
     * @param iEndTime End time
     */
    public GetTimeOffByTimeRequest(Integer iEmployeeEd, Date iStartTime, Date iEndTime){
        // Chains to the no-arg constructor first, so the task type and response class are set
        // before the fields.
        this();
        this.mEmployeeEd = iEmployeeEd;
        this.mStartTime = iStartTime;
        this.mEndTime = iEndTime;
    }

    /**
     * Constructor
     */
    public GetTimeOffByTimeRequest() {
        super(WFODataApi.TaskType.GET_TIME_OFF_REQUESTS_BY_TIME, TimeOffRequestsResponse.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUrl() {
        // No values go in the path. All three @Mandatory fields are sent as parameters under their
        // serialized names.
        return buildUrl("wfo", "rest", "rm-api", "timeoff/get");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String serializeUrlParameter(String iAttribute, Object iValue){

        //If its a date attribute then use backend date format
        switch (iAttribute) {
            // These labels must match the @SerializedName values, not the field names. If they
            // drift apart, the dates fall through to the default serialization.
            case "startTime":
            case "endTime":
                // The cast holds because only the two Date fields carry these names.
                return DateTimeHelper.getInstance().toDateTimeUTC((Date) iValue);
            default:
                // Super
                return super.serializeUrlParameter(iAttribute, iValue);
        }
    }

}
