/*
 * Holds eighteen views as final fields, all handed in by the constructor, plus the selection view
 * model. The static inflate and bind methods route through ViewDataBinding for
 * fragment_swap_request_select_swap and return the concrete subclass. Setting the model is left
 * abstract for that subclass to implement.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swap.fragment.request.SwapRequestSelectSwapFragmentViewModel;
import com.calbeno.myday.view.swapdatepicker.SwapDatePicker;

/**
 * Base binding for fragment_swap_request_select_swap: the swap date picker, the chosen shift
 * summary and the entire-period and direction switches with their date and time rows.
 */
public abstract class FragmentSwapRequestSelectSwapBinding extends ViewDataBinding {
  /**
   * Every view field is set once in the constructor and never reassigned, so callers can reach
   * these views directly for the life of the binding.
   */
  @NonNull
  public final LinearLayout containerSwapDatePicker;

  @NonNull
  public final LinearLayout containerSwapRequestSwapEndDateTime;

  @NonNull
  public final LinearLayout containerSwapRequestSwapStartDateTime;

  @NonNull
  public final LinearLayout llContainerSwapPostSwapEndDateTime;

  @NonNull
  public final LinearLayout llContainerSwapPostSwapStartDateTime;

  @NonNull
  public final SwitchCompat sSwapRequestDirection;

  @NonNull
  public final SwitchCompat sSwapRequestSwapEntirePeriod;

  @NonNull
  public final SwapDatePicker sdpSwapDatePicker;

  @NonNull
  public final TextView tvSwapDatePickerItemSwapDateEndEndDate;

  @NonNull
  public final TextView tvSwapDatePickerItemSwapDateEndTime;

  @NonNull
  public final TextView tvSwapDatePickerItemSwapDateStartDate;

  @NonNull
  public final TextView tvSwapDatePickerItemSwapDateStartTime;

  @NonNull
  public final TextView tvSwapDatePickerItemSwapDateSwapType;

  @NonNull
  public final TextView tvSwapDatePickerItemSwapDateTitle;

  @NonNull
  public final TextView tvSwapPostEndDate;

  @NonNull
  public final TextView tvSwapPostEndTime;

  @NonNull
  public final TextView tvSwapRequestSelectFromDate;

  @NonNull
  public final TextView tvSwapRequestSelectFromTime;

  /**
   * Null until the subclass setter stores a model; the getter only reads it.
   */
  @Bindable
  protected SwapRequestSelectSwapFragmentViewModel mSwapReqSelectSwapVM;

  /**
   * Views are passed in name order, not layout order, and many share a type, so a subclass that
   * swaps two TextView arguments still compiles but wires the wrong fields.
   */
  protected FragmentSwapRequestSelectSwapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerSwapDatePicker,
      LinearLayout containerSwapRequestSwapEndDateTime,
      LinearLayout containerSwapRequestSwapStartDateTime,
      LinearLayout llContainerSwapPostSwapEndDateTime,
      LinearLayout llContainerSwapPostSwapStartDateTime, SwitchCompat sSwapRequestDirection,
      SwitchCompat sSwapRequestSwapEntirePeriod, SwapDatePicker sdpSwapDatePicker,
      TextView tvSwapDatePickerItemSwapDateEndEndDate, TextView tvSwapDatePickerItemSwapDateEndTime,
      TextView tvSwapDatePickerItemSwapDateStartDate,
      TextView tvSwapDatePickerItemSwapDateStartTime, TextView tvSwapDatePickerItemSwapDateSwapType,
      TextView tvSwapDatePickerItemSwapDateTitle, TextView tvSwapPostEndDate,
      TextView tvSwapPostEndTime, TextView tvSwapRequestSelectFromDate,
      TextView tvSwapRequestSelectFromTime) {
    // _localFieldCount reserves observable slots in ViewDataBinding for what the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSwapDatePicker = containerSwapDatePicker;
    this.containerSwapRequestSwapEndDateTime = containerSwapRequestSwapEndDateTime;
    this.containerSwapRequestSwapStartDateTime = containerSwapRequestSwapStartDateTime;
    this.llContainerSwapPostSwapEndDateTime = llContainerSwapPostSwapEndDateTime;
    this.llContainerSwapPostSwapStartDateTime = llContainerSwapPostSwapStartDateTime;
    this.sSwapRequestDirection = sSwapRequestDirection;
    this.sSwapRequestSwapEntirePeriod = sSwapRequestSwapEntirePeriod;
    this.sdpSwapDatePicker = sdpSwapDatePicker;
    this.tvSwapDatePickerItemSwapDateEndEndDate = tvSwapDatePickerItemSwapDateEndEndDate;
    this.tvSwapDatePickerItemSwapDateEndTime = tvSwapDatePickerItemSwapDateEndTime;
    this.tvSwapDatePickerItemSwapDateStartDate = tvSwapDatePickerItemSwapDateStartDate;
    this.tvSwapDatePickerItemSwapDateStartTime = tvSwapDatePickerItemSwapDateStartTime;
    this.tvSwapDatePickerItemSwapDateSwapType = tvSwapDatePickerItemSwapDateSwapType;
    this.tvSwapDatePickerItemSwapDateTitle = tvSwapDatePickerItemSwapDateTitle;
    this.tvSwapPostEndDate = tvSwapPostEndDate;
    this.tvSwapPostEndTime = tvSwapPostEndTime;
    this.tvSwapRequestSelectFromDate = tvSwapRequestSelectFromDate;
    this.tvSwapRequestSelectFromTime = tvSwapRequestSelectFromTime;
  }

  /**
   * Implementations observe the model, so its property changes rebind without calling this again.
   */
  public abstract void setSwapReqSelectSwapVM(@Nullable SwapRequestSelectSwapFragmentViewModel swapReqSelectSwapVM);

  @Nullable
  public SwapRequestSelectSwapFragmentViewModel getSwapReqSelectSwapVM() {
    // Returns whatever model was last stored, possibly null.
    return mSwapReqSelectSwapVM;
  }

  @NonNull
  public static FragmentSwapRequestSelectSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapRequestSelectSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and returns the binding for its root; root gives layout
    // params even when attachToRoot is false.
    return ViewDataBinding.<FragmentSwapRequestSelectSwapBinding>inflateInternal(inflater, R.layout.fragment_swap_request_select_swap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwapRequestSelectSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapRequestSelectSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned binding's root to a container itself.
    return ViewDataBinding.<FragmentSwapRequestSelectSwapBinding>inflateInternal(inflater, R.layout.fragment_swap_request_select_swap, null, false, component);
  }

  public static FragmentSwapRequestSelectSwapBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwapRequestSelectSwapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_swap_request_select_swap for the cast to hold.
    return (FragmentSwapRequestSelectSwapBinding)bind(component, view, R.layout.fragment_swap_request_select_swap);
  }
}
