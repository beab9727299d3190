/*
 * Server response that adds an EmployeeDataWrapper, under the data key, to the fields inherited
 * from GenericServerResponse. The employee itself sits one level deeper, at
 * getEmployeeDataWrapper().getData().
 */
package com.calbeno.verintsdk.model.response.subordinate;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

public class EmployeeResponse extends GenericServerResponse {

    @SerializedName("data")
    private EmployeeDataWrapper mEmployeeDataWrapper;

    public EmployeeDataWrapper getEmployeeDataWrapper() {
        return mEmployeeDataWrapper;
    }

    public void setEmployeeDataWrapper(EmployeeDataWrapper employeeDataWrapper) {
        this.mEmployeeDataWrapper = employeeDataWrapper;
    }

    @Override
    public String toString() {
        // Appends super.toString() so the inherited fields are printed too.
        return "EmployeeResponse{" +
                "mEmployeeDataWrapper=" + mEmployeeDataWrapper +
                "} " + super.toString();
    }
}
