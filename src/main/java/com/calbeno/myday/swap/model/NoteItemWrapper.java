/*
 * Wraps one of three kinds of note entry so a single list can hold them all: a shift period, a
 * generic request, or a swap request with one of its inner items. Each constructor fills only its
 * own fields and leaves the rest null or false, and the is-methods tell the kind by testing which
 * field is non-null.
 */
package com.calbeno.myday.swap.model;

import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

public class NoteItemWrapper {

    private TimePeriod mShift;
    private boolean mMyShift;

    private MyRequestGeneric mRequestGeneric;

    private SwapRequestEntity mSwapRequest;
    private ShiftSwapItemEntity mSwapRequestInnerItem;

    public NoteItemWrapper(boolean myShift, TimePeriod shift) {
        mMyShift = myShift;
        mShift = shift;
    }

    public NoteItemWrapper(MyRequestGeneric requestGeneric) {
        mRequestGeneric = requestGeneric;
    }

    public NoteItemWrapper(SwapRequestEntity swapRequest, ShiftSwapItemEntity swapRequestInnerItem) {
        mSwapRequest = swapRequest;
        mSwapRequestInnerItem = swapRequestInnerItem;
    }

    public boolean isShift() {
        return mShift != null;
    }

    public boolean isMyShift() {
        return mMyShift;
    }

    public boolean isRequestGeneric() {
        return mRequestGeneric != null;
    }

    /**
     * Tests the inner item, not the parent request, so a wrapper built with a null inner item
     * reports false here.
     */
    public boolean isSwapRequestInnerItem() {
        return mSwapRequestInnerItem != null;
    }

    public TimePeriod getShift() {
        return mShift;
    }

    public MyRequestGeneric getRequestGeneric() {
        return mRequestGeneric;
    }

    public SwapRequestEntity getSwapRequest() {
        return mSwapRequest;
    }

    public ShiftSwapItemEntity getSwapRequestInnerItem() {
        return mSwapRequestInnerItem;
    }
}
