/*
 * Delivery states read by Gson from SENT, FAILED or READ, each with a numeric code; UNKNOWN
 * carries code 0 and no serialized name.
 */
package com.calbeno.verintsdk.model.response.message;

import com.google.gson.annotations.SerializedName;

public enum MessageStatus {

    @SerializedName ("SENT")
    SENT(1),

    @SerializedName ("FAILED")
    FAILED(2),

    @SerializedName ("READ")
    READ(3),

    UNKNOWN(0);


    private int mValue;

    MessageStatus (int value) {
        mValue = value;
    }

    public int getValue () {
        return mValue;
    }
}
