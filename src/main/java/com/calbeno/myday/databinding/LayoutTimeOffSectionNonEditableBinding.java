/*
 * Abstract binding for the read-only time-off section: it exposes six display TextViews, holds a
 * StaticTimeOffViewModel variable, and offers static factories that inflate or bind
 * layout_time_off_section_non_editable. The factories without a component pass the default
 * component to the overloads that take one.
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
import com.calbeno.myday.timeoff.observable.StaticTimeOffViewModel;

public abstract class LayoutTimeOffSectionNonEditableBinding extends ViewDataBinding {
  /**
   * All six views are final and assigned once from the constructor arguments, so they never change
   * for this binding.
   */
  @NonNull
  public final TextView tvTimeOffAddToWaitlistValue;

  @NonNull
  public final TextView tvTimeOffAroundRequest;

  @NonNull
  public final TextView tvTimeOffExpirationDate;

  @NonNull
  public final TextView tvTimeOffFromDate;

  @NonNull
  public final TextView tvTimeOffToDateTime;

  @NonNull
  public final TextView tvTimeOffType;

  /**
   * Null until a view model is set; the getter returns it unchanged.
   */
  @Bindable
  protected StaticTimeOffViewModel mTimeOffViewModel;

  protected LayoutTimeOffSectionNonEditableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTimeOffAddToWaitlistValue, TextView tvTimeOffAroundRequest,
      TextView tvTimeOffExpirationDate, TextView tvTimeOffFromDate, TextView tvTimeOffToDateTime,
      TextView tvTimeOffType) {
    // _localFieldCount sizes the base class's table of observed slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTimeOffAddToWaitlistValue = tvTimeOffAddToWaitlistValue;
    this.tvTimeOffAroundRequest = tvTimeOffAroundRequest;
    this.tvTimeOffExpirationDate = tvTimeOffExpirationDate;
    this.tvTimeOffFromDate = tvTimeOffFromDate;
    this.tvTimeOffToDateTime = tvTimeOffToDateTime;
    this.tvTimeOffType = tvTimeOffType;
  }

  /**
   * Abstract here; the concrete binding decides how the value is observed and applied.
   */
  public abstract void setTimeOffViewModel(@Nullable StaticTimeOffViewModel timeOffViewModel);

  @Nullable
  public StaticTimeOffViewModel getTimeOffViewModel() {
    return mTimeOffViewModel;
  }

  @NonNull
  public static LayoutTimeOffSectionNonEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeOffSectionNonEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<LayoutTimeOffSectionNonEditableBinding>inflateInternal(inflater, R.layout.layout_time_off_section_non_editable, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimeOffSectionNonEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeOffSectionNonEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: no container layout parameters and no attachment.
    return ViewDataBinding.<LayoutTimeOffSectionNonEditableBinding>inflateInternal(inflater, R.layout.layout_time_off_section_non_editable, null, false, component);
  }

  public static LayoutTimeOffSectionNonEditableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimeOffSectionNonEditableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_time_off_section_non_editable.
    return (LayoutTimeOffSectionNonEditableBinding)bind(component, view, R.layout.layout_time_off_section_non_editable);
  }
}
