/*
 * Defines the abstract binding for the horizontal inner list item layout. It keeps the root
 * LinearLayout, holds two bindable strings, and offers static factories that either inflate that
 * layout or attach to a view that is already inflated. Callers get an instance from inflate or
 * bind, then push text through setTitle and setLabel. The bodies of those setters in
 * FullShiftBidHorizontalInnerListItemBindingImpl decide when the views refresh.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public abstract class FullShiftBidHorizontalInnerListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerHorizontalInnerListItem;

  /**
   * Written by the concrete setter. getTitle only returns what was last stored, which is null
   * until setTitle runs.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mLabel;

  protected FullShiftBidHorizontalInnerListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerHorizontalInnerListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHorizontalInnerListItem = containerHorizontalInnerListItem;
  }

  /**
   * Abstract so the implementation can also mark the title dirty and schedule a rebind, not just
   * store it.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * Delegates with the default component from DataBindingUtil. With attachToRoot true, the new
   * view is added to root.
   */
  @NonNull
  public static FullShiftBidHorizontalInnerListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullShiftBidHorizontalInnerListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FullShiftBidHorizontalInnerListItemBinding>inflateInternal(inflater, R.layout.full_shift_bid_horizontal_inner_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FullShiftBidHorizontalInnerListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullShiftBidHorizontalInnerListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FullShiftBidHorizontalInnerListItemBinding>inflateInternal(inflater, R.layout.full_shift_bid_horizontal_inner_list_item, null, false, component);
  }

  public static FullShiftBidHorizontalInnerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullShiftBidHorizontalInnerListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this same layout, because the lookup is keyed by its
    // layout id.
    return (FullShiftBidHorizontalInnerListItemBinding)bind(component, view, R.layout.full_shift_bid_horizontal_inner_list_item);
  }
}
