/*
 * Abstract binding for the editable time-off section layout. It exposes the section's containers,
 * inputs, switches and date and time text views as final fields, holds an EditableTimeOffViewModel
 * variable, and provides static factories that inflate or bind layout_time_off_section_editable.
 * All view fields are fixed by the constructor. The factories without a component pass the default
 * component to the overloads that take one.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.timeoff.observable.EditableTimeOffViewModel;

public abstract class LayoutTimeOffSectionEditableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerTimeOffAroundMyRequest;

  @NonNull
  public final LinearLayout containerTimeOffExpirationDateTime;

  @NonNull
  public final LinearLayout containerTimeOffFromDateTime;

  @NonNull
  public final RelativeLayout containerTimeOffSwitchAroundRequest;

  @NonNull
  public final LinearLayout containerTimeOffToDateTime;

  @NonNull
  public final LinearLayout containerTimeOffWaitList;

  /**
   * This class neither reads nor writes the text of this input.
   */
  @NonNull
  public final EditText etTimeOffEnterMessage;

  @NonNull
  public final ImageView ivTimeOffAroundRequest;

  @NonNull
  public final ImageView ivTimeOffAroundRequestInvisible;

  /**
   * No adapter or selection is set on the spinner in this class.
   */
  @NonNull
  public final Spinner spinnerTimeOffType;

  /**
   * This class attaches no listeners to the three SwitchCompat fields; their checked state lives
   * only in the widgets.
   */
  @NonNull
  public final SwitchCompat switchTimeOffAroundRequest;

  @NonNull
  public final SwitchCompat switchTimeOffEntireDay;

  @NonNull
  public final SwitchCompat switchTimeOffWaitList;

  @NonNull
  public final TextView tvTimeOffAroundRequest;

  @NonNull
  public final TextView tvTimeOffExpirationDate;

  @NonNull
  public final TextView tvTimeOffExpirationDateTimeLabel;

  @NonNull
  public final TextView tvTimeOffExpirationTime;

  @NonNull
  public final TextView tvTimeOffFromDate;

  @NonNull
  public final TextView tvTimeOffFromTime;

  @NonNull
  public final TextView tvTimeOffToDate;

  @NonNull
  public final TextView tvTimeOffToTime;

  /**
   * Protected so the concrete binding can store it; it is null until a view model is set, and
   * getTimeOffViewModel returns it unchanged.
   */
  @Bindable
  protected EditableTimeOffViewModel mTimeOffViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; each view argument
   * is stored in the field of the same name.
   */
  protected LayoutTimeOffSectionEditableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerTimeOffAroundMyRequest,
      LinearLayout containerTimeOffExpirationDateTime, LinearLayout containerTimeOffFromDateTime,
      RelativeLayout containerTimeOffSwitchAroundRequest, LinearLayout containerTimeOffToDateTime,
      LinearLayout containerTimeOffWaitList, EditText etTimeOffEnterMessage,
      ImageView ivTimeOffAroundRequest, ImageView ivTimeOffAroundRequestInvisible,
      Spinner spinnerTimeOffType, SwitchCompat switchTimeOffAroundRequest,
      SwitchCompat switchTimeOffEntireDay, SwitchCompat switchTimeOffWaitList,
      TextView tvTimeOffAroundRequest, TextView tvTimeOffExpirationDate,
      TextView tvTimeOffExpirationDateTimeLabel, TextView tvTimeOffExpirationTime,
      TextView tvTimeOffFromDate, TextView tvTimeOffFromTime, TextView tvTimeOffToDate,
      TextView tvTimeOffToTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTimeOffAroundMyRequest = containerTimeOffAroundMyRequest;
    this.containerTimeOffExpirationDateTime = containerTimeOffExpirationDateTime;
    this.containerTimeOffFromDateTime = containerTimeOffFromDateTime;
    this.containerTimeOffSwitchAroundRequest = containerTimeOffSwitchAroundRequest;
    this.containerTimeOffToDateTime = containerTimeOffToDateTime;
    this.containerTimeOffWaitList = containerTimeOffWaitList;
    this.etTimeOffEnterMessage = etTimeOffEnterMessage;
    this.ivTimeOffAroundRequest = ivTimeOffAroundRequest;
    this.ivTimeOffAroundRequestInvisible = ivTimeOffAroundRequestInvisible;
    this.spinnerTimeOffType = spinnerTimeOffType;
    this.switchTimeOffAroundRequest = switchTimeOffAroundRequest;
    this.switchTimeOffEntireDay = switchTimeOffEntireDay;
    this.switchTimeOffWaitList = switchTimeOffWaitList;
    this.tvTimeOffAroundRequest = tvTimeOffAroundRequest;
    this.tvTimeOffExpirationDate = tvTimeOffExpirationDate;
    this.tvTimeOffExpirationDateTimeLabel = tvTimeOffExpirationDateTimeLabel;
    this.tvTimeOffExpirationTime = tvTimeOffExpirationTime;
    this.tvTimeOffFromDate = tvTimeOffFromDate;
    this.tvTimeOffFromTime = tvTimeOffFromTime;
    this.tvTimeOffToDate = tvTimeOffToDate;
    this.tvTimeOffToTime = tvTimeOffToTime;
  }

  /**
   * Abstract here; the concrete binding decides how the value is observed and applied.
   */
  public abstract void setTimeOffViewModel(@Nullable EditableTimeOffViewModel timeOffViewModel);

  @Nullable
  public EditableTimeOffViewModel getTimeOffViewModel() {
    return mTimeOffViewModel;
  }

  @NonNull
  public static LayoutTimeOffSectionEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeOffSectionEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<LayoutTimeOffSectionEditableBinding>inflateInternal(inflater, R.layout.layout_time_off_section_editable, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimeOffSectionEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeOffSectionEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<LayoutTimeOffSectionEditableBinding>inflateInternal(inflater, R.layout.layout_time_off_section_editable, null, false, component);
  }

  public static LayoutTimeOffSectionEditableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimeOffSectionEditableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_time_off_section_editable.
    return (LayoutTimeOffSectionEditableBinding)bind(component, view, R.layout.layout_time_off_section_editable);
  }
}
