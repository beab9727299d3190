/*
 * Gives typed access to the views of the activity_shift_bid layout and holds its two bindable
 * inputs, a ShiftBidViewModel and an int auction id. Callers get an instance through the static
 * inflate or bind methods. These pass the layout id to ViewDataBinding, which builds and returns
 * the concrete subclass. That subclass implements the abstract setters and decides how each input
 * reaches the views. Every overload without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil.getDefaultComponent().
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.shiftbid.ShiftBidViewModel;
import com.calbeno.myday.timeoff.view.TimeOffRequestStateView;

public abstract class ActivityShiftBidBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerShiftBidContent;

  @NonNull
  public final LinearLayout containerShiftBidUseBonus;

  @NonNull
  public final EditText etShiftBidEnterMessage;

  @NonNull
  public final FrameLayout flCustomShiftActionButtonWrapper;

  /**
   * This is the binding of the included action-button layout rather than a plain view, so it
   * carries its own variables and its own pending-binding state.
   */
  @NonNull
  public final LayoutGenericActionButtonsBinding iCustomShiftActionButtons;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final SwitchCompat switchTimeOffWaitList;

  @NonNull
  public final TextView tvShiftBidHelp;

  @NonNull
  public final TimeOffRequestStateView viewTimeOffState;

  /**
   * Assigned by the subclass setter; the getter returns the last value set, or null before the
   * first set.
   */
  @Bindable
  protected ShiftBidViewModel mShiftBidViewModel;

  /**
   * Stays 0 until setAuctionId is called.
   */
  @Bindable
  protected int mAuctionId;

  /**
   * The subclass looks up the views before passing them in; _localFieldCount tells ViewDataBinding
   * how many observed slots to reserve.
   */
  protected ActivityShiftBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerShiftBidContent, LinearLayout containerShiftBidUseBonus,
      EditText etShiftBidEnterMessage, FrameLayout flCustomShiftActionButtonWrapper,
      LayoutGenericActionButtonsBinding iCustomShiftActionButtons, ImageView ivHelp,
      SwitchCompat switchTimeOffWaitList, TextView tvShiftBidHelp,
      TimeOffRequestStateView viewTimeOffState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerShiftBidContent = containerShiftBidContent;
    this.containerShiftBidUseBonus = containerShiftBidUseBonus;
    this.etShiftBidEnterMessage = etShiftBidEnterMessage;
    this.flCustomShiftActionButtonWrapper = flCustomShiftActionButtonWrapper;
    this.iCustomShiftActionButtons = iCustomShiftActionButtons;
    this.ivHelp = ivHelp;
    this.switchTimeOffWaitList = switchTimeOffWaitList;
    this.tvShiftBidHelp = tvShiftBidHelp;
    this.viewTimeOffState = viewTimeOffState;
  }

  /**
   * Abstract so that the subclass can start observing the new model and schedule a rebind when the
   * model is replaced.
   */
  public abstract void setShiftBidViewModel(@Nullable ShiftBidViewModel shiftBidViewModel);

  @Nullable
  public ShiftBidViewModel getShiftBidViewModel() {
    return mShiftBidViewModel;
  }

  public abstract void setAuctionId(int auctionId);

  public int getAuctionId() {
    return mAuctionId;
  }

  @NonNull
  public static ActivityShiftBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityShiftBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityShiftBidBinding>inflateInternal(inflater, R.layout.activity_shift_bid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShiftBidBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attachment, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityShiftBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShiftBidBinding>inflateInternal(inflater, R.layout.activity_shift_bid, null, false, component);
  }

  @NonNull
  public static ActivityShiftBidBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated activity_shift_bid layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityShiftBidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (ActivityShiftBidBinding)bind(component, view, R.layout.activity_shift_bid);
  }
}
