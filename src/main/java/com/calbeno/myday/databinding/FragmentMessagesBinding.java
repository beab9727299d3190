/*
 * Declares the binding type for the fragment_messages layout. It exposes that layout's empty-state
 * image and text, the message RecyclerView and the SwipeRefreshLayout wrapping it, along with a
 * bindable MessagesFragmentViewModel. The static inflate and bind helpers load that layout, or
 * attach to a view already built from it, and return the result cast to this type. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbeno.myday.R;
import com.calbeno.myday.message.model.MessagesFragmentViewModel;

public abstract class FragmentMessagesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView messagesEmptyImage;

    @NonNull
    public final TextView messagesEmptyText;

    @NonNull
    public final RecyclerView rvMessages;

    @NonNull
    public final SwipeRefreshLayout srlSwipeContainer;

    /**
     * This holds whatever the subclass's setViewModel last stored, and getViewModel returns it,
     * possibly null.
     */
    @Bindable
    protected MessagesFragmentViewModel mViewModel;

    /**
     * The four views are stored once, as final fields, so they stay fixed for the life of the
     * binding.
     */
    protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView messagesEmptyImage, TextView messagesEmptyText, RecyclerView rvMessages
        , SwipeRefreshLayout srlSwipeContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messagesEmptyImage = messagesEmptyImage;
        this.messagesEmptyText = messagesEmptyText;
        this.rvMessages = rvMessages;
        this.srlSwipeContainer = srlSwipeContainer;
    }
    /**
     * Implementations must register for change notices from the model and request a rebind so that
     * the views pick up its values.
     */
    public abstract void setViewModel(@Nullable MessagesFragmentViewModel viewModel);

    @Nullable
    public MessagesFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This method receives the same inflation inputs as the inflation methods of
     * {@link androidx.databinding.ViewDataBinding} subclasses.
     */
    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout parameters, and the caller adds the
        // returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because fragment_messages is the layout that maps to this binding type.
        return (FragmentMessagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives the same inflation inputs as the inflation methods of
     * {@link androidx.databinding.ViewDataBinding} subclasses.
     */
    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent at all, so layout parameters from a parent are not applied.
        return (FragmentMessagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_messages, null, false, bindingComponent);
    }

    /**
     * This method receives the same inflation inputs as the inflation methods of
     * {@link androidx.databinding.ViewDataBinding} subclasses.
     */
    @NonNull
    public static FragmentMessagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessagesBinding bind(@NonNull View view,@Nullable Object bindingComponent) {
        // Attaches to an existing view built from fragment_messages instead of inflating a new
        // one.
        return (FragmentMessagesBinding)bind(bindingComponent, view, R.layout.fragment_messages);
    }

}
