/*
 * Declares the binding for an empty-state layout made of a frame container, a text view and one
 * bindable string, mEmptyText. A subclass implements setEmptyText. Instances come only from
 * inflate or bind, which load layout_employees_empty_view through the Android data binding
 * library.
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

public abstract class LayoutEmployeesEmptyViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout containerEmptyView;
    @NonNull
    public final android.widget.TextView tvSwapRequestEmployeesEmptyView;
    /**
     * Holds the last value passed to setEmptyText, which getEmptyText returns; it stays null until
     * the setter runs.
     */
    @Bindable
    protected String mEmptyText;
    /**
     * The two views are fixed at construction, in the order the subclass passes them.
     */
    protected LayoutEmployeesEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout containerEmptyView
        , android.widget.TextView tvSwapRequestEmployeesEmptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerEmptyView = containerEmptyView;
        this.tvSwapRequestEmployeesEmptyView = tvSwapRequestEmployeesEmptyView;
    }
    public abstract void setEmptyText(@Nullable String EmptyText);
    @Nullable
    public String getEmptyText() {
        return mEmptyText;
    }
    @NonNull
    public static LayoutEmployeesEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmployeesEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutEmployeesEmptyViewBinding)ViewDataBinding.<LayoutEmployeesEmptyViewBinding>inflateInternal(inflater, R.layout.layout_employees_empty_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutEmployeesEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmployeesEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the root to a
        // container.
        return (LayoutEmployeesEmptyViewBinding)ViewDataBinding.<LayoutEmployeesEmptyViewBinding>inflateInternal(inflater, R.layout.layout_employees_empty_view, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutEmployeesEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEmployeesEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutEmployeesEmptyViewBinding)bind(component, view, R.layout.layout_employees_empty_view);
    }
}
