/*
 * Defines the abstract binding for the week day list item layout. It exposes the root LinearLayout
 * and the day name and day number TextViews so callers can reach them directly. It stores two
 * bindable strings, title and label, whose setters are implemented in
 * FullShiftBidHorizontalWeekDaysListItemBindingImpl. Static inflate and bind factories attach a
 * binding to full_shift_bid_horizontal_week_days_list_item.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public abstract class FullShiftBidHorizontalWeekDaysListItemBinding extends ViewDataBinding {
  /**
   * The public view fields are assigned once in the constructor from the views found in the
   * layout.
   */
  @NonNull
  public final LinearLayout containerHorizontalWeekDaysListItem;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final TextView tvDayNumber;

  @Bindable
  protected String mTitle;

  /**
   * Null until setLabel runs. getLabel returns whatever was last stored.
   */
  @Bindable
  protected String mLabel;

  protected FullShiftBidHorizontalWeekDaysListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerHorizontalWeekDaysListItem, TextView tvDayName,
      TextView tvDayNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHorizontalWeekDaysListItem = containerHorizontalWeekDaysListItem;
    this.tvDayName = tvDayName;
    this.tvDayNumber = tvDayNumber;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Besides storing the label, the implementation marks it dirty and schedules a rebind.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the inflated view is
   * added to root.
   */
  @NonNull
  public static FullShiftBidHorizontalWeekDaysListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullShiftBidHorizontalWeekDaysListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FullShiftBidHorizontalWeekDaysListItemBinding>inflateInternal(inflater, R.layout.full_shift_bid_horizontal_week_days_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FullShiftBidHorizontalWeekDaysListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, returning a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullShiftBidHorizontalWeekDaysListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FullShiftBidHorizontalWeekDaysListItemBinding>inflateInternal(inflater, R.layout.full_shift_bid_horizontal_week_days_list_item, null, false, component);
  }

  public static FullShiftBidHorizontalWeekDaysListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullShiftBidHorizontalWeekDaysListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view was inflated from this layout, because the binding is looked up by that
    // layout id.
    return (FullShiftBidHorizontalWeekDaysListItemBinding)bind(component, view, R.layout.full_shift_bid_horizontal_week_days_list_item);
  }
}
