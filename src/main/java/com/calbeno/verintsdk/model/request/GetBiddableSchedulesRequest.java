package com.calbeno.verintsdk.model.request;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.request.BiddableSchedulesResponse;

/**
 * A Get request use to send a Get Request to the server
 */
public class GetBiddableSchedulesRequest extends BaseGetRequest<BiddableSchedulesResponse> {

    /**
     * The auction id travels as the "auctionID" parameter, not in the path, so the key spelling
     * must match what the server expects.
     */
    @SerializedName("auctionID")
    @Mandatory
    private int mAuctionId;

    /**
     * Class constructor
     *
     * @param auctionId represent the auction id
     */
    public GetBiddableSchedulesRequest(int auctionId) {
        super(WFODataApi.TaskType.GET_BIDDABLE_SCHEDULES, BiddableSchedulesResponse.class);
        this.mAuctionId = auctionId;
    }

    /**
     * Getter method to get the server url
     *
     * @return String
     */
    @Override
    public String getUrl() {
        // The path is fixed; only the parameter selects the auction.
        return buildUrl("wfo", "rest", "rm-api", "shiftbidding/getBiddableSchedules");
    }

}
