/*
 * Gives typed access to the back ImageView and title TextView of the toolbar_schedule_details
 * layout. Calls to inflate end in ViewDataBinding.inflateInternal with
 * R.layout.toolbar_schedule_details. Calls to bind end in ViewDataBinding.bind with that id. The
 * variants without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ToolbarScheduleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The views arrive already located in the inflated tree; the first three arguments go to the
   * base class unchanged.
   */
  protected ToolbarScheduleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivToolbarBack, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result matches a call to the deprecated overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the toolbar is added to root; otherwise root, if non-null, only
    // gives layout parameters.
    return ViewDataBinding.<ToolbarScheduleDetailsBinding>inflateInternal(inflater, R.layout.toolbar_schedule_details, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ToolbarScheduleDetailsBinding>inflateInternal(inflater, R.layout.toolbar_schedule_details, null, false, component);
  }

  public static ToolbarScheduleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarScheduleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding by layout id, and the cast expects a
    // ToolbarScheduleDetailsBinding for a toolbar_schedule_details view.
    return (ToolbarScheduleDetailsBinding)bind(component, view, R.layout.toolbar_schedule_details);
  }
}
