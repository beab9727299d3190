/*
 * Overtime status of one interval, read either by Gson from its serialized names or from a raw int
 * through fromValue.
 */
package com.calbeno.verintsdk.model.response.ribbon;

import com.google.gson.annotations.SerializedName;

/**
 * This enum holds types of overtime opportunities possible.
 * Can be over staffing/ under staffing opportunity.
 */
public enum OvertimeOpportunityType {

    @SerializedName(value = "-1") UNDER_STAFFING(-1),
    @SerializedName(value = "0") NOT_OVER_OR_UNDER_STAFFING(0),
    @SerializedName(value = "1") OVER_STAFFING(1),
    @SerializedName(value = "-2147483648") NOT_APPLICABLE(Integer.MIN_VALUE),
    /**
     * UNKNOWN has no serialized name and is the fallback for unmatched ints.
     */
    UNKNOWN(-9);

    private int mValue = -1;

    OvertimeOpportunityType(int pValue) {
        this.mValue = pValue;
    }

    /**
     * Searches all constants linearly by stored value: fromValue(-1) gives UNDER_STAFFING, while
     * fromValue(5) finds no match and gives UNKNOWN.
     */
    public static OvertimeOpportunityType fromValue(int pValue) {
        for (OvertimeOpportunityType e : values()) {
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
        return "OvertimeOpportunityType{" +
                "mValue=" + mValue +
                '}';
    }
}
