/*
 * Abstract binding for the swap date picker's loader layout. It declares no views and no bindable
 * variables, only static factories. These either inflate layout_swap_date_picker_loader or bind a
 * view that is already inflated, and return this type. The overloads that take no component fill
 * in DataBindingUtil's default component and delegate to the overloads that take one.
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

public abstract class LayoutSwapDatePickerLoaderBinding extends ViewDataBinding {
    protected LayoutSwapDatePickerLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount

        ) {
            // The field count passes through unchanged; LayoutSwapDatePickerLoaderBindingImpl
            // passes 0 because it observes nothing.
            super(_bindingComponent, _root, _localFieldCount
            );
    }

    @NonNull
    public static LayoutSwapDatePickerLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSwapDatePickerLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the loader view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<LayoutSwapDatePickerLoaderBinding>inflateInternal(inflater, R.layout.layout_swap_date_picker_loader, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSwapDatePickerLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSwapDatePickerLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with no attachment returns a parentless view, so its root layout parameters
        // from the XML are ignored.
        return ViewDataBinding.<LayoutSwapDatePickerLoaderBinding>inflateInternal(inflater, R.layout.layout_swap_date_picker_loader, null, false, component);
    }

    public static LayoutSwapDatePickerLoaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSwapDatePickerLoaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base which binding class to build for the view, and the result
        // is cast back to this type.
        return (LayoutSwapDatePickerLoaderBinding)bind(component, view, R.layout.layout_swap_date_picker_loader);
    }
}
