/*
 * Priority levels read by Gson from their names, each with a numeric code from getValue; UNKNOWN,
 * with code 0, has no serialized name of its own.
 */
package com.calbeno.verintsdk.model.response.message;

import com.google.gson.annotations.SerializedName;

public enum MessagePriority {

    @SerializedName ("CONFIDENTIAL")
    CONFIDENTIAL(1),

    @SerializedName ("NORMAL")
    NORMAL(2),

    @SerializedName ("HIGH")
    HIGH(3),

    UNKNOWN(0);


    private int mValue;

    MessagePriority (int value) {
        mValue = value;
    }

    public int getValue () {
        return mValue;
    }
}
