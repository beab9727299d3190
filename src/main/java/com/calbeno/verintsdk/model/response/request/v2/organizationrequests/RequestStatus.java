package com.calbeno.verintsdk.model.response.request.v2.organizationrequests;

import com.google.gson.annotations.SerializedName;

/**
 * Parsed "status" object of a v2 request. Only its id is read, as a MyRequestStatusCode value; a
 * missing id key leaves 0.
 */
public class RequestStatus {

    @SerializedName("id")
    private int mId;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

}
