/*
 * Builds a GET request for one employee's notifications, typed to MessagesResponse. Three fields
 * are marked @Mandatory and carry filter-style serialized names: the employee ID, a notification
 * type fixed to "MOBILE", and a source fixed to the PERSON message type value. The URL is the bare
 * notifications collection with no ID segment. Only the employee ID varies between instances.
 */
package com.calbeno.verintsdk.model.request.message;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BaseGetRequest;
import com.calbeno.verintsdk.model.request.Mandatory;
import com.calbeno.verintsdk.model.response.message.MessagesResponse;

public class GetMessagesRequest extends BaseGetRequest<MessagesResponse> {

    @Mandatory
    @SerializedName("employeeId")
    private int mEmployeeId;

    @Mandatory
    @SerializedName("filter[notificationType][EQ]")
    private String mNotificationTypeFilter = "MOBILE";

    @Mandatory
    @SerializedName("filter[source][EQ]")
    private String mFilterSource = WFODataApi.Constants.Message.MessageType.PERSON.getValue();

    public GetMessagesRequest() {
        super(WFODataApi.TaskType.GET_MESSAGES, MessagesResponse.class);
    }

    public GetMessagesRequest(int employeeId) {
        this();
        mEmployeeId = employeeId;
    }

    @Override
    public String getUrl() {
        return buildUrl(
                "wfo",
                "notifications-api",
                "notifications"
        );
    }
}
