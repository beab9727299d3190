/*
 * Declares the abstract binding for the withdraw bar layout. It has one view model field plus
 * static inflate and bind factories, each of which falls back to the default DataBindingComponent
 * when none is passed. Getting the model's values into the views is left to the subclass's
 * setViewModel; this class only stores and returns the model.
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
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM;

/**
 * Base binding for the withdraw-only button bar of an approved swap request. The Impl subclass
 * supplies setViewModel and the binding logic.
 */
public abstract class LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawBinding extends ViewDataBinding {
  /**
   * Holds the last value the subclass stored; getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected SwapRequestDetailsFragmentVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
   */
  protected LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared here so that code holding the base type can set the model without knowing the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable SwapRequestDetailsFragmentVM viewModel);

  @Nullable
  public SwapRequestDetailsFragmentVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; when attachToRoot is true, the bar is added to root.
   */
  @NonNull
  public static LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the withdraw layout, and its result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawBinding>inflateInternal(inflater, R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw, root, attachToRoot, component);
  }

  /**
   * Delegates to the overload that inflates without a parent view.
   */
  @NonNull
  public static LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawBinding>inflateInternal(inflater, R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw, null, false, component);
  }

  /**
   * Wraps an already inflated view rather than inflating a new one.
   */
  public static LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_swap_request_details_fragment_bottom_buttons_withdraw for the cast to hold.
    return (LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawBinding)bind(component, view, R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw);
  }
}
