/*
 * Declares the typed binding for the swap request preview layout. It keeps the layout's
 * RecyclerView and the preview view model. Its static inflate and bind methods all resolve to
 * fragment_swap_request_preview through ViewDataBinding, which returns the concrete subclass.
 * Setting the model is left abstract, so the subclass can observe it and rebind the list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.swap.fragment.request.SwapRequestPreviewFragmentViewModel;

/**
 * Base binding for fragment_swap_request_preview: one list whose adapter comes from the preview
 * view model.
 */
public abstract class FragmentSwapRequestPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSwapRequestPreviewContent;

  /**
   * Null until the subclass setter stores a model; the getter only reads it.
   */
  @Bindable
  protected SwapRequestPreviewFragmentViewModel mSwapReqPreviewVM;

  /**
   * _localFieldCount reserves that many observable slots in ViewDataBinding for the subclass.
   */
  protected FragmentSwapRequestPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSwapRequestPreviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSwapRequestPreviewContent = rvSwapRequestPreviewContent;
  }

  /**
   * Implementations observe the model and give the list the adapter the model creates.
   */
  public abstract void setSwapReqPreviewVM(@Nullable SwapRequestPreviewFragmentViewModel swapReqPreviewVM);

  @Nullable
  public SwapRequestPreviewFragmentViewModel getSwapReqPreviewVM() {
    return mSwapReqPreviewVM;
  }

  @NonNull
  public static FragmentSwapRequestPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so any component set through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapRequestPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, root still supplies layout params for the inflated view;
    // the binding wraps the inflated view, not root.
    return ViewDataBinding.<FragmentSwapRequestPreviewBinding>inflateInternal(inflater, R.layout.fragment_swap_request_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwapRequestPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapRequestPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned binding's root to a container
    // itself.
    return ViewDataBinding.<FragmentSwapRequestPreviewBinding>inflateInternal(inflater, R.layout.fragment_swap_request_preview, null, false, component);
  }

  public static FragmentSwapRequestPreviewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwapRequestPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_swap_request_preview for the cast to hold.
    return (FragmentSwapRequestPreviewBinding)bind(component, view, R.layout.fragment_swap_request_preview);
  }
}
