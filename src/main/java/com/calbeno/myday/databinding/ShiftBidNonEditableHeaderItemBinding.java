/*
 * Declares the binding for the read-only header row: it holds the bound ShiftHeaderViewModel and
 * offers static factories that inflate or bind the shift_bid_non_editable_header_item layout. The
 * shorter overloads add DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass the layout id to inflateInternal or bind. The setter is abstract and is
 * implemented by the concrete subclass.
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

public abstract class ShiftBidNonEditableHeaderItemBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected ShiftHeaderViewModel mShiftHeaderViewModel;

  protected ShiftBidNonEditableHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShiftHeaderViewModel(@Nullable ShiftHeaderViewModel shiftHeaderViewModel);

  @Nullable
  public ShiftHeaderViewModel getShiftHeaderViewModel() {
    return mShiftHeaderViewModel;
  }

  @NonNull
  public static ShiftBidNonEditableHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row gets root's layout parameters without being added to it,
    // which is the form a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShiftBidNonEditableHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShiftBidNonEditableHeaderItemBinding>inflateInternal(inflater, R.layout.shift_bid_non_editable_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShiftBidNonEditableHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShiftBidNonEditableHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ShiftBidNonEditableHeaderItemBinding>inflateInternal(inflater, R.layout.shift_bid_non_editable_header_item, null, false, component);
  }

  @NonNull
  public static ShiftBidNonEditableHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShiftBidNonEditableHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id, and the cast assumes the view was inflated
    // from that layout.
    return (ShiftBidNonEditableHeaderItemBinding)bind(component, view, R.layout.shift_bid_non_editable_header_item);
  }
}
