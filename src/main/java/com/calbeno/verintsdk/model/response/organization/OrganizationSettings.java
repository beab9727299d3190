/*
 * Maps a flat organization settings object from JSON: a numeric id plus two flags saying whether
 * partial shift pickup and partial shift swap are allowed.
 */
package com.calbeno.verintsdk.model.response.organization;

import com.google.gson.annotations.SerializedName;

/**
 * Organization settings to help determine what requests
 * the organization allows to be edited / created.
 */
public class OrganizationSettings {

    @SerializedName("id")
    private int mId;

    /**
     * The flags are primitive booleans, so a JSON body lacking these keys leaves them false rather
     * than null; the id likewise stays 0 when absent.
     */
    @SerializedName("allowPartialShiftPickup")
    private boolean mAllowPartialShiftPickup;

    @SerializedName("allowPartialShiftSwap")
    private boolean mAllowPartialShiftSwap;

    public int getId() {
        return mId;
    }

    public boolean isAllowPartialShiftPickup() {
        return mAllowPartialShiftPickup;
    }

    public boolean isAllowPartialShiftSwap() {
        return mAllowPartialShiftSwap;
    }

    public void setAllowPartialShiftPickup(boolean allowPartialShiftPickup) {
        this.mAllowPartialShiftPickup = allowPartialShiftPickup;
    }

    public void setAllowPartialShiftSwap(boolean allowPartialShiftSwap) {
        this.mAllowPartialShiftSwap = allowPartialShiftSwap;
    }

    public void setId(int id) {
        this.mId = id;
    }

}
