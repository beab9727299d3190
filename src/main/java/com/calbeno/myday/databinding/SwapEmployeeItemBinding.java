/*
 * Exposes the container layout and the check icon of the swap_employee_item layout, together with
 * a bindable SwapEmployeeItemViewModel. Instances come from the static inflate and bind methods,
 * which resolve the layout id through the data-binding library. After that, setViewModel,
 * implemented by a concrete subclass, supplies the data the views are bound to.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.SwapEmployeeItemViewModel;

public abstract class SwapEmployeeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Backing field returned by getViewModel; it stays null until setViewModel is called.
   */
  @Bindable
  protected SwapEmployeeItemViewModel mViewModel;

  /**
   * Receives views that have already been looked up, in the same order the subclass supplies them.
   */
  protected SwapEmployeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCheck = ivCheck;
  }

  public abstract void setViewModel(@Nullable SwapEmployeeItemViewModel ViewModel);

  @Nullable
  public SwapEmployeeItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the row view to root.
   */
  @NonNull
  public static SwapEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SwapEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate variants with a parent end here, handing the swap_employee_item layout id to the
    // library.
    return ViewDataBinding.<SwapEmployeeItemBinding>inflateInternal(inflater, R.layout.swap_employee_item, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the view comes back detached.
   */
  @NonNull
  public static SwapEmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SwapEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwapEmployeeItemBinding>inflateInternal(inflater, R.layout.swap_employee_item, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of a swap_employee_item inflation; the
   * library's result is cast to this type.
   */
  public static SwapEmployeeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SwapEmployeeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwapEmployeeItemBinding)bind(component, view, R.layout.swap_employee_item);
  }
}
