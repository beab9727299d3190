/*
 * Top of the push-notification model: Gson fills its single field from the JSON key data, which
 * holds the MessageNotification wrapping the attributes.
 */
package com.calbeno.verintsdk.model.response.message.notification;

import com.google.gson.annotations.SerializedName;

/**
 * Message response related to a push notification.
 */
public class NotificationResponse {

    @SerializedName("data")
    private MessageNotification mMessageNotification;

    public MessageNotification getMessageNotification() {
        return mMessageNotification;
    }

    public void setMessageNotification(MessageNotification notification) {
        this.mMessageNotification = notification;
    }



}
