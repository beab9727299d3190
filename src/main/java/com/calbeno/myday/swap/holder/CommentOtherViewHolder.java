/*
 * Binds another participant's comment into the left-aligned message layout, showing the text, a
 * medium-date short-time timestamp and the author name taken from the model.
 */
package com.calbeno.myday.swap.holder;

import android.view.View;

import com.calbeno.myday.databinding.LayoutCommentMessageItemLeftBinding;
import com.calbeno.myday.swap.model.CommentInnerModel;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;

public class CommentOtherViewHolder extends BindingViewHolder<CommentInnerModel, LayoutCommentMessageItemLeftBinding> {

    public CommentOtherViewHolder(LayoutCommentMessageItemLeftBinding binding) {
        super(binding);
        // Shown once here because every onBind sets the name; a null name displays as an empty
        // label.
        getBinding().tvMessageUsername.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBind(CommentInnerModel commentInnerModel) {
        getBinding().tvMessageText.setText(commentInnerModel.getComment());
        getBinding().tvMessageDateTime.setText(DateTimeHelper.getInstance().toDateTime(commentInnerModel.getDate(), DateFormat.MEDIUM,
                DateFormat.SHORT));
        getBinding().tvMessageUsername.setText(commentInnerModel.getName());
    }

}
