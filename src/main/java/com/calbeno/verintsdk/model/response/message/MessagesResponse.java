/*
 * Server response whose data key holds a collection of messages, read by Gson as Message entities
 * alongside the shared GenericServerResponse fields.
 */
package com.calbeno.verintsdk.model.response.message;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

import java.util.Collection;

public class MessagesResponse extends GenericServerResponse {

    @SerializedName ("data")
    private Collection<Message> mMessages;

    public Collection<Message> getMessages () {
        return mMessages;
    }

    // -------------------------------------------------------------------------

    public void setMessages (Collection<Message> messages) {
        mMessages = messages;
    }
}
