/*
 * Declares the abstract binding for layout_swap_post_details_header_view. It holds the bindable
 * model field and offers static inflate and bind factories, which all go through ViewDataBinding
 * and use the default DataBindingComponent unless one is passed. The concrete setter lives in the
 * Impl subclass, which copies the model's values into the header views.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swap.view.SwapPostDetailsHeaderViewModel;

/**
 * Binding for layout_swap_post_details_header_view, the content of SwapPostDetailsHeaderView.
 * Every text comes from the SwapPostDetailsHeaderViewModel.
 */
public abstract class LayoutSwapPostDetailsHeaderViewBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVmSwapPostDetails; no rebind happens when this field alone
   * changes.
   */
  @Bindable
  protected SwapPostDetailsHeaderViewModel mVmSwapPostDetails;

  /**
   * _localFieldCount is how many observable slots the subclass may register; the Impl passes 0.
   */
  protected LayoutSwapPostDetailsHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The model is a plain object, so its values are read again only when this setter runs.
   */
  public abstract void setVmSwapPostDetails(@Nullable SwapPostDetailsHeaderViewModel vmSwapPostDetails);

  /**
   * Returns the model as last set, null included, without reading any of its values.
   */
  @Nullable
  public SwapPostDetailsHeaderViewModel getVmSwapPostDetails() {
    return mVmSwapPostDetails;
  }

  /**
   * Uses the default component; when attachToRoot is false, the inflated view is returned without
   * being added to root.
   */
  @NonNull
  public static LayoutSwapPostDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the header layout and returns the binding for its root, cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static LayoutSwapPostDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapPostDetailsHeaderViewBinding>inflateInternal(inflater, R.layout.layout_swap_post_details_header_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params declared on the root in XML are not applied.
   */
  @NonNull
  public static LayoutSwapPostDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwapPostDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapPostDetailsHeaderViewBinding>inflateInternal(inflater, R.layout.layout_swap_post_details_header_view, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static LayoutSwapPostDetailsHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwapPostDetailsHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_swap_post_details_header_view for the cast to hold.
    return (LayoutSwapPostDetailsHeaderViewBinding)bind(component, view, R.layout.layout_swap_post_details_header_view);
  }
}
