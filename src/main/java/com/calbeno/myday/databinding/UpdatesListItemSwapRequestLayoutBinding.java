/*
 * Declares the typed binding for the updates_list_item_swap_request_layout row: four text views, a
 * divider, a status colour indicator view and an EventIndicatorView, plus a bindable
 * SwapRequestItemStatusVewModel. The constructor stores the views handed over by the concrete
 * subclass, which also implements setViewModel and turns model values into view state. Callers get
 * an instance through inflate or bind, then call setViewModel, and getViewModel reads back the
 * last model stored in mViewModel.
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

import com.calbeno.actionablecalendar.calendar.EventIndicatorView;
import com.calbeno.myday.R;
import com.calbeno.myday.update.SwapRequestItemStatusVewModel;

public abstract class UpdatesListItemSwapRequestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUpdatesListItemSwapRequestGiveShift;

  @NonNull
  public final TextView tvUpdatesListItemSwapRequestPickUp;

  @NonNull
  public final TextView tvUpdatesListItemSwapRequestSwappableEmployee;

  @NonNull
  public final TextView tvUpdatesListItemSwapRequestTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vUpdatesListItemStatusColorIndicator;

  @NonNull
  public final EventIndicatorView vUpdatesListItemSwapRequestEventIndicator;

  @Bindable
  protected SwapRequestItemStatusVewModel mViewModel;

  /**
   * _localFieldCount reserves the observable slots the subclass listens on, and the view arguments
   * must arrive in the declared order because each one is assigned to its field by position.
   */
  protected UpdatesListItemSwapRequestLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvUpdatesListItemSwapRequestGiveShift,
      TextView tvUpdatesListItemSwapRequestPickUp,
      TextView tvUpdatesListItemSwapRequestSwappableEmployee,
      TextView tvUpdatesListItemSwapRequestTitle, View vDivider,
      View vUpdatesListItemStatusColorIndicator,
      EventIndicatorView vUpdatesListItemSwapRequestEventIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUpdatesListItemSwapRequestGiveShift = tvUpdatesListItemSwapRequestGiveShift;
    this.tvUpdatesListItemSwapRequestPickUp = tvUpdatesListItemSwapRequestPickUp;
    this.tvUpdatesListItemSwapRequestSwappableEmployee = tvUpdatesListItemSwapRequestSwappableEmployee;
    this.tvUpdatesListItemSwapRequestTitle = tvUpdatesListItemSwapRequestTitle;
    this.vDivider = vDivider;
    this.vUpdatesListItemStatusColorIndicator = vUpdatesListItemStatusColorIndicator;
    this.vUpdatesListItemSwapRequestEventIndicator = vUpdatesListItemSwapRequestEventIndicator;
  }

  /**
   * Abstract so the subclass can store the model, register for its change callbacks and schedule a
   * rebind in one step.
   */
  public abstract void setViewModel(@Nullable SwapRequestItemStatusVewModel viewModel);

  @Nullable
  public SwapRequestItemStatusVewModel getViewModel() {
    // Only reads the field and triggers no rebinding.
    return mViewModel;
  }

  @NonNull
  public static UpdatesListItemSwapRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatesListItemSwapRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation. With a root but no attach, the root only
    // supplies layout parameters for the row.
    return ViewDataBinding.<UpdatesListItemSwapRequestLayoutBinding>inflateInternal(inflater, R.layout.updates_list_item_swap_request_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatesListItemSwapRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatesListItemSwapRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless, detached inflation, so the caller decides where the row is added.
    return ViewDataBinding.<UpdatesListItemSwapRequestLayoutBinding>inflateInternal(inflater, R.layout.updates_list_item_swap_request_layout, null, false, component);
  }

  public static UpdatesListItemSwapRequestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdatesListItemSwapRequestLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an updates_list_item_swap_request_layout, since the
    // lookup is keyed on that layout id.
    return (UpdatesListItemSwapRequestLayoutBinding)bind(component, view, R.layout.updates_list_item_swap_request_layout);
  }
}
