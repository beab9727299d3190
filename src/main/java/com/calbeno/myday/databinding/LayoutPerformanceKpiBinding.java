/*
 * Gives typed access to the views of the layout_performance_kpi layout, which holds the actual,
 * goal and peer KPI containers and a seek bar, together with objective title, period, status, dash
 * and rollup-type texts. The bound PerformanceDetailsViewModel is kept in a protected field that a
 * subclass sets through setPerformanceDetailsViewModel and that the getter returns. The static
 * inflate and bind methods pass this layout's resource id to ViewDataBinding, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class LayoutPerformanceKpiBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerKpiActual;

  @NonNull
  public final RelativeLayout containerKpiGoal;

  @NonNull
  public final RelativeLayout containerKpiPeer;

  @NonNull
  public final SeekBar progressBarSession;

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

  @NonNull
  public final TextView tvKpiRollupType;

  @NonNull
  public final TextView tvObjectiveDash;

  @NonNull
  public final TextView tvObjectivePeriod;

  @NonNull
  public final TextView tvObjectiveStatus;

  @NonNull
  public final TextView tvObjectiveTitle;

  /**
   * Null until a subclass's setter stores a model; the getter returns it unchanged.
   */
  @Bindable
  protected PerformanceDetailsViewModel mPerformanceDetailsViewModel;

  /**
   * Each view argument is stored in a final field; _localFieldCount goes to ViewDataBinding as the
   * count of observed objects the subclass can register.
   */
  protected LayoutPerformanceKpiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerKpiActual, RelativeLayout containerKpiGoal,
      RelativeLayout containerKpiPeer, SeekBar progressBarSession, TextView tvKpiActualTitle,
      TextView tvKpiActualValue, TextView tvKpiGoalTitle, TextView tvKpiGoalValue,
      TextView tvKpiPeerTitle, TextView tvKpiRollupType, TextView tvObjectiveDash,
      TextView tvObjectivePeriod, TextView tvObjectiveStatus, TextView tvObjectiveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerKpiActual = containerKpiActual;
    this.containerKpiGoal = containerKpiGoal;
    this.containerKpiPeer = containerKpiPeer;
    this.progressBarSession = progressBarSession;
    this.tvKpiActualTitle = tvKpiActualTitle;
    this.tvKpiActualValue = tvKpiActualValue;
    this.tvKpiGoalTitle = tvKpiGoalTitle;
    this.tvKpiGoalValue = tvKpiGoalValue;
    this.tvKpiPeerTitle = tvKpiPeerTitle;
    this.tvKpiRollupType = tvKpiRollupType;
    this.tvObjectiveDash = tvObjectiveDash;
    this.tvObjectivePeriod = tvObjectivePeriod;
    this.tvObjectiveStatus = tvObjectiveStatus;
    this.tvObjectiveTitle = tvObjectiveTitle;
  }

  /**
   * Left to a subclass, which must also assign mPerformanceDetailsViewModel for the getter to
   * return the new model.
   */
  public abstract void setPerformanceDetailsViewModel(
      @Nullable PerformanceDetailsViewModel performanceDetailsViewModel);

  @Nullable
  public PerformanceDetailsViewModel getPerformanceDetailsViewModel() {
    return mPerformanceDetailsViewModel;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters and the inflated view is
   * not added to it.
   */
  @NonNull
  public static LayoutPerformanceKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPerformanceKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPerformanceKpiBinding>inflateInternal(inflater, R.layout.layout_performance_kpi, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root is detached and carries no layout parameters from a
   * container.
   */
  @NonNull
  public static LayoutPerformanceKpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPerformanceKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPerformanceKpiBinding>inflateInternal(inflater, R.layout.layout_performance_kpi, null, false, component);
  }

  /**
   * Expects a view inflated from layout_performance_kpi, because the cast in the overload depends
   * on it.
   */
  public static LayoutPerformanceKpiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPerformanceKpiBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPerformanceKpiBinding)bind(component, view, R.layout.layout_performance_kpi);
  }
}
