/*
 * Declares the typed binding for the activity_pickup_swap_post layout. It exposes the layout's
 * single FrameLayout container and holds a bindable PickupSwapPostViewModel, whose setter a
 * concrete subclass supplies. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin that takes one.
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
import com.calbeno.myday.swap.activity.pickup.PickupSwapPostViewModel;

public abstract class ActivityPickupSwapPostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerPickupSwapPostFragment;

  /**
   * Backing field for the view model. getPickupSwapPostViewModel returns it as is, and it stays
   * null until the subclass setter stores a value.
   */
  @Bindable
  protected PickupSwapPostViewModel mPickupSwapPostViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The container view
   * arrives already resolved from the mapped views, so the field can be final.
   */
  protected ActivityPickupSwapPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerPickupSwapPostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPickupSwapPostFragment = containerPickupSwapPostFragment;
  }

  public abstract void setPickupSwapPostViewModel(PickupSwapPostViewModel pickupSwapPostViewModel);

  public PickupSwapPostViewModel getPickupSwapPostViewModel() {
    return mPickupSwapPostViewModel;
  }

  /**
   * attachToRoot has the usual LayoutInflater meaning: when true, the inflated root is added to
   * root, which then must not be null.
   */
  @NonNull
  public static ActivityPickupSwapPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickupSwapPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickupSwapPostBinding>inflateInternal(inflater, R.layout.activity_pickup_swap_post, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller must attach
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityPickupSwapPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickupSwapPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPickupSwapPostBinding>inflateInternal(inflater, R.layout.activity_pickup_swap_post, null, false, component);
  }

  /**
   * Wraps a view that was inflated from activity_pickup_swap_post, using the default component.
   */
  public static ActivityPickupSwapPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickupSwapPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPickupSwapPostBinding)bind(component, view, R.layout.activity_pickup_swap_post);
  }
}
