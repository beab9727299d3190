/*
 * Names the kind of item being swapped; Gson maps the JSON strings "shift" and "time-off" through
 * the annotations, fromString matches the same strings, and toSwapReadable gives the label shown
 * to users.
 */
package com.calbeno.verintsdk.model.response.request;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public enum ShiftType {
    UNKNOWN("Unknown"),
    @SerializedName("shift") SHIFT("shift"),
    @SerializedName("time-off") TIME_OFF("time-off");

    private String mValue;

    ShiftType(String value) {
        mValue = value;
    }

    /**
     * TextUtils.equals treats two nulls as equal, but no constant holds a null value, so null
     * input falls through to UNKNOWN; the string "Unknown" also maps to UNKNOWN.
     */
    public static ShiftType fromString(String value) {
        ShiftType[] types = ShiftType.values();
        for (ShiftType type : types) {
            if (TextUtils.equals(type.getValue(), value)) {
                return type;
            }
        }

        return UNKNOWN;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return mValue;
    }

    public String toSwapReadable() {
        switch (this) {
            default:
            case UNKNOWN:
                return "(Unknown)";
            case SHIFT:
                return "(Shift Swap)";
            case TIME_OFF:
                return "(Day Off)";
        }
    }
}
