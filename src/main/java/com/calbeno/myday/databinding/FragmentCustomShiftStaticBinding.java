/*
 * Holds the views and nested bindings of the fragment_custom_shift_static layout together with the
 * StaticCustomShiftViewModel bound to it as customShiftModel. Bindings come from the inflate
 * overloads or from bind on a view already built from that layout. The constructor stores every
 * reference once, and the model is attached later through setCustomShiftModel.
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
import com.calbeno.myday.customshift.observable.StaticCustomShiftViewModel;

public abstract class FragmentCustomShiftStaticBinding extends ViewDataBinding {
  @NonNull
  public final View alertsHistoryDividerCollapsed;

  @NonNull
  public final View alertsHistoryDividerExpanded;

  /**
   * Unlike the other fields, this field and historyParentContainer hold binding objects rather
   * than views, so the views inside them are reached through these objects' own fields.
   */
  @NonNull
  public final LayoutCustomShiftRequestAlertsBinding alertsParentContainer;

  @NonNull
  public final LayoutCustomShiftRequestHistoryBinding historyParentContainer;

  @NonNull
  public final TextView tvSubmittedLabel;

  /**
   * Null until setCustomShiftModel runs on a subclass instance; this class only reads it.
   */
  @Bindable
  protected StaticCustomShiftViewModel mCustomShiftModel;

  /**
   * Arguments are stored in field order without checks; _localFieldCount goes to the base class.
   */
  protected FragmentCustomShiftStaticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View alertsHistoryDividerCollapsed, View alertsHistoryDividerExpanded,
      LayoutCustomShiftRequestAlertsBinding alertsParentContainer,
      LayoutCustomShiftRequestHistoryBinding historyParentContainer, TextView tvSubmittedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertsHistoryDividerCollapsed = alertsHistoryDividerCollapsed;
    this.alertsHistoryDividerExpanded = alertsHistoryDividerExpanded;
    this.alertsParentContainer = alertsParentContainer;
    this.historyParentContainer = historyParentContainer;
    this.tvSubmittedLabel = tvSubmittedLabel;
  }

  /**
   * A subclass implements this, and that is where mCustomShiftModel is assigned; null is accepted.
   */
  public abstract void setCustomShiftModel(@Nullable StaticCustomShiftViewModel customShiftModel);

  @Nullable
  public StaticCustomShiftViewModel getCustomShiftModel() {
    return mCustomShiftModel;
  }

  @NonNull
  public static FragmentCustomShiftStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomShiftStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind route uses fragment_custom_shift_static, and the result is typed as
    // this class, so that layout must yield this binding.
    return ViewDataBinding.<FragmentCustomShiftStaticBinding>inflateInternal(inflater, R.layout.fragment_custom_shift_static, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomShiftStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomShiftStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller is responsible for placing the returned
    // root view.
    return ViewDataBinding.<FragmentCustomShiftStaticBinding>inflateInternal(inflater, R.layout.fragment_custom_shift_static, null, false, component);
  }

  public static FragmentCustomShiftStaticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomShiftStaticBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated; the cast requires that view to come from
    // fragment_custom_shift_static.
    return (FragmentCustomShiftStaticBinding)bind(component, view, R.layout.fragment_custom_shift_static);
  }
}
