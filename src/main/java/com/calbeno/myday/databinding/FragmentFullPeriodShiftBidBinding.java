/*
 * Declares the binding for the fragment_full_period_shift_bid layout. It exposes the page
 * indicator, the horizontal list of days and the table of days, holds a bindable
 * FullPeriodShiftBidViewModel, and offers static factories to inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one, and each path ends in ViewDataBinding.inflateInternal or bind with the
 * same layout id, cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.shiftbid.fragment.FullPeriodShiftBidViewModel;
import com.calbeno.myday.shiftbid.view.FullShiftBidCirclePageIndicator;
import com.calbeno.myday.shiftbid.view.FullShiftBidTableRecyclerView;

public abstract class FragmentFullPeriodShiftBidBinding extends ViewDataBinding {
  @NonNull
  public final FullShiftBidCirclePageIndicator cpiFullShiftBid;

  @NonNull
  public final RecyclerView rvFullShiftBidDays;

  @NonNull
  public final FullShiftBidTableRecyclerView rvFullShiftBidDaysTable;

  @Bindable
  protected FullPeriodShiftBidViewModel mShiftBidViewModel;

  protected FragmentFullPeriodShiftBidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FullShiftBidCirclePageIndicator cpiFullShiftBid,
      RecyclerView rvFullShiftBidDays, FullShiftBidTableRecyclerView rvFullShiftBidDaysTable) {
    // The views come already resolved from the subclass's bindings array and are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cpiFullShiftBid = cpiFullShiftBid;
    this.rvFullShiftBidDays = rvFullShiftBidDays;
    this.rvFullShiftBidDaysTable = rvFullShiftBidDaysTable;
  }

  public abstract void setShiftBidViewModel(
      @Nullable FullPeriodShiftBidViewModel shiftBidViewModel);

  @Nullable
  public FullPeriodShiftBidViewModel getShiftBidViewModel() {
    return mShiftBidViewModel;
  }

  @NonNull
  public static FragmentFullPeriodShiftBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; true adds the inflated view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullPeriodShiftBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFullPeriodShiftBidBinding>inflateInternal(inflater, R.layout.fragment_full_period_shift_bid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullPeriodShiftBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullPeriodShiftBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching produce a detached view without parent layout parameters.
    return ViewDataBinding.<FragmentFullPeriodShiftBidBinding>inflateInternal(inflater, R.layout.fragment_full_period_shift_bid, null, false, component);
  }

  public static FragmentFullPeriodShiftBidBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullPeriodShiftBidBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFullPeriodShiftBidBinding)bind(component, view, R.layout.fragment_full_period_shift_bid);
  }
}
