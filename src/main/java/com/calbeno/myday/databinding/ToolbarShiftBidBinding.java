/*
 * Exposes the views of the toolbar_shift_bid layout, three ImageViews and a TextView, as final
 * fields and offers static ways to create or attach the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.toolbar_shift_bid, and each bind overload ends in
 * the library bind with the same id, so every entry point yields a binding for this one layout.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public abstract class ToolbarShiftBidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShiftBidToolbarApply;

  @NonNull
  public final ImageView ivShiftBidToolbarBack;

  @NonNull
  public final ImageView ivShiftBidToolbarCancel;

  @NonNull
  public final TextView tvShiftBidToolbarTitle;

  /**
   * The views arrive already located in the inflated tree; the observed local field count passes
   * straight to ViewDataBinding.
   */
  protected ToolbarShiftBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShiftBidToolbarApply, ImageView ivShiftBidToolbarBack,
      ImageView ivShiftBidToolbarCancel, TextView tvShiftBidToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShiftBidToolbarApply = ivShiftBidToolbarApply;
    this.ivShiftBidToolbarBack = ivShiftBidToolbarBack;
    this.ivShiftBidToolbarCancel = ivShiftBidToolbarCancel;
    this.tvShiftBidToolbarTitle = tvShiftBidToolbarTitle;
  }

  @NonNull
  public static ToolbarShiftBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; with attachToRoot false the parent only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarShiftBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarShiftBidBinding>inflateInternal(inflater, R.layout.toolbar_shift_bid, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarShiftBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarShiftBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view whose layout parameters come from no
    // parent.
    return ViewDataBinding.<ToolbarShiftBidBinding>inflateInternal(inflater, R.layout.toolbar_shift_bid, null, false, component);
  }

  public static ToolbarShiftBidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarShiftBidBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a toolbar_shift_bid layout for this cast to hold.
    return (ToolbarShiftBidBinding)bind(component, view, R.layout.toolbar_shift_bid);
  }
}
