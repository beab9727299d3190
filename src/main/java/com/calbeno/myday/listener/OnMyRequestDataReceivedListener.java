package com.calbeno.myday.listener;

import com.calbeno.myday.manager.DataManager;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;

import java.util.List;
import java.util.ListIterator;

/**
 * An {@link DataManager.OnDataReceivedListener} implementation that verifies that
 * all data is taken into account when returned from a RequestFragment. In some cases,
 * pieces of this data are not needed, so we need a mechanism to filter it out
 */
public abstract class OnMyRequestDataReceivedListener implements DataManager.OnDataReceivedListener<MyRequestGeneric> {

    /**
     * Set once by a constructor; a false flag makes onSuccess drop every item of that type.
     */
    private boolean mReturnTimeOffRequests;
    private boolean mReturnShiftBidRequests;
    private boolean mReturnAuctionRequests;
    private boolean mReturnCustomShiftRequests;

    /*
     * Default Constructor allowing the user to inform each type of MyRequestGeneric to either be returned
     * to the caller of this listener or not.
     *
     * @param returnTimeOffRequests true if this instance should return TimeOffRequests to its caller, false otherwise
     * @param returnShiftBidRequests true if this instance should return ShiftBidRequests to its caller, false otherwise
     * @param returnAuctionRequests true if this instance should return Auction Postings to its caller, false otherwise
     * @param returnCustomShiftRequests true if this instance should return CustomShiftRequests to its caller, false otherwise
     */
    public OnMyRequestDataReceivedListener(boolean returnTimeOffRequests,
                                           boolean returnShiftBidRequests,
                                           boolean returnAuctionRequests,
                                           boolean returnCustomShiftRequests) {
        mReturnTimeOffRequests = returnTimeOffRequests;
        mReturnShiftBidRequests = returnShiftBidRequests;
        mReturnAuctionRequests = returnAuctionRequests;
        mReturnCustomShiftRequests = returnCustomShiftRequests;
    }

    /*
     * Default Constructor specifying that all requests except for Auction Postings should be handled
     * by this callback
     */
    public OnMyRequestDataReceivedListener() {
        // Keeps time-off, shift bid and custom shift requests but filters out auction postings.
        mReturnTimeOffRequests = true;
        mReturnShiftBidRequests = true;
        mReturnAuctionRequests = false;
        mReturnCustomShiftRequests = true;
    }

    /**
     * Filters the caller's list in place, so the list must be modifiable. A null list is left
     * alone. This method is not final, so a subclass that overrides it must call super to get the
     * filtering.
     */
    @Override
    public void onSuccess(List<MyRequestGeneric> dataList, Object... optional) {
        if (dataList != null) {
            // Removal goes through the iterator so the loop can delete while walking without a
            // ConcurrentModificationException.
            ListIterator<MyRequestGeneric> iterator = dataList.listIterator();
            while (iterator.hasNext()) {
                MyRequestGeneric request = iterator.next();

                // If I don't want to return this type of MyRequestGeneric ...
                if (!mReturnTimeOffRequests && request instanceof MyTimeOffRequest) {
                    // remove() may run only once per next(), so each item should match at most one
                    // of these types. Otherwise a second remove throws IllegalStateException.
                    iterator.remove();
                }

                if (!mReturnShiftBidRequests && request instanceof MyShiftBidRequest) {
                    iterator.remove();
                }

                if (!mReturnAuctionRequests && request instanceof MyAuction) {
                    iterator.remove();
                }

                if (!mReturnCustomShiftRequests && request instanceof CustomShiftRequest) {
                    iterator.remove();
                }
            }
        }
    }
}
