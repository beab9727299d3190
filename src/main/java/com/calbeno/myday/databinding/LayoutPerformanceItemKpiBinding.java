/*
 * Exposes the views of the layout_performance_item_kpi layout as typed final fields, and holds the
 * PerformanceDetailsViewModel shown in them. Callers get an instance through the static inflate or
 * bind methods, each of which hands this layout's resource id to ViewDataBinding and uses
 * DataBindingUtil's default component when none is given. A subclass implements
 * setPerformanceDetailsViewModel, stores the model in the protected field and copies its values
 * into the views. The getter only returns what was last stored.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.performance.PerformanceDetailsViewModel;

public abstract class LayoutPerformanceItemKpiBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerKpiActual;

  @NonNull
  public final RelativeLayout containerKpiGoal;

  @NonNull
  public final RelativeLayout containerKpiPeer;

  @NonNull
  public final LinearLayout llPerformanceScorecardContainerEdmDecoration;

  @NonNull
  public final LinearLayout llPerformanceScorecardWithEdmContainer;

  @NonNull
  public final SeekBar progressBarSession;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvKpiActualTitle;

  @NonNull
  public final TextView tvKpiActualValue;

  @NonNull
  public final TextView tvKpiGoalTitle;

  @NonNull
  public final TextView tvKpiGoalValue;

  @NonNull
  public final TextView tvKpiPeerTitle;

  /**
   * Written by the subclass's setter and read by getPerformanceDetailsViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected PerformanceDetailsViewModel mPerformanceDetailsViewModel;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount goes to
   * ViewDataBinding as the number of observable objects the subclass may track.
   */
  protected LayoutPerformanceItemKpiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerKpiActual, RelativeLayout containerKpiGoal,
      RelativeLayout containerKpiPeer, LinearLayout llPerformanceScorecardContainerEdmDecoration,
      LinearLayout llPerformanceScorecardWithEdmContainer, SeekBar progressBarSession,
      TextView textView, TextView tvKpiActualTitle, TextView tvKpiActualValue,
      TextView tvKpiGoalTitle, TextView tvKpiGoalValue, TextView tvKpiPeerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerKpiActual = containerKpiActual;
    this.containerKpiGoal = containerKpiGoal;
    this.containerKpiPeer = containerKpiPeer;
    this.llPerformanceScorecardContainerEdmDecoration = llPerformanceScorecardContainerEdmDecoration;
    this.llPerformanceScorecardWithEdmContainer = llPerformanceScorecardWithEdmContainer;
    this.progressBarSession = progressBarSession;
    this.textView = textView;
    this.tvKpiActualTitle = tvKpiActualTitle;
    this.tvKpiActualValue = tvKpiActualValue;
    this.tvKpiGoalTitle = tvKpiGoalTitle;
    this.tvKpiGoalValue = tvKpiGoalValue;
    this.tvKpiPeerTitle = tvKpiPeerTitle;
  }

  public abstract void setPerformanceDetailsViewModel(
      @Nullable PerformanceDetailsViewModel performanceDetailsViewModel);

  @Nullable
  public PerformanceDetailsViewModel getPerformanceDetailsViewModel() {
    return mPerformanceDetailsViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static LayoutPerformanceItemKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPerformanceItemKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPerformanceItemKpiBinding>inflateInternal(inflater, R.layout.layout_performance_item_kpi, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the result is detached and gets no layout parameters from a container.
   */
  @NonNull
  public static LayoutPerformanceItemKpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPerformanceItemKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPerformanceItemKpiBinding>inflateInternal(inflater, R.layout.layout_performance_item_kpi, null, false, component);
  }

  /**
   * Builds a binding for a view that was already inflated from this layout, using the default
   * component.
   */
  public static LayoutPerformanceItemKpiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPerformanceItemKpiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type relies on view having been inflated from layout_performance_item_kpi.
    return (LayoutPerformanceItemKpiBinding)bind(component, view, R.layout.layout_performance_item_kpi);
  }
}
