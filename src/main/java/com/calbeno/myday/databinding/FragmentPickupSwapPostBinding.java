/*
 * Typed handle for the pickup swap post layout: it exposes the withdraw TextView and the content
 * RecyclerView as public final fields and holds a bindable PickupSwapPostFragmentViewModel for the
 * concrete subclass to observe. Every inflate and bind entry point resolves to ViewDataBinding
 * with the fragment_pickup_swap_post layout id, using DataBindingUtil's default component when the
 * caller passes none.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.swap.fragment.pickup.PickupSwapPostFragmentViewModel;

public abstract class FragmentPickupSwapPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTimeOffWithdraw;

  @NonNull
  public final RecyclerView rvPickupSwapPostContent;

  /**
   * Null until setVmPickupSwapPost is called; the getter returns it unchanged.
   */
  @Bindable
  protected PickupSwapPostFragmentViewModel mVmPickupSwapPost;

  protected FragmentPickupSwapPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTimeOffWithdraw, RecyclerView rvPickupSwapPostContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTimeOffWithdraw = btnTimeOffWithdraw;
    this.rvPickupSwapPostContent = rvPickupSwapPostContent;
  }

  /**
   * Abstract so the concrete binding can register the model and mark its views dirty as well as
   * store it.
   */
  public abstract void setVmPickupSwapPost(@Nullable PickupSwapPostFragmentViewModel vmPickupSwapPost);

  @Nullable
  public PickupSwapPostFragmentViewModel getVmPickupSwapPost() {
    return mVmPickupSwapPost;
  }

  @NonNull
  public static FragmentPickupSwapPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params and attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickupSwapPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPickupSwapPostBinding>inflateInternal(inflater, R.layout.fragment_pickup_swap_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickupSwapPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickupSwapPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPickupSwapPostBinding>inflateInternal(inflater, R.layout.fragment_pickup_swap_post, null, false, component);
  }

  public static FragmentPickupSwapPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickupSwapPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_pickup_swap_post and casts the result to this type.
    return (FragmentPickupSwapPostBinding)bind(component, view, R.layout.fragment_pickup_swap_post);
  }
}
