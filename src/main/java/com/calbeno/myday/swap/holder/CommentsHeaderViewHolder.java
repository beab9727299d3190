/*
 * Holder for the comments section header; onBind hands the caption string to the layout's
 * data-binding variable, which the layout renders.
 */
package com.calbeno.myday.swap.holder;

import com.calbeno.myday.databinding.LayoutSrCommentsHeaderBinding;

public class CommentsHeaderViewHolder extends BindingViewHolder<String, LayoutSrCommentsHeaderBinding> {

    public CommentsHeaderViewHolder(LayoutSrCommentsHeaderBinding binding) {
        super(binding);
    }

    @Override
    public void onBind(String caption) {
        getBinding().setCaption(caption);
    }
}
