/*
 * Maps the notification object within the attributes to its long and short message texts; either
 * stays null when its key is absent from the JSON.
 */
package com.calbeno.verintsdk.model.response.message.notification;

import com.google.gson.annotations.SerializedName;

/**
 * Data class for notification attribute.
 */
public class Notification {

    @SerializedName("longMessage")
    private String mLongMessage;

    @SerializedName("shortMessage")
    private String mShortMessage;

    public String getLongMessage() {
        return mLongMessage;
    }

    public String getShortMessage() {
        return mShortMessage;
    }

    public void setLongMessage(String longMessage) {
        this.mLongMessage = longMessage;
    }

    public void setShortMessage(String shortMessage) {
        this.mShortMessage = shortMessage;
    }
}
