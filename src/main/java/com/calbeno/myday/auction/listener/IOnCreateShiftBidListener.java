package com.calbeno.myday.auction.listener;

/**
 * Adds a request to open the shift bid screen to the auction listener contract.
 */
public interface IOnCreateShiftBidListener extends IBaseAuctionListener {

    /**
     * Request to start the shift bid activity for result.
     */
    void onStartShiftBidActivityForResultRequest();

}
