/*
 * Declares the binding type for the time-off summary loader row layout and the static ways to
 * obtain one. Each entry point either inflates R.layout.time_off_summary_loader_item or attaches
 * to an already inflated view. The overloads without a component pass the default
 * DataBindingComponent from DataBindingUtil. The type exposes no view fields of its own, so
 * callers use the binding only as a holder of its root.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;

public abstract class TimeOffSummaryLoaderItemBinding extends ViewDataBinding {
    protected TimeOffSummaryLoaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    /**
     * With attachToRoot false, the parent is used only for layout parameters and the caller adds
     * the view itself.
     */
    public static TimeOffSummaryLoaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimeOffSummaryLoaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout being mapped to this binding type; a mismatched layout
        // would fail here with a ClassCastException.
        return (TimeOffSummaryLoaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.time_off_summary_loader_item, root, attachToRoot, component);
    }
    public static TimeOffSummaryLoaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimeOffSummaryLoaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root's layout parameters are not
        // resolved against a container.
        return (TimeOffSummaryLoaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.time_off_summary_loader_item, null, false, component);
    }
    public static TimeOffSummaryLoaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimeOffSummaryLoaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated elsewhere, such as a recycled list row, using the same layout id.
        return (TimeOffSummaryLoaderItemBinding)bind(component, view, R.layout.time_off_summary_loader_item);
    }
}
