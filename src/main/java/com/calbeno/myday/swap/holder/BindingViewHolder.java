/*
 * Generic RecyclerView holder that keeps a data-binding object whose root is the item view.
 * Subclasses implement onBind to push one item of type T into the bound views.
 */
package com.calbeno.myday.swap.holder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingViewHolder<T, BindingType extends ViewDataBinding> extends RecyclerView.ViewHolder {

    protected BindingType mBinding;

    public BindingViewHolder(BindingType binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public BindingType getBinding() {
        return mBinding;
    }

    public abstract void onBind(T data);
}
