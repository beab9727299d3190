/*
 * Declares the binding for the performance layout. It exposes the tab layout and the view pager as
 * public final fields and holds the performance view model. Static inflate and bind overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * versions that inflate or bind R.layout.fragment_performance.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calbeno.myday.R;
import com.calbeno.myday.performance.fragment.PerformanceViewModel;

public abstract class FragmentPerformanceBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view array; it is marked non-null, so it is
   * set for every instance built.
   */
  @NonNull
  public final TabLayout tabLayoutPerformancePeriods;

  @NonNull
  public final ViewPager vpPerformanceSections;

  /**
   * Stored by setPerformanceViewModel and returned by getPerformanceViewModel; it is null until
   * set.
   */
  @Bindable
  protected PerformanceViewModel mPerformanceViewModel;

  /**
   * Both view arguments come from the subclass after mapBindings has located them by id.
   */
  protected FragmentPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayoutPerformancePeriods, ViewPager vpPerformanceSections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutPerformancePeriods = tabLayoutPerformancePeriods;
    this.vpPerformanceSections = vpPerformanceSections;
  }

  public abstract void setPerformanceViewModel(@Nullable PerformanceViewModel performanceViewModel);

  @Nullable
  public PerformanceViewModel getPerformanceViewModel() {
    return mPerformanceViewModel;
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding for
    // the new view tree.
    return ViewDataBinding.<FragmentPerformanceBinding>inflateInternal(inflater, R.layout.fragment_performance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached.
    return ViewDataBinding.<FragmentPerformanceBinding>inflateInternal(inflater, R.layout.fragment_performance, null, false, component);
  }

  public static FragmentPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated and casts the result to this type.
    return (FragmentPerformanceBinding)bind(component, view, R.layout.fragment_performance);
  }
}
