/*
 * Two constants that tag an auction by the API call that produced it.
 */
package com.calbeno.verintsdk.model.response.auction;

public enum MyAuctionTypeByApiCall {
    FROM_GET_MY_REQUESTS, FROM_GET_MY_AUCTIONS
}
