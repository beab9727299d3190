/*
 * Abstract binding for a swap date/time field. It keeps the layout's container view, title text,
 * value text, error text and underline view, plus two bindable values: a SwapDateTimeViewModel and
 * a View.OnClickListener. The setters for both values are abstract and left to a subclass, while
 * the getters return the protected fields as they stand. Static inflate overloads build the views
 * from layout_swap_date_time, and bind attaches to a view already inflated from it. Overloads
 * without a component argument fill in DataBindingUtil's default component.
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
import com.calbeno.myday.swapnew.SwapDateTimeViewModel;

public abstract class LayoutSwapDateTimeBinding extends ViewDataBinding {
    @NonNull
    public final View dateTimeContainer;
    @NonNull
    public final TextView dateTimeTitle;
    @NonNull
    public final TextView dateTimeValue;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final View fromContainerUnderline;
    /**
     * getViewModel returns this field as is; it is null until something assigns it.
     */
    @Bindable
    protected SwapDateTimeViewModel mViewModel;
    /**
     * getClickListener returns this field unchanged; it is null until something assigns it.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Views are assigned by position, so a subclass must pass them in this order: container,
     * title, value, error text, underline.
     */
    protected LayoutSwapDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dateTimeContainer, TextView dateTimeTitle, TextView dateTimeValue, TextView errorText,
            View fromContainerUnderline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTimeContainer = dateTimeContainer;
        this.dateTimeTitle = dateTimeTitle;
        this.dateTimeValue = dateTimeValue;
        this.errorText = errorText;
        this.fromContainerUnderline = fromContainerUnderline;
    }

    /**
     * Abstract so callers can set the model through this type without knowing the concrete
     * subclass.
     */
    public abstract void setViewModel(SwapDateTimeViewModel ViewModel);

    public SwapDateTimeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static LayoutSwapDateTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSwapDateTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated field to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<LayoutSwapDateTimeBinding>inflateInternal(inflater, R.layout.layout_swap_date_time, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSwapDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSwapDateTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and no attachment, the view has no parent and its root layout
        // parameters from the XML are not applied.
        return ViewDataBinding.<LayoutSwapDateTimeBinding>inflateInternal(inflater, R.layout.layout_swap_date_time, null, false, component);
    }

    public static LayoutSwapDateTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSwapDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class the base builds for the view, and the result is
        // cast back to this type.
        return (LayoutSwapDateTimeBinding)bind(component, view, R.layout.layout_swap_date_time);
    }
}
