/*
 * Adds a preferences-update callback to the base auction listener contract.
 */
package com.calbeno.myday.auction.listener;

public interface IAuctionFragmentListener extends IBaseAuctionListener {

    void onUpdatePreferences();

}
