/*
 * Declares the binding type for one EDM row, which holds a single PerformanceEdmViewModel in
 * mPerformanceEdmVM. The setter is left to the implementation, and the getter returns whatever was
 * last set, which is null until then. The inflate overloads without a component pass
 * DataBindingUtil's default component and end in inflateInternal with layout_performance_item_edm.
 * bind wraps a view that was already inflated from that layout.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.performance.adapter.PerformanceEdmViewModel;

/**
 * Binding for one EDM row of the performance details list.
 */
public abstract class LayoutPerformanceItemEdmBinding extends ViewDataBinding {
  @Bindable
  protected PerformanceEdmViewModel mPerformanceEdmVM;

  /**
   * The count is the number of observed slots; the implementation passes 1, for the view model.
   */
  protected LayoutPerformanceItemEdmBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations observe the model and schedule a rebind.
   */
  public abstract void setPerformanceEdmVM(@Nullable PerformanceEdmViewModel performanceEdmVM);

  @Nullable
  public PerformanceEdmViewModel getPerformanceEdmVM() {
    return mPerformanceEdmVM;
  }

  @NonNull
  public static LayoutPerformanceItemEdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPerformanceItemEdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true the row is added to root, and when it
    // is false root only supplies layout parameters.
    return ViewDataBinding.<LayoutPerformanceItemEdmBinding>inflateInternal(inflater, R.layout.layout_performance_item_edm, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPerformanceItemEdmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPerformanceItemEdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters of the root in the XML are not resolved
    // against any container.
    return ViewDataBinding.<LayoutPerformanceItemEdmBinding>inflateInternal(inflater, R.layout.layout_performance_item_edm, null, false, component);
  }

  public static LayoutPerformanceItemEdmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPerformanceItemEdmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_performance_item_edm for the cast to hold.
    return (LayoutPerformanceItemEdmBinding)bind(component, view, R.layout.layout_performance_item_edm);
  }
}
