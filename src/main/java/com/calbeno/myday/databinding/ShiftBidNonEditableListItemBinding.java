/*
 * Declares the binding for a read-only shift row in the shift_bid_non_editable_list_item layout:
 * it exposes the tvEndDate text view, holds a ShiftViewModel and a row position, and supplies
 * static inflate and bind factories. The setters are abstract and implemented by the concrete
 * subclass, while the getters return the held fields directly.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.shiftbid.adapter.ShiftViewModel;

public abstract class ShiftBidNonEditableListItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The subclass passes this view in from its mapped view array, and the field is public so
   * callers can reach the view.
   */
  @NonNull
  public final TextView tvEndDate;

  /**
   * Holds 0 until setPosition stores a value.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected ShiftViewModel mShiftViewModel;

  protected ShiftBidNonEditableListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvEndDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndDate = tvEndDate;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setShiftViewModel(@Nullable ShiftViewModel shiftViewModel);

  @Nullable
  public ShiftViewModel getShiftViewModel() {
    return mShiftViewModel;
  }

  @NonNull
  public static ShiftBidNonEditableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false the row takes root's layout
    // parameters but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShiftBidNonEditableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShiftBidNonEditableListItemBinding>inflateInternal(inflater, R.layout.shift_bid_non_editable_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShiftBidNonEditableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShiftBidNonEditableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no container layout parameters.
    return ViewDataBinding.<ShiftBidNonEditableListItemBinding>inflateInternal(inflater, R.layout.shift_bid_non_editable_list_item, null, false, component);
  }

  @NonNull
  public static ShiftBidNonEditableListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShiftBidNonEditableListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, since bind resolves the binding by this
    // layout id.
    return (ShiftBidNonEditableListItemBinding)bind(component, view, R.layout.shift_bid_non_editable_list_item);
  }
}
