/*
 * Response envelope that adds the shiftBidRequest payload, parsed by Gson from that key, to the
 * fields inherited from GenericServerResponse.
 */
package com.calbeno.verintsdk.model.response.shiftbid;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

public class ShiftBidRequestResponse extends GenericServerResponse {

    @SerializedName("shiftBidRequest")
    private ShiftBidRequest mShiftBidRequest;

    public ShiftBidRequest getShiftBidRequest() {
        return mShiftBidRequest;
    }

    public void setShiftBidRequest(ShiftBidRequest shiftBidRequest) {
        this.mShiftBidRequest = shiftBidRequest;
    }

    @Override
    public String toString() {
        // Prints only the nested request; unlike EmployeeResponse, it does not append
        // super.toString().
        return "ShiftBidRequestResponse{" +
                "mShiftBidRequest=" + mShiftBidRequest +
                '}';
    }
}
