/*
 * Declares the typed binding for the read-only time-off request layout. It exposes the included
 * section binding holding the action buttons, the messages view and the request state view, and
 * keeps the bindable non-editable view model. Static factories inflate the layout or bind an
 * existing view; the short forms pass the data-binding default component on to the deprecated
 * overloads that take one. The subclass implements the setter and fills these views from the model
 * and the request object it holds.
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
import com.calbeno.myday.timeoff.fragment.NonEditableTimeOffViewModel;
import com.calbeno.myday.timeoff.view.TimeOffMessagesView;
import com.calbeno.myday.timeoff.view.TimeOffRequestStateView;

public abstract class FragmentTimeOffRequestNonEditableBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTimeOffSectionNonEditableBinding containerTimeOffActionButtons;

  @NonNull
  public final TimeOffMessagesView viewTimeOffMessages;

  @NonNull
  public final TimeOffRequestStateView viewTimeOffState;

  @Bindable
  protected NonEditableTimeOffViewModel mTimeOffViewModel;

  protected FragmentTimeOffRequestNonEditableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTimeOffSectionNonEditableBinding containerTimeOffActionButtons,
      TimeOffMessagesView viewTimeOffMessages, TimeOffRequestStateView viewTimeOffState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTimeOffActionButtons = containerTimeOffActionButtons;
    this.viewTimeOffMessages = viewTimeOffMessages;
    this.viewTimeOffState = viewTimeOffState;
  }

  public abstract void setTimeOffViewModel(@Nullable NonEditableTimeOffViewModel timeOffViewModel);

  @Nullable
  public NonEditableTimeOffViewModel getTimeOffViewModel() {
    return mTimeOffViewModel;
  }

  @NonNull
  public static FragmentTimeOffRequestNonEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeOffRequestNonEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root is left
    // detached.
    return ViewDataBinding.<FragmentTimeOffRequestNonEditableBinding>inflateInternal(inflater, R.layout.fragment_time_off_request_non_editable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeOffRequestNonEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeOffRequestNonEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<FragmentTimeOffRequestNonEditableBinding>inflateInternal(inflater, R.layout.fragment_time_off_request_non_editable, null, false, component);
  }

  @NonNull
  public static FragmentTimeOffRequestNonEditableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeOffRequestNonEditableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the runtime's result to
    // this type.
    return (FragmentTimeOffRequestNonEditableBinding)bind(component, view, R.layout.fragment_time_off_request_non_editable);
  }
}
