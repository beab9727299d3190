/*
 * Abstract binding for the pickup and swap request form. It exposes the layout's section
 * containers, date and time text views, comment field, three switches and SwapDatePicker as public
 * final fields. It also holds the bindable CreatePickupSwapRequestFragmentViewModel, which
 * subclasses set through setVmCreatePickupReqFr. The views are passed in once through the
 * constructor and never reassigned, so each field keeps pointing at the same view for the life of
 * the binding. All the static inflate and bind overloads target
 * R.layout.fragment_create_pickup_swap_request; the shorter ones pass DataBindingUtil's default
 * component to the deprecated variants.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swap.fragment.pickup.CreatePickupSwapRequestFragmentViewModel;
import com.calbeno.myday.view.swapdatepicker.SwapDatePicker;

public abstract class FragmentCreatePickupSwapRequestBinding extends ViewDataBinding {
  /**
   * The row containers for the expiration, pickup and swap date-time sections are public and
   * final, so callers can reach them directly without a view lookup.
   */
  @NonNull
  public final LinearLayout containerSwapRequestExpirationDateTime;

  @NonNull
  public final LinearLayout containerSwapRequestPickupEndDateTime;

  @NonNull
  public final LinearLayout containerSwapRequestPickupShiftDate;

  @NonNull
  public final LinearLayout containerSwapRequestPickupStartDateTime;

  @NonNull
  public final LinearLayout containerSwapRequestSwapEndDateTime;

  @NonNull
  public final LinearLayout containerSwapRequestSwapStartDateTime;

  /**
   * This class never reads or writes the comment text; any use of it happens through this
   * reference.
   */
  @NonNull
  public final EditText etSwapPostComment;

  @NonNull
  public final LinearLayout llContainerSwapPostSwapEndDateTime;

  @NonNull
  public final LinearLayout llContainerSwapPostSwapStartDateTime;

  /**
   * The binding does not observe the checked state of the three switches, so any reaction to a
   * toggle comes from code outside this class.
   */
  @NonNull
  public final SwitchCompat sPickupSwapRequestPickupEntirePeriod;

  @NonNull
  public final SwitchCompat sPickupSwapRequestSwapEntireShift;

  @NonNull
  public final SwitchCompat sSwapRequestConfirmation;

  /**
   * SwapDatePicker is a view type from this app's view package, held here like any other layout
   * view.
   */
  @NonNull
  public final SwapDatePicker sdpSwapDatePicker;

  /**
   * This class only holds the date and time text views; it sets no text on them.
   */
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

  @Bindable
  protected CreatePickupSwapRequestFragmentViewModel mVmCreatePickupReqFr;

  protected FragmentCreatePickupSwapRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerSwapRequestExpirationDateTime,
      LinearLayout containerSwapRequestPickupEndDateTime,
      LinearLayout containerSwapRequestPickupShiftDate,
      LinearLayout containerSwapRequestPickupStartDateTime,
      LinearLayout containerSwapRequestSwapEndDateTime,
      LinearLayout containerSwapRequestSwapStartDateTime, EditText etSwapPostComment,
      LinearLayout llContainerSwapPostSwapEndDateTime, LinearLayout llContainerSwapPostSwapStartDateTime,
      SwitchCompat sPickupSwapRequestPickupEntirePeriod,
      SwitchCompat sPickupSwapRequestSwapEntireShift, SwitchCompat sSwapRequestConfirmation,
      SwapDatePicker sdpSwapDatePicker, TextView tvSwapDatePickerItemSwapDateEndEndDate,
      TextView tvSwapDatePickerItemSwapDateEndTime,
      TextView tvSwapDatePickerItemSwapDateStartDate,
      TextView tvSwapDatePickerItemSwapDateStartTime,
      TextView tvSwapDatePickerItemSwapDateSwapType,
      TextView tvSwapDatePickerItemSwapDateTitle, TextView tvSwapPostEndDate,
      TextView tvSwapPostEndTime) {
    // _localFieldCount comes from the subclass and tells the base class how many observable slots
    // to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSwapRequestExpirationDateTime = containerSwapRequestExpirationDateTime;
    this.containerSwapRequestPickupEndDateTime = containerSwapRequestPickupEndDateTime;
    this.containerSwapRequestPickupShiftDate = containerSwapRequestPickupShiftDate;
    this.containerSwapRequestPickupStartDateTime = containerSwapRequestPickupStartDateTime;
    this.containerSwapRequestSwapEndDateTime = containerSwapRequestSwapEndDateTime;
    this.containerSwapRequestSwapStartDateTime = containerSwapRequestSwapStartDateTime;
    this.etSwapPostComment = etSwapPostComment;
    this.llContainerSwapPostSwapEndDateTime = llContainerSwapPostSwapEndDateTime;
    this.llContainerSwapPostSwapStartDateTime = llContainerSwapPostSwapStartDateTime;
    this.sPickupSwapRequestPickupEntirePeriod = sPickupSwapRequestPickupEntirePeriod;
    this.sPickupSwapRequestSwapEntireShift = sPickupSwapRequestSwapEntireShift;
    this.sSwapRequestConfirmation = sSwapRequestConfirmation;
    this.sdpSwapDatePicker = sdpSwapDatePicker;
    this.tvSwapDatePickerItemSwapDateEndEndDate = tvSwapDatePickerItemSwapDateEndEndDate;
    this.tvSwapDatePickerItemSwapDateEndTime = tvSwapDatePickerItemSwapDateEndTime;
    this.tvSwapDatePickerItemSwapDateStartDate = tvSwapDatePickerItemSwapDateStartDate;
    this.tvSwapDatePickerItemSwapDateStartTime = tvSwapDatePickerItemSwapDateStartTime;
    this.tvSwapDatePickerItemSwapDateSwapType = tvSwapDatePickerItemSwapDateSwapType;
    this.tvSwapDatePickerItemSwapDateTitle = tvSwapDatePickerItemSwapDateTitle;
    this.tvSwapPostEndDate = tvSwapPostEndDate;
    this.tvSwapPostEndTime = tvSwapPostEndTime;
  }

  /**
   * Abstract here, so the concrete binding for this layout decides how a new model reaches the
   * views.
   */
  public abstract void setVmCreatePickupReqFr(
      @Nullable CreatePickupSwapRequestFragmentViewModel vmCreatePickupReqFr);

  @Nullable
  public CreatePickupSwapRequestFragmentViewModel getVmCreatePickupReqFr() {
    return mVmCreatePickupReqFr;
  }

  @NonNull
  public static FragmentCreatePickupSwapRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePickupSwapRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this binding ends here, with the layout id fixed so the returned binding
    // always matches the form layout.
    return ViewDataBinding.<FragmentCreatePickupSwapRequestBinding>inflateInternal(inflater, R.layout.fragment_create_pickup_swap_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePickupSwapRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePickupSwapRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<FragmentCreatePickupSwapRequestBinding>inflateInternal(inflater, R.layout.fragment_create_pickup_swap_request, null, false, component);
  }

  public static FragmentCreatePickupSwapRequestBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same one the inflate overloads supply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePickupSwapRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_create_pickup_swap_request so that the
    // binding found for it can be cast to this type.
    return (FragmentCreatePickupSwapRequestBinding) bind(component, view, R.layout.fragment_create_pickup_swap_request);
  }
}
