/*
 * Declares the binding type for an objective cell of the performance grid. Four bindable fields
 * hold the icon, status text, status color and title. The abstract setters are left to the
 * implementation, which stores each value and schedules a rebind. The static inflate and bind
 * methods are the entry points. The overloads without a component pass DataBindingUtil's default
 * component and end in inflateInternal or the base bind, both keyed to
 * layout_performance_grid_item_objective. The getters only return the last value set, so they read
 * null, or 0 for the color, until a setter has run.
 */
package com.calbeno.myday.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

/**
 * Binding for an objective cell of the performance grid. The adapter sets each value directly; no
 * view model is involved.
 */
public abstract class LayoutPerformanceGridItemObjectiveBinding extends ViewDataBinding {
  /**
   * Holds the last icon passed to setObjectiveStatusIcon; the implementation reads it when it
   * rebinds the image view.
   */
  @Bindable
  protected Drawable mObjectiveStatusIcon;

  @Bindable
  protected String mStatus;

  /**
   * Holds a color int, not a resource id. Its default 0 is the fully transparent color, so a
   * rebind before setStatusColor draws the status text with no visible color.
   */
  @Bindable
  protected int mStatusColor;

  @Bindable
  protected String mTitle;

  /**
   * The count is the number of observed slots; the implementation passes 0 because none of these
   * values is observable.
   */
  protected LayoutPerformanceGridItemObjectiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setObjectiveStatusIcon(@Nullable Drawable objectiveStatusIcon);

  @Nullable
  public Drawable getObjectiveStatusIcon() {
    return mObjectiveStatusIcon;
  }

  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  public abstract void setStatusColor(int statusColor);

  public int getStatusColor() {
    return mStatusColor;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutPerformanceGridItemObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPerformanceGridItemObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPerformanceGridItemObjectiveBinding>inflateInternal(inflater, R.layout.layout_performance_grid_item_objective, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPerformanceGridItemObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPerformanceGridItemObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPerformanceGridItemObjectiveBinding>inflateInternal(inflater, R.layout.layout_performance_grid_item_objective, null, false, component);
  }

  public static LayoutPerformanceGridItemObjectiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPerformanceGridItemObjectiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_performance_grid_item_objective for the cast to hold.
    return (LayoutPerformanceGridItemObjectiveBinding)bind(component, view, R.layout.layout_performance_grid_item_objective);
  }
}
