/*
 * Declares the typed handle for the activity_swap_request_details layout: a public FrameLayout
 * container plus a bindable SwapRequestDetailsActivityVM. The static inflate and bind overloads
 * all go through ViewDataBinding with that layout id, and the ones without a component argument
 * pass DataBindingUtil's default component. The subclass implements setViewModel.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsActivityVM;

public abstract class ActivitySwapRequestDetailsBinding extends ViewDataBinding {
  /**
   * Receives the layout's root FrameLayout from the subclass constructor.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the value last passed to setViewModel; getViewModel returns it unchanged, so it is null
   * before the first call.
   */
  @Bindable
  protected SwapRequestDetailsActivityVM mViewModel;

  protected ActivitySwapRequestDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setViewModel(@Nullable SwapRequestDetailsActivityVM viewModel);

  @Nullable
  public SwapRequestDetailsActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySwapRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwapRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySwapRequestDetailsBinding>inflateInternal(inflater, R.layout.activity_swap_request_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwapRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwapRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view still has to be placed by the caller.
    return ViewDataBinding.<ActivitySwapRequestDetailsBinding>inflateInternal(inflater, R.layout.activity_swap_request_details, null, false, component);
  }

  public static ActivitySwapRequestDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwapRequestDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_swap_request_details.
    return (ActivitySwapRequestDetailsBinding)bind(component, view, R.layout.activity_swap_request_details);
  }
}
