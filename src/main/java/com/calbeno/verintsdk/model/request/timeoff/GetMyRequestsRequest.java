package com.calbeno.verintsdk.model.request.timeoff;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BaseGetRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestsResponse;

/**
 * Represents the GET_MY_REQUESTS task.
 * <p>
 * When making a request of this type, build-URL paths available to this request are:
 * <li>rm-api/requests/getMyRequests
 * <p>
 * This task includes query parameters for {@link this#mIsIncludeExpired} and {@link this#mTypeFilter}
 * @see BaseGetRequest
 */
public class GetMyRequestsRequest extends BaseGetRequest<MyRequestsResponse> {

    /**
     * Gson writes these fields under "includeExpired" and "type". The Java names can change
     * freely, but the annotation names must stay as they are.
     */
    @SerializedName("includeExpired")
    private boolean     mIsIncludeExpired;
    @SerializedName("type")
    private String      mTypeFilter;

    public GetMyRequestsRequest() {
        this(RequestType.ALL);
    }
    
    public GetMyRequestsRequest(RequestType requestType) {
        super(WFODataApi.TaskType.GET_MY_REQUESTS, MyRequestsResponse.class);
        // Always false; nothing in this class sets it to true.
        mIsIncludeExpired = false;
        mTypeFilter = requestType.mValue;
    }

    @Override
    public String getUrl() {
        return buildUrl("wfo", "rest", "rm-api", "requests/getMyRequests");
    }

    public enum RequestType {
        ALL ("all"),
        SHIFT_BID ("shift-bid"),
        SHIFT_SWAP ("shift-swap"),
        TIME_OFF ("time-off");

        /**
         * This string, not the enum constant name, becomes the type filter; for example, SHIFT_BID
         * is sent as "shift-bid".
         */
        public String mValue;

        RequestType(String value) {
            mValue = value;
        }
    }
}
