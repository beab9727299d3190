/*
 * Holds the attributes block of a push-notification message as Gson maps it. The destinationApp,
 * empID and messageID keys become strings, and the nested data and notification objects become
 * Data and Notification instances. Each field is reached through its plain getter and setter.
 */
package com.calbeno.verintsdk.model.response.message.notification;

import com.google.gson.annotations.SerializedName;

/**
 * Data class for message notification attributes.
 */
public class Attributes {

    @SerializedName("destinationApp")
    private String mDestinationApp;

    /**
     * Filled from the JSON key empID, matched exactly, so a key with other spelling or case leaves
     * this null.
     */
    @SerializedName("empID")
    private String mEmployeeId;

    /**
     * The JSON key is data, the same key NotificationResponse uses for its outer field, one
     * nesting level higher.
     */
    @SerializedName("data")
    private Data mMessageData;

    @SerializedName("messageID")
    private String mMessageId;

    @SerializedName("notification")
    private Notification mMessageNotification;

    public String getDestinationApp() {
        return mDestinationApp;
    }

    public String getEmployeeId() {
        return mEmployeeId;
    }

    public Data getMessageData() {
        return mMessageData;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public Notification getMessageNotification() {
        return mMessageNotification;
    }

    public void setDestinationApp(String destinationApp) {
        this.mDestinationApp = destinationApp;
    }

    public void setEmployeeId(String employeeId) {
        this.mEmployeeId = employeeId;
    }

    public void setMessageData(Data messageData) {
        this.mMessageData = messageData;
    }

    public void setMessageId(String messageId) {
        this.mMessageId = messageId;
    }

    public void setMessageNotification(Notification messageNotification) {
        this.mMessageNotification = messageNotification;
    }
}
