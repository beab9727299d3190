/*
 * Declares the typed handle for the performance section layout: public final fields for the
 * empty-view container, the included full-screen loader binding, the content list and the
 * empty-view text, plus a bindable section view model. All the static inflate and bind methods
 * route into ViewDataBinding with the fragment_performance_section layout id. When the caller
 * gives no component, they use DataBindingUtil's default component. The concrete subclass fills
 * the fields and reacts to the view model.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.performance.fragment.section.PerformanceSectionViewModel;
import com.calbeno.myday.view.RecyclerViewWithEmptyView;

public abstract class FragmentPerformanceSectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerEmptyView;

  @NonNull
  public final LayoutProgressKpiFullScreenBinding iPerformanceLoader;

  @NonNull
  public final RecyclerViewWithEmptyView rvPerformanceContent;

  @NonNull
  public final TextView tvEmptyViewText;

  /**
   * Assigned by the subclass setter and returned as is by the getter; null until a model is set.
   */
  @Bindable
  protected PerformanceSectionViewModel mPerformanceSectionVM;

  protected FragmentPerformanceSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerEmptyView, LayoutProgressKpiFullScreenBinding iPerformanceLoader,
      RecyclerViewWithEmptyView rvPerformanceContent, TextView tvEmptyViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEmptyView = containerEmptyView;
    this.iPerformanceLoader = iPerformanceLoader;
    this.rvPerformanceContent = rvPerformanceContent;
    this.tvEmptyViewText = tvEmptyViewText;
  }

  /**
   * Abstract so the concrete binding can pair storing the model with its own dirty-flag
   * bookkeeping and rebind scheduling.
   */
  public abstract void setPerformanceSectionVM(@Nullable PerformanceSectionViewModel performanceSectionVM);

  @Nullable
  public PerformanceSectionViewModel getPerformanceSectionVM() {
    return mPerformanceSectionVM;
  }

  @NonNull
  public static FragmentPerformanceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    // root supplies layout params, and attachToRoot decides whether the inflated tree is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerformanceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPerformanceSectionBinding>inflateInternal(inflater, R.layout.fragment_performance_section, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPerformanceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and attachToRoot false, so the root view gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerformanceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPerformanceSectionBinding>inflateInternal(inflater, R.layout.fragment_performance_section, null, false, component);
  }

  public static FragmentPerformanceSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPerformanceSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // fragment_performance_section.
    return (FragmentPerformanceSectionBinding)bind(component, view, R.layout.fragment_performance_section);
  }
}
