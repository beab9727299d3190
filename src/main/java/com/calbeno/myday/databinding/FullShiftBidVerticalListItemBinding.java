/*
 * Defines the abstract binding for a vertical shift bid row, exposing the check ImageView, the row
 * RelativeLayout and the inner FullShiftBidTableInnerRecyclerView. It holds four bindable values:
 * a MainModel item, the row position, an OnItemClickListener and an isClickable flag.
 * FullShiftBidVerticalListItemBindingImpl implements their setters so that each change also
 * schedules a rebind. Static inflate and bind methods connect an instance to
 * full_shift_bid_vertical_list_item.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.listener.OnItemClickListener;
import com.calbeno.myday.shiftbid.model.MainModel;
import com.calbeno.myday.shiftbid.view.FullShiftBidTableInnerRecyclerView;

public abstract class FullShiftBidVerticalListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShiftBidCheck;

  @NonNull
  public final RelativeLayout rlShiftBidItem;

  @NonNull
  public final FullShiftBidTableInnerRecyclerView rvListItem;

  /**
   * Primitive fields default to false and 0 until their setters run.
   */
  @Bindable
  protected boolean mIsClickable;

  @Bindable
  protected int mPosition;

  /**
   * Read at the moment a click occurs. If it is left null, the implementation drops clicks.
   */
  @Bindable
  protected OnItemClickListener mOnItemClickListener;

  @Bindable
  protected MainModel mItem;

  /**
   * Assigns the views once. The implementation passes 1 as the local field count, for the observed
   * item.
   */
  protected FullShiftBidVerticalListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivShiftBidCheck, RelativeLayout rlShiftBidItem,
      FullShiftBidTableInnerRecyclerView rvListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShiftBidCheck = ivShiftBidCheck;
    this.rlShiftBidItem = rlShiftBidItem;
    this.rvListItem = rvListItem;
  }

  public abstract void setIsClickable(boolean isClickable);

  public boolean getIsClickable() {
    return mIsClickable;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener);

  @Nullable
  public OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * The implementation also observes the passed item, so later changes to its fields refresh the
   * row.
   */
  public abstract void setItem(@Nullable MainModel item);

  @Nullable
  public MainModel getItem() {
    return mItem;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the new view is added
   * to root.
   */
  @NonNull
  public static FullShiftBidVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullShiftBidVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullShiftBidVerticalListItemBinding>inflateInternal(inflater, R.layout.full_shift_bid_vertical_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached.
   */
  @NonNull
  public static FullShiftBidVerticalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullShiftBidVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FullShiftBidVerticalListItemBinding>inflateInternal(inflater, R.layout.full_shift_bid_vertical_list_item, null, false, component);
  }

  public static FullShiftBidVerticalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullShiftBidVerticalListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout, because the lookup is by its layout
    // id.
    return (FullShiftBidVerticalListItemBinding)bind(component, view, R.layout.full_shift_bid_vertical_list_item);
  }
}
