/*
 * Preview view model for the update-details screen; it passes the listener and wrapper straight to
 * SwapRequestPreviewFragmentViewModel and adds nothing, giving the details fragment its own type
 * parameter.
 */
package com.calbeno.myday.swap.fragment.request.update;

import com.calbeno.myday.swap.fragment.request.SwapRequestPreviewFragmentViewModel;
import com.calbeno.myday.swap.model.SwapRequestWrapper;

public class UpdateSwapRequestDetailsViewModel extends SwapRequestPreviewFragmentViewModel {

    public UpdateSwapRequestDetailsViewModel(PreviewVVMListener previewVVMListener, SwapRequestWrapper swapRequestWrapper) {
        super(previewVVMListener, swapRequestWrapper);
    }

}
