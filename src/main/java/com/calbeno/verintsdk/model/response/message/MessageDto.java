/*
 * Gson target for one message entry in a server response. The id and type sit at the top level,
 * and every other detail is nested under an attributes object read into MessageAttributesDto.
 */
package com.calbeno.verintsdk.model.response.message;

import com.google.gson.annotations.SerializedName;

public class MessageDto {

    /**
     * A missing id leaves the default 0, since the field is a primitive int.
     */
    @SerializedName ("id")
    private int    mId;

    /**
     * Null when the entry has no attributes key, so callers must check it before reading through
     * it.
     */
    @SerializedName ("attributes")
    private MessageAttributesDto mMessageAttributesDto;

    /**
     * Kept as a plain string, and nothing here restricts its values.
     */
    @SerializedName ("type")
    private String mType;

    // -------------------------------------------------------------------------

    public int getId () {
        return mId;
    }

    // -------------------------------------------------------------------------

    public MessageAttributesDto getMessageAttributesDto () {
        return mMessageAttributesDto;
    }

    // -------------------------------------------------------------------------

    public String getType () {
        return mType;
    }

    // -------------------------------------------------------------------------

    public void setId (int id) {
        mId = id;
    }

    // -------------------------------------------------------------------------

    public void setMessageAttributesDto (MessageAttributesDto messageAttributesDto) {
        mMessageAttributesDto = messageAttributesDto;
    }

    // -------------------------------------------------------------------------

    public void setType (String type) {
        mType = type;
    }

    // -------------------------------------------------------------------------

    @Override
    public String toString () {
        return "MessageDto{" +
                "mId=" + mId +
                ", mType='" + mType + '\'' +
                ", mMessageAttributesDto=" + mMessageAttributesDto +
                '}';
    }
}
