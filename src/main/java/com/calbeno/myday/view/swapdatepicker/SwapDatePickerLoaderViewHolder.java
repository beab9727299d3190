/*
 * Holder for the loading row that SwapDatePickerAdapter shows for a null list entry; the layout is
 * static, so binding does nothing.
 */
package com.calbeno.myday.view.swapdatepicker;

import com.calbeno.myday.databinding.LayoutSwapDatePickerLoaderBinding;
import com.calbeno.myday.swap.model.SwapDatePickerItem;

public class SwapDatePickerLoaderViewHolder extends SwapDatePickerBaseViewHolder {

    private final LayoutSwapDatePickerLoaderBinding mBinding;

    public SwapDatePickerLoaderViewHolder(final LayoutSwapDatePickerLoaderBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    /**
     * Receives null from the adapter, since loader rows have no item.
     */
    public void bind(final SwapDatePickerItem swapDatePickerItem) {
        // noop
    }

}
