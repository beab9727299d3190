/*
 * Response model whose JSON "auctions" array Gson fills into a collection of MyAuction objects,
 * alongside the integer status inherited from GenericServerResponse.
 */
package com.calbeno.verintsdk.model.response.auction;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

import java.util.Collection;

public class MyAuctionsResponse extends GenericServerResponse {

    /**
     * Stays null when the JSON has no "auctions" key, because Gson leaves fields unset when their
     * key is missing.
     */
    @SerializedName("auctions")
    private Collection<MyAuction> mMyAuctionsCollection;

    public Collection<MyAuction> getMyAuctionsCollection() {
        return mMyAuctionsCollection;
    }

    public void setMyAuctionsCollection(Collection<MyAuction> myAuctionsCollection) {
        mMyAuctionsCollection = myAuctionsCollection;
    }
}
