/*
 * Gives typed access to the single FrameLayout of the activity_create_pickup_swap_request layout
 * and holds a CreatePickupSwapRequestViewModel. An instance comes from inflating that layout or
 * from binding a view already inflated from it. Every path goes through the data binding library,
 * which returns the concrete subclass. The model is set afterwards through
 * setVmCreatePickupRequest.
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
import com.calbeno.myday.swap.activity.pickup.CreatePickupSwapRequestViewModel;

public abstract class ActivityCreatePickupSwapRequestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerCreatePickupSwapRequestFragment;

  /**
   * Read back by getVmCreatePickupRequest; it stays null until the subclass setter stores a model.
   */
  @Bindable
  protected CreatePickupSwapRequestViewModel mVmCreatePickupRequest;

  /**
   * The container arrives already located in the inflated tree; the local field count sets how
   * many observables the binding may watch.
   */
  protected ActivityCreatePickupSwapRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerCreatePickupSwapRequestFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCreatePickupSwapRequestFragment = containerCreatePickupSwapRequestFragment;
  }

  public abstract void setVmCreatePickupRequest(
      @Nullable CreatePickupSwapRequestViewModel vmCreatePickupRequest);

  @Nullable
  public CreatePickupSwapRequestViewModel getVmCreatePickupRequest() {
    return mVmCreatePickupRequest;
  }

  @NonNull
  public static ActivityCreatePickupSwapRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, a non-null root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreatePickupSwapRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePickupSwapRequestBinding>inflateInternal(inflater, R.layout.activity_create_pickup_swap_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePickupSwapRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreatePickupSwapRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is returned unattached and without parent layout params.
    return ViewDataBinding.<ActivityCreatePickupSwapRequestBinding>inflateInternal(inflater, R.layout.activity_create_pickup_swap_request, null, false, component);
  }

  @NonNull
  public static ActivityCreatePickupSwapRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreatePickupSwapRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_create_pickup_swap_request layout for the cast to
    // hold.
    return (ActivityCreatePickupSwapRequestBinding)bind(component, view, R.layout.activity_create_pickup_swap_request);
  }
}
