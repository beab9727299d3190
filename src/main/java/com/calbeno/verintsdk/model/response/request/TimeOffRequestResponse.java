/*
 * Server response that carries a time-off request in one of two forms: directly under
 * timeOffRequest, or as a data entity plus included entities. The getter resolves the second form
 * on demand.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;
import com.calbeno.verintsdk.model.response.request.v2.Entity;
import com.calbeno.verintsdk.model.response.request.v2.organizationrequests.OrganizationRequestsV2Wrapper;

import java.util.Collections;
import java.util.List;

public class TimeOffRequestResponse extends GenericServerResponse
{
    @SerializedName("data")
    private Entity data;
    @SerializedName("timeOffRequest")
    private MyTimeOffRequest mTimeOffRequest;
    @SerializedName("included")
    private List<Entity> mIncluded;

    /**
     * With no direct request, it wraps data and mIncluded in OrganizationRequestsV2Wrapper and
     * takes the first element of its request collection. It caches that element only if it is a
     * MyTimeOffRequest; otherwise it returns null and rebuilds the wrapper on the next call.
     */
    public MyTimeOffRequest getTimeOffRequest()
    {
        if (mTimeOffRequest == null){
            MyRequestsWrapper wrapper = new OrganizationRequestsV2Wrapper(Collections.singletonList(data), mIncluded);
            if (wrapper.getRequestCollection() != null && wrapper.getRequestCollection().size() > 0){
                MyRequestGeneric request = (MyRequestGeneric) wrapper.getRequestCollection().iterator().next();
                if (request instanceof MyTimeOffRequest) {
                    mTimeOffRequest = (MyTimeOffRequest)request;
                }
            }
        }
        return mTimeOffRequest;
    }

    public void setTimeOffRequest(MyTimeOffRequest timeOffRequest)
    {
        mTimeOffRequest = timeOffRequest;
    }
}
