package com.calbeno.verintsdk.model.request;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.request.SwapRequestResponse;

/**
 * A Get request use to send a Get Request to the server
 */
public class GetSwapRequestByIdRequest extends BaseGetRequest<SwapRequestResponse> {

    private int mId;

    /**
     * Class constructor
     *
     * @param id represent the swap request shift id
     */
    public GetSwapRequestByIdRequest(int id) {
        super(WFODataApi.TaskType.GET_CUSTOM_SHIFT_BY_ID, SwapRequestResponse.class);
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
        return buildUrl("wfo", "rest", "wfm-rm", "v1", "shift-swap-requests", String.valueOf(mId));
    }

    /**
     * Setter method
     *
     * @param id represent the swap request shift id
     */
    public void setId(int id) {
        mId = id;
    }

}
