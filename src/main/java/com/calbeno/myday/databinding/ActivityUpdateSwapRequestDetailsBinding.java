/*
 * Binds the update-swap-request details layout to an UpdateSwapRequestDetailsActivityViewModel and
 * exposes the layout's container FrameLayout and actions TextView as fields. Callers get an
 * instance in one of two ways: by inflating R.layout.activity_update_swap_request_details through
 * an inflate overload, or by wrapping an already inflated view with bind. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which do the
 * work. The model sits in mUpdateSwapRequestVM, which the subclass setter writes and the getter
 * reads back.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swap.activity.request.UpdateSwapRequestDetailsActivityViewModel;

/**
 * ActivityUpdateSwapRequestDetailsBindingImpl supplies the setter and decides which views change
 * when the model changes.
 */
public abstract class ActivityUpdateSwapRequestDetailsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass looked up, so it stays the same
   * view for the life of the binding.
   */
  @NonNull
  public final FrameLayout flUpdateSwapRequestContainer;

  @NonNull
  public final TextView tvUpdateSwapRequestActions;

  /**
   * Null until a setter call stores a model; rebinding and click handling read this field when
   * they run.
   */
  @Bindable
  protected UpdateSwapRequestDetailsActivityViewModel mUpdateSwapRequestVM;

  /**
   * _localFieldCount is how many observable objects the subclass may register with
   * ViewDataBinding; the Impl passes 1, for the view model.
   */
  protected ActivityUpdateSwapRequestDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flUpdateSwapRequestContainer, TextView tvUpdateSwapRequestActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flUpdateSwapRequestContainer = flUpdateSwapRequestContainer;
    this.tvUpdateSwapRequestActions = tvUpdateSwapRequestActions;
  }

  public abstract void setUpdateSwapRequestVM(
      @Nullable UpdateSwapRequestDetailsActivityViewModel updateSwapRequestVM);

  @Nullable
  public UpdateSwapRequestDetailsActivityViewModel getUpdateSwapRequestVM() {
    return mUpdateSwapRequestVM;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityUpdateSwapRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateSwapRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateSwapRequestDetailsBinding>inflateInternal(inflater, R.layout.activity_update_swap_request_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityUpdateSwapRequestDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateSwapRequestDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateSwapRequestDetailsBinding>inflateInternal(inflater, R.layout.activity_update_swap_request_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityUpdateSwapRequestDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateSwapRequestDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUpdateSwapRequestDetailsBinding)bind(component, view, R.layout.activity_update_swap_request_details);
  }
}
