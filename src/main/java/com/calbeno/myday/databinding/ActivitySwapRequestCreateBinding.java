/*
 * Gives typed access to the activity_swap_request_create layout, with one referenced view, the
 * containerContentFragment frame, and one bindable SwapRequestCreateActivityViewModel. Inflate and
 * bind pass the layout id to ViewDataBinding, which creates the concrete subclass. The overloads
 * without a component forward to the deprecated ones using DataBindingUtil.getDefaultComponent().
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
import com.calbeno.myday.swapnew.SwapRequestCreateActivityViewModel;

public abstract class ActivitySwapRequestCreateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerContentFragment;

  /**
   * Null until the subclass setter stores a model; getViewModel returns the last value set.
   */
  @Bindable
  protected SwapRequestCreateActivityViewModel mViewModel;

  /**
   * The subclass looks up the frame and passes it in; _localFieldCount sizes the observed slots
   * kept by ViewDataBinding.
   */
  protected ActivitySwapRequestCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerContentFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerContentFragment = containerContentFragment;
  }

  /**
   * Abstract, so the subclass decides whether assigning the model observes it or schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SwapRequestCreateActivityViewModel viewModel);

  @Nullable
  public SwapRequestCreateActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySwapRequestCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySwapRequestCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySwapRequestCreateBinding>inflateInternal(inflater, R.layout.activity_swap_request_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwapRequestCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySwapRequestCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivitySwapRequestCreateBinding>inflateInternal(inflater, R.layout.activity_swap_request_create, null, false, component);
  }

  @NonNull
  public static ActivitySwapRequestCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySwapRequestCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an inflated activity_swap_request_create layout; the cast narrows
    // the general ViewDataBinding result.
    return (ActivitySwapRequestCreateBinding)bind(component, view, R.layout.activity_swap_request_create);
  }
}
