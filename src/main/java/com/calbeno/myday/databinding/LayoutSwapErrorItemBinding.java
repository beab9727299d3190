/*
 * Abstract binding for layout_swap_error_item that exposes its error TextView and error line View
 * and holds the bindable error string. Every static inflate and bind overload ends up naming
 * R.layout.layout_swap_error_item; the overloads without a component pass DataBindingUtil's
 * default component. Subclasses supply setError, which must store the value in mError for getError
 * to return it.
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

import com.calbeno.myday.R;

public abstract class LayoutSwapErrorItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView swapCardItemError;
    @NonNull
    public final View swapCardItemErrorLine;
    /**
     * Written only through the subclass's setError; getError returns null until the first call.
     */
    @Bindable
    protected String mError;

    protected LayoutSwapErrorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView swapCardItemError, View swapCardItemErrorLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swapCardItemError = swapCardItemError;
        this.swapCardItemErrorLine = swapCardItemErrorLine;
    }
    public abstract void setError(@Nullable String Error);
    @Nullable
    public String getError() {
        return mError;
    }
    @NonNull
    public static LayoutSwapErrorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both paths inflate
        // the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static LayoutSwapErrorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSwapErrorItemBinding>inflateInternal(inflater, R.layout.layout_swap_error_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSwapErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static LayoutSwapErrorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so any layout params a parent would supply
        // are not applied; the caller adds the root view itself.
        return ViewDataBinding.<LayoutSwapErrorItemBinding>inflateInternal(inflater, R.layout.layout_swap_error_item, null, false, component);
    }
    @NonNull
    public static LayoutSwapErrorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static LayoutSwapErrorItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_swap_error_item.
        return (LayoutSwapErrorItemBinding)bind(component, view, R.layout.layout_swap_error_item);
    }
}
