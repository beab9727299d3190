/*
 * Abstract binding for a two-button bottom bar, cancel withdrawal and send to manager, holding
 * both buttons and the bound view model. A concrete subclass supplies setViewModel, and the static
 * inflate and bind methods create or attach instances for one layout resource.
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

public abstract class LayoutSwapRequestDetailsFragmentBottomButtonsCancelWithdrawalSubmitBinding extends ViewDataBinding {
  @NonNull
  public final Button swapRequestDetailsRequestCancelWithdrawalButton;

  @NonNull
  public final Button swapRequestDetailsRequestSendToManagerButton;

  @Bindable
  protected SwapRequestDetailsFragmentVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks. The two
   * button references are stored once and are final.
   */
  protected LayoutSwapRequestDetailsFragmentBottomButtonsCancelWithdrawalSubmitBinding(
      Object _bindingComponent, View _root, int _localFieldCount, Button swapRequestDetailsRequestCancelWithdrawalButton,
      Button swapRequestDetailsRequestSendToManagerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swapRequestDetailsRequestCancelWithdrawalButton = swapRequestDetailsRequestCancelWithdrawalButton;
    this.swapRequestDetailsRequestSendToManagerButton = swapRequestDetailsRequestSendToManagerButton;
  }

  public abstract void setViewModel(@Nullable SwapRequestDetailsFragmentVM viewModel);

  @Nullable
  public SwapRequestDetailsFragmentVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates using the default binding component; as with LayoutInflater, a true attachToRoot adds
   * the new view to root.
   */
  @NonNull
  public static LayoutSwapRequestDetailsFragmentBottomButtonsCancelWithdrawalSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSwapRequestDetailsFragmentBottomButtonsCancelWithdrawalSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapRequestDetailsFragmentBottomButtonsCancelWithdrawalSubmitBinding>inflateInternal(inflater, R.layout.layout_swap_request_details_fragment_bottom_buttons_cancel_withdrawal_submit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the root view to a container itself.
   */
  @NonNull
  public static LayoutSwapRequestDetailsFragmentBottomButtonsCancelWithdrawalSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSwapRequestDetailsFragmentBottomButtonsCancelWithdrawalSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapRequestDetailsFragmentBottomButtonsCancelWithdrawalSubmitBinding>inflateInternal(inflater, R.layout.layout_swap_request_details_fragment_bottom_buttons_cancel_withdrawal_submit, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast depends on the view coming from that
   * layout resource.
   */
  @NonNull
  public static LayoutSwapRequestDetailsFragmentBottomButtonsCancelWithdrawalSubmitBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSwapRequestDetailsFragmentBottomButtonsCancelWithdrawalSubmitBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (LayoutSwapRequestDetailsFragmentBottomButtonsCancelWithdrawalSubmitBinding)bind(component, view, R.layout.layout_swap_request_details_fragment_bottom_buttons_cancel_withdrawal_submit);
  }
}
