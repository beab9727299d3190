/*
 * Gives typed access to the single title TextView of the toolbar_performance_main layout. The
 * inflate overloads call ViewDataBinding.inflateInternal with R.layout.toolbar_performance_main.
 * The bind overloads call ViewDataBinding.bind with the same id. The default component from
 * DataBindingUtil is used when none is given.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public abstract class ToolbarPerformanceMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToolbarPerformanceTitle;

  /**
   * Only one view is bound here, so subclasses pass just the title TextView after the base-class
   * arguments.
   */
  protected ToolbarPerformanceMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvToolbarPerformanceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToolbarPerformanceTitle = tvToolbarPerformanceTitle;
  }

  @NonNull
  public static ToolbarPerformanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarPerformanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the toolbar is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ToolbarPerformanceMainBinding>inflateInternal(inflater, R.layout.toolbar_performance_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarPerformanceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarPerformanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attachment is used, so the caller places getRoot() into the hierarchy
    // itself.
    return ViewDataBinding.<ToolbarPerformanceMainBinding>inflateInternal(inflater, R.layout.toolbar_performance_main, null, false, component);
  }

  public static ToolbarPerformanceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarPerformanceMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a toolbar_performance_main layout for the base lookup and the cast
    // to produce this binding.
    return (ToolbarPerformanceMainBinding)bind(component, view, R.layout.toolbar_performance_main);
  }
}
