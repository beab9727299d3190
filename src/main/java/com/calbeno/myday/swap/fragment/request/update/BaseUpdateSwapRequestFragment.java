/*
 * Base for the swap-request update screens. On attach it casts the host context to
 * UpdateSwapRequestCallback and keeps it in a field until detach, and onCancel forwards to that
 * stored callback. The nested interface adds onExecuteSwapRequestUpdate to the listener methods,
 * so any activity hosting a subclass must implement it.
 */
package com.calbeno.myday.swap.fragment.request.update;

import android.content.Context;

import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.swap.listener.UpdateSwapRequestListener;
import com.calbeno.myday.swap.model.SwapRequestWrapper;

public class BaseUpdateSwapRequestFragment extends BaseFragment implements UpdateSwapRequestListener {

    protected UpdateSwapRequestCallback mUpdateSwapRequestCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        registerListener(context);
    }

    @Override
    public void onDetach() {
        unregisterListener();
        super.onDetach();
    }

    private void registerListener(Context context) {
        try {
            // If the host does not implement the callback, attach fails here and the error names
            // the interface, instead of failing later on first use.
            mUpdateSwapRequestCallback = (UpdateSwapRequestCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Provided context can't be casted to " + UpdateSwapRequestCallback.class.getSimpleName());
        }
    }

    private void unregisterListener() {
        // Cleared on detach so the fragment keeps no reference to the old host; onCancel depends
        // on running only between attach and detach, while the field is set.
        mUpdateSwapRequestCallback = null;
    }

    @Override
    public void onCancel() {
        mUpdateSwapRequestCallback.onCancel();
    }


    //region UpdateSwapRequestCallback Interface
    public interface UpdateSwapRequestCallback extends UpdateSwapRequestListener {
        void onExecuteSwapRequestUpdate(SwapRequestWrapper swapRequestWrapper);
    }
    //endregion
}
