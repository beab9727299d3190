/*
 * Declares the typed binding for the shift_bid_multishift_list_item layout: a CheckedTextView plus
 * start- and end-date TextViews, exposed as public final fields. It holds three variables, a
 * position, a ShiftViewModel and an IShiftBidClickHandler, and leaves their setters abstract. The
 * static inflate and bind methods produce instances with the default or a given binding component.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.shiftbid.adapter.ShiftBidAdapter;
import com.calbeno.myday.shiftbid.adapter.ShiftViewModel;

//@formatter:off
public abstract class ShiftBidMultishiftListItemBinding extends ViewDataBinding{

   /**
    * The item's index as last given to setPosition; 0 until it is set.
    */
   @Bindable protected int mPosition;
   @Bindable protected ShiftViewModel mShiftViewModel;
   /**
    * The click handler given to setHandler; null until it is set.
    */
   @Bindable protected ShiftBidAdapter.IShiftBidClickHandler mHandler;
   /**
    * Set once from the inflated layout, like the two date views below.
    */
   public final CheckedTextView cbShiftBid;
   public final TextView tvEndDate;
   public final TextView tvStartDate;
       /**
      * Returns the value of <code>position</code> or the default if it has not been set.
         * @hide
         */
    public int getPosition() {
            return mPosition;
    }
      /**
      * Returns the value of <code>shiftViewModel</code> or the default if it has not been set.
         * @hide
         */
    public ShiftViewModel getShiftViewModel() {
            return mShiftViewModel;
    }
      /**
      * Returns the value of <code>handler</code> or the default if it has not been set.
         * @hide
         */
    public ShiftBidAdapter.IShiftBidClickHandler getHandler() {
            return mHandler;
    }
    /** @hide */
        protected ShiftBidMultishiftListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckedTextView cbShiftBid
            , TextView tvEndDate
            , TextView tvStartDate
    ) {
            // The base class gets the local observable slot count chosen by the subclass before
            // the views are stored.
            super(_bindingComponent, _root, _localFieldCount);
                    this.cbShiftBid = cbShiftBid;
                    this.tvEndDate = tvEndDate;
                    this.tvStartDate = tvStartDate;
                }
    /** @hide */
    public abstract void setHandler(@Nullable ShiftBidAdapter.IShiftBidClickHandler handler);

    /** @hide */
    public abstract void setPosition(int position);

    /** @hide */
    public abstract void setShiftViewModel(@Nullable ShiftViewModel shiftViewModel);


    @NonNull
        public static ShiftBidMultishiftListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent){
            // Uses the default component; attachToParent decides whether the root is added to
            // parent.
            return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
           }
    @NonNull
        @Deprecated
        public static ShiftBidMultishiftListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent){
            // The cast holds because the layout id passed here always names this binding's layout.
            return (ShiftBidMultishiftListItemBinding)inflateInternal(inflater, com.calbeno.myday.R.layout.shift_bid_multishift_list_item, parent, attachToParent, bindingComponent);
            }
    @NonNull
        public static ShiftBidMultishiftListItemBinding inflate(@NonNull LayoutInflater inflater){
            // Inflates without a parent, so the caller must add the root view itself.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }
    @NonNull
        @Deprecated
        public static ShiftBidMultishiftListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
            return (ShiftBidMultishiftListItemBinding)inflateInternal(inflater, com.calbeno.myday.R.layout.shift_bid_multishift_list_item, null, false, bindingComponent);
            }
    @NonNull
        public static ShiftBidMultishiftListItemBinding bind(@NonNull View view){
        // The view must come from shift_bid_multishift_list_item for the cast in the next overload
        // to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
        @Deprecated
        public static ShiftBidMultishiftListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent){
            // Looks up the binding for an already inflated view instead of inflating a new one.
            return (ShiftBidMultishiftListItemBinding)bind(bindingComponent, view, com.calbeno.myday.R.layout.shift_bid_multishift_list_item);
            }

}
//@formatter:on
