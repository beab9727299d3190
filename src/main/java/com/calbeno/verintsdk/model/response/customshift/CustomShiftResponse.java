/*
 * Wraps the server reply for a custom shift. It adds to GenericServerResponse's fields the
 * CustomShift found under the JSON key "custShift", which stays null when that key is missing.
 */
package com.calbeno.verintsdk.model.response.customshift;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

public class CustomShiftResponse extends GenericServerResponse {

    @SerializedName("custShift")
    private CustomShift mCustomShift;

    public CustomShift getCustomShift() {
        return mCustomShift;
    }

    public void setCustomShift(CustomShift custom) {
        this.mCustomShift = custom;
    }
}
