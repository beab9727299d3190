/*
 * Concrete preview fragment whose view model gets this fragment as its listener, together with the
 * swap request wrapper supplied by the host callback.
 */
package com.calbeno.myday.swap.fragment.request;

import com.calbeno.myday.fragment.BaseFragment;
import com.calbeno.myday.swap.model.SwapRequestWrapper;

public class SwapRequestPreviewFragment extends SwapRequestPreviewBaseFragment<SwapRequestPreviewFragmentViewModel> {


    public static BaseFragment newInstance() {
        return new SwapRequestPreviewFragment();
    }

    @Override
    protected SwapRequestPreviewFragmentViewModel createViewModel() {
        // The callback is set in onAttach, which runs before onCreateView calls this method.
        SwapRequestWrapper swapRequestWrapper = this.mSwapRequestCallback.getSwapRequestWrapper();
        return new SwapRequestPreviewFragmentViewModel(this, swapRequestWrapper);
    }

}
