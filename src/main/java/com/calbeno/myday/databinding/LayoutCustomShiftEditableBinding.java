/*
 * Abstract binding for the editable custom-shift form layout. It exposes that layout's widgets:
 * the overtime and to-date/time containers, the message field, the type and shift spinners, the
 * overtime switch, and the date, time, duration and title texts. The one bindable variable is an
 * EditableCustomShiftViewModel. A subclass implements its setter, and this class only reads the
 * stored value back. Inflation goes through inflateInternal with layout_custom_shift_editable, and
 * bind wraps a view that is already inflated. The no-component overloads use the default
 * component.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.customshift.observable.EditableCustomShiftViewModel;

public abstract class LayoutCustomShiftEditableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerCustomShiftOvertime;

  @NonNull
  public final LinearLayout containerCustomShiftToDateTime;

  @NonNull
  public final EditText etCustomShiftEnterMessage;

  @NonNull
  public final LinearLayout requestTypeLabelWrapper;

  @NonNull
  public final Spinner spinnerCustomShiftType;

  @NonNull
  public final Spinner spinnerShift;

  @NonNull
  public final SwitchCompat switchCustomShiftOvertime;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCustomShiftActivityTitle;

  @NonNull
  public final TextView tvCustomShiftExtDuration;

  @NonNull
  public final TextView tvCustomShiftFromDate;

  @NonNull
  public final TextView tvCustomShiftFromTime;

  @NonNull
  public final TextView tvCustomShiftToDate;

  @NonNull
  public final TextView tvCustomShiftToTime;

  @Bindable
  protected EditableCustomShiftViewModel mCustomShiftViewModel;

  /**
   * The widget references are final and assigned once from the subclass's mapped views.
   */
  protected LayoutCustomShiftEditableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerCustomShiftOvertime,
      LinearLayout containerCustomShiftToDateTime, EditText etCustomShiftEnterMessage,
      LinearLayout requestTypeLabelWrapper, Spinner spinnerCustomShiftType, Spinner spinnerShift,
      SwitchCompat switchCustomShiftOvertime, TextView textView2, TextView tvCustomShiftActivityTitle,
      TextView tvCustomShiftExtDuration, TextView tvCustomShiftFromDate,
      TextView tvCustomShiftFromTime, TextView tvCustomShiftToDate, TextView tvCustomShiftToTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCustomShiftOvertime = containerCustomShiftOvertime;
    this.containerCustomShiftToDateTime = containerCustomShiftToDateTime;
    this.etCustomShiftEnterMessage = etCustomShiftEnterMessage;
    this.requestTypeLabelWrapper = requestTypeLabelWrapper;
    this.spinnerCustomShiftType = spinnerCustomShiftType;
    this.spinnerShift = spinnerShift;
    this.switchCustomShiftOvertime = switchCustomShiftOvertime;
    this.textView2 = textView2;
    this.tvCustomShiftActivityTitle = tvCustomShiftActivityTitle;
    this.tvCustomShiftExtDuration = tvCustomShiftExtDuration;
    this.tvCustomShiftFromDate = tvCustomShiftFromDate;
    this.tvCustomShiftFromTime = tvCustomShiftFromTime;
    this.tvCustomShiftToDate = tvCustomShiftToDate;
    this.tvCustomShiftToTime = tvCustomShiftToTime;
  }

  /**
   * Abstract, so how a new view model is observed and pushed to the widgets depends on the
   * subclass.
   */
  public abstract void setCustomShiftViewModel(@Nullable EditableCustomShiftViewModel customShiftViewModel);

  @Nullable
  public EditableCustomShiftViewModel getCustomShiftViewModel() {
    // Returns null until a view model has been set, because the field starts with Java's default
    // value.
    return mCustomShiftViewModel;
  }

  @NonNull
  public static LayoutCustomShiftEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is false, root
    // contributes only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomShiftEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomShiftEditableBinding>inflateInternal(inflater, R.layout.layout_custom_shift_editable, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomShiftEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomShiftEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached form view that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<LayoutCustomShiftEditableBinding>inflateInternal(inflater, R.layout.layout_custom_shift_editable, null, false, component);
  }

  public static LayoutCustomShiftEditableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomShiftEditableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from layout_custom_shift_editable.
    return (LayoutCustomShiftEditableBinding)bind(component, view, R.layout.layout_custom_shift_editable);
  }
}
