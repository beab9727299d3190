package com.calbeno.myday.listener;

/**
 * Meant to be used anywhere in the app to start the {@link com.calbeno.myday.auction.ActivityAuction}
 */
public interface AuctionActivityCallbacks {
    /**
     * Callback method to be invoked when a component wants to launch the ActivityAuction where the
     * request for a new auction posting is created
     *
     * @param code The secondary code for which the Auction Act will return to the previous set
     */
    void onStartAuctionActivityForResult(final int code);
}
