package com.calbeno.myday.listener;

import com.calbeno.myday.manager.DataManager;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * An {@link DataManager.OnDataReceivedListener} implementation that verifies that
 * all data is taken into account when returned from a RequestFragment. In some cases,
 * pieces of this data are not needed, so we need a mechanism to filter it out
 */
public abstract class OnMyRequestGenericDataReceivedListener implements DataManager.OnDataReceivedListener<MyRequestGeneric> {
    /**
     * Final, so subclasses receive only the three split lists through the abstract overload.
     */
    @Override
    public final void onSuccess(List<MyRequestGeneric> response, Object... optional) {
        List<MyRequestGeneric> genericRequests;
        List<MyAuction> auctionPostings;
        List<MyAuction> myRequestsPostings;

        genericRequests = new ArrayList<>();

        auctionPostings = new ArrayList<>();
        myRequestsPostings = new ArrayList<>();

        if (response != null) {
            // This aliases the caller's list, so removing auctions below changes it too. On null,
            // the fresh empty list is passed on instead.
            genericRequests = response;

            ListIterator<MyRequestGeneric> iterator = genericRequests.listIterator();
            while (iterator.hasNext()) {
                MyRequestGeneric request = iterator.next();
                // Auctions are split by origin and taken out of the generic list. For example,
                // [timeOff, auction(mine), auction(other)] becomes generic [timeOff],
                // auctionPostings [auction(other)] and myRequestsPostings [auction(mine)].
                if (request instanceof MyAuction) {
                    MyAuction auction = (MyAuction) request;
                    if (auction.isAuctionFromMyRequestsApiCall()) {
                        myRequestsPostings.add(auction);
                    } else {
                        auctionPostings.add(auction);
                    }
                    iterator.remove();
                }
            }
        }

        // All three lists are non-null here, though any of them may be empty.
        onSuccess(genericRequests,auctionPostings, myRequestsPostings);
    }

    /**
     *
     * @param genericRequests will be non null. This can be an empty container if there is an error
     *                        or no results were found
     * @param auctionPostings will be non null. This can be an empty container if there is an error
     *                        or no results were found
     * @param myRequestsPostings will be non null. This can be an empty container if there is an error
     *                        or no results were found
     */
    public abstract void onSuccess(List<MyRequestGeneric> genericRequests, List<MyAuction> auctionPostings,
                                   List<MyAuction> myRequestsPostings);
}
