package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

/**
 * The response object for fetching the employee's time off info for the dashboard
 */
public class EmployeeTimeOffInfoResponse extends GenericServerResponse {

    /**
     * Filled from the JSON key "timeoffData"; stays null when the server response leaves that key
     * out.
     */
    @SerializedName("timeoffData")
    private TimeOffData mTimeOffData;

    public TimeOffData getTimeOffData() {
        return mTimeOffData;
    }

    public void setTimeOffData(TimeOffData timeOffData) {
        mTimeOffData = timeOffData;
    }
}
