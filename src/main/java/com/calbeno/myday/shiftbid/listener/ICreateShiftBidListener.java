/*
 * Adds a create-bid callback to the base shift bid listener.
 */
package com.calbeno.myday.shiftbid.listener;

public interface ICreateShiftBidListener extends IBaseShiftBidListener {

    void onCreateShiftBid();

}
