package com.calbeno.verintsdk.model.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.request.EmployeeTimeOffInfoResponse;

/**
 * A Get request use to send a Get Request to the server
 */
public class GetEmployeeTimeOffInfoRequest extends BaseGetRequest<EmployeeTimeOffInfoResponse> {

    /**
     * Boxed Integer, so it can be null. The no-argument constructor leaves it unset even though it
     * is mandatory.
     */
    @SerializedName("employeeId")
    @Mandatory
    private Integer mEmployeeId;

    /**
     * Class constructor
     */
    public GetEmployeeTimeOffInfoRequest() {
        super(WFODataApi.TaskType.GET_EMPLOYEE_TIME_OFF_INFO, EmployeeTimeOffInfoResponse.class);
    }

    /**
     * Class constructor
     *
     * @param employeeId represent the employee id
     */
    public GetEmployeeTimeOffInfoRequest(Integer employeeId) {
        this();
        this.mEmployeeId = employeeId;
    }

    /**
     * Getter method to get the server url
     *
     * @return String
     */
    @Override
    public String getUrl() {
        // The id travels as the "employeeId" parameter, not in this fixed path.
        return buildUrl("wfo", "rest", "rm-api", "TOData/get");
    }

}
