package com.calbeno.myday.swapnew.scope.event;

import java.util.Date;

/**
 * Passes data about which date is selected for a swap request and whether the swap is one-way.
 */
public class SwapEditEventData {

    /**
     * The Date is stored and returned without copying, so any holder's changes show everywhere.
     */
    private final Date mDate;
    private final boolean mIsOneWaySwap;

    public SwapEditEventData(Date date, boolean isOneWaySwap) {
        mDate = date;
        mIsOneWaySwap = isOneWaySwap;
    }

    public Date getDate() {
        return mDate;
    }

    public boolean isOneWaySwap() {
        return mIsOneWaySwap;
    }
}
