/*
 * One server message with its text, an ErrorSeverityType severity and a key, read by Gson from
 * "message", "type" and "key". DetailDataShiftWrapper returns these in its messages list.
 */
package com.calbeno.verintsdk.model.response.customshift;

import com.google.gson.annotations.SerializedName;

public class MessageEntity {
    @SerializedName("message")
    private String mMessage;
    /**
     * A JSON value that matches none of ErrorSeverityType's annotated codes leaves this null under
     * Gson's enum handling, so check it before switching on it.
     */
    @SerializedName("type")
    private ErrorSeverityType mType;
    @SerializedName("key")
    private String mKey;

    public String getKey() {
        return mKey;
    }

    public String getMessage() {
        return mMessage;
    }

    public ErrorSeverityType getType() {
        return mType;
    }

    public void setKey(String key) {
        this.mKey = key;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public void setType(ErrorSeverityType type) {
        this.mType = type;
    }

    @Override
    public String toString() {
        return "MessageEntity{" +
                "mMessage='" + mMessage + '\'' +
                ", mType=" + mType +
                ", mKey='" + mKey + '\'' +
                '}';
    }
}
