/*
 * Binds a comment written by the current user into the right-aligned message layout. It shows the
 * comment text, a timestamp with medium date and short time styles, and a fixed localized "you"
 * label instead of the author's name.
 */
package com.calbeno.myday.swap.holder;

import android.view.View;

import com.calbeno.myday.R;
import com.calbeno.myday.databinding.LayoutCommentMessageItemRightBinding;
import com.calbeno.myday.swap.model.CommentInnerModel;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;

public class CommentMineViewHolder extends BindingViewHolder<CommentInnerModel, LayoutCommentMessageItemRightBinding> {

    public CommentMineViewHolder(LayoutCommentMessageItemRightBinding binding) {
        super(binding);
        // Made visible once at creation, since every bind fills the username.
        getBinding().tvMessageUsername.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBind(CommentInnerModel commentInnerModel) {
        getBinding().tvMessageText.setText(commentInnerModel.getComment());
        getBinding().tvMessageDateTime.setText(DateTimeHelper.getInstance().toDateTime(commentInnerModel.getDate(), DateFormat.MEDIUM,
                DateFormat.SHORT));
        getBinding().tvMessageUsername.setText(StringUtils.getStringFromRes(R.string.you_camel_case));
    }

}
