/*
 * Base for the shift bid screens. It requires the hosting context to implement IShiftBidCallback
 * and forwards bid lookup and cancel to that host. Subclasses therefore read the host's
 * ShiftBidBindable and send create or update requests through the same callback. It also wires the
 * shared shift bid toolbar, choosing between the cancel and back buttons by whether the bid is
 * editable.
 */
package com.calbeno.myday.shiftbid.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calbeno.myday.databinding.ToolbarShiftBidBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.shiftbid.listener.IBaseShiftBidListener;
import com.calbeno.myday.shiftbid.model.ShiftBidBindable;

public class BaseShiftBidFragment extends BaseFragment implements IBaseShiftBidListener {

    public interface IShiftBidCallback extends IBaseShiftBidListener {
        void onExecuteShiftBidCreate(ShiftBidBindable shiftBidRequest);

        void onExecuteShiftBidUpdate(ShiftBidBindable shiftBidRequest);
    }

    protected IShiftBidCallback mShiftBidCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails when the host does not implement the callback; the rethrow adds the
            // host's description to the message.
            mShiftBidCallback = (IShiftBidCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ITimeOffRequestCallback");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so getShiftBidBindable and onCancel must only run while attached;
        // otherwise they dereference a null callback.
        mShiftBidCallback = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    public void customizeToolbar(View view) {
        super.customizeToolbar(view);
        if(view != null) {
            // Binds the already inflated toolbar view. Both buttons run the same cancel action and
            // differ only in visibility.
            ToolbarShiftBidBinding binding = DataBindingUtil.bind(view);

            // Editable bids show the cancel button, read-only bids show the back button
            binding.ivShiftBidToolbarCancel.setOnClickListener(view1 -> onCancel());
            binding.ivShiftBidToolbarCancel.setVisibility(getShiftBidBindable().isEditable() ? View.VISIBLE : View.GONE);

            binding.ivShiftBidToolbarBack.setOnClickListener(view1 -> onCancel());
            binding.ivShiftBidToolbarBack.setVisibility(getShiftBidBindable().isEditable() ? View.GONE : View.VISIBLE);
        }
    }

    public static String getFragmentManagerTag() {
        // Uses the base class's simple name, so every subclass shares the same tag.
        return BaseShiftBidFragment.class.getSimpleName();
    }

    @Override
    public ShiftBidBindable getShiftBidBindable() {
        return mShiftBidCallback.getShiftBidBindable();
    }

    @Override
    public void onCancel() {
        mShiftBidCallback.onCancel();
    }
}
