/*
 * Connects a fragment to its host activity through SwapPostCallback. On attach the host context is
 * cast to the callback, and on detach the reference is cleared. getShiftSwapBindable and onCancel
 * pass straight through to the host, so they only work while the fragment is attached. Subclasses
 * use the same reference to hand a bindable to the host for create, update or withdraw.
 */
package com.calbeno.myday.swap.fragment;

import android.content.Context;

import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.swap.listener.BaseSwapPostListener;
import com.calbeno.myday.swap.model.SwapPostBindable;

// Base fragment that handles required listeners to work properly
public class BaseSwapPostFragment extends BaseFragment implements BaseSwapPostListener {

    /**
     * Non-null only between onAttach and onDetach, so any call that forwards through it must
     * happen while the fragment is attached.
     */
    protected SwapPostCallback mSwapPostCallback;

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

    @Override
    public SwapPostBindable getShiftSwapBindable() {

        // Throws NullPointerException if called before onAttach or after onDetach.
        return mSwapPostCallback.getShiftSwapBindable();
    }

    @Override
    public void onCancel() {

        mSwapPostCallback.onCancel();
    }

    private void registerListener(Context context) {

        try {
            mSwapPostCallback = (SwapPostCallback) context;
        } catch (ClassCastException e) {
            // Rethrows with the interface name, so a host that does not implement the callback
            // fails at attach time rather than on first use.
            throw new ClassCastException("Provided context can't be casted to "
                    + SwapPostCallback.class.getSimpleName());
        }
    }

    private void unregisterListener(){

        mSwapPostCallback = null;
    }

    /**
     * Implemented by the host activity, which performs the actual create, update and withdraw
     * operations.
     */
    public interface SwapPostCallback extends BaseSwapPostListener {

        void onExecuteSwapPostCreate(SwapPostBindable data);

        void onExecuteSwapPostUpdate(SwapPostBindable data);

        void onExecuteSwapPostWithdraw(SwapPostBindable data);
    }
}
