/*
 * Declares the typed view fields and bindable variables for the custom shift request history
 * layout, plus static entry points that inflate or bind it through the Android data binding
 * library. A subclass passes the view references in through the constructor and implements the two
 * setters. Callers get a concrete instance only through inflate or bind, which resolve the layout
 * resource and return the binding created for it.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.history.StatusHistoriesViewModel;

public abstract class LayoutCustomShiftRequestHistoryBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and is never replaced for the life of
     * the binding.
     */
    @NonNull
    public final android.view.View alertsBottomMargin;
    @NonNull
    public final android.view.View alertsClickableRegion;
    @NonNull
    public final android.widget.LinearLayout alertsContentContainer;
    @NonNull
    public final android.view.View alertsTopDivider;
    @NonNull
    public final android.widget.TextView swapRequestDetailsAlertsCount;
    @NonNull
    public final android.widget.TextView swapRequestDetailsShowAlertsButton;
    /**
     * The subclass setters write these bindable fields and the getters here only return them, so
     * they stay 0 and null until a setter runs.
     */
    @Bindable
    protected int mHeaderColor;
    @Bindable
    protected StatusHistoriesViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observed objects the subclass may register.
     */
    protected LayoutCustomShiftRequestHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View alertsBottomMargin
        , android.view.View alertsClickableRegion
        , android.widget.LinearLayout alertsContentContainer
        , android.view.View alertsTopDivider
        , android.widget.TextView swapRequestDetailsAlertsCount
        , android.widget.TextView swapRequestDetailsShowAlertsButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertsBottomMargin = alertsBottomMargin;
        this.alertsClickableRegion = alertsClickableRegion;
        this.alertsContentContainer = alertsContentContainer;
        this.alertsTopDivider = alertsTopDivider;
        this.swapRequestDetailsAlertsCount = swapRequestDetailsAlertsCount;
        this.swapRequestDetailsShowAlertsButton = swapRequestDetailsShowAlertsButton;
    }
    public abstract void setHeaderColor(int HeaderColor);
    public int getHeaderColor() {
        return mHeaderColor;
    }
    public abstract void setViewModel(@Nullable StatusHistoriesViewModel ViewModel);
    @Nullable
    public StatusHistoriesViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutCustomShiftRequestHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCustomShiftRequestHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutCustomShiftRequestHistoryBinding)ViewDataBinding.<LayoutCustomShiftRequestHistoryBinding>inflateInternal(inflater, R.layout.layout_custom_shift_request_history, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCustomShiftRequestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCustomShiftRequestHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id fixes which XML is inflated, and inflateInternal returns the binding
        // created for it.
        return (LayoutCustomShiftRequestHistoryBinding)ViewDataBinding.<LayoutCustomShiftRequestHistoryBinding>inflateInternal(inflater, R.layout.layout_custom_shift_request_history, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutCustomShiftRequestHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCustomShiftRequestHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCustomShiftRequestHistoryBinding)bind(component, view, R.layout.layout_custom_shift_request_history);
    }
}
