package com.calbeno.myday.auction.observable;

import androidx.databinding.Bindable;

import com.calbeno.myday.auction.listener.IBaseAuctionListener;
import com.calbeno.myday.auction.model.AuctionBindable;
import com.calbeno.myday.base.BaseViewModel;

/**
 * The Base auction view data bindable.
 *
 * @param <LISTENER> the type parameter
 */
public class BaseAuctionViewModel<LISTENER extends IBaseAuctionListener> extends BaseViewModel {

    /**
     * Never null; the constructor rejects a null listener.
     */
    protected LISTENER mListener;

    /**
     * Instantiates a new Base auction view data bindable.
     *
     * @param listener the listener
     */
    public BaseAuctionViewModel(LISTENER listener) {
        // Fails at construction rather than on the first getAuctionBindable call.
        if (listener == null) {
            throw new IllegalArgumentException("Provided listener is null");
        }
        mListener = listener;
    }

    @Bindable
    public AuctionBindable getAuctionBindable() {
        // Delegates on each call, so bindings see whatever bindable the listener holds at that
        // moment.
        return mListener.getAuctionBindable();
    }

}
