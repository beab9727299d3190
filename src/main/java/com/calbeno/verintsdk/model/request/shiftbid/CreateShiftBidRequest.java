/*
 * Builds a POST request that creates a shift bid. It sets every field BaseShiftBidRequest writes
 * into the body except the bid ID, which stays null so no "id" key is sent. The primitive
 * arguments are boxed into the base class's Integer fields.
 */
package com.calbeno.verintsdk.model.request.shiftbid;

import com.calbeno.verintsdk.manager.WFODataApi;

import java.util.List;

public class CreateShiftBidRequest extends BaseShiftBidRequest {

    /**
     * Instantiate a {@link CreateShiftBidRequest}.
     */
    public CreateShiftBidRequest(int auctionId, boolean bonusUsed, String name, int preference, List<Integer> shiftIds, int shiftBidderId, String comment) {
        super(WFODataApi.TaskType.CREATE_SHIFT_BID);

        mAuctionId = auctionId;
        mBonusUsed = bonusUsed;
        mName = name;
        mPreference = preference;
        mShiftIds = shiftIds;
        mShiftBidderId = shiftBidderId;
        mComment = comment;
    }

    @Override
    public String getUrl() {
        return buildUrl(
                "wfo/rest/rm-api",
                "shiftbidding/createRequest"
        );
    }

}
