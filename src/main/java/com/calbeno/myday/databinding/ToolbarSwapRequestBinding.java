/*
 * Gives typed access to the toolbar_swap_request layout: a cancel ImageView, an OK ImageView and a
 * title TextView. Static inflate overloads build the view tree and its binding together, while
 * bind overloads attach to a tree that already exists. Both routes hand
 * R.layout.toolbar_swap_request to ViewDataBinding, supplying the default DataBindingComponent
 * when none is given.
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

public abstract class ToolbarSwapRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarSwapCancel;

  @NonNull
  public final ImageView ivToolbarSwapOk;

  @NonNull
  public final TextView tvToolbarSwapTitle;

  /**
   * Plain storage of the three views; the local field count goes to ViewDataBinding unchanged.
   */
  protected ToolbarSwapRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarSwapCancel, ImageView ivToolbarSwapOk, TextView tvToolbarSwapTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarSwapCancel = ivToolbarSwapCancel;
    this.ivToolbarSwapOk = ivToolbarSwapOk;
    this.tvToolbarSwapTitle = tvToolbarSwapTitle;
  }

  @NonNull
  public static ToolbarSwapRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSwapRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSwapRequestBinding>inflateInternal(inflater, R.layout.toolbar_swap_request, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSwapRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSwapRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is not attached anywhere.
    return ViewDataBinding.<ToolbarSwapRequestBinding>inflateInternal(inflater, R.layout.toolbar_swap_request, null, false, component);
  }

  public static ToolbarSwapRequestBinding bind(@NonNull View view) {
    // For a view already inflated from toolbar_swap_request; fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSwapRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type, which holds only for a toolbar_swap_request root.
    return (ToolbarSwapRequestBinding)bind(component, view, R.layout.toolbar_swap_request);
  }
}
