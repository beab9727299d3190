/*
 * Kinds of message sender. The alert-rule value is written with a space in JSON, and UNKNOWN, with
 * code 0, has no serialized name.
 */
package com.calbeno.verintsdk.model.response.message;

import com.google.gson.annotations.SerializedName;

public enum MessageSourceType {

    @SerializedName ("PERSON")
    PERSON(1),

    @SerializedName ("ALERT RULE")
    ALERT_RULE(2),

    UNKNOWN(0);

    private int mValue;

    MessageSourceType (int value) {
        mValue = value;
    }

    public int getValue () {
        return mValue;
    }
}
