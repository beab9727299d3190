/*
 * Gives typed access to the views of the activity_custom_shift layout, including the nested
 * binding of its included action-button layout, and keeps the CustomShiftViewModel bound to them.
 * inflate creates the views from that layout, and bind wraps a view already inflated from it. Both
 * go through ViewDataBinding with the layout id, and overloads without a component use
 * DataBindingUtil's default. The subclass implements setVmCustomShiftVM and updates the views.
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
import com.calbeno.myday.customshift.CustomShiftViewModel;
import com.calbeno.myday.timeoff.view.TimeOffRequestStateView;

public abstract class ActivityCustomShiftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCustomShiftActionButtonWrapper;

  @NonNull
  public final FrameLayout flCustomShiftContainer;

  @NonNull
  public final FrameLayout flCustomShiftStatusWrapper;

  /**
   * This is a binding object rather than a view. It owns the included layout's views, and its root
   * view is reached through getRoot().
   */
  @NonNull
  public final LayoutGenericActionButtonsBinding iCustomShiftActionButtons;

  @NonNull
  public final TimeOffRequestStateView torsvRequestStateView;

  /**
   * Null until setVmCustomShiftVM is called; only the subclass writes it.
   */
  @Bindable
  protected CustomShiftViewModel mVmCustomShiftVM;

  /**
   * _localFieldCount counts the observed objects the subclass tracks. Every argument is stored
   * exactly as passed.
   */
  protected ActivityCustomShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCustomShiftActionButtonWrapper, FrameLayout flCustomShiftContainer,
      FrameLayout flCustomShiftStatusWrapper,
      LayoutGenericActionButtonsBinding iCustomShiftActionButtons,
      TimeOffRequestStateView torsvRequestStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCustomShiftActionButtonWrapper = flCustomShiftActionButtonWrapper;
    this.flCustomShiftContainer = flCustomShiftContainer;
    this.flCustomShiftStatusWrapper = flCustomShiftStatusWrapper;
    this.iCustomShiftActionButtons = iCustomShiftActionButtons;
    this.torsvRequestStateView = torsvRequestStateView;
  }

  /**
   * Implementations store the model, observe it and schedule a rebind. Null is accepted.
   */
  public abstract void setVmCustomShiftVM(@Nullable CustomShiftViewModel vmCustomShiftVM);

  @Nullable
  public CustomShiftViewModel getVmCustomShiftVM() {
    return mVmCustomShiftVM;
  }

  @NonNull
  public static ActivityCustomShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomShiftBinding>inflateInternal(inflater, R.layout.activity_custom_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityCustomShiftBinding>inflateInternal(inflater, R.layout.activity_custom_shift, null, false, component);
  }

  public static ActivityCustomShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_custom_shift.
    return (ActivityCustomShiftBinding)bind(component, view, R.layout.activity_custom_shift);
  }
}
