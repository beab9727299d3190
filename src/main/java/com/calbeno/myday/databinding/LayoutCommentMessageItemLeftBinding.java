/*
 * Abstract binding for the left-side comment message item layout, holding its date-time, text and
 * username TextViews. A concrete subclass passes the mapped views through the constructor. Every
 * inflate overload ends in inflateInternal with layout_comment_message_item_left, and bind wraps a
 * view that has already been inflated. Overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class LayoutCommentMessageItemLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageDateTime;

  @NonNull
  public final TextView tvMessageText;

  @NonNull
  public final TextView tvMessageUsername;

  /**
   * The three view references are final and set once here, so they stay fixed for the binding's
   * lifetime.
   */
  protected LayoutCommentMessageItemLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessageDateTime, TextView tvMessageText, TextView tvMessageUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageDateTime = tvMessageDateTime;
    this.tvMessageText = tvMessageText;
    this.tvMessageUsername = tvMessageUsername;
  }

  @NonNull
  public static LayoutCommentMessageItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommentMessageItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommentMessageItemLeftBinding>inflateInternal(inflater, R.layout.layout_comment_message_item_left, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommentMessageItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommentMessageItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and gets no parent
    // layout parameters.
    return ViewDataBinding.<LayoutCommentMessageItemLeftBinding>inflateInternal(inflater, R.layout.layout_comment_message_item_left, null, false, component);
  }

  public static LayoutCommentMessageItemLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentMessageItemLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_comment_message_item_left.
    return (LayoutCommentMessageItemLeftBinding)bind(component, view, R.layout.layout_comment_message_item_left);
  }
}
