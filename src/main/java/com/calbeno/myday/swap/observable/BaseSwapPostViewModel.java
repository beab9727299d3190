/*
 * Keeps the listener a swap-post screen model is built with and the SwapPostBindable taken from it
 * once, exposing that object to data binding so every subclass reads and writes the same post
 * state.
 */
package com.calbeno.myday.swap.observable;

import androidx.databinding.Bindable;

import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.swap.listener.BaseSwapPostListener;
import com.calbeno.myday.swap.model.SwapPostBindable;

public class BaseSwapPostViewModel<T extends BaseSwapPostListener> extends BaseViewModel {

    protected T mListener;
    protected final SwapPostBindable mSwapPostBindable;

    /**
     * A null listener throws before any field is set, so the final mSwapPostBindable is always the
     * listener's getShiftSwapBindable result.
     */
    public BaseSwapPostViewModel(T listener) {
        if (listener != null) {
            mListener = listener;
            mSwapPostBindable = mListener.getShiftSwapBindable();
        } else {
            throw new IllegalArgumentException("Provided listener is null");
        }
    }

    @Bindable
    public SwapPostBindable getSwapPostBindable() {
        return mSwapPostBindable;
    }
}
