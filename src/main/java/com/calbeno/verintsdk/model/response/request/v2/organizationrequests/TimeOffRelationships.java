/*
 * Holds the two relationship references of a time-off request, bound by Gson from the "activity"
 * and "employee" keys. The wrapper passes each reference to a ResponseV2Parser built over the
 * included list. When the parser returns an Activity or Employee, its fields are copied; a null
 * result is skipped.
 */
package com.calbeno.verintsdk.model.response.request.v2.organizationrequests;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.request.v2.RequestDataRelation;

public class TimeOffRelationships {

    @SerializedName("activity")
    private RequestDataRelation mActivityRelation;

    @SerializedName("employee")
    private RequestDataRelation mEmployeeRelation;

    public RequestDataRelation getActivityRelation() {
        return mActivityRelation;
    }

    public RequestDataRelation getEmployeeRelation() {
        return mEmployeeRelation;
    }

    public void setActivityRelation(RequestDataRelation activityRelation) {
        mActivityRelation = activityRelation;
    }

    public void setEmployeeRelation(RequestDataRelation employeeRelation) {
        mEmployeeRelation = employeeRelation;
    }

}
