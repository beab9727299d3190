package com.calbeno.verintsdk.model.request;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.subordinate.EmployeeResponse;

/**
 * A Get request use to send a Get Request to the server
 */
public class GetEmployeeRequest extends BaseGetRequest<EmployeeResponse> {

    private int mEmployeeId;

    /**
     * Class constructor
     *
     * @param employeeId represent the employee id
     */
    public GetEmployeeRequest(int employeeId) {
        super(WFODataApi.TaskType.GET_EMPLOYEE, EmployeeResponse.class);
        this.mEmployeeId = employeeId;
    }

    /**
     * Getter method
     *
     * @return mEmployeeId
     */
    public int getEmployeeId() {
        return mEmployeeId;
    }

    /**
     * Getter method to get the server url
     *
     * @return String
     */
    @Override
    public String getUrl() {
        // Built from the current id on each call, so setEmployeeId changes the path. For example,
        // 42 gives ".../employees/42".
        return buildUrl("wfo", "user-mgmt-api", "v1", "employees", String.valueOf(mEmployeeId));
    }

    /**
     * Setter method
     *
     * @param employeeId The request employee id
     */
    public void setEmployeeId(int employeeId) {
        mEmployeeId = employeeId;
    }

}
