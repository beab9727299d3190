/*
 * Builds a PUT request that sets the status of one notification for an employee and expects a
 * MessageResponse back. The URL is a fixed "status" endpoint, so the message ID travels only in
 * the JSON body, as data.id. getBody nests the values as data, then attributes, and always sends
 * the notification type "MOBILE".
 */
package com.calbeno.verintsdk.model.request.message;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BasePutRequest;
import com.calbeno.verintsdk.model.response.message.MessageResponse;
import com.calbeno.verintsdk.model.response.message.MessageStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateMessageStatusRequest extends BasePutRequest<JSONObject, MessageResponse> {

     private int mEmployeeId;

     private int mMessageId;

     private MessageStatus mMessageStatus;

    public UpdateMessageStatusRequest() {
        super(WFODataApi.TaskType.UPDATE_MESSAGE_STATUS, MessageResponse.class);
    }

    public UpdateMessageStatusRequest(int employeeId, int messageId, MessageStatus messageStatus) {
        this();
        mEmployeeId = employeeId;
        mMessageId = messageId;
        mMessageStatus = messageStatus;
    }

    @Override
    public String getUrl() {
        return buildUrl(
                "wfo",
                "notifications-api",
                "notifications",
                "status"
        );
    }

    @Override
    public JSONObject getBody() {
        // The three objects are linked before they are filled, which works because put stores the
        // object itself. For example, message 7 and employee 3 give
        // {"data":{"id":7,"type":"status","attributes":{"employeeId":3,"notificationType":"MOBILE","status":…}}},
        // where status is the MessageStatus toString() text.
        JSONObject jsonObject = new JSONObject();
        JSONObject data = new JSONObject();
        JSONObject attributes = new JSONObject();
        try {
            jsonObject.put("data", data);
            data.put("id", mMessageId);
            data.put("type", "status");
            data.put("attributes", attributes);
            attributes.put("employeeId", mEmployeeId);
            attributes.put("notificationType", "MOBILE");
            attributes.put("status", mMessageStatus.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
