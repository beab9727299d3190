/*
 * Exposes the single Toolbar of the toolbar_swap layout as a final field and routes every inflate
 * and bind overload to the ViewDataBinding helpers with R.layout.toolbar_swap. The overloads
 * without a component fill in DataBindingUtil's default one, then delegate to the overload that
 * takes it.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public abstract class ToolbarSwapBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the Toolbar; view lookup happens before a subclass calls this constructor.
   */
  protected ToolbarSwapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root, when not null, supplies layout parameters; attachToRoot decides whether the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSwapBinding>inflateInternal(inflater, R.layout.toolbar_swap, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarSwapBinding>inflateInternal(inflater, R.layout.toolbar_swap, null, false, component);
  }

  public static ToolbarSwapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSwapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree instead of inflating; the view must come from toolbar_swap.
    return (ToolbarSwapBinding)bind(component, view, R.layout.toolbar_swap);
  }
}
