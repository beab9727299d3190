/*
 * Inflates or binds the layout_progress_full_screen layout and returns it as a typed binding,
 * which exposes no child views and no variables. The overloads that take no component fetch
 * DataBindingUtil's default component and pass it to the overloads that take one. Those in turn
 * call ViewDataBinding to do the work. LayoutProgressFullScreenBindingImpl maps the views.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

/**
 * A progress indicator filling its parent. It has no views to expose and no variables.
 */
public abstract class LayoutProgressFullScreenBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the Impl passes zero because it
   * observes nothing.
   */
  protected LayoutProgressFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutProgressFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; a non-null root also supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProgressFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the binding inflateInternal returns is of this type.
    return ViewDataBinding.<LayoutProgressFullScreenBinding>inflateInternal(inflater, R.layout.layout_progress_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProgressFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressFullScreenBinding>inflateInternal(inflater, R.layout.layout_progress_full_screen, null, false, component);
  }

  public static LayoutProgressFullScreenBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_progress_full_screen for the cast to hold.
    return (LayoutProgressFullScreenBinding)bind(component, view, R.layout.layout_progress_full_screen);
  }
}
