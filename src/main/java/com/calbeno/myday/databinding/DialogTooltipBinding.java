/*
 * Binds the tooltip dialog layout to a TooltipViewModel. It exposes the layout's got-it button and
 * its RelativeLayout container and holds the current view model. Static factories either inflate
 * dialog_tooltip or wrap a view already inflated from it. The overloads without a component
 * argument supply the default binding component from DataBindingUtil and forward to the deprecated
 * ones, which do the work. The setter is abstract, so how a new view model updates the views is
 * left to a concrete subclass.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.tooltip.TooltipViewModel;

@SuppressWarnings("unchecked")
public abstract class DialogTooltipBinding extends ViewDataBinding {
    @NonNull
    public final Button bTooltipDialogFragmentGotItButton;

    @NonNull
    public final RelativeLayout rlTooltipDialogFragmentContainer;

    /**
     * Null until setTooltipViewModel runs; getTooltipViewModel returns whatever was last stored.
     */
    @Bindable
    protected TooltipViewModel mTooltipViewModel;

    /**
     * Both views arrive already located in the inflated layout; _localFieldCount is passed
     * unchanged to ViewDataBinding.
     */
    protected DialogTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button bTooltipDialogFragmentGotItButton,
        RelativeLayout rlTooltipDialogFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bTooltipDialogFragmentGotItButton = bTooltipDialogFragmentGotItButton;
        this.rlTooltipDialogFragmentContainer = rlTooltipDialogFragmentContainer;
    }

    public abstract void setTooltipViewModel(@Nullable TooltipViewModel tooltipViewModel);

    @Nullable
    public TooltipViewModel getTooltipViewModel() {
        return mTooltipViewModel;
    }

    @NonNull
    public static DialogTooltipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTooltipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through inflateInternal, attaching to root only when attachToRoot is true.
        return ViewDataBinding.<DialogTooltipBinding>inflateInternal(inflater, R.layout.dialog_tooltip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTooltipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<DialogTooltipBinding>inflateInternal(inflater, R.layout.dialog_tooltip, null, false, component);
    }

    public static DialogTooltipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTooltipBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds view against the dialog_tooltip layout id and casts the result to this type.
        return (DialogTooltipBinding)bind(component, view, R.layout.dialog_tooltip);
    }
}
