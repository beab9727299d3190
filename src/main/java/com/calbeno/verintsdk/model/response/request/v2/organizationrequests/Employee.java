/*
 * Employee entity from a v2 response; Gson binds its JSON "attributes" object, and the request
 * wrapper copies the employee's id and display name.
 */
package com.calbeno.verintsdk.model.response.request.v2.organizationrequests;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.request.v2.Entity;

public class Employee extends Entity {

    @SerializedName("attributes")
    private EmployeeAttributes mEmployeeAttributes;

    public EmployeeAttributes getEmployeeAttributes() {
        return mEmployeeAttributes;
    }

    public void setEmployeeAttributes(EmployeeAttributes employeeAttributes) {
        mEmployeeAttributes = employeeAttributes;
    }

}
