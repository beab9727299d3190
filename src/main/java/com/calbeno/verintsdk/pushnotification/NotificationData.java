package com.calbeno.verintsdk.pushnotification;

import com.google.gson.annotations.SerializedName;

/**
 * Title and body of a push notification, read from the JSON in the "notification" data key or
 * copied from the message's own notification. Either stays null when absent.
 */
public class NotificationData {

    @SerializedName(PushNotificationContract.NotificationDataContract.TITLE)
    private String mTitle;

    @SerializedName(PushNotificationContract.NotificationDataContract.BODY)
    private String mBody;

    public String getBody() {
        return mBody;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public String toString() {
        return "NotificationData{" +
                "mTitle='" + mTitle + '\'' +
                ", mBody='" + mBody + '\'' +
                '}';
    }
}
