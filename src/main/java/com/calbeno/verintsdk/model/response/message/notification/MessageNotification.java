/*
 * Wraps the attributes object and forms the middle layer of the path from NotificationResponse's
 * data, through attributes, to the Attributes fields.
 */
package com.calbeno.verintsdk.model.response.message.notification;

import com.google.gson.annotations.SerializedName;

/**
 * Data class for messageNotification object.
 */
public class MessageNotification {

    @SerializedName("attributes")
    private Attributes mAttributes;

    public Attributes getAttributes() {
        return mAttributes;
    }

    public void setAttributes(Attributes attributes) {
        this.mAttributes = attributes;
    }
}
