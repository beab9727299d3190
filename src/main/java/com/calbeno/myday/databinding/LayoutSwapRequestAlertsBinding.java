/*
 * Gives typed access to the six views of the swap request alerts layout and to a bindable
 * SwapRequestDetailsFragmentVM. The inflate overloads create R.layout.layout_swap_request_alerts
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that already holds that
 * layout. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its sibling. A concrete subclass must supply setViewModel, which fills mViewModel, and
 * getViewModel reads that field back.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.edit.SwapRequestDetailsFragmentVM;

public abstract class LayoutSwapRequestAlertsBinding extends ViewDataBinding {
  @NonNull
  public final Space alertsBottomMargin;

  @NonNull
  public final View alertsClickableRegion;

  @NonNull
  public final LinearLayout alertsContentContainer;

  @NonNull
  public final View alertsTopDivider;

  @NonNull
  public final TextView swapRequestDetailsAlertsCount;

  @NonNull
  public final TextView swapRequestDetailsShowAlertsButton;

  /**
   * Written only through the subclass's setViewModel, so getViewModel returns null until a model
   * has been set, or after null is passed in.
   */
  @Bindable
  protected SwapRequestDetailsFragmentVM mViewModel;

  /**
   * The views arrive already located in the inflated tree and are stored once here, so the final
   * fields keep the same objects for the binding's whole life. _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected LayoutSwapRequestAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space alertsBottomMargin, View alertsClickableRegion, LinearLayout alertsContentContainer,
      View alertsTopDivider, TextView swapRequestDetailsAlertsCount,
      TextView swapRequestDetailsShowAlertsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertsBottomMargin = alertsBottomMargin;
    this.alertsClickableRegion = alertsClickableRegion;
    this.alertsContentContainer = alertsContentContainer;
    this.alertsTopDivider = alertsTopDivider;
    this.swapRequestDetailsAlertsCount = swapRequestDetailsAlertsCount;
    this.swapRequestDetailsShowAlertsButton = swapRequestDetailsShowAlertsButton;
  }

  public abstract void setViewModel(@Nullable SwapRequestDetailsFragmentVM viewModel);

  @Nullable
  public SwapRequestDetailsFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSwapRequestAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwapRequestAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false it is returned
    // detached, and root only supplies the layout params.
    return ViewDataBinding.<LayoutSwapRequestAlertsBinding>inflateInternal(inflater, R.layout.layout_swap_request_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwapRequestAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwapRequestAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so no parent layout params are applied and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<LayoutSwapRequestAlertsBinding>inflateInternal(inflater, R.layout.layout_swap_request_alerts, null, false, component);
  }

  public static LayoutSwapRequestAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwapRequestAlertsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a layout_swap_request_alerts tree.
    return (LayoutSwapRequestAlertsBinding)bind(component, view, R.layout.layout_swap_request_alerts);
  }
}
