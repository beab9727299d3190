/*
 * Gives typed access to the five views of the toolbar_custom_shift layout: three ImageViews
 * (apply, back and cancel) and two TextViews (edit and title). Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.toolbar_custom_shift. Every bind overload resolves
 * to ViewDataBinding.bind with the same id. The short overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ToolbarCustomShiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCustomShiftToolbarApply;

  @NonNull
  public final ImageView ivCustomShiftToolbarBack;

  @NonNull
  public final ImageView ivCustomShiftToolbarCancel;

  @NonNull
  public final TextView tvCustomShiftToolbarEdit;

  @NonNull
  public final TextView tvCustomShiftToolbarTitle;

  /**
   * The subclass hands over the views in the order apply, back, cancel, edit, title, and they are
   * stored under those names. Passing two views of the same type in swapped positions would
   * compile but wire the wrong widgets.
   */
  protected ToolbarCustomShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCustomShiftToolbarApply, ImageView ivCustomShiftToolbarBack,
      ImageView ivCustomShiftToolbarCancel, TextView tvCustomShiftToolbarEdit,
      TextView tvCustomShiftToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomShiftToolbarApply = ivCustomShiftToolbarApply;
    this.ivCustomShiftToolbarBack = ivCustomShiftToolbarBack;
    this.ivCustomShiftToolbarCancel = ivCustomShiftToolbarCancel;
    this.tvCustomShiftToolbarEdit = tvCustomShiftToolbarEdit;
    this.tvCustomShiftToolbarTitle = tvCustomShiftToolbarTitle;
  }

  @NonNull
  public static ToolbarCustomShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths produce the
    // same inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarCustomShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when it is true, the
    // toolbar is also added to root before the binding returns.
    return ViewDataBinding.<ToolbarCustomShiftBinding>inflateInternal(inflater, R.layout.toolbar_custom_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarCustomShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarCustomShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no layout parameters
    // from a container yet.
    return ViewDataBinding.<ToolbarCustomShiftBinding>inflateInternal(inflater, R.layout.toolbar_custom_shift, null, false, component);
  }

  public static ToolbarCustomShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCustomShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated toolbar_custom_shift layout for the cast to this type
    // to hold.
    return (ToolbarCustomShiftBinding)bind(component, view, R.layout.toolbar_custom_shift);
  }
}
