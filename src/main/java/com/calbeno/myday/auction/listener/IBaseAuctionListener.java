/*
 * Supplies an auction and its bindable wrapper, which BaseAuctionViewModel reads through
 * getAuctionBindable.
 */
package com.calbeno.myday.auction.listener;

import com.calbeno.myday.auction.model.AuctionBindable;
import com.calbeno.verintsdk.model.response.auction.MyAuction;

public interface IBaseAuctionListener {

    AuctionBindable getAuctionBindable();

    MyAuction getAuction();

}
