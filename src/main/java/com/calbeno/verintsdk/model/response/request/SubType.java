/*
 * Request subtypes that arrive in JSON as the strings "1", "2", "4" and "8" and are mapped by Gson
 * through the annotations; getValue returns the matching int.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;

public enum SubType {

    /**
     * UNKNOWN has no annotation, so it holds only the -1 value used inside the code.
     */
    UNKNOWN(-1), // Not a true server value.
    @SerializedName("1") REGULAR_NEW_SHIFT(1),
    @SerializedName("2") OVERTIME_NEW_SHIFT(2),
    @SerializedName("4") REGULAR_SHIFT_CHANGE(4),
    @SerializedName("8") OVERTIME_SHIFT_CHANGE(8);

    private int mValue;

    SubType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
