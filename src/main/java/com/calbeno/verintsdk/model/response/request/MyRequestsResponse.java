/*
 * Reads a "my requests" response in either of two JSON shapes. A "requests" object goes straight
 * into mMyRequestsWrapper, while "data" and "included" entity lists are turned into a wrapper on
 * the first call to getMyRequestsWrapper.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;
import com.calbeno.verintsdk.model.response.request.v2.Entity;
import com.calbeno.verintsdk.model.response.request.v2.organizationrequests.OrganizationRequestsV2Wrapper;

import java.util.List;

/**
 * The response object for fetching requests.
 */
public class MyRequestsResponse extends GenericServerResponse {

    /**
     * The data container.
     */
    @SerializedName("data")
    private List<Entity> mData;

    /**
     * The included entities container.
     */
    @SerializedName("included")
    private List<Entity> mIncluded;

    /**
     * Public and also settable, so a value set here stops the lazy build below.
     */
    @SerializedName("requests")
    public MyRequestsWrapper mMyRequestsWrapper;

    /**
     * When the "requests" key was absent, this builds an OrganizationRequestsV2Wrapper from mData
     * and mIncluded once and caches it, so later calls return the same object.
     */
    public MyRequestsWrapper getMyRequestsWrapper() {
        if (mMyRequestsWrapper == null) {
            mMyRequestsWrapper = new OrganizationRequestsV2Wrapper(mData, mIncluded);
        }
        return mMyRequestsWrapper;
    }

    public void setMyRequestsWrapper(MyRequestsWrapper myRequestsWrapper) {
        mMyRequestsWrapper = myRequestsWrapper;
    }
}
