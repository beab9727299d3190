/*
 * Defines the typed handle for a layout with a withdraw button and an update-request button,
 * together with the static factories that build it. Every inflate and bind overload ends in a
 * ViewDataBinding call with this layout's id fixed, so the caller gets a binding whose button
 * fields point into the inflated tree. A subclass supplies setViewModel, and getViewModel only
 * returns what mViewModel currently holds, which is null before anything is stored.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM;

/**
 * Base binding for the withdraw and update-request button bar. The Impl subclass supplies
 * setViewModel and the binding logic.
 */
public abstract class LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawEditBinding extends ViewDataBinding {
  /**
   * Found in the inflated tree before the constructor runs; final and non-null for the binding's
   * lifetime.
   */
  @NonNull
  public final Button swapRequestDetailsRequestUpdateRequestButton;

  @NonNull
  public final Button swapRequestDetailsRequestWithdrawButton;

  @Bindable
  protected SwapRequestDetailsFragmentVM mViewModel;

  protected LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawEditBinding(
      Object _bindingComponent, View _root, int _localFieldCount,
      Button swapRequestDetailsRequestUpdateRequestButton,
      Button swapRequestDetailsRequestWithdrawButton) {
    // _localFieldCount sizes the base class's table of observed objects, so it must cover every
    // slot the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.swapRequestDetailsRequestUpdateRequestButton = swapRequestDetailsRequestUpdateRequestButton;
    this.swapRequestDetailsRequestWithdrawButton = swapRequestDetailsRequestWithdrawButton;
  }

  public abstract void setViewModel(@Nullable SwapRequestDetailsFragmentVM viewModel);

  @Nullable
  public SwapRequestDetailsFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever the app installed through DataBindingUtil, or null if none
    // was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is left
    // unattached.
    return ViewDataBinding.<LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawEditBinding>inflateInternal(inflater, R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have no container to apply to and the
    // caller must attach the view.
    return ViewDataBinding.<LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawEditBinding>inflateInternal(inflater, R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw_edit, null, false, component);
  }

  public static LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_swap_request_details_fragment_bottom_buttons_withdraw_edit for the cast to hold.
    return (LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawEditBinding)bind(component, view, R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw_edit);
  }
}
