/*
 * Pickup-selection screen used to respond to a swap request. It reuses
 * SwapRequestSelectPickupFragment but supplies UpdateSwapRequestRespondViewModel, built from the
 * host's wrapper. The title listener is taken from the host at attach when available, and the
 * respond title is set before the view is inflated.
 */
package com.calbeno.myday.swap.fragment.request.update;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbeno.myday.R;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.listener.AdjustActionBarTitleListener;
import com.calbeno.myday.swap.fragment.request.SwapRequestSelectPickupFragment;
import com.calbeno.myday.swap.fragment.request.SwapRequestSelectPickupFragmentViewModel;
import com.calbeno.myday.util.StringUtils;

public class UpdateSwapRequestRespondFragment extends SwapRequestSelectPickupFragment {

    private AdjustActionBarTitleListener mListener;

    public static BaseFragment newInstance() {
        return new UpdateSwapRequestRespondFragment();
    }

    @Override
    protected SwapRequestSelectPickupFragmentViewModel createViewModel() {
        // This fragment is passed as the view model's listener together with the host-held
        // wrapper, so the respond rules (send action, fixed pickup period) apply to the inherited
        // screen.
        UpdateSwapRequestRespondViewModel updateSwapRequestRespondViewModel = new UpdateSwapRequestRespondViewModel(this, mSwapRequestCallback.getSwapRequestWrapper());
        return updateSwapRequestRespondViewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AdjustActionBarTitleListener) {
            mListener = (AdjustActionBarTitleListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called before the superclass inflates, so the title is set each time the view is
        // created; with no listener, nothing changes.
        adjustTitle();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void adjustTitle() {
        if (mListener != null) {
            mListener.onAdjustActionBarTitle(StringUtils.getStringFromRes(R.string.respond));
        }
    }
}
