/*
 * Declares the typed binding for the shift_bid_comboshift_list_item layout. It exposes the
 * checkbox and the two date text views as final fields. It also holds the view model, click
 * handler and row position that a subclass binds into those views. Static factories either inflate
 * the layout or attach to a view that is already inflated. The setters are abstract so the
 * concrete subclass can mark its own dirty state and schedule a rebind, while the getters only
 * return the last value stored.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.shiftbid.adapter.ShiftBidAdapter;
import com.calbeno.myday.shiftbid.adapter.ShiftViewModel;

public abstract class ShiftBidComboshiftListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbShiftBid;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @Bindable
  protected ShiftViewModel mShiftViewModel;

  @Bindable
  protected ShiftBidAdapter.IShiftBidClickHandler mHandler;

  /**
   * Row index handed on to the click handler; as an int field it is 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  protected ShiftBidComboshiftListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbShiftBid, TextView tvEndDate, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShiftBid = cbShiftBid;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  public abstract void setShiftViewModel(@Nullable ShiftViewModel shiftViewModel);

  @Nullable
  public ShiftViewModel getShiftViewModel() {
    return mShiftViewModel;
  }

  public abstract void setHandler(@Nullable ShiftBidAdapter.IShiftBidClickHandler handler);

  @Nullable
  public ShiftBidAdapter.IShiftBidClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Falls back to DataBindingUtil's default component; with attachToRoot true the new layout root
   * is also added to root.
   */
  @NonNull
  public static ShiftBidComboshiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ShiftBidComboshiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShiftBidComboshiftListItemBinding>inflateInternal(inflater, R.layout.shift_bid_comboshift_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, just as the four-argument form would with null
   * and false.
   */
  @NonNull
  public static ShiftBidComboshiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ShiftBidComboshiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShiftBidComboshiftListItemBinding>inflateInternal(inflater, R.layout.shift_bid_comboshift_list_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one; the
   * cast in the component overload assumes the view came from shift_bid_comboshift_list_item.
   */
  public static ShiftBidComboshiftListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ShiftBidComboshiftListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShiftBidComboshiftListItemBinding)bind(component, view, R.layout.shift_bid_comboshift_list_item);
  }
}
