/*
 * Abstract binding for one message list row. It exposes the author, date, subject and text views,
 * the priority, status and chevron images, and the MessagesListItemViewModel variable. Static
 * factories inflate or bind R.layout.messages_list_item, and overloads without a component use
 * DataBindingUtil's default. MessagesListItemBindingImpl fills the view references and keeps them
 * in sync with the model.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.message.model.MessagesListItemViewModel;

public abstract class MessagesListItemBinding extends ViewDataBinding {
    public final TextView messageAuthor;
    /**
     * The chevron has no bound value; the Impl finds it by id only, so it keeps whatever the
     * layout gives it.
     */
    public final ImageView messageChevron;
    public final TextView messageDate;
    public final ImageView messagePriority;
    /**
     * The Impl shows this image only while the model reports the message as unread.
     */
    public final ImageView messageStatus;
    public final TextView messageSubject;
    public final TextView messageText;
    @Bindable
    protected MessagesListItemViewModel mViewModel;

    protected MessagesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageAuthor, ImageView messageChevron, TextView messageDate, ImageView messagePriority, ImageView messageStatus, TextView messageSubject, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageAuthor = messageAuthor;
        this.messageChevron = messageChevron;
        this.messageDate = messageDate;
        this.messagePriority = messagePriority;
        this.messageStatus = messageStatus;
        this.messageSubject = messageSubject;
        this.messageText = messageText;
    }
    /**
     * The Impl registers the model for change notifications as well as storing it.
     */
    public abstract void setViewModel(MessagesListItemViewModel ViewModel);

    public MessagesListItemViewModel getViewModel() {
        return mViewModel;
    }

    public static MessagesListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessagesListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the row is added to root immediately; list adapters usually
        // pass false and let the list attach it.
        return ViewDataBinding.<MessagesListItemBinding>inflateInternal(inflater, R.layout.messages_list_item, root, attachToRoot, component);
    }
    public static MessagesListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessagesListItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so layout params from the row's root are not resolved against a
        // container.
        return ViewDataBinding.<MessagesListItemBinding>inflateInternal(inflater, R.layout.messages_list_item, null, false, component);
    }
    public static MessagesListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessagesListItemBinding bind(View view, Object component) {
        // Reuses a row view that is already inflated, for example a recycled one, by binding it
        // instead of inflating again.
        return (MessagesListItemBinding)bind(component, view, R.layout.messages_list_item);
    }
}
