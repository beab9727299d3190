package com.calbeno.myday.listener;

import com.calbeno.myday.manager.DataManager;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * An {@link DataManager.OnDataReceivedListener} implementation that verifies that
 * all data is taken into account when returned from a RequestFragment. In some cases,
 * pieces of this data are not needed, so we need a mechanism to filter it out
 */
public abstract class OnSwapPostAndMyAuctionDataReceivedListener implements DataManager.OnDataReceivedListener<MyRequestGeneric> {

    @Override
    public void onSuccess(List<MyRequestGeneric> response, Object... optional) {
        final List<MyAuction> auctionPostings = new ArrayList<>();
        final List<SwapPostingEntity> swapPostings  = new ArrayList<>();
        // With a null response, both lists are delivered empty.
        if (response != null) {
            ListIterator<MyRequestGeneric> iterator = response.listIterator();
            while (iterator.hasNext()) {
                final MyRequestGeneric request = iterator.next();
                // MyAuction is checked first, so an item that is also a SwapPostingEntity lands
                // only in auctionPostings.
                if (request instanceof MyAuction) {
                    final MyAuction auction = (MyAuction) request;
                    auctionPostings.add(auction);
                } else if(request instanceof SwapPostingEntity) {
                    final SwapPostingEntity swapPostingEntity = (SwapPostingEntity) request;
                    swapPostings.add(swapPostingEntity);
                }
                // Every item is removed, including unmatched types, so the caller's list is empty
                // afterwards and must be modifiable.
                iterator.remove();
            }
        }

        onSuccess(auctionPostings, swapPostings);
    }

    /**
     * Callback which will be delivered the data of MyAuction postings and SwapPosting Postings.
     * Any items which are not of the classification of the above MyRequestGeneric subtypes will be
     * excluded and not given to the caller
     *
     * @param auctionPostings will always be non null. This list can be empty if there is an error
     *                        encountered or no results are found
     * @param swapPostings will always be non null. This list can be empty if there is an error
     *                        encountered or no results are found
     */
    public abstract void onSuccess(List<MyAuction> auctionPostings, List<SwapPostingEntity> swapPostings);
}
