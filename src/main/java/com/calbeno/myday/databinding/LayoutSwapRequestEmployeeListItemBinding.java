/*
 * Declares the binding for one row of the swap-request employee list. The views of
 * layout_swap_request_employee_list_item are held as final fields, along with two bindable values:
 * the row position and an EmployeeSwappableAdapter.EmployeeItemViewModel. The concrete subclass
 * does the setting of either value, while the getters here return whatever was last stored. The
 * static inflate and bind methods either inflate the row layout or wrap an existing view, and
 * return the binding the data-binding runtime creates for it.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swap.adapter.EmployeeSwappableAdapter;

public abstract class LayoutSwapRequestEmployeeListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final FrameLayout containerRoot;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvEmployeeShift;

  @NonNull
  public final View vSwapDatePickerItemShiftIndicator;

  /**
   * Holds the row index last passed to setPosition and is 0 until one is set, since it is an int
   * field.
   */
  @Bindable
  protected int mPosition;

  /**
   * Holds the item view model for this row and is null until the subclass stores one.
   */
  @Bindable
  protected EmployeeSwappableAdapter.EmployeeItemViewModel mViewModel;

  /**
   * Stores the views the subclass has located, in this parameter order; _localFieldCount is the
   * number of observable slots the base class tracks.
   */
  protected LayoutSwapRequestEmployeeListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerContent, FrameLayout containerRoot,
      ImageView ivCheck, TextView tvEmployeeName, TextView tvEmployeeShift,
      View vSwapDatePickerItemShiftIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerContent = containerContent;
    this.containerRoot = containerRoot;
    this.ivCheck = ivCheck;
    this.tvEmployeeName = tvEmployeeName;
    this.tvEmployeeShift = tvEmployeeShift;
    this.vSwapDatePickerItemShiftIndicator = vSwapDatePickerItemShiftIndicator;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(
      @Nullable EmployeeSwappableAdapter.EmployeeItemViewModel viewModel);

  @Nullable
  public EmployeeSwappableAdapter.EmployeeItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent supplies only layout parameters, and the returned root
   * stays unattached until the caller adds it.
   */
  @NonNull
  public static LayoutSwapRequestEmployeeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwapRequestEmployeeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapRequestEmployeeListItemBinding>inflateInternal(inflater, R.layout.layout_swap_request_employee_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates the row without a parent, so its root gets no layout parameters from one.
   */
  @NonNull
  public static LayoutSwapRequestEmployeeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwapRequestEmployeeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapRequestEmployeeListItemBinding>inflateInternal(inflater, R.layout.layout_swap_request_employee_list_item, null, false, component);
  }

  /**
   * Wraps an existing row view; the cast in the overload below relies on the view having been
   * inflated from layout_swap_request_employee_list_item.
   */
  public static LayoutSwapRequestEmployeeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwapRequestEmployeeListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSwapRequestEmployeeListItemBinding)bind(component, view, R.layout.layout_swap_request_employee_list_item);
  }
}
