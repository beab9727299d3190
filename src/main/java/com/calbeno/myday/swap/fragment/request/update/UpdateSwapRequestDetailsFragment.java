/*
 * Shows a read-only preview of the swap request being updated and sets the action bar title to
 * either shift swap or day-off swap. The view model is built from the wrapper held by the host
 * through the inherited mSwapRequestCallback. Once the view exists, the title is pushed to the
 * host, but only if the host implements AdjustActionBarTitleListener.
 */
package com.calbeno.myday.swap.fragment.request.update;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.calbeno.myday.R;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.listener.AdjustActionBarTitleListener;
import com.calbeno.myday.swap.fragment.request.SwapRequestPreviewBaseFragment;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.SwapRequestDataHelper;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

public class UpdateSwapRequestDetailsFragment extends SwapRequestPreviewBaseFragment<UpdateSwapRequestDetailsViewModel> {

    //region 'New instance' constructor
    public static BaseFragment newInstance() {
        return new UpdateSwapRequestDetailsFragment();
    }
    //endregion

    private AdjustActionBarTitleListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The title listener is optional: a host without it leaves mListener null and the title
        // unchanged, unlike the required swap callback.
        if (context instanceof AdjustActionBarTitleListener) {
            mListener = (AdjustActionBarTitleListener) context;
        }
    }

    @Override
    protected UpdateSwapRequestDetailsViewModel createViewModel() {
        // The view model gets the same wrapper the host callback returns, so both work on the
        // request the host currently holds.
        SwapRequestWrapper swapRequestWrapper = mSwapRequestCallback.getSwapRequestWrapper();
        return new UpdateSwapRequestDetailsViewModel(this, swapRequestWrapper);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adjustTitle();
    }

    private void adjustTitle() {
        // Each link of the chain is checked, so a missing callback, wrapper or request leaves the
        // title as it was.
        if (mSwapRequestCallback != null && mSwapRequestCallback.getSwapRequestWrapper() != null &&
                mSwapRequestCallback.getSwapRequestWrapper().getSwapRequest() != null) {
            SwapRequestEntity swapRequestEntity = mSwapRequestCallback.getSwapRequestWrapper().getSwapRequest();
            // The choice depends on the logged-in user's id as well as the request; true selects
            // R.string.shift_swap and false selects R.string.day_off_swap.
            boolean isShiftSwap = SwapRequestDataHelper.isShiftSwap(CalbenoLoginHelper.getUserId(), swapRequestEntity);
            int stringId = isShiftSwap ? R.string.shift_swap : R.string.day_off_swap;
            if (mListener != null) {
                mListener.onAdjustActionBarTitle(StringUtils.getStringFromRes(stringId));
            }
        }
    }
}
