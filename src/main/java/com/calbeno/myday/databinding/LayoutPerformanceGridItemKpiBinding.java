/*
 * Typed binding for the KPI grid item layout of the performance screen, exposing its CardView and
 * a bindable PerformanceDetailsViewModel. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_performance_grid_item_kpi, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 * setPerformanceDetailsViewModel is abstract, so a subclass decides how the model reaches the
 * card, while the getter returns the stored model.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.performance.PerformanceDetailsViewModel;

public abstract class LayoutPerformanceGridItemKpiBinding extends ViewDataBinding {
  /**
   * The card is handed in already resolved from the inflated layout and is never reassigned.
   */
  @NonNull
  public final CardView cvPerformance;

  @Bindable
  protected PerformanceDetailsViewModel mPerformanceDetailsViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected LayoutPerformanceGridItemKpiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvPerformance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPerformance = cvPerformance;
  }

  /**
   * Implementations must store the model in mPerformanceDetailsViewModel and schedule a rebind.
   */
  public abstract void setPerformanceDetailsViewModel(@Nullable PerformanceDetailsViewModel performanceDetailsViewModel);

  @Nullable
  public PerformanceDetailsViewModel getPerformanceDetailsViewModel() {
    return mPerformanceDetailsViewModel;
  }

  @NonNull
  public static LayoutPerformanceGridItemKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPerformanceGridItemKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates into root per attachToRoot and returns the binding for this layout.
    return ViewDataBinding.<LayoutPerformanceGridItemKpiBinding>inflateInternal(inflater, R.layout.layout_performance_grid_item_kpi, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPerformanceGridItemKpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPerformanceGridItemKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutPerformanceGridItemKpiBinding>inflateInternal(inflater, R.layout.layout_performance_grid_item_kpi, null, false, bindingComponent);
  }

  public static LayoutPerformanceGridItemKpiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPerformanceGridItemKpiBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be this layout's root, since the base bind result is cast to this type.
    return (LayoutPerformanceGridItemKpiBinding)bind(bindingComponent, view, R.layout.layout_performance_grid_item_kpi);
  }
}
