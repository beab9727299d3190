/*
 * Defines a parameterless GET call to shiftbidding/getMyAuctions, whose reply is parsed as
 * MyAuctionsResponse under the GET_MY_AUCTIONS task type.
 */
package com.calbeno.verintsdk.model.request.auction;

import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.request.BaseGetRequest;
import com.calbeno.verintsdk.model.response.auction.MyAuctionsResponse;

/**
 * Get my auction shifts request
 * */
public class GetMyAuctionsRequest extends BaseGetRequest<MyAuctionsResponse> {


    /**
     * Default constructor
     */
    public GetMyAuctionsRequest() {
        super(WFODataApi.TaskType.GET_MY_AUCTIONS, MyAuctionsResponse.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUrl() {
        // The last path part is passed as one slash-joined argument, unlike the custom shift
        // requests, which pass custshift and their action separately.
        return buildUrl("wfo", "rest", "rm-api", "shiftbidding/getMyAuctions");
    }

}
