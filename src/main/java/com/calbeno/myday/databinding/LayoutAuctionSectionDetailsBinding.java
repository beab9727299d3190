/*
 * Typed binding for the auction section details layout. It exposes three TextViews, tvAuctionName,
 * tvAuctionPeriod and tvAuctionDedline, plus a bindable AuctionViewModel. Factories either inflate
 * the layout, with or without a parent, or bind an existing view. Each casts the library's result
 * to this type, and callers then pass the model through setAuctionViewModel.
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
import com.calbeno.myday.auction.AuctionViewModel;

public abstract class LayoutAuctionSectionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAuctionDedline;

  @NonNull
  public final TextView tvAuctionName;

  @NonNull
  public final TextView tvAuctionPeriod;

  /**
   * Holds the model last passed to setAuctionViewModel and returned by getAuctionViewModel; it is
   * null until set.
   */
  @Bindable
  protected AuctionViewModel mAuctionViewModel;

  protected LayoutAuctionSectionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAuctionDedline, TextView tvAuctionName,
      TextView tvAuctionPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuctionDedline = tvAuctionDedline;
    this.tvAuctionName = tvAuctionName;
    this.tvAuctionPeriod = tvAuctionPeriod;
  }

  /**
   * Abstract: the subclass decides how the model is stored and applied to the views.
   */
  public abstract void setAuctionViewModel(@Nullable AuctionViewModel auctionViewModel);

  @Nullable
  public AuctionViewModel getAuctionViewModel() {
    return mAuctionViewModel;
  }

  @NonNull
  public static LayoutAuctionSectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAuctionSectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutAuctionSectionDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_auction_section_details, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutAuctionSectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAuctionSectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutAuctionSectionDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_auction_section_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutAuctionSectionDetailsBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from layout_auction_section_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAuctionSectionDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing the layout id lets the library pick the binding class for this layout before the
    // cast.
    return (LayoutAuctionSectionDetailsBinding)bind(bindingComponent, view, R.layout.layout_auction_section_details);
  }
}
