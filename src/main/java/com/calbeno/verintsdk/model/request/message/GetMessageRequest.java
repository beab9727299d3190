/*
 * Builds a GET request for a single notification, typed to MessageResponse under the GET_MESSAGE
 * task type; the message ID is the last path segment after the notifications collection.
 */
package com.calbeno.verintsdk.model.request.message;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BaseGetRequest;
import com.calbeno.verintsdk.model.response.message.MessageResponse;

public class GetMessageRequest extends BaseGetRequest<MessageResponse> {

     private int mMessageId;

    public GetMessageRequest() {
        super(WFODataApi.TaskType.GET_MESSAGE, MessageResponse.class);
    }

    public GetMessageRequest(int messageId) {
        this();
        mMessageId = messageId;
    }

    @Override
    public String getUrl() {
        // If the no-argument constructor was used, the int ID defaults to zero and the segment is
        // "0".
        return buildUrl(
                "wfo",
                "notifications-api",
                "notifications",
                String.valueOf(mMessageId)
        );
    }
}
