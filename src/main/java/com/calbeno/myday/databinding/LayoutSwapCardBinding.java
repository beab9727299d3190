/*
 * Typed handle for the swap card layout. Its plain views and two nested item bindings are fixed at
 * construction as public final fields. The current SwapViewModel sits in a protected field that a
 * subclass fills through setViewModel. The static inflate and bind methods are the entry points:
 * each goes through ViewDataBinding for R.layout.layout_swap_card and casts the result. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSwapCardBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.view.View dateDivider;
    public final android.view.View middleDivider;
    @Bindable protected com.calbeno.myday.swapnew.SwapViewModel mViewModel;

    /**
     * Bindings of two included item layouts, each taking its own item view model and a shared
     * click listener from the card.
     */
    public final com.calbeno.myday.databinding.LayoutSwapItemBinding mySwapItemContainer;
    public final com.calbeno.myday.databinding.LayoutSwapItemBinding peerSwapItemContainer;
    public final android.widget.ImageView swapCardCalendarPicker;
    public final android.widget.TextView swapCardDate;
    public final android.widget.ImageView swapCardSwapDirection;
    public final android.widget.ProgressBar swapProgress;

    protected LayoutSwapCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View dateDivider, View middleDivider, LayoutSwapItemBinding mySwapItemContainer, LayoutSwapItemBinding peerSwapItemContainer, ImageView swapCardCalendarPicker, TextView swapCardDate, ImageView swapCardSwapDirection, ProgressBar swapProgress) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateDivider = dateDivider;
        this.middleDivider = middleDivider;
        this.mySwapItemContainer = mySwapItemContainer;
        this.peerSwapItemContainer = peerSwapItemContainer;
        this.swapCardCalendarPicker = swapCardCalendarPicker;
        this.swapCardDate = swapCardDate;
        this.swapCardSwapDirection = swapCardSwapDirection;
        this.swapProgress = swapProgress;
    }

    public abstract void setViewModel(com.calbeno.myday.swapnew.SwapViewModel ViewModel);
    public com.calbeno.myday.swapnew.SwapViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot has the usual LayoutInflater meaning: when true, the inflated card is added to
     * root.
     */
    public static LayoutSwapCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSwapCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutSwapCardBinding)ViewDataBinding.inflateInternal(inflater, com.calbeno.myday.R.layout.layout_swap_card, root, attachToRoot, component);
    }
    /**
     * Inflates the card detached, passing a null parent and attachToRoot false, so the caller must
     * add its root to a parent.
     */
    public static LayoutSwapCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSwapCardBinding inflate(LayoutInflater inflater, Object component) {
        return (LayoutSwapCardBinding)ViewDataBinding.inflateInternal(inflater, com.calbeno.myday.R.layout.layout_swap_card, null, false, component);
    }
    /**
     * view is expected to be the root of an inflated layout_swap_card.
     */
    public static LayoutSwapCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSwapCardBinding bind(View view, Object component) {
        return (LayoutSwapCardBinding)bind(component, view, com.calbeno.myday.R.layout.layout_swap_card);
    }
}
