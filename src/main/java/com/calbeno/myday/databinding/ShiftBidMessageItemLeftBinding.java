/*
 * Declares the typed binding for the shift_bid_message_item_left layout. It exposes the message
 * date-time and message text views as final fields. It also holds a StatusHistoryViewModel plus a
 * first-comment flag for a subclass to bind. Both setters are abstract so the subclass can record
 * what changed and schedule a rebind, while the getters return the last stored values. Static
 * factories inflate the layout or attach to an existing view, falling back to DataBindingUtil's
 * default component when none is given.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel;

public abstract class ShiftBidMessageItemLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageDateTime;

  @NonNull
  public final TextView tvMessageText;

  @Bindable
  protected StatusHistoryViewModel mMessageViewModel;

  /**
   * As a boolean field it stays false until setFirstComment is called.
   */
  @Bindable
  protected boolean mFirstComment;

  /**
   * The two views are handed in by the subclass and, being final, are stored once and never
   * reassigned.
   */
  protected ShiftBidMessageItemLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessageDateTime, TextView tvMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageDateTime = tvMessageDateTime;
    this.tvMessageText = tvMessageText;
  }

  public abstract void setMessageViewModel(@Nullable StatusHistoryViewModel messageViewModel);

  @Nullable
  public StatusHistoryViewModel getMessageViewModel() {
    return mMessageViewModel;
  }

  public abstract void setFirstComment(boolean firstComment);

  public boolean getFirstComment() {
    return mFirstComment;
  }

  @NonNull
  public static ShiftBidMessageItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ShiftBidMessageItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShiftBidMessageItemLeftBinding>inflateInternal(inflater, R.layout.shift_bid_message_item_left, root, attachToRoot, component);
  }

  @NonNull
  public static ShiftBidMessageItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ShiftBidMessageItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, as the four-argument form would with null and
    // false.
    return ViewDataBinding.<ShiftBidMessageItemLeftBinding>inflateInternal(inflater, R.layout.shift_bid_message_item_left, null, false, component);
  }

  public static ShiftBidMessageItemLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ShiftBidMessageItemLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from shift_bid_message_item_left.
    return (ShiftBidMessageItemLeftBinding)bind(component, view, R.layout.shift_bid_message_item_left);
  }
}
