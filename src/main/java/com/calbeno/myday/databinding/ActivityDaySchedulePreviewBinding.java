/*
 * Exposes the views of the day-schedule preview layout and its view model as typed fields, and
 * creates instances either by inflating that layout or by attaching to a view that is already
 * inflated. The toolbar is held as a nested binding of its own rather than as a plain view, next
 * to a FrameLayout used as the fragment container. Every static factory ends in inflateInternal or
 * bind with R.layout.activity_day_schedule_preview, and the overloads that take no component pass
 * DataBindingUtil's default one.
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
import com.calbeno.myday.swapnew.edit.DaySchedulePreviewActivityVM;

public abstract class ActivityDaySchedulePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarSwapBinding daySchedulePreviewToolbarLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Protected so that only the subclass assigns it. getViewModel returns it unchanged, and it is
   * null until setViewModel runs.
   */
  @Bindable
  protected DaySchedulePreviewActivityVM mViewModel;

  /**
   * The concrete subclass calls this with views it has already located. _localFieldCount is the
   * number of observable slots the base class tracks for change callbacks.
   */
  protected ActivityDaySchedulePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarSwapBinding daySchedulePreviewToolbarLayout, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daySchedulePreviewToolbarLayout = daySchedulePreviewToolbarLayout;
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setViewModel(@Nullable DaySchedulePreviewActivityVM viewModel);

  @Nullable
  public DaySchedulePreviewActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDaySchedulePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaySchedulePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDaySchedulePreviewBinding>inflateInternal(inflater, R.layout.activity_day_schedule_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDaySchedulePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaySchedulePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDaySchedulePreviewBinding>inflateInternal(inflater, R.layout.activity_day_schedule_preview, null, false, component);
  }

  /**
   * Unlike inflate, this expects a view already inflated from this same layout. The layout id
   * handed to bind selects which binding is built over that view.
   */
  public static ActivityDaySchedulePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaySchedulePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDaySchedulePreviewBinding)bind(component, view, R.layout.activity_day_schedule_preview);
  }
}
