/*
 * Abstract binding for the custom-shift request alerts layout. It exposes the layout's dividers,
 * clickable region, content container, count text and show-alerts button. It carries two bindable
 * variables: an int header color and an AlertsViewModel. Their setters are abstract, so a subclass
 * handles storage and refresh, and the getters return the stored fields. Inflation and bind go
 * through layout_custom_shift_request_alerts.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.alert.AlertsViewModel;

public abstract class LayoutCustomShiftRequestAlertsBinding extends ViewDataBinding {
  @NonNull
  public final View alertsBottomMargin;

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
   * Starts at Java's default 0 and stays 0 until the subclass setter stores a color.
   */
  @Bindable
  protected int mHeaderColor;

  /**
   * Null until a view model is set; getViewModel returns whatever the subclass setter last stored
   * here.
   */
  @Bindable
  protected AlertsViewModel mViewModel;

  /**
   * The plain View fields hold the non-text parts of the layout: the bottom margin, clickable
   * region and top divider.
   */
  protected LayoutCustomShiftRequestAlertsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View alertsBottomMargin, View alertsClickableRegion,
      LinearLayout alertsContentContainer, View alertsTopDivider,
      TextView swapRequestDetailsAlertsCount, TextView swapRequestDetailsShowAlertsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertsBottomMargin = alertsBottomMargin;
    this.alertsClickableRegion = alertsClickableRegion;
    this.alertsContentContainer = alertsContentContainer;
    this.alertsTopDivider = alertsTopDivider;
    this.swapRequestDetailsAlertsCount = swapRequestDetailsAlertsCount;
    this.swapRequestDetailsShowAlertsButton = swapRequestDetailsShowAlertsButton;
  }

  /**
   * Takes a plain int, so a color value and an unset 0 cannot be told apart here.
   */
  public abstract void setHeaderColor(int headerColor);

  public int getHeaderColor() {
    return mHeaderColor;
  }

  /**
   * Abstract; this class only defines the storage that getViewModel reads.
   */
  public abstract void setViewModel(@Nullable AlertsViewModel viewModel);

  @Nullable
  public AlertsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutCustomShiftRequestAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root is optional and, when attachToRoot is false,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomShiftRequestAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomShiftRequestAlertsBinding>inflateInternal(inflater, R.layout.layout_custom_shift_request_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomShiftRequestAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomShiftRequestAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned alerts view must be attached by the caller.
    return ViewDataBinding.<LayoutCustomShiftRequestAlertsBinding>inflateInternal(inflater, R.layout.layout_custom_shift_request_alerts, null, false, component);
  }

  public static LayoutCustomShiftRequestAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomShiftRequestAlertsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from layout_custom_shift_request_alerts.
    return (LayoutCustomShiftRequestAlertsBinding)bind(component, view, R.layout.layout_custom_shift_request_alerts);
  }
}
