/*
 * Gives the schedule fragment typed access to its layout. Two FrameLayouts arrive through the
 * subclass constructor and are exposed as final fields, and a ScheduleViewModel reference is kept
 * in a bindable field. The inflate overloads load R.layout.fragment_schedule and bind wraps an
 * inflated view. Each form without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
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
import com.calbeno.myday.schedule.ScheduleViewModel;

/**
 * Holds the two fragment containers of fragment_schedule: the calendar and the day schedule. The
 * schedule view model is held for the fragment; no view in the layout reads it.
 */
public abstract class FragmentScheduleBinding extends ViewDataBinding {
  /**
   * Both containers are fixed at construction and never reassigned; this class puts no content in
   * them.
   */
  @NonNull
  public final FrameLayout flMainActivityCalendarFragmentContainer;

  @NonNull
  public final FrameLayout flMainActivityDayScheduleFragmentContainer;

  @Bindable
  protected ScheduleViewModel mScheduleViewModel;

  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMainActivityCalendarFragmentContainer, FrameLayout flMainActivityDayScheduleFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMainActivityCalendarFragmentContainer = flMainActivityCalendarFragmentContainer;
    this.flMainActivityDayScheduleFragmentContainer = flMainActivityDayScheduleFragmentContainer;
  }

  public abstract void setScheduleViewModel(@Nullable ScheduleViewModel scheduleViewModel);

  @Nullable
  public ScheduleViewModel getScheduleViewModel() {
    return mScheduleViewModel;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view joins root; otherwise root only lends layout parameters.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is inflated without layout parameters from a container.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_schedule, since the result is cast to this type.
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}
