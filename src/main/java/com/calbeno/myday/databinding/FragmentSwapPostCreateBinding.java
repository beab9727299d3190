/*
 * Declares the binding type for the swap post creation layout. It exposes the included editable
 * post section as a field and holds a bindable CreateSwapPostViewModel whose setter a subclass
 * supplies. Its static inflate and bind factories all resolve to that layout and use the default
 * binding component unless one is given.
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
import com.calbeno.myday.swap.fragment.CreateSwapPostViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentSwapPostCreateBinding extends ViewDataBinding {
  /**
   * Binding of the included editable section, fixed at construction.
   */
  @NonNull
  public final LayoutSwapPostSectionEditableBinding iSwapPostEditable;

  /**
   * Returned by the getter below and written by a subclass's setCreateSwapPostViewModel.
   */
  @Bindable
  protected CreateSwapPostViewModel mCreateSwapPostViewModel;

  protected FragmentSwapPostCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSwapPostSectionEditableBinding iSwapPostEditable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iSwapPostEditable = iSwapPostEditable;
  }

  public abstract void setCreateSwapPostViewModel(@Nullable CreateSwapPostViewModel createSwapPostViewModel);

  @Nullable
  public CreateSwapPostViewModel getCreateSwapPostViewModel() {
    return mCreateSwapPostViewModel;
  }

  @NonNull
  public static FragmentSwapPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_swap_post_create and returns its binding; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<FragmentSwapPostCreateBinding>inflateInternal(inflater, R.layout.fragment_swap_post_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwapPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached, so no container's layout parameters are
    // applied.
    return ViewDataBinding.<FragmentSwapPostCreateBinding>inflateInternal(inflater, R.layout.fragment_swap_post_create, null, false, component);
  }

  public static FragmentSwapPostCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwapPostCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_swap_post_create; the cast assumes the view came
    // from that layout.
    return (FragmentSwapPostCreateBinding)bind(component, view, R.layout.fragment_swap_post_create);
  }
}
