/*
 * Declares the abstract binding for the escalate bar layout. It keeps the view model field and
 * offers static inflate and bind factories that fall back to the default DataBindingComponent. A
 * new model takes effect through the subclass's setViewModel, which registers the model for change
 * events and schedules a rebind; reading through getViewModel never triggers one.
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
 * Base binding for the escalate button bar of a denied swap request. The Impl subclass supplies
 * setViewModel and the binding logic.
 */
public abstract class LayoutSwapRequestDetailsFragmentBottomButtonsEscalateBinding extends ViewDataBinding {
  /**
   * Read by the subclass's click callback when a click happens, so a null model makes clicks do
   * nothing.
   */
  @Bindable
  protected SwapRequestDetailsFragmentVM mViewModel;

  /**
   * The Impl passes 1 here, one observable slot that holds the view model.
   */
  protected LayoutSwapRequestDetailsFragmentBottomButtonsEscalateBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl registers the model in slot 0, so later escalateVisible changes rebind without
   * another call.
   */
  public abstract void setViewModel(@Nullable SwapRequestDetailsFragmentVM viewModel);

  /**
   * Returns the field as last set, possibly null, without asking the model anything.
   */
  @Nullable
  public SwapRequestDetailsFragmentVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; when attachToRoot is false, the bar is returned unattached.
   */
  @NonNull
  public static LayoutSwapRequestDetailsFragmentBottomButtonsEscalateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwapRequestDetailsFragmentBottomButtonsEscalateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapRequestDetailsFragmentBottomButtonsEscalateBinding>inflateInternal(inflater, R.layout.layout_swap_request_details_fragment_bottom_buttons_escalate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params declared on the root are ignored.
   */
  @NonNull
  public static LayoutSwapRequestDetailsFragmentBottomButtonsEscalateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwapRequestDetailsFragmentBottomButtonsEscalateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapRequestDetailsFragmentBottomButtonsEscalateBinding>inflateInternal(inflater, R.layout.layout_swap_request_details_fragment_bottom_buttons_escalate, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one.
   */
  public static LayoutSwapRequestDetailsFragmentBottomButtonsEscalateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwapRequestDetailsFragmentBottomButtonsEscalateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_swap_request_details_fragment_bottom_buttons_escalate for the cast to hold.
    return (LayoutSwapRequestDetailsFragmentBottomButtonsEscalateBinding)bind(component, view, R.layout.layout_swap_request_details_fragment_bottom_buttons_escalate);
  }
}
