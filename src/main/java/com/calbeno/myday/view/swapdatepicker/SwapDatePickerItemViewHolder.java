/*
 * Shows one swap date picker item through its data binding and passes taps on the row to the click
 * listener the adapter placed on that binding.
 */
package com.calbeno.myday.view.swapdatepicker;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.databinding.LayoutSwapDatePickerItemBinding;
import com.calbeno.myday.swap.model.SwapDatePickerItem;
import com.calbeno.myday.swap.model.SwapDatePickerItemViewModel;

public class SwapDatePickerItemViewHolder extends SwapDatePickerBaseViewHolder {

    private final LayoutSwapDatePickerItemBinding mBinding;

    public SwapDatePickerItemViewHolder(final LayoutSwapDatePickerItemBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public void bind(final SwapDatePickerItem swapDatePickerItem) {
        // Creates a new view model on each bind, so a recycled holder shows only the current item.
        SwapDatePickerItemViewModel viewModel = new SwapDatePickerItemViewModel(swapDatePickerItem);
        mBinding.setMessageViewModel(viewModel);
        // Applies the bound values now instead of on the next frame, so the row has its new
        // content before it is laid out.
        mBinding.executePendingBindings();

        mBinding.eivSwapDatePickerItemEventIndicator.setImage(swapDatePickerItem.getIcon());
        mBinding.eivSwapDatePickerItemEventIndicator.setBadge(swapDatePickerItem.getBadge());

        mBinding.getRoot().setOnClickListener(v -> {
            // The position is read when the tap happens, not at bind time, so it stays correct
            // after rows above are removed. NO_POSITION means the holder is no longer tied to a
            // row.
            int adapterPosition = getAdapterPosition();
            // check if we have a valid position
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            if (mBinding.getOnItemClickListener() != null) {
                mBinding.getOnItemClickListener().onItemClick(v, adapterPosition);
            }
        });
    }

    public LayoutSwapDatePickerItemBinding getBinding() {
        return mBinding;
    }

}
