/*
 * Declares typed handles for the request-alerts layout's close button, list, title and divider,
 * plus the bound AlertsViewModel. Static factories either inflate R.layout.fragment_request_alerts
 * or bind a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which call into
 * ViewDataBinding. How the model's values reach the views is left to the concrete subclass's
 * setViewModel.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.alert.AlertsViewModel;

public abstract class FragmentRequestAlertsBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  /**
   * Null until the subclass's setViewModel assigns it, and getViewModel returns it as is.
   */
  @Bindable
  protected AlertsViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up, and stores each in a final field so the
   * handles never change. _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected FragmentRequestAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, RecyclerView list, TextView title, View titleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.list = list;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  /**
   * Overridden to store the model in mViewModel and schedule a rebind, so getViewModel then
   * returns the same object.
   */
  public abstract void setViewModel(@Nullable AlertsViewModel viewModel);

  @Nullable
  public AlertsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRequestAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentRequestAlertsBinding>inflateInternal(inflater, R.layout.fragment_request_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is left unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentRequestAlertsBinding>inflateInternal(inflater, R.layout.fragment_request_alerts, null, false, component);
  }

  public static FragmentRequestAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_request_alerts.
    return (FragmentRequestAlertsBinding)bind(component, view, R.layout.fragment_request_alerts);
  }
}
