package com.calbeno.verintsdk.model.response.ribbon;

import com.google.gson.annotations.SerializedName;

/**
 * This enum holds types of time off opportunity possible.
 * Can be no requests available, custom shift request available etc.
 */
public enum VoluntaryTimeOffOpportunityType {

    @SerializedName(value = "-1") CUSTOM_SHIFT_REQUEST_POSSIBLE(-1),
    @SerializedName(value = "0") NO_REQUESTS_ARE_AVAILABLE(0),
    /**
     * UNKNOWN has no serialized name. It is the fallback for fromValue.
     */
    @SerializedName(value = "1") OVER_STAFFING(1), UNKNOWN(-9);

    private int mValue = -1;

    VoluntaryTimeOffOpportunityType(int pValue) {
        this.mValue = pValue;
    }

    /**
     * Returns UNKNOWN for any unlisted int, so this method never returns null.
     */
    public static VoluntaryTimeOffOpportunityType fromValue(int pValue) {
        for (VoluntaryTimeOffOpportunityType e : values()) {
            if (e.getValue() == pValue) {
                return e;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return "VoluntaryTimeOffOpportunityType{" +
                "mValue=" + mValue +
                '}';
    }
}
