/*
 * Declares the typed handle for the activity_time_off layout: an included generic action-buttons
 * binding, a FrameLayout content container and two bindables, a TimeOffViewModel and an int
 * request id. The protected constructor stores the child binding and container passed in by the
 * subclass. The static inflate and bind overloads pass R.layout.activity_time_off to
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.timeoff.TimeOffViewModel;

public abstract class ActivityTimeOffBinding extends ViewDataBinding {
  /**
   * The binding of the included action-buttons layout, so its views and variables are reached
   * through this object.
   */
  @NonNull
  public final LayoutGenericActionButtonsBinding containerTimeOffActionButtons;

  /**
   * Plain container for content; nothing is bound to it.
   */
  @NonNull
  public final FrameLayout containerTimeOffContent;

  /**
   * Set through setTimeOffViewModel; the subclass also hands it to the included buttons binding.
   */
  @Bindable
  protected TimeOffViewModel mTimeOffViewModel;

  /**
   * Defaults to 0 until setTimeOffRequestId is called.
   */
  @Bindable
  protected int mTimeOffRequestId;

  protected ActivityTimeOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutGenericActionButtonsBinding containerTimeOffActionButtons,
      FrameLayout containerTimeOffContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTimeOffActionButtons = containerTimeOffActionButtons;
    this.containerTimeOffContent = containerTimeOffContent;
  }

  public abstract void setTimeOffViewModel(@Nullable TimeOffViewModel timeOffViewModel);

  @Nullable
  public TimeOffViewModel getTimeOffViewModel() {
    return mTimeOffViewModel;
  }

  public abstract void setTimeOffRequestId(int timeOffRequestId);

  public int getTimeOffRequestId() {
    return mTimeOffRequestId;
  }

  @NonNull
  public static ActivityTimeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityTimeOffBinding>inflateInternal(inflater, R.layout.activity_time_off, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller places the returned root view.
    return ViewDataBinding.<ActivityTimeOffBinding>inflateInternal(inflater, R.layout.activity_time_off, null, false, component);
  }

  public static ActivityTimeOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_time_off layout.
    return (ActivityTimeOffBinding)bind(component, view, R.layout.activity_time_off);
  }
}
