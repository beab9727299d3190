/*
 * Typed binding for the swap request header layout, exposing its TimeOffRequestStateView and a
 * bindable MyRequestStatusCode variable. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_existing_swap_request_header_layout. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent(). setStatusCode is left abstract so the subclass
 * decides how the code reaches the view, and getStatusCode only returns the last stored value.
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
import com.calbeno.myday.timeoff.view.TimeOffRequestStateView;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;

public abstract class LayoutExistingSwapRequestHeaderLayoutBinding extends ViewDataBinding {
  /**
   * The state view is handed in already resolved from the inflated layout and never reassigned.
   */
  @NonNull
  public final TimeOffRequestStateView viewTimeOffState;

  @Bindable
  protected MyRequestStatusCode mStatusCode;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to ViewDataBinding.
   */
  protected LayoutExistingSwapRequestHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TimeOffRequestStateView viewTimeOffState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTimeOffState = viewTimeOffState;
  }

  /**
   * Implementations must store the value in mStatusCode and schedule a rebind so the view follows
   * the new code.
   */
  public abstract void setStatusCode(@Nullable MyRequestStatusCode statusCode);

  @Nullable
  public MyRequestStatusCode getStatusCode() {
    return mStatusCode;
  }

  @NonNull
  public static LayoutExistingSwapRequestHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExistingSwapRequestHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root per attachToRoot, as LayoutInflater does, and
    // returns the binding built for it.
    return ViewDataBinding.<LayoutExistingSwapRequestHeaderLayoutBinding>inflateInternal(inflater, R.layout.layout_existing_swap_request_header_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutExistingSwapRequestHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExistingSwapRequestHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false the inflated view has no parent, so no parent layout
    // params are applied; the caller must attach it.
    return ViewDataBinding.<LayoutExistingSwapRequestHeaderLayoutBinding>inflateInternal(inflater, R.layout.layout_existing_swap_request_header_layout, null, false, bindingComponent);
  }

  public static LayoutExistingSwapRequestHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExistingSwapRequestHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout, since the base bind result is cast to this type.
    return (LayoutExistingSwapRequestHeaderLayoutBinding)bind(bindingComponent, view, R.layout.layout_existing_swap_request_header_layout);
  }
}
