/*
 * Declares the binding contract for a shift-bid request row in
 * R.layout.shift_bid_request_list_item. It holds public final references to thirteen views plus
 * three bindable variables: model, position and adapter. The subclass passes the views to the
 * constructor and implements the setters that schedule rebinding, while the getters only return
 * the last stored values. Static inflate and bind factories create a binding either from a fresh
 * inflation or from an existing view, using the default binding component where none is given.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.actionablecalendar.calendar.EventIndicatorView;
import com.calbeno.myday.R;
import com.calbeno.myday.auction.adapter.ShiftBidRequestAdapter;
import com.calbeno.myday.auction.adapter.ShiftBidRequestViewModel;

public abstract class ShiftBidRequestListItemBinding extends ViewDataBinding {
  /**
   * Shows the row's bid image and badge, which the subclass sets from the model during binding.
   */
  @NonNull
  public final EventIndicatorView abvUpdatesListItemShiftBidAuctionBidView;

  @NonNull
  public final FrameLayout containerDrag;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPreferences;

  /**
   * Row container; the subclass sets its background colour and click listener.
   */
  @NonNull
  public final RelativeLayout rlShiftBidItem;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvPreferenceValue;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvShiftBidStatus;

  @NonNull
  public final TextView tvSubmitted;

  /**
   * Observable model whose property changes refresh the matching individual views.
   */
  @Bindable
  protected ShiftBidRequestViewModel mModel;

  /**
   * Row index passed to the adapter, both to choose the edit mode and when the row is clicked.
   */
  @Bindable
  protected int mPosition;

  /**
   * Supplies the per-position edit mode and receives item clicks. When it is null, the subclass
   * skips both.
   */
  @Bindable
  protected ShiftBidRequestAdapter mAdapter;

  /**
   * The views arrive already cast, in the order of the parameter list; the subclass picks each one
   * from its bindings array by index.
   */
  protected ShiftBidRequestListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EventIndicatorView abvUpdatesListItemShiftBidAuctionBidView,
      FrameLayout containerDrag, ImageView ivDrag, ImageView ivLock, ImageView ivNext,
      LinearLayout llMain, LinearLayout llPreferences, RelativeLayout rlShiftBidItem,
      TextView tvHours, TextView tvPreferenceValue, TextView tvRank, TextView tvShiftBidStatus,
      TextView tvSubmitted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abvUpdatesListItemShiftBidAuctionBidView = abvUpdatesListItemShiftBidAuctionBidView;
    this.containerDrag = containerDrag;
    this.ivDrag = ivDrag;
    this.ivLock = ivLock;
    this.ivNext = ivNext;
    this.llMain = llMain;
    this.llPreferences = llPreferences;
    this.rlShiftBidItem = rlShiftBidItem;
    this.tvHours = tvHours;
    this.tvPreferenceValue = tvPreferenceValue;
    this.tvRank = tvRank;
    this.tvShiftBidStatus = tvShiftBidStatus;
    this.tvSubmitted = tvSubmitted;
  }

  public abstract void setModel(ShiftBidRequestViewModel model);

  public ShiftBidRequestViewModel getModel() {
    return mModel;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setAdapter(ShiftBidRequestAdapter adapter);

  public ShiftBidRequestAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ShiftBidRequestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShiftBidRequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root.
    return ViewDataBinding.<ShiftBidRequestListItemBinding>inflateInternal(inflater, R.layout.shift_bid_request_list_item, null, false, component);
  }

  @NonNull
  public static ShiftBidRequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShiftBidRequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is also added to root.
    return ViewDataBinding.<ShiftBidRequestListItemBinding>inflateInternal(inflater, R.layout.shift_bid_request_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShiftBidRequestListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShiftBidRequestListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout.
    return (ShiftBidRequestListItemBinding)bind(component, view, R.layout.shift_bid_request_list_item);
  }
}
