/*
 * SwappableEmployeesResponse is the server reply listing employees a shift can be swapped with; it
 * adds one field, filled from the swappableEmployees key, to the shared server response.
 */
package com.calbeno.verintsdk.model.response.swap;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

public class SwappableEmployeesResponse extends GenericServerResponse {
    /**
     * If the reply has no swappableEmployees key, Gson leaves this null.
     */
    @SerializedName ("swappableEmployees")
    private SwappableEmployeesWrapper mSwappableEmployeesWrapper;

    public SwappableEmployeesWrapper getSwappableEmployeesWrapper() {
        return mSwappableEmployeesWrapper;
    }

    public void setSwappableEmployeesWrapper(SwappableEmployeesWrapper swappableEmployeesWrapper) {
        mSwappableEmployeesWrapper = swappableEmployeesWrapper;
    }
}
