/*
 * Gives typed access to the activity_shift_swap layout, whose one referenced view is the
 * flContainerSwapContent frame, and carries a SwapPostViewModel as its single bindable variable.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete subclass. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swap.SwapPostViewModel;

public abstract class ActivityShiftSwapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainerSwapContent;

  /**
   * Null until set; the getter returns the last value stored by the subclass setter.
   */
  @Bindable
  protected SwapPostViewModel mSwapPostViewModel;

  /**
   * The subclass looks up the frame and passes it in; _localFieldCount sizes the observed slots.
   */
  protected ActivityShiftSwapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainerSwapContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainerSwapContent = flContainerSwapContent;
  }

  /**
   * Abstract, so the subclass decides whether setting the model observes it or triggers a rebind.
   */
  public abstract void setSwapPostViewModel(@Nullable SwapPostViewModel swapPostViewModel);

  @Nullable
  public SwapPostViewModel getSwapPostViewModel() {
    return mSwapPostViewModel;
  }

  @NonNull
  public static ActivityShiftSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityShiftSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityShiftSwapBinding>inflateInternal(inflater, R.layout.activity_shift_swap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShiftSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityShiftSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityShiftSwapBinding>inflateInternal(inflater, R.layout.activity_shift_swap, null, false, component);
  }

  @NonNull
  public static ActivityShiftSwapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityShiftSwapBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_shift_swap layout; the cast narrows the
    // general ViewDataBinding result.
    return (ActivityShiftSwapBinding)bind(component, view, R.layout.activity_shift_swap);
  }
}
