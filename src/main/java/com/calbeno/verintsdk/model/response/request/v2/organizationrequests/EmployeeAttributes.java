/*
 * Gson-bound "attributes" object of an employee, holding only the "displayName" key that the
 * wrapper copies onto converted requests.
 */
package com.calbeno.verintsdk.model.response.request.v2.organizationrequests;

import com.google.gson.annotations.SerializedName;

public class EmployeeAttributes {

    @SerializedName("displayName")
    private String mDisplayName;

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

}
