/*
 * Declares the typed binding for the pending time-off request layout. It exposes the included
 * editable-section binding, the messages view and the request state view, and keeps the bindable
 * pending view model. Static factories inflate the layout or bind an existing view, the short
 * forms supplying the data-binding default component to the deprecated overloads that take one.
 * Storing the model and scheduling the views' refresh is left to the abstract setter's
 * implementation.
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
import com.calbeno.myday.timeoff.fragment.PendingTimeOffViewModel;
import com.calbeno.myday.timeoff.view.TimeOffMessagesView;
import com.calbeno.myday.timeoff.view.TimeOffRequestStateView;

public abstract class FragmentTimeOffRequestPendingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTimeOffSectionEditableBinding timeOffEditable;

  @NonNull
  public final TimeOffMessagesView viewTimeOffMessages;

  @NonNull
  public final TimeOffRequestStateView viewTimeOffState;

  @Bindable
  protected PendingTimeOffViewModel mTimeOffViewModel;

  protected FragmentTimeOffRequestPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTimeOffSectionEditableBinding timeOffEditable,
      TimeOffMessagesView viewTimeOffMessages, TimeOffRequestStateView viewTimeOffState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeOffEditable = timeOffEditable;
    this.viewTimeOffMessages = viewTimeOffMessages;
    this.viewTimeOffState = viewTimeOffState;
  }

  public abstract void setTimeOffViewModel(@Nullable PendingTimeOffViewModel timeOffViewModel);

  @Nullable
  public PendingTimeOffViewModel getTimeOffViewModel() {
    return mTimeOffViewModel;
  }

  @NonNull
  public static FragmentTimeOffRequestPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeOffRequestPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root is left
    // detached.
    return ViewDataBinding.<FragmentTimeOffRequestPendingBinding>inflateInternal(inflater, R.layout.fragment_time_off_request_pending, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeOffRequestPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeOffRequestPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view lacks parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<FragmentTimeOffRequestPendingBinding>inflateInternal(inflater, R.layout.fragment_time_off_request_pending, null, false, component);
  }

  @NonNull
  public static FragmentTimeOffRequestPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeOffRequestPendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the runtime's result to
    // this type.
    return (FragmentTimeOffRequestPendingBinding)bind(component, view, R.layout.fragment_time_off_request_pending);
  }
}
