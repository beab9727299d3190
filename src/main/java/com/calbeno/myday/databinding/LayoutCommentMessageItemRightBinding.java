/*
 * Abstract binding for the right-side comment message item layout, with the same three TextViews
 * as the left-side item: date-time, text and username. A subclass supplies the views through the
 * constructor. The inflate overloads pass layout_comment_message_item_right to inflateInternal,
 * and bind attaches to a view that has already been inflated. Overloads without a component fall
 * back to DataBindingUtil's default component.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public abstract class LayoutCommentMessageItemRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageDateTime;

  @NonNull
  public final TextView tvMessageText;

  @NonNull
  public final TextView tvMessageUsername;

  /**
   * The views are stored in final fields, so callers reach the message widgets directly through
   * the binding instead of looking them up.
   */
  protected LayoutCommentMessageItemRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessageDateTime, TextView tvMessageText,
      TextView tvMessageUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageDateTime = tvMessageDateTime;
    this.tvMessageText = tvMessageText;
    this.tvMessageUsername = tvMessageUsername;
  }

  @NonNull
  public static LayoutCommentMessageItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is optional; with attachToRoot true the new view is added to it, otherwise root only
    // shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommentMessageItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommentMessageItemRightBinding>inflateInternal(inflater, R.layout.layout_comment_message_item_right, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommentMessageItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommentMessageItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the caller must attach it and supply layout
    // parameters.
    return ViewDataBinding.<LayoutCommentMessageItemRightBinding>inflateInternal(inflater, R.layout.layout_comment_message_item_right, null, false, component);
  }

  public static LayoutCommentMessageItemRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentMessageItemRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is only valid when view comes from layout_comment_message_item_right.
    return (LayoutCommentMessageItemRightBinding)bind(component, view, R.layout.layout_comment_message_item_right);
  }
}
