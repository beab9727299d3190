/*
 * Auction status that Gson reads from the JSON strings "1" and "2" as CLOSED and OPEN, with
 * getValue giving the same numbers.
 */
package com.calbeno.verintsdk.model.response.auction;

import com.google.gson.annotations.SerializedName;

public enum MyAuctionStatus {
    @SerializedName("1")
    CLOSED(1),
    @SerializedName("2")
    OPEN(2);

    private int mValue;

    MyAuctionStatus(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
