/*
 * Gives typed access to the back ImageView and title TextView of the toolbar_auction layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.toolbar_auction, and each
 * bind overload ends in ViewDataBinding.bind with the same id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() in its place.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public abstract class ToolbarAuctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuctionToolbarBack;

  @NonNull
  public final TextView tvAuctionToolbarTitle;

  /**
   * A subclass passes in the two views it found in the inflated tree; _bindingComponent, _root and
   * _localFieldCount go to the base class unchanged.
   */
  protected ToolbarAuctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuctionToolbarBack, TextView tvAuctionToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuctionToolbarBack = ivAuctionToolbarBack;
    this.tvAuctionToolbarTitle = tvAuctionToolbarTitle;
  }

  @NonNull
  public static ToolbarAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: when attachToRoot is true the toolbar is added to root,
    // otherwise root only supplies layout parameters, and a null root gives a detached tree.
    return ViewDataBinding.<ToolbarAuctionBinding>inflateInternal(inflater, R.layout.toolbar_auction, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place getRoot() into a
    // container itself.
    return ViewDataBinding.<ToolbarAuctionBinding>inflateInternal(inflater, R.layout.toolbar_auction, null, false, component);
  }

  public static ToolbarAuctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarAuctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for view under this layout id, and the cast expects that
    // lookup to yield a ToolbarAuctionBinding.
    return (ToolbarAuctionBinding)bind(component, view, R.layout.toolbar_auction);
  }
}
