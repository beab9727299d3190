/*
 * Builds a POST request that edits an existing shift bid, setting only the ID, bonus flag, name,
 * preference and comment. The auction, shift list and bidder stay null, so BaseShiftBidRequest
 * leaves those keys out of the body.
 */
package com.calbeno.verintsdk.model.request.shiftbid;

import com.calbeno.verintsdk.manager.WFODataApi;

public class UpdateShiftBidRequest extends BaseShiftBidRequest {

    /**
     * Instantiate a {@link UpdateShiftBidRequest}.
     */
    public UpdateShiftBidRequest(int shiftBidId, boolean bonusUsed, String name, int preference, String comment) {
        super(WFODataApi.TaskType.UPDATE_SHIFT_BID);

        mShiftBidId = shiftBidId;
        mBonusUsed = bonusUsed;
        mName = name;
        mPreference = preference;
        mComment = comment;
    }

    @Override
    public String getUrl() {
        return buildUrl(
                "wfo/rest/rm-api",
                "shiftbidding/editRequest"
        );
    }
}
