/*
 * Wraps the toolbar_time_off_request layout in a typed binding that exposes its apply icon, its
 * back/cancel icon and its title text. Each inflate overload inflates that layout through
 * ViewDataBinding.inflateInternal. Each bind overload attaches to a view already inflated from it,
 * and the concrete subclass hands the three views to the constructor.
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

public abstract class ToolbarTimeOffRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTimeOffToolbarApply;

  @NonNull
  public final ImageView ivTimeOffToolbarBackCancel;

  @NonNull
  public final TextView tvTimeOffToolbarTitle;

  /**
   * Subclasses pass in the views they looked up, and _localFieldCount tells the base class how
   * many observable slots to reserve for this binding.
   */
  protected ToolbarTimeOffRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTimeOffToolbarApply, ImageView ivTimeOffToolbarBackCancel,
      TextView tvTimeOffToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTimeOffToolbarApply = ivTimeOffToolbarApply;
    this.ivTimeOffToolbarBackCancel = ivTimeOffToolbarBackCancel;
    this.tvTimeOffToolbarTitle = tvTimeOffToolbarTitle;
  }

  @NonNull
  public static ToolbarTimeOffRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTimeOffRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation. With attachToRoot false, root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<ToolbarTimeOffRequestBinding>inflateInternal(inflater, R.layout.toolbar_time_off_request, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarTimeOffRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTimeOffRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view is detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<ToolbarTimeOffRequestBinding>inflateInternal(inflater, R.layout.toolbar_time_off_request, null, false, component);
  }

  public static ToolbarTimeOffRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTimeOffRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a toolbar_time_off_request layout, since the lookup is
    // keyed on that layout id.
    return (ToolbarTimeOffRequestBinding)bind(component, view, R.layout.toolbar_time_off_request);
  }
}
