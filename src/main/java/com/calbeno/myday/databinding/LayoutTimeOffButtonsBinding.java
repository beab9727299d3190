/*
 * Abstract binding for the layout_time_off_buttons layout: holds the two action text views and a
 * TimeOffViewModel variable, and offers static factories that inflate or bind that layout. The
 * overloads without a component pass the default component to the overloads that take one.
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

import com.calbeno.myday.R;
import com.calbeno.myday.timeoff.TimeOffViewModel;

public abstract class LayoutTimeOffButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bSingeAction;

  @NonNull
  public final TextView bTimeOffCancelWithdraw;

  /**
   * Written by setTimeOffViewModel in the concrete binding; it is null until a view model is set,
   * and the getter returns it unchanged.
   */
  @Bindable
  protected TimeOffViewModel mTimeOffViewModel;

  protected LayoutTimeOffButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bSingeAction, TextView bTimeOffCancelWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSingeAction = bSingeAction;
    this.bTimeOffCancelWithdraw = bTimeOffCancelWithdraw;
  }

  public abstract void setTimeOffViewModel(@Nullable TimeOffViewModel timeOffViewModel);

  @Nullable
  public TimeOffViewModel getTimeOffViewModel() {
    return mTimeOffViewModel;
  }

  @NonNull
  public static LayoutTimeOffButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeOffButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutTimeOffButtonsBinding>inflateInternal(inflater, R.layout.layout_time_off_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimeOffButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeOffButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<LayoutTimeOffButtonsBinding>inflateInternal(inflater, R.layout.layout_time_off_buttons, null, false, component);
  }

  public static LayoutTimeOffButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimeOffButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from layout_time_off_buttons.
    return (LayoutTimeOffButtonsBinding)bind(component, view, R.layout.layout_time_off_buttons);
  }
}
