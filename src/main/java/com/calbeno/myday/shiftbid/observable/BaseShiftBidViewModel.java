/*
 * Common base for shift bid view models. It requires a listener, reads the listener's bindable
 * once and keeps it, and passes cancel clicks back to the listener.
 */
package com.calbeno.myday.shiftbid.observable;

import androidx.databinding.Bindable;

import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.shiftbid.listener.IBaseShiftBidListener;
import com.calbeno.myday.shiftbid.model.ShiftBidBindable;

public class BaseShiftBidViewModel<T extends IBaseShiftBidListener> extends BaseViewModel {

    protected T mListener;
    protected final ShiftBidBindable mShiftBidBindable;

    public BaseShiftBidViewModel(T listener) {
        // A null listener is rejected here, so later calls on mListener need no check.
        if (listener == null) {
            throw new IllegalArgumentException("Provided listener is null");
        }
        mListener = listener;
        // Read once and kept in a final field, so the view model never sees a different bindable
        // that the listener might return later.
        mShiftBidBindable = mListener.getShiftBidBindable();
    }

    public void onCancelClicked() {
        mListener.onCancel();
    }

    @Bindable
    public ShiftBidBindable getShiftBidBindable() {
        return mShiftBidBindable;
    }

}
