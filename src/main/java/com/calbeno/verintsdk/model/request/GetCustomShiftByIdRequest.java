package com.calbeno.verintsdk.model.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.customshift.CustomShiftResponse;

/**
 * A Get request use to send a Get Request to the server
 */
public class GetCustomShiftByIdRequest extends BaseGetRequest<CustomShiftResponse> {

    /**
     * Sent as the "id" parameter, not as a path segment. Calling setId after construction changes
     * what the next serialization sends.
     */
    @SerializedName("id")
    @Mandatory
    private int mId;

    /**
     * Class constructor
     *
     * @param id represent the shift id
     */
    public GetCustomShiftByIdRequest(int id) {
        super(WFODataApi.TaskType.GET_CUSTOM_SHIFT_BY_ID, CustomShiftResponse.class);
        this.mId = id;
    }

    /**
     * Getter method
     *
     * @return mId
     */
    public int getId() {
        return mId;
    }

    /**
     * Getter method to get the server url
     *
     * @return String
     */
    @Override
    public String getUrl() {
        // Every shift shares this fixed path; only the "id" parameter picks which one is returned.
        return buildUrl("wfo", "rest", "rm-api", "custshift", "get");
    }

    /**
     * Setter method
     *
     * @param id request shift id
     */
    public void setId(int id) {
        mId = id;
    }

}
