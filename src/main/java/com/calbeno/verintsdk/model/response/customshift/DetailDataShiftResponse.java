/*
 * Server reply for shift details. It adds to GenericServerResponse's fields a
 * DetailDataShiftWrapper read from the JSON key "details", which is null when the key is absent.
 */
package com.calbeno.verintsdk.model.response.customshift;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

public class DetailDataShiftResponse extends GenericServerResponse {
    @SerializedName("details")
    private DetailDataShiftWrapper mWrapper;

    public DetailDataShiftWrapper getWrapper() {
        return mWrapper;
    }

    public void setWrapper(DetailDataShiftWrapper wrapper) {
        this.mWrapper = wrapper;
    }
}
