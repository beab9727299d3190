/*
 * Maps the server's severity codes "0" to "3" onto four constants through Gson annotations;
 * MessageEntity uses it as its type.
 */
package com.calbeno.verintsdk.model.response.customshift;

import com.google.gson.annotations.SerializedName;

public enum ErrorSeverityType {

    @SerializedName("0") INFO,         // 0
    @SerializedName("1") INSTRUCTION,  // 1
    @SerializedName("2") WARNING,      // 2
    @SerializedName("3") ERROR;        // 3

    /**
     * Returns the constant's name, such as WARNING, not the annotated code "2" that Gson reads and
     * writes.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
