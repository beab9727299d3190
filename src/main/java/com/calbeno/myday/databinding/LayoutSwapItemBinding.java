/*
 * Abstract binding for layout_swap_item that exposes fourteen view references, including shift
 * time texts, a ShiftView timeline, edit and overnight icons, and error and selection lines,
 * together with two bindable variables, a SwapItemViewModel and a SwapViewClickListener.
 * Subclasses implement both setters and must store the values in mViewModel and mClickListener for
 * the getters to return them. Every static inflate and bind overload ends up naming
 * R.layout.layout_swap_item, and the ones without a component pass DataBindingUtil's default
 * component.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.myday.R;
import com.calbeno.myday.swapnew.SwapItemViewModel;
import com.calbeno.myday.swapnew.SwapViewClickListener;
import com.calbeno.myday.view.ShiftView;

public abstract class LayoutSwapItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout scheduleEventsContainer;
    @NonNull
    public final TextView swapCardItemActiveShiftTime;
    @NonNull
    public final ShiftView swapCardItemDayTimeLine;
    @NonNull
    public final ImageView swapCardItemEditShiftButton;
    @NonNull
    public final TextView swapCardItemEmployeeInitials;
    @NonNull
    public final View swapCardItemErrorLine;
    @NonNull
    public final TextView swapCardItemFirstInactiveShiftTime;
    @NonNull
    public final TextView swapCardItemMe;
    @NonNull
    public final ImageView swapCardItemOvernightIcon;
    @NonNull
    public final TextView swapCardItemSecondInactiveShiftTime;
    @NonNull
    public final View swapCardItemSelectedPeerLine;
    @NonNull
    public final View swapCardItemSelectedUserLine;
    @NonNull
    public final TextView swapCardItemSubtitle;
    @NonNull
    public final TextView swapCardItemTitle;
    /**
     * Read back by getViewModel; stays null until the subclass setter stores a value.
     */
    @Bindable
    protected SwapItemViewModel mViewModel;
    /**
     * Read back by getClickListener; stays null until the subclass setter stores a value.
     */
    @Bindable
    protected SwapViewClickListener mClickListener;

    /**
     * The fourteen views arrive already resolved by the subclass and are stored as final fields,
     * so each reference is fixed for the life of the binding; _localFieldCount sets how many
     * observed objects the base class tracks.
     */
    protected LayoutSwapItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout scheduleEventsContainer, TextView swapCardItemActiveShiftTime,
        ShiftView swapCardItemDayTimeLine, ImageView swapCardItemEditShiftButton, TextView swapCardItemEmployeeInitials,
        View swapCardItemErrorLine, TextView swapCardItemFirstInactiveShiftTime, TextView swapCardItemMe,
        ImageView swapCardItemOvernightIcon, TextView swapCardItemSecondInactiveShiftTime,
        View swapCardItemSelectedPeerLine, View swapCardItemSelectedUserLine, TextView swapCardItemSubtitle,
        TextView swapCardItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scheduleEventsContainer = scheduleEventsContainer;
        this.swapCardItemActiveShiftTime = swapCardItemActiveShiftTime;
        this.swapCardItemDayTimeLine = swapCardItemDayTimeLine;
        this.swapCardItemEditShiftButton = swapCardItemEditShiftButton;
        this.swapCardItemEmployeeInitials = swapCardItemEmployeeInitials;
        this.swapCardItemErrorLine = swapCardItemErrorLine;
        this.swapCardItemFirstInactiveShiftTime = swapCardItemFirstInactiveShiftTime;
        this.swapCardItemMe = swapCardItemMe;
        this.swapCardItemOvernightIcon = swapCardItemOvernightIcon;
        this.swapCardItemSecondInactiveShiftTime = swapCardItemSecondInactiveShiftTime;
        this.swapCardItemSelectedPeerLine = swapCardItemSelectedPeerLine;
        this.swapCardItemSelectedUserLine = swapCardItemSelectedUserLine;
        this.swapCardItemSubtitle = swapCardItemSubtitle;
        this.swapCardItemTitle = swapCardItemTitle;
    }
    /**
     * Subclasses decide how a new view model is stored, observed and scheduled for rebinding.
     */
    public abstract void setViewModel(@Nullable SwapItemViewModel ViewModel);
    @Nullable
    public SwapItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Subclasses decide how a new click listener is stored and used.
     */
    public abstract void setClickListener(@Nullable SwapViewClickListener ClickListener);
    @Nullable
    public SwapViewClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static LayoutSwapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both paths inflate
        // the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static LayoutSwapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; in both cases root
        // supplies the layout params.
        return ViewDataBinding.<LayoutSwapItemBinding>inflateInternal(inflater, R.layout.layout_swap_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSwapItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static LayoutSwapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so parent layout params are not applied and
        // the caller must add the view.
        return ViewDataBinding.<LayoutSwapItemBinding>inflateInternal(inflater, R.layout.layout_swap_item, null, false, component);
    }
    @NonNull
    public static LayoutSwapItemBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static LayoutSwapItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_swap_item; binding a view from
        // another layout does not yield this type.
        return (LayoutSwapItemBinding)bind(component, view, R.layout.layout_swap_item);
    }
}
