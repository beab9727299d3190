/*
 * Holds typed references to the views of the editable swap-post section layout, together with the
 * EditableSwapPostViewModel bound to it. An instance is obtained either by inflating the layout
 * through one of the inflate overloads or by attaching to an already inflated view with bind. Each
 * path passes R.layout.layout_swap_post_section_editable to the ViewDataBinding base, and the
 * result is returned as this type. The view model sits in a protected field that subclasses write
 * through setEditableSwapPostVM and that getEditableSwapPostVM reads back.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swap.observable.EditableSwapPostViewModel;
import com.calbeno.myday.view.swapdatepicker.SwapDatePicker;

public abstract class LayoutSwapPostSectionEditableBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so the same view objects are
   * kept for the whole life of the binding.
   */
  @NonNull
  public final EditText etSwapPostComment;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llContainerSwapPostEndDateTime;

  @NonNull
  public final LinearLayout llContainerSwapPostExpirationDateTime;

  @NonNull
  public final LinearLayout llContainerSwapPostFromDateTime;

  @NonNull
  public final LinearLayout llContainerSwapPostSwapEndDateTime;

  @NonNull
  public final LinearLayout llContainerSwapPostSwapStartDateTime;

  @NonNull
  public final LinearLayout llSwapPostAllDay;

  @NonNull
  public final LinearLayout llSwapPostSwapDateWrapper;

  @NonNull
  public final SwitchCompat scSwitchSwapPostAllowPartialPickup;

  @NonNull
  public final SwitchCompat scSwitchSwapPostConfirmation;

  @NonNull
  public final SwitchCompat scSwitchSwapPostEntireDay;

  @NonNull
  public final SwitchCompat scSwitchSwapPostTwoWaySwap;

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
  public final TextView tvSwapPostExpirationDate;

  @NonNull
  public final TextView tvSwapPostExpirationTime;

  @NonNull
  public final TextView tvSwapPostFromDate;

  @NonNull
  public final TextView tvSwapPostFromTime;

  @Bindable
  protected EditableSwapPostViewModel mEditableSwapPostVM;

  /**
   * Receives views that the subclass has already located and stores them unchanged.
   * _localFieldCount goes to the base class, where it sizes the slots for observed objects, so any
   * registration index a subclass uses must stay below it.
   */
  protected LayoutSwapPostSectionEditableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSwapPostComment, ImageView imageView, ImageView imageView2,
      LinearLayout llContainerSwapPostEndDateTime,
      LinearLayout llContainerSwapPostExpirationDateTime,
      LinearLayout llContainerSwapPostFromDateTime,
      LinearLayout llContainerSwapPostSwapEndDateTime,
      LinearLayout llContainerSwapPostSwapStartDateTime, LinearLayout llSwapPostAllDay,
      LinearLayout llSwapPostSwapDateWrapper, SwitchCompat scSwitchSwapPostAllowPartialPickup,
      SwitchCompat scSwitchSwapPostConfirmation, SwitchCompat scSwitchSwapPostEntireDay,
      SwitchCompat scSwitchSwapPostTwoWaySwap, SwapDatePicker sdpSwapDatePicker,
      TextView tvSwapDatePickerItemSwapDateEndEndDate,
      TextView tvSwapDatePickerItemSwapDateEndTime,
      TextView tvSwapDatePickerItemSwapDateStartDate,
      TextView tvSwapDatePickerItemSwapDateStartTime,
      TextView tvSwapDatePickerItemSwapDateSwapType,
      TextView tvSwapDatePickerItemSwapDateTitle, TextView tvSwapPostEndDate,
      TextView tvSwapPostEndTime, TextView tvSwapPostExpirationDate,
      TextView tvSwapPostExpirationTime, TextView tvSwapPostFromDate,
      TextView tvSwapPostFromTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSwapPostComment = etSwapPostComment;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.llContainerSwapPostEndDateTime = llContainerSwapPostEndDateTime;
    this.llContainerSwapPostExpirationDateTime = llContainerSwapPostExpirationDateTime;
    this.llContainerSwapPostFromDateTime = llContainerSwapPostFromDateTime;
    this.llContainerSwapPostSwapEndDateTime = llContainerSwapPostSwapEndDateTime;
    this.llContainerSwapPostSwapStartDateTime = llContainerSwapPostSwapStartDateTime;
    this.llSwapPostAllDay = llSwapPostAllDay;
    this.llSwapPostSwapDateWrapper = llSwapPostSwapDateWrapper;
    this.scSwitchSwapPostAllowPartialPickup = scSwitchSwapPostAllowPartialPickup;
    this.scSwitchSwapPostConfirmation = scSwitchSwapPostConfirmation;
    this.scSwitchSwapPostEntireDay = scSwitchSwapPostEntireDay;
    this.scSwitchSwapPostTwoWaySwap = scSwitchSwapPostTwoWaySwap;
    this.sdpSwapDatePicker = sdpSwapDatePicker;
    this.tvSwapDatePickerItemSwapDateEndEndDate = tvSwapDatePickerItemSwapDateEndEndDate;
    this.tvSwapDatePickerItemSwapDateEndTime = tvSwapDatePickerItemSwapDateEndTime;
    this.tvSwapDatePickerItemSwapDateStartDate = tvSwapDatePickerItemSwapDateStartDate;
    this.tvSwapDatePickerItemSwapDateStartTime = tvSwapDatePickerItemSwapDateStartTime;
    this.tvSwapDatePickerItemSwapDateSwapType = tvSwapDatePickerItemSwapDateSwapType;
    this.tvSwapDatePickerItemSwapDateTitle = tvSwapDatePickerItemSwapDateTitle;
    this.tvSwapPostEndDate = tvSwapPostEndDate;
    this.tvSwapPostEndTime = tvSwapPostEndTime;
    this.tvSwapPostExpirationDate = tvSwapPostExpirationDate;
    this.tvSwapPostExpirationTime = tvSwapPostExpirationTime;
    this.tvSwapPostFromDate = tvSwapPostFromDate;
    this.tvSwapPostFromTime = tvSwapPostFromTime;
  }

  /**
   * Left to the subclass, which stores the model and schedules a rebind; the annotation permits
   * null.
   */
  public abstract void setEditableSwapPostVM(@Nullable EditableSwapPostViewModel editableSwapPostVM);

  /**
   * Returns whatever the last setter call stored, or null before any model is set.
   */
  @Nullable
  public EditableSwapPostViewModel getEditableSwapPostVM() {
    return mEditableSwapPostVM;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static LayoutSwapPostSectionEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for an explicit component; the four-argument path ends here with
   * ViewDataBinding.inflateInternal and this layout's id.
   */
  @NonNull
  @Deprecated
  public static LayoutSwapPostSectionEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapPostSectionEditableBinding>inflateInternal(inflater, R.layout.layout_swap_post_section_editable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static LayoutSwapPostSectionEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the view is created detached and must be added to a hierarchy
   * by the caller.
   */
  @NonNull
  @Deprecated
  public static LayoutSwapPostSectionEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSwapPostSectionEditableBinding>inflateInternal(inflater, R.layout.layout_swap_post_section_editable, null, false, component);
  }

  /**
   * Attaches to a view that already exists rather than inflating a new one, using the default
   * component.
   */
  public static LayoutSwapPostSectionEditableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of this same layout, because the base resolves the
   * binding by this layout id.
   */
  @Deprecated
  public static LayoutSwapPostSectionEditableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSwapPostSectionEditableBinding)bind(component, view, R.layout.layout_swap_post_section_editable);
  }
}
