/*
 * Row holder for a multi-shift list item that binds its root view with data binding once and
 * exposes that generated binding for the adapter to fill.
 */
package com.calbeno.myday.shiftbid.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.databinding.ShiftBidMultishiftListItemBinding;

public class MultiShiftViewHolder extends RecyclerView.ViewHolder {

    private ShiftBidMultishiftListItemBinding mBinding;

    public MultiShiftViewHolder(View root) {

        super(root);

        mBinding = DataBindingUtil.bind(root);
    }

    public ShiftBidMultishiftListItemBinding getBinding() {

        return mBinding;
    }
}
