/*
 * Gives typed access to the views of the activity_create_swap_request layout and keeps the
 * CreateSwapRequestViewModel bound to them. An instance comes from inflate, which creates the
 * views from that layout, or from bind, which wraps a view already inflated from it. Both paths go
 * through ViewDataBinding with the layout id, and the overloads without a component pass
 * DataBindingUtil's default one. The subclass implements setCreateSwapReqVM and pushes view-model
 * state into the views, while getCreateSwapReqVM only returns the stored field.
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
import com.calbeno.myday.swap.activity.request.CreateSwapRequestViewModel;
import com.calbeno.myday.view.ResizableLinearLayout;

public abstract class ActivityCreateSwapRequestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerContentFragment;

  @NonNull
  public final ResizableLinearLayout containerRoot;

  @NonNull
  public final FrameLayout containerSwapRequestActionButtons;

  @NonNull
  public final TextView tvSwapRequestNavigationBack;

  @NonNull
  public final TextView tvSwapRequestNavigationNext;

  @NonNull
  public final TextView tvSwapRequestNavigationSubmit;

  /**
   * Only the subclass's setter writes this field. It stays null until a view model is set, so
   * getCreateSwapReqVM can return null.
   */
  @Bindable
  protected CreateSwapRequestViewModel mCreateSwapReqVM;

  /**
   * _localFieldCount is the number of observed objects the subclass registers. Each view is stored
   * exactly as passed in, with no checks.
   */
  protected ActivityCreateSwapRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerContentFragment,
      ResizableLinearLayout containerRoot, FrameLayout containerSwapRequestActionButtons,
      TextView tvSwapRequestNavigationBack, TextView tvSwapRequestNavigationNext,
      TextView tvSwapRequestNavigationSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerContentFragment = containerContentFragment;
    this.containerRoot = containerRoot;
    this.containerSwapRequestActionButtons = containerSwapRequestActionButtons;
    this.tvSwapRequestNavigationBack = tvSwapRequestNavigationBack;
    this.tvSwapRequestNavigationNext = tvSwapRequestNavigationNext;
    this.tvSwapRequestNavigationSubmit = tvSwapRequestNavigationSubmit;
  }

  /**
   * The implementation stores the model, starts observing it and schedules a rebind. Null is
   * accepted and unbinds the current model.
   */
  public abstract void setCreateSwapReqVM(@Nullable CreateSwapRequestViewModel createSwapReqVM);

  @Nullable
  public CreateSwapRequestViewModel getCreateSwapReqVM() {
    return mCreateSwapReqVM;
  }

  @NonNull
  public static ActivityCreateSwapRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSwapRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the layout is inflated without parent
    // layout parameters.
    return ViewDataBinding.<ActivityCreateSwapRequestBinding>inflateInternal(inflater, R.layout.activity_create_swap_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateSwapRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSwapRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityCreateSwapRequestBinding>inflateInternal(inflater, R.layout.activity_create_swap_request, null, false, component);
  }

  public static ActivityCreateSwapRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateSwapRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_create_swap_request, because that
    // layout id selects the binding class.
    return (ActivityCreateSwapRequestBinding)bind(component, view, R.layout.activity_create_swap_request);
  }
}
