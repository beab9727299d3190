/*
 * Row holder for a combo-shift list item that binds its root view with data binding once and hands
 * out that generated binding for the adapter to fill.
 */
package com.calbeno.myday.shiftbid.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.databinding.ShiftBidComboshiftListItemBinding;

public class ComboShiftViewHolder extends RecyclerView.ViewHolder {

    private ShiftBidComboshiftListItemBinding mBinding;

    public ComboShiftViewHolder(View root) {

        super(root);

        mBinding = DataBindingUtil.bind(root);
    }

    public ShiftBidComboshiftListItemBinding getBinding() {

        return mBinding;
    }
}
