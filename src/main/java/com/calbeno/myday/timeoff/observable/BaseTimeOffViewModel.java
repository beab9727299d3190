/*
 * Keeps the listener a time-off screen is built around and the request bindable taken from it
 * once, at construction, and forwards the cancel click to that listener.
 */
package com.calbeno.myday.timeoff.observable;

import androidx.databinding.Bindable;

import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.timeoff.listener.IBaseTimeOffRequestListener;
import com.calbeno.myday.timeoff.model.TimeOffRequestBindable;

public class BaseTimeOffViewModel<T extends IBaseTimeOffRequestListener> extends BaseViewModel {

    protected final TimeOffRequestBindable mTimeOffRequestBindable;
    protected T mListener;

    public BaseTimeOffViewModel(T listener) {
        // A null listener fails here, so the later mListener calls in this class need no null
        // checks.
        if (listener == null)
            throw new IllegalArgumentException("Provided listener is null");
        mListener = listener;
        // The bindable is fetched only once, so a listener that later returns a different bindable
        // is not picked up.
        mTimeOffRequestBindable = listener.getTimeOffRequestBindable();
    }

    public void onCancelClicked() {
        mListener.onCancel();
    }

    @Bindable
    public TimeOffRequestBindable getTimeOffRequestBindable() {
        return mTimeOffRequestBindable;
    }
}
