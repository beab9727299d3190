/*
 * Fragment for the pickup-selection step of a swap request. It builds its view model from the
 * wrapper held by the swap request callback, binds that view model to the inflated layout, and
 * passes the keyboard's next action back to the callback.
 */
package com.calbeno.myday.swap.fragment.request;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbeno.myday.databinding.FragmentSwapRequestSelectPickupBinding;
import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.swap.model.SwapRequestWrapper;

public class SwapRequestSelectPickupFragment
        extends BaseSwapRequestFragment<SwapRequestSelectPickupFragmentViewModel>
        implements SwapRequestSelectPickupFragmentViewModel.EmployeesVVMListener {
    private FragmentSwapRequestSelectPickupBinding mBinding;

    public static BaseFragment newInstance() {
        return new SwapRequestSelectPickupFragment();
    }

    /**
     * Uses mSwapRequestCallback, so the callback must already be set when the view model is
     * created.
     */
    @Override
    protected SwapRequestSelectPickupFragmentViewModel createViewModel() {
        final SwapRequestWrapper swapRequestWrapper = mSwapRequestCallback.getSwapRequestWrapper();
        final SwapRequestSelectPickupFragmentViewModel swapRequestSelectPickupFragmentViewModel
                = new SwapRequestSelectPickupFragmentViewModel(this, swapRequestWrapper);
        return swapRequestSelectPickupFragmentViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding root is inflated without attaching it to the container, and it is returned
        // in place of the view from super.onCreateView.
        mBinding = FragmentSwapRequestSelectPickupBinding.inflate(inflater, container, false);
        mBinding.setSwapReqSelPickupVM(getViewModel());
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Moving to the next step is left to the callback, which owns the step sequence.
     */
    @Override
    public void onKeyboardNextClick() {
        mSwapRequestCallback.onInnerContentAskedToGoNext();
    }
}
