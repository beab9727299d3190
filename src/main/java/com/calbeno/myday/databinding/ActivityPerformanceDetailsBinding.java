/*
 * Abstract binding for the activity_performance_details layout. It holds the RecyclerView for the
 * EDM list as a final field, plus a bindable PerformanceDetailsViewModel that subclasses set and
 * getPerformanceDetailsViewModel reads back. Each inflate overload and bind resolve through
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_performance_details.
 * DataBindingUtil.getDefaultComponent() is passed when no component is given.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.performance.PerformanceDetailsViewModel;

/**
 * Base binding for activity_performance_details: the KPI details (an included layout) and the
 * list of its EDMs.
 */
public abstract class ActivityPerformanceDetailsBinding extends ViewDataBinding {
  /**
   * Found by its id in the layout rather than bound through an expression.
   */
  @NonNull
  public final RecyclerView rvPerformanceEdm;

  /**
   * Null until setPerformanceDetailsViewModel runs; a later call replaces it.
   */
  @Bindable
  protected PerformanceDetailsViewModel mPerformanceDetailsViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the list view is set once
   * and never changes.
   */
  protected ActivityPerformanceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPerformanceEdm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPerformanceEdm = rvPerformanceEdm;
  }

  /**
   * Implementations observe the model and hand it on to the included KPI layout.
   */
  public abstract void setPerformanceDetailsViewModel(@Nullable PerformanceDetailsViewModel performanceDetailsViewModel);

  @Nullable
  public PerformanceDetailsViewModel getPerformanceDetailsViewModel() {
    return mPerformanceDetailsViewModel;
  }

  /**
   * With a parent and attachToRoot true the new root is added to that parent; with false the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPerformanceDetailsBinding>inflateInternal(inflater, R.layout.activity_performance_details, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller places the root view.
   */
  @NonNull
  public static ActivityPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPerformanceDetailsBinding>inflateInternal(inflater, R.layout.activity_performance_details, null, false, component);
  }

  public static ActivityPerformanceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerformanceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_performance_details for the cast to hold.
    return (ActivityPerformanceDetailsBinding)bind(component, view, R.layout.activity_performance_details);
  }
}
