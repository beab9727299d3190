/*
 * Declares the binding type for R.layout.today_layout, exposing its image view and day text view
 * as final fields. A subclass passes those views into the protected constructor once mapping is
 * done. The static inflate and bind overloads create or attach the binding, defaulting the
 * component from DataBindingUtil when none is given. The two deprecated overloads that take a
 * component do the actual work, and the others delegate to them.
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

public abstract class TodayLayoutBinding extends ViewDataBinding {
    /**
     * Image view of the today toolbar, set once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView ivToolbarTodayImage;
    /**
     * Day text view of the today toolbar, likewise fixed at construction.
     */
    @NonNull
    public final TextView tvToolbarTodayDay;
    /**
     * Subclasses find these two views during mapping and hand them in, so the fields are non-null
     * only if the layout contains both views.
     */
    protected TodayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView ivToolbarTodayImage,TextView tvToolbarTodayDay) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.ivToolbarTodayImage = ivToolbarTodayImage;
        this.tvToolbarTodayDay = tvToolbarTodayDay;
    }
    /**
     * The parent supplies layout parameters; with attachToRoot true the inflated view is also
     * added to it.
     */
    public static TodayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TodayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TodayLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.today_layout, root, attachToRoot, component);
    }
    public static TodayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TodayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root's layout parameters are left unresolved until the caller adds
        // it to a container.
        return (TodayLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.today_layout, null, false, component);
    }
    public static TodayLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TodayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated today layout; the cast assumes the view really was
        // inflated from R.layout.today_layout.
        return (TodayLayoutBinding)bind(component, view, R.layout.today_layout);
    }
}
