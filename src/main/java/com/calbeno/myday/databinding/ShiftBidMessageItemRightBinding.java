/*
 * Declares the typed binding for the shift_bid_message_item_right layout: two public TextViews,
 * the firstComment and messageViewModel variables, and abstract setters. The static inflate and
 * bind methods create instances through the default or a given binding component.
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

import com.calbeno.myday.shiftbid.adapter.StatusHistoryViewModel;

//@formatter:off
public abstract class ShiftBidMessageItemRightBinding extends ViewDataBinding{

   /**
    * Holds the last value passed to setFirstComment, false until it is set.
    */
   @Bindable protected boolean mFirstComment;
   /**
    * Holds the model whose date and message fill the two text views; it may be null.
    */
   @Bindable protected StatusHistoryViewModel mMessageViewModel;
   /**
    * Set once in the constructor from the inflated layout and never reassigned.
    */
   public final TextView tvMessageDateTime;
   public final TextView tvMessageText;
       /**
      * Returns the value of <code>firstComment</code> or the default if it has not been set.
         * @hide
         */
    public boolean getFirstComment() {
            return mFirstComment;
    }
      /**
      * Returns the value of <code>messageViewModel</code> or the default if it has not been set.
         * @hide
         */
    public StatusHistoryViewModel getMessageViewModel() {
            return mMessageViewModel;
    }
    /** @hide */
        protected ShiftBidMessageItemRightBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvMessageDateTime
            , TextView tvMessageText
    ) {
            super(_bindingComponent, _root, _localFieldCount);
                    this.tvMessageDateTime = tvMessageDateTime;
                    this.tvMessageText = tvMessageText;
                }
    /** @hide */
    public abstract void setMessageViewModel(@Nullable StatusHistoryViewModel messageViewModel);

    /** @hide */
    public abstract void setFirstComment(boolean firstComment);


    @NonNull
        public static ShiftBidMessageItemRightBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent){
            // Delegates with the default component, so callers do not need to supply one.
            return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
           }
    @NonNull
        @Deprecated
        public static ShiftBidMessageItemRightBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent){
            // The parent is used for layout parameters, and the view is added to it only when
            // attachToParent is true.
            return (ShiftBidMessageItemRightBinding)inflateInternal(inflater, com.calbeno.myday.R.layout.shift_bid_message_item_right, parent, attachToParent, bindingComponent);
            }
    @NonNull
        public static ShiftBidMessageItemRightBinding inflate(@NonNull LayoutInflater inflater){
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }
    @NonNull
        @Deprecated
        public static ShiftBidMessageItemRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
            // Inflates with no parent and no attachment, so the caller must add the root view
            // somewhere itself.
            return (ShiftBidMessageItemRightBinding)inflateInternal(inflater, com.calbeno.myday.R.layout.shift_bid_message_item_right, null, false, bindingComponent);
            }
    @NonNull
        public static ShiftBidMessageItemRightBinding bind(@NonNull View view){
        // The view must be the root of a shift_bid_message_item_right layout; other layouts do not
        // match this id.
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
        @Deprecated
        public static ShiftBidMessageItemRightBinding bind(@NonNull View view, @Nullable Object bindingComponent){
            // Casts the result, so any view from another layout fails here rather than later.
            return (ShiftBidMessageItemRightBinding)bind(bindingComponent, view, com.calbeno.myday.R.layout.shift_bid_message_item_right);
            }

}
//@formatter:on
