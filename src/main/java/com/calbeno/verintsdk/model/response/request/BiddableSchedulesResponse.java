/*
 * Adds the bid request that Gson reads from the "schedules" JSON key to the shared
 * GenericServerResponse fields, exposing it through a getter and setter.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

public class BiddableSchedulesResponse extends GenericServerResponse {

    @SerializedName("schedules")
    private MyShiftBidRequest mMyShiftBidRequest;

    public MyShiftBidRequest getShiftBidRequest() {
        return mMyShiftBidRequest;
    }

    public void setmShiftBidRequest(MyShiftBidRequest mMyShiftBidRequest) {
        this.mMyShiftBidRequest = mMyShiftBidRequest;
    }
}
