/*
 * Gives typed access to the toolbar_schedule_layout layout: two ImageViews for the add and
 * month/day icons, plus a nested TodayLayoutBinding for an included layout. The inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.toolbar_schedule_layout. The bind overloads
 * reach ViewDataBinding.bind with that id. A missing component is replaced by
 * DataBindingUtil.getDefaultComponent().
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public abstract class ToolbarScheduleLayoutBinding extends ViewDataBinding {
  /**
   * A binding rather than a View, so callers reach the included layout's views through this
   * object's own fields.
   */
  @NonNull
  public final TodayLayoutBinding iToolbarDayViewIcon;

  @NonNull
  public final ImageView ivToolbarAdd;

  @NonNull
  public final ImageView ivToolbarMonthDayViewIcon;

  /**
   * The nested TodayLayoutBinding is passed in already built by the subclass, next to the two
   * icons taken from the tree.
   */
  protected ToolbarScheduleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TodayLayoutBinding iToolbarDayViewIcon, ImageView ivToolbarAdd,
      ImageView ivToolbarMonthDayViewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iToolbarDayViewIcon = iToolbarDayViewIcon;
    this.ivToolbarAdd = ivToolbarAdd;
    this.ivToolbarMonthDayViewIcon = ivToolbarMonthDayViewIcon;
  }

  @NonNull
  public static ToolbarScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The included layout is inflated as part of this layout, and attachToRoot decides whether the
    // whole tree is added to root.
    return ViewDataBinding.<ToolbarScheduleLayoutBinding>inflateInternal(inflater, R.layout.toolbar_schedule_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ToolbarScheduleLayoutBinding>inflateInternal(inflater, R.layout.toolbar_schedule_layout, null, false, component);
  }

  public static ToolbarScheduleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarScheduleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding found for view under this layout id to be a
    // ToolbarScheduleLayoutBinding.
    return (ToolbarScheduleLayoutBinding)bind(component, view, R.layout.toolbar_schedule_layout);
  }
}
