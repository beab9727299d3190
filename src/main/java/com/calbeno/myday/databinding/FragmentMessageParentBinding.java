/*
 * Declares the binding type for the fragment_message_parent layout. It exposes the ViewPager and
 * holds the bindable MessageParentFragmentViewModel. Its static helpers either inflate that layout
 * or attach to an existing view, and each returns the bound object cast to this type. The
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one.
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
import androidx.viewpager.widget.ViewPager;

import com.calbeno.myday.R;
import com.calbeno.myday.message.model.MessageParentFragmentViewModel;

public abstract class FragmentMessageParentBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager vpMessage;

    /**
     * The subclass's setViewModel stores the model here, and getViewModel returns it as it is,
     * which may be null.
     */
    @Bindable
    protected MessageParentFragmentViewModel mViewModel;

    protected FragmentMessageParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager vpMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpMessage = vpMessage;
    }
    /**
     * Implementations are expected to register for the model's change notices and schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable MessageParentFragmentViewModel viewModel);

    @Nullable
    public MessageParentFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This method receives the same inflation inputs as the inflation methods of
     * {@link androidx.databinding.ViewDataBinding} subclasses.
     */
    @NonNull
    public static FragmentMessageParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true, while root can still supply
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout resource mapping to a binding of this type.
        return (FragmentMessageParentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_parent, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives the same inflation inputs as the inflation methods of
     * {@link androidx.databinding.ViewDataBinding} subclasses.
     */
    @NonNull
    public static FragmentMessageParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (FragmentMessageParentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_parent, null, false, bindingComponent);
    }

    /**
     * This method receives the same inflation inputs as the inflation methods of
     * {@link androidx.databinding.ViewDataBinding} subclasses.
     */
    @NonNull
    public static FragmentMessageParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageParentBinding bind(@NonNull View view,@Nullable Object bindingComponent) {
        // Binds to a view already inflated from fragment_message_parent, rather than inflating a
        // new one.
        return (FragmentMessageParentBinding)bind(bindingComponent, view, R.layout.fragment_message_parent);
    }

}
