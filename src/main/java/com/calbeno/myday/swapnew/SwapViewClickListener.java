/*
 * Callback for edit and plain clicks on a swap item.
 */
package com.calbeno.myday.swapnew;

public interface SwapViewClickListener {
    void onSwapItemEditClicked(SwapItemViewModel viewModel);
    void onSwapItemClicked(SwapItemViewModel viewModel);
}
