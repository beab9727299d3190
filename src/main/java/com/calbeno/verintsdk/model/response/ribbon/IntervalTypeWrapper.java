/*
 * Enum whose Gson names map the JSON values -1, 0, 1 and the int minimum to constants; each keeps
 * that number in mValue, which toString prints instead of the constant name.
 */
package com.calbeno.verintsdk.model.response.ribbon;

import com.google.gson.annotations.SerializedName;

/**
 * This wrapper holds types of opportunities.
 * Can be overtime opportunity or time off opportunity.
 */
@SuppressWarnings("unused")
public enum IntervalTypeWrapper {

    @SerializedName(value = "-1") MINUS_ONE(-1),
    @SerializedName(value = "0") ZERO(0),
    @SerializedName(value = "1") ONE(1),
    /**
     * -2147483648 is Integer.MIN_VALUE written out, so the serialized name and the stored value
     * agree.
     */
    @SerializedName(value = "-2147483648") MIN_INTEGER(Integer.MIN_VALUE);

    private int mValue = -1;

    private OvertimeOpportunityType mOvertimeOpportunityType;
    private VoluntaryTimeOffOpportunityType mVoluntaryTimeOffOpportunityType;

    IntervalTypeWrapper(int pValue) {
        this.mValue = pValue;
    }

    @Override
    public String toString() {
        return "IntervalTypeWrapper{" +
                "mValue=" + mValue +
                '}';
    }
}
