/*
 * Maps swap-type strings to constants: Gson uses the SerializedName values for the two named
 * types, while fromString compares stored values null-safely and returns UNKNOWN for null or
 * unmatched text.
 */
package com.calbeno.verintsdk.model.response.request;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public enum SwapType {
    UNKNOWN("Unknown"),
    @SerializedName("one-way")
    ONE_WAY("one-way"),
    @SerializedName("two-way")
    TWO_WAY("two-way");

    private String mValue;

    SwapType(String value) {
        mValue = value;
    }

    public static SwapType fromString(String swapType) {
        for (SwapType t : SwapType.values()) {
            boolean match = TextUtils.equals(t.mValue,swapType);
            if (match) {
                return t;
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
}
