/*
 * Abstract binding for the auction fragment layout. It holds the preference image, the shift bid
 * list and the preference text view as public final fields, plus a bindable model that subclasses
 * store through setModel. All the static inflate and bind helpers resolve to
 * R.layout.fragment_auction. The shorter overloads pass DataBindingUtil's default component to the
 * deprecated ones, which return the binding subclass for that layout.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.R;
import com.calbeno.myday.auction.fragment.AuctionFragmentViewModel;

public abstract class FragmentAuctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuctionBidsApplyPreference;

  @NonNull
  public final RecyclerView rvAuctionBidsShiftBidsList;

  @NonNull
  public final TextView tvSetPreference;

  @Bindable
  protected AuctionFragmentViewModel mModel;

  protected FragmentAuctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuctionBidsApplyPreference, RecyclerView rvAuctionBidsShiftBidsList,
      TextView tvSetPreference) {
    // _localFieldCount tells the base class how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuctionBidsApplyPreference = ivAuctionBidsApplyPreference;
    this.rvAuctionBidsShiftBidsList = rvAuctionBidsShiftBidsList;
    this.tvSetPreference = tvSetPreference;
  }

  public abstract void setModel(@Nullable AuctionFragmentViewModel model);

  @Nullable
  public AuctionFragmentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuctionBinding>inflateInternal(inflater, R.layout.fragment_auction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentAuctionBinding>inflateInternal(inflater, R.layout.fragment_auction, null, false, component);
  }

  public static FragmentAuctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_auction so that the binding found for it can
    // be cast to this type.
    return (FragmentAuctionBinding) bind(component, view, R.layout.fragment_auction);
  }
}
