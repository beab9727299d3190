/*
 * Server response holding the list Gson reads from the timeoffRequest key, spelled with a
 * lower-case o unlike the single-request key timeOffRequest.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

import java.util.List;

public class TimeOffRequestsResponse extends GenericServerResponse
{
    @SerializedName("timeoffRequest")
    private List<MyTimeOffRequest> mMyTimeOffRequests;

    public List<MyTimeOffRequest> getMyTimeOffRequests()
    {
        return mMyTimeOffRequests;
    }

    public void setMyTimeOffRequests(List<MyTimeOffRequest> myTimeOffRequests)
    {
        mMyTimeOffRequests = myTimeOffRequests;
    }
}
