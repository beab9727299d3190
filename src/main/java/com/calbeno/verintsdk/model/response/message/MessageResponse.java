/*
 * Server response whose data key holds a single message, read by Gson straight into a Message
 * entity on top of the shared GenericServerResponse fields.
 */
package com.calbeno.verintsdk.model.response.message;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

public class MessageResponse extends GenericServerResponse {

    @SerializedName ("data")
    private Message mMessage;

    // -------------------------------------------------------------------------

    public Message getMessage () {
        return mMessage;
    }

    // -------------------------------------------------------------------------

    public void setMessage (Message message) {
        mMessage = message;
    }
}
