/*
 * Inflates or binds layout_shift_bid_buttons and returns it as a typed binding with no exposed
 * views and no variables. The overloads without a component fetch DataBindingUtil's default and
 * pass it to the overloads that take one. Those call ViewDataBinding to inflate or bind.
 * LayoutShiftBidButtonsBindingImpl maps the root view.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

/**
 * Binding for layout_shift_bid_buttons. It has no views to expose and no variables.
 */
public abstract class LayoutShiftBidButtonsBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the Impl passes zero because it
   * observes nothing.
   */
  protected LayoutShiftBidButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutShiftBidButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; a non-null root also supplies its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShiftBidButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so inflateInternal returns a binding of this type.
    return ViewDataBinding.<LayoutShiftBidButtonsBinding>inflateInternal(inflater, R.layout.layout_shift_bid_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShiftBidButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShiftBidButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShiftBidButtonsBinding>inflateInternal(inflater, R.layout.layout_shift_bid_buttons, null, false, component);
  }

  public static LayoutShiftBidButtonsBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShiftBidButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_shift_bid_buttons for the cast to hold.
    return (LayoutShiftBidButtonsBinding)bind(component, view, R.layout.layout_shift_bid_buttons);
  }
}
