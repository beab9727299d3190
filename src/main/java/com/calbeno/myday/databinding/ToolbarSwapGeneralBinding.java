/*
 * Wraps the toolbar_swap_general layout, holding cancel and OK ImageViews plus a title TextView as
 * final fields. Creation goes through four inflate overloads and two bind overloads. Those without
 * a component pass DataBindingUtil.getDefaultComponent() on, and all of them end in
 * ViewDataBinding with R.layout.toolbar_swap_general.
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

public abstract class ToolbarSwapGeneralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancelButton;

  @NonNull
  public final ImageView ivOkButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are final and assigned once, so the views stay fixed for the binding's life.
   */
  protected ToolbarSwapGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancelButton, ImageView ivOkButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancelButton = ivCancelButton;
    this.ivOkButton = ivOkButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarSwapGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSwapGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the one below; only the parent and attach flag
    // differ.
    return ViewDataBinding.<ToolbarSwapGeneralBinding>inflateInternal(inflater, R.layout.toolbar_swap_general, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSwapGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSwapGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated view is left detached, for the caller to add.
    return ViewDataBinding.<ToolbarSwapGeneralBinding>inflateInternal(inflater, R.layout.toolbar_swap_general, null, false, component);
  }

  public static ToolbarSwapGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSwapGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view tree already inflated from toolbar_swap_general rather than a fresh one.
    return (ToolbarSwapGeneralBinding)bind(component, view, R.layout.toolbar_swap_general);
  }
}
