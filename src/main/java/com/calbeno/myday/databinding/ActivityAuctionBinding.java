/*
 * Gives typed access to the auction screen's views and holds the AuctionViewModel they show. An
 * instance comes from inflating the activity_auction layout or from binding a view already
 * inflated from it. Every path ends in the data binding library, which returns the concrete
 * subclass. The four view references are fixed at construction. The model is pushed in later
 * through setAuctionViewModel, which the subclass implements so that the views get refreshed.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.auction.AuctionViewModel;

public abstract class ActivityAuctionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTimeOffUndoWithdraw;

  @NonNull
  public final FrameLayout containerAuctionContent;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView tvShiftBidHelp;

  /**
   * Read back by getAuctionViewModel; it stays null until the subclass setter stores a model.
   */
  @Bindable
  protected AuctionViewModel mAuctionViewModel;

  /**
   * Receives views already located in the inflated tree; the local field count tells the base
   * class how many observable objects this binding may watch.
   */
  protected ActivityAuctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTimeOffUndoWithdraw, FrameLayout containerAuctionContent, ImageView ivHelp,
      TextView tvShiftBidHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTimeOffUndoWithdraw = btnTimeOffUndoWithdraw;
    this.containerAuctionContent = containerAuctionContent;
    this.ivHelp = ivHelp;
    this.tvShiftBidHelp = tvShiftBidHelp;
  }

  public abstract void setAuctionViewModel(@Nullable AuctionViewModel auctionViewModel);

  @Nullable
  public AuctionViewModel getAuctionViewModel() {
    return mAuctionViewModel;
  }

  @NonNull
  public static ActivityAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, a non-null root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuctionBinding>inflateInternal(inflater, R.layout.activity_auction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view comes back unattached and without parent layout params.
    return ViewDataBinding.<ActivityAuctionBinding>inflateInternal(inflater, R.layout.activity_auction, null, false, component);
  }

  @NonNull
  public static ActivityAuctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAuctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_auction layout for the cast to hold.
    return (ActivityAuctionBinding)bind(component, view, R.layout.activity_auction);
  }
}
