/*
 * Declares the typed binding for the shift_bid_header_item layout, holding a ShiftHeaderViewModel
 * that a subclass binds into that layout. The setter is abstract so the subclass can mark itself
 * dirty, while the getter returns the last stored model. The static inflate and bind factories
 * create the binding or attach it to an existing view, and each overload without a component falls
 * back to DataBindingUtil's default component.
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
import com.calbeno.myday.shiftbid.adapter.ShiftHeaderViewModel;

public abstract class ShiftBidHeaderItemBinding extends ViewDataBinding {
  @Bindable
  protected ShiftHeaderViewModel mShiftHeaderViewModel;

  /**
   * Unlike the list-item binding, no views are exposed as public fields; the subclass keeps its
   * views private.
   */
  protected ShiftBidHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShiftHeaderViewModel(@Nullable ShiftHeaderViewModel shiftHeaderViewModel);

  @Nullable
  public ShiftHeaderViewModel getShiftHeaderViewModel() {
    return mShiftHeaderViewModel;
  }

  /**
   * attachToRoot decides whether the new layout root is added to root; the deprecated
   * four-argument form does the inflating.
   */
  @NonNull
  public static ShiftBidHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ShiftBidHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShiftBidHeaderItemBinding>inflateInternal(inflater, R.layout.shift_bid_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShiftBidHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ShiftBidHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShiftBidHeaderItemBinding>inflateInternal(inflater, R.layout.shift_bid_header_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from shift_bid_header_item; the cast in the component
   * overload assumes that layout.
   */
  public static ShiftBidHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ShiftBidHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShiftBidHeaderItemBinding)bind(component, view, R.layout.shift_bid_header_item);
  }
}
