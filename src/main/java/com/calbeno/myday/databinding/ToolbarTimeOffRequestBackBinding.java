/*
 * Holds the toolbar_time_off_request_back layout's apply and back/cancel ImageViews and its title
 * TextView as final fields. Static inflate overloads create the view tree together with its
 * binding, and bind overloads wrap a tree already inflated. Every path passes
 * R.layout.toolbar_time_off_request_back to ViewDataBinding, and the overloads without a component
 * use DataBindingUtil's default.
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

public abstract class ToolbarTimeOffRequestBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTimeOffToolbarApply;

  @NonNull
  public final ImageView ivTimeOffToolbarBackCancel;

  @NonNull
  public final TextView tvTimeOffToolbarTitle;

  /**
   * Stores the views found in the layout before this runs; the field count goes unchanged to
   * ViewDataBinding.
   */
  protected ToolbarTimeOffRequestBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTimeOffToolbarApply, ImageView ivTimeOffToolbarBackCancel,
      TextView tvTimeOffToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTimeOffToolbarApply = ivTimeOffToolbarApply;
    this.ivTimeOffToolbarBackCancel = ivTimeOffToolbarBackCancel;
    this.tvTimeOffToolbarTitle = tvTimeOffToolbarTitle;
  }

  @NonNull
  public static ToolbarTimeOffRequestBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root lends layout parameters and attachToRoot decides
    // whether the view joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTimeOffRequestBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarTimeOffRequestBackBinding>inflateInternal(inflater, R.layout.toolbar_time_off_request_back, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarTimeOffRequestBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTimeOffRequestBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root view wherever it belongs.
    return ViewDataBinding.<ToolbarTimeOffRequestBackBinding>inflateInternal(inflater, R.layout.toolbar_time_off_request_back, null, false, component);
  }

  public static ToolbarTimeOffRequestBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTimeOffRequestBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of toolbar_time_off_request_back.
    return (ToolbarTimeOffRequestBackBinding)bind(component, view, R.layout.toolbar_time_off_request_back);
  }
}
