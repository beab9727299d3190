/*
 * Gives typed access to the back ImageView and title TextView of the toolbar_performance_details
 * layout. inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.toolbar_performance_details. bind overloads go through ViewDataBinding.bind with that
 * id. The overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent().
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public abstract class ToolbarPerformanceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The subclass passes the views it mapped from the tree, and _localFieldCount is handed to the
   * base class unchanged.
   */
  protected ToolbarPerformanceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivToolbarBack, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that both entry points share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: with attachToRoot true the toolbar is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ToolbarPerformanceDetailsBinding>inflateInternal(inflater, R.layout.toolbar_performance_details, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters, so the caller must attach
    // getRoot().
    return ViewDataBinding.<ToolbarPerformanceDetailsBinding>inflateInternal(inflater, R.layout.toolbar_performance_details, null, false, component);
  }

  public static ToolbarPerformanceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarPerformanceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to belong to a toolbar_performance_details layout, because the base
    // bind looks the binding up by that layout id.
    return (ToolbarPerformanceDetailsBinding)bind(component, view, R.layout.toolbar_performance_details);
  }
}
