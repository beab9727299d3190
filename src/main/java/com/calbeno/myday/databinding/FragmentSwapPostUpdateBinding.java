/*
 * Base type for the update swap post screen, exposing its two included layouts as typed child
 * bindings and holding the UpdateSwapPostViewModel in a bindable field. The subclass constructor
 * receives both child bindings, and they stay fixed from then on. The setter is abstract and the
 * getter returns the stored reference. The inflate overloads load
 * R.layout.fragment_swap_post_update and bind wraps an inflated view, each form without a
 * component delegating with DataBindingUtil.getDefaultComponent().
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
import com.calbeno.myday.swap.fragment.UpdateSwapPostViewModel;

/**
 * Base binding for fragment_swap_post_update: the update header (post summary and notes) and the
 * editable section, both included layouts, driven by one UpdateSwapPostViewModel.
 */
public abstract class FragmentSwapPostUpdateBinding extends ViewDataBinding {
  /**
   * A full binding of its own, so callers can reach the section's views and variables through it.
   */
  @NonNull
  public final LayoutSwapPostSectionEditableBinding iSwapPostEditable;

  @NonNull
  public final LayoutSwapPostUpdateHeaderBinding iSwapPostUpdateHeader;

  /**
   * Null until setUpdateSwapPostVM runs; getUpdateSwapPostVM returns it as stored.
   */
  @Bindable
  protected UpdateSwapPostViewModel mUpdateSwapPostVM;

  protected FragmentSwapPostUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSwapPostSectionEditableBinding iSwapPostEditable,
      LayoutSwapPostUpdateHeaderBinding iSwapPostUpdateHeader) {
    // The local field count sizes how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.iSwapPostEditable = iSwapPostEditable;
    this.iSwapPostUpdateHeader = iSwapPostUpdateHeader;
  }

  /**
   * Implementations hand the model on to both included layouts and schedule a rebind.
   */
  public abstract void setUpdateSwapPostVM(@Nullable UpdateSwapPostViewModel updateSwapPostVM);

  @Nullable
  public UpdateSwapPostViewModel getUpdateSwapPostVM() {
    return mUpdateSwapPostVM;
  }

  @NonNull
  public static FragmentSwapPostUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapPostUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentSwapPostUpdateBinding>inflateInternal(inflater, R.layout.fragment_swap_post_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwapPostUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapPostUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentSwapPostUpdateBinding>inflateInternal(inflater, R.layout.fragment_swap_post_update, null, false, component);
  }

  public static FragmentSwapPostUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwapPostUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_swap_post_update for the cast to hold.
    return (FragmentSwapPostUpdateBinding)bind(component, view, R.layout.fragment_swap_post_update);
  }
}
