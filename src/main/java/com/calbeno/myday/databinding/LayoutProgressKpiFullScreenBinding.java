/*
 * Inflates or binds layout_progress_kpi_full_screen and returns it as a typed binding, exposing
 * its RecyclerProgressView as the progress field. The overloads without a component fetch
 * DataBindingUtil's default and pass it to the overloads that take one, which call
 * ViewDataBinding. LayoutProgressKpiFullScreenBindingImpl finds the progress view by id and hands
 * it to the constructor.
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
import com.calbeno.myday.view.RecyclerProgressView;

/**
 * Holds the animated progress view shown while performance data loads.
 */
public abstract class LayoutProgressKpiFullScreenBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass mapped to R.id.progress.
   */
  @NonNull
  public final RecyclerProgressView progress;

  /**
   * The Impl passes zero local fields, since nothing is observed.
   */
  protected LayoutProgressKpiFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerProgressView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static LayoutProgressKpiFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; a non-null root also supplies its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProgressKpiFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so inflateInternal returns a binding of this type.
    return ViewDataBinding.<LayoutProgressKpiFullScreenBinding>inflateInternal(inflater, R.layout.layout_progress_kpi_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressKpiFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProgressKpiFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressKpiFullScreenBinding>inflateInternal(inflater, R.layout.layout_progress_kpi_full_screen, null, false, component);
  }

  public static LayoutProgressKpiFullScreenBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressKpiFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_progress_kpi_full_screen for the cast to hold.
    return (LayoutProgressKpiFullScreenBinding)bind(component, view, R.layout.layout_progress_kpi_full_screen);
  }
}
