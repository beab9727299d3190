/*
 * Binds the update-swap-request respond layout, exposing its single FrameLayout container and
 * holding an UpdateSwapRequestRespondActivityViewModel. The inflate overloads build the binding
 * from R.layout.activity_update_swap_request_respond, and the bind overloads wrap a view already
 * inflated from it. The forms without a component delegate to the deprecated ones with the default
 * component. The subclass setter fills mUpdateSwapRequestVM, and the getter returns it.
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
import com.calbeno.myday.swap.activity.request.UpdateSwapRequestRespondActivityViewModel;

public abstract class ActivityUpdateSwapRequestRespondBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from bindings slot 0 and never reassigned.
   */
  @NonNull
  public final FrameLayout flUpdateSwapRequestContainer;

  /**
   * Null until the subclass setter stores a model.
   */
  @Bindable
  protected UpdateSwapRequestRespondActivityViewModel mUpdateSwapRequestVM;

  protected ActivityUpdateSwapRequestRespondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flUpdateSwapRequestContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flUpdateSwapRequestContainer = flUpdateSwapRequestContainer;
  }

  /**
   * Overridden by ActivityUpdateSwapRequestRespondBindingImpl, which only stores the model.
   */
  public abstract void setUpdateSwapRequestVM(
      @Nullable UpdateSwapRequestRespondActivityViewModel updateSwapRequestVM);

  @Nullable
  public UpdateSwapRequestRespondActivityViewModel getUpdateSwapRequestVM() {
    return mUpdateSwapRequestVM;
  }

  /**
   * With attachToRoot true the layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityUpdateSwapRequestRespondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateSwapRequestRespondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateSwapRequestRespondBinding>inflateInternal(inflater, R.layout.activity_update_swap_request_respond, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the caller attaches the returned view.
   */
  @NonNull
  public static ActivityUpdateSwapRequestRespondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateSwapRequestRespondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateSwapRequestRespondBinding>inflateInternal(inflater, R.layout.activity_update_swap_request_respond, null, false, component);
  }

  public static ActivityUpdateSwapRequestRespondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding made for this layout id is of this type.
   */
  @Deprecated
  public static ActivityUpdateSwapRequestRespondBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUpdateSwapRequestRespondBinding)bind(component, view, R.layout.activity_update_swap_request_respond);
  }
}
