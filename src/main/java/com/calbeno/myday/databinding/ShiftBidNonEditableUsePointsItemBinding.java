/*
 * Declares the binding contract for the read-only use-points item: it holds the bindable usePoints
 * flag and offers static factories that inflate or bind
 * R.layout.shift_bid_non_editable_use_points_item. The subclass supplies setUsePoints and the view
 * updates, while getUsePoints only returns the last stored value.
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

public abstract class ShiftBidNonEditableUsePointsItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setUsePoints; it stays false until that setter is called.
   */
  @Bindable
  protected boolean mUsePoints;

  protected ShiftBidNonEditableUsePointsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUsePoints(boolean usePoints);

  public boolean getUsePoints() {
    return mUsePoints;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ShiftBidNonEditableUsePointsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShiftBidNonEditableUsePointsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add the returned root view to
    // a parent.
    return ViewDataBinding.<ShiftBidNonEditableUsePointsItemBinding>inflateInternal(inflater, R.layout.shift_bid_non_editable_use_points_item, null, false, component);
  }

  @NonNull
  public static ShiftBidNonEditableUsePointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShiftBidNonEditableUsePointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as well as returned through the
    // binding.
    return ViewDataBinding.<ShiftBidNonEditableUsePointsItemBinding>inflateInternal(inflater, R.layout.shift_bid_non_editable_use_points_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShiftBidNonEditableUsePointsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShiftBidNonEditableUsePointsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this same layout, using the given component.
    return (ShiftBidNonEditableUsePointsItemBinding)bind(component, view, R.layout.shift_bid_non_editable_use_points_item);
  }
}
