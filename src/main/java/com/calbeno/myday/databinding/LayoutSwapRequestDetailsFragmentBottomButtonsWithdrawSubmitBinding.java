/*
 * Declares the binding type for the withdraw and send-to-manager bottom bar: the two buttons as
 * final fields, the observed SwapRequestDetailsFragmentVM in mViewModel, and static factories. The
 * factories either inflate layout_swap_request_details_fragment_bottom_buttons_withdraw_submit or
 * bind an existing view of it. Subclasses supply setViewModel. The factories delegate to
 * ViewDataBinding's inflateInternal and bind, which build the concrete binding for that layout.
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
 * Abstract: the subclass provides setViewModel and the work of pushing view model values onto the
 * buttons.
 */
public abstract class LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawSubmitBinding extends ViewDataBinding {
  @NonNull
  public final Button swapRequestDetailsRequestSendToManagerButton;

  @NonNull
  public final Button swapRequestDetailsRequestWithdrawButton;

  /**
   * Stays null until setViewModel stores a model.
   */
  @Bindable
  protected SwapRequestDetailsFragmentVM mViewModel;

  /**
   * _localFieldCount sizes the observer slots; the concrete class passes the buttons it looked up.
   */
  protected LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawSubmitBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button swapRequestDetailsRequestSendToManagerButton,
      Button swapRequestDetailsRequestWithdrawButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swapRequestDetailsRequestSendToManagerButton = swapRequestDetailsRequestSendToManagerButton;
    this.swapRequestDetailsRequestWithdrawButton = swapRequestDetailsRequestWithdrawButton;
  }

  /**
   * LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawSubmitBindingImpl registers the model for
   * change notifications, stores it and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SwapRequestDetailsFragmentVM viewModel);

  @Nullable
  public SwapRequestDetailsFragmentVM getViewModel() {
    // Returns the last model passed to setViewModel, or null if none.
    return mViewModel;
  }

  @NonNull
  public static LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawSubmitBinding>inflateInternal(inflater, R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw_submit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated layout detached, with no parent layout
    // parameters.
    return ViewDataBinding.<LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawSubmitBinding>inflateInternal(inflater, R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw_submit, null, false, component);
  }

  @NonNull
  public static LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawSubmitBinding bind(
      @NonNull View view) {
    // Same as the two-argument bind, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawSubmitBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from this layout resource.
    return (LayoutSwapRequestDetailsFragmentBottomButtonsWithdrawSubmitBinding)bind(component, view, R.layout.layout_swap_request_details_fragment_bottom_buttons_withdraw_submit);
  }
}
