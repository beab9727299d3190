package com.calbeno.myday.auction.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Observable state for one auction and the shift bids being drafted for it.
 */
public class AuctionBindable extends BaseObservable {

    private MyAuction mMyAuction;

    /**
     * Set of shift bids that user tries to create for current auction.
     */
    private List<MyShiftBidRequest> mMyShiftBidRequestList = new ArrayList<>();

    /**
     * Whether the dataset is changed after view holders's drag drop operation.
     */
    private boolean mDataSetChangedAfterDragDrop;

    /**
     * The auction is stored as given and is never replaced afterwards.
     */
    public AuctionBindable(MyAuction myAuction) {
        mMyAuction = myAuction;
    }

    public MyAuction getAuction() {
        return mMyAuction;
    }

    /**
     * Returns the stored list itself, so callers that change it change this object's state.
     */
    public List<MyShiftBidRequest> getMyShiftBidRequestList() {
        return mMyShiftBidRequestList;
    }

    /**
     * Replaces the list reference. Earlier references obtained from the getter no longer reflect
     * this object.
     */
    public void setMyShiftBidRequestList(List<MyShiftBidRequest> myShiftBidRequestList) {
        mMyShiftBidRequestList = myShiftBidRequestList;
    }

    /**
     * Get whether the dataset is changed after view holders's drag drop operation.
     *
     * @return {@code true} if dataset is changed after drag drop operation; {@code false} otherwise
     */
    @Bindable
    public boolean isDataSetChangedAfterDragDrop() {
        return mDataSetChangedAfterDragDrop;
    }

    /**
     * Sets whether the dataset is changed after view holders's drag drop operation.
     *
     * @param dataSetChangedAfterDragDrop {@code true} if dataset is changed after drag drop operation; {@code false} otherwise
     */
    public void setDataSetChangedAfterDragDrop(boolean dataSetChangedAfterDragDrop) {
        // Only stores the flag; this setter raises no property change itself.
        mDataSetChangedAfterDragDrop = dataSetChangedAfterDragDrop;
    }

}
