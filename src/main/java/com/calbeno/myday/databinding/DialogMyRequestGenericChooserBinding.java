/*
 * Binds the request chooser dialog layout to a MyRequestGenericChooserDialogViewModel. It exposes
 * the layout's close button and its MaxHeightRecyclerView and holds the current view model. Static
 * factories either inflate dialog_my_request_generic_chooser or wrap a view already inflated from
 * it. The overloads without a component argument add the default binding component from
 * DataBindingUtil and forward to the deprecated ones. The view model setter is abstract, so
 * refreshing the views is left to a concrete subclass.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.schedule.dialog.MyRequestGenericChooserDialogViewModel;
import com.calbeno.myday.view.MaxHeightRecyclerView;

@SuppressWarnings("unchecked")
public abstract class DialogMyRequestGenericChooserBinding extends ViewDataBinding {
    @NonNull
    public final Button bMyRequestGenericChooserDialogCloseButton;

    @NonNull
    public final MaxHeightRecyclerView rvMyRequestGenericChooserRecyclerView;

    /**
     * Null until setGenericChooserDialogVM runs; the getter returns whatever was last stored.
     */
    @Bindable
    protected MyRequestGenericChooserDialogViewModel mGenericChooserDialogVM;

    /**
     * The list and close button are located in the inflated layout and handed in here;
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected DialogMyRequestGenericChooserBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button bMyRequestGenericChooserDialogCloseButton,
        MaxHeightRecyclerView rvMyRequestGenericChooserRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bMyRequestGenericChooserDialogCloseButton = bMyRequestGenericChooserDialogCloseButton;
        this.rvMyRequestGenericChooserRecyclerView = rvMyRequestGenericChooserRecyclerView;
    }

    public abstract void setGenericChooserDialogVM(
        @Nullable MyRequestGenericChooserDialogViewModel genericChooserDialogVM);

    @Nullable
    public MyRequestGenericChooserDialogViewModel getGenericChooserDialogVM() {
        return mGenericChooserDialogVM;
    }

    @NonNull
    public static DialogMyRequestGenericChooserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMyRequestGenericChooserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through inflateInternal, attaching to root only when attachToRoot is true.
        return ViewDataBinding.<DialogMyRequestGenericChooserBinding>inflateInternal(inflater, R.layout.dialog_my_request_generic_chooser, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMyRequestGenericChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMyRequestGenericChooserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<DialogMyRequestGenericChooserBinding>inflateInternal(inflater, R.layout.dialog_my_request_generic_chooser, null, false, component);
    }

    public static DialogMyRequestGenericChooserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMyRequestGenericChooserBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view against the dialog_my_request_generic_chooser layout id
        // and casts the result to this type.
        return (DialogMyRequestGenericChooserBinding)bind(component, view, R.layout.dialog_my_request_generic_chooser);
    }
}
