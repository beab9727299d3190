/*
 * Row holder for a shift bid header item that binds its root view with data binding once and
 * exposes the generated binding for the adapter.
 */
package com.calbeno.myday.shiftbid.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.databinding.ShiftBidHeaderItemBinding;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    private ShiftBidHeaderItemBinding mBinding;

    public HeaderViewHolder(View root) {

        super(root);

        mBinding = DataBindingUtil.bind(root);
    }

    public ShiftBidHeaderItemBinding getBinding() {

        return mBinding;
    }
}
