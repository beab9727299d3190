/*
 * Binds the calendar chooser dialog layout to a CalendarChooserDialogViewModel. It holds the five
 * buttons found in that layout and the current view model, and offers static factories that either
 * inflate the dialog_calendar_chooser layout or wrap a view already inflated from it. The inflate
 * and bind overloads without a component argument fill in the default binding component from
 * DataBindingUtil and forward to their deprecated counterparts, which do the work. The setter is
 * abstract, so how assigning a view model refreshes the buttons is left to a concrete subclass.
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
import com.calbeno.myday.calendar.dialog.CalendarChooserDialogViewModel;

@SuppressWarnings("unchecked")
public abstract class DialogCalendarChooserBinding extends ViewDataBinding {
    @NonNull
    public final Button bCalendarChooserClose;

    @NonNull
    public final Button bCalendarCustomShiftRequest;

    @NonNull
    public final Button bCalendarSwapPost;

    @NonNull
    public final Button bCalendarSwapRequest;

    @NonNull
    public final Button bCalendarTimeOff;

    /**
     * Holds the view model the layout reads from; it is null until setCalendarChooserDialogVM
     * runs, and the getter returns whatever was last stored.
     */
    @Bindable
    protected CalendarChooserDialogViewModel mCalendarChooserDialogVM;

    /**
     * Receives the buttons already located in the inflated layout; _localFieldCount is passed
     * unchanged to ViewDataBinding as the number of observable slots it tracks.
     */
    protected DialogCalendarChooserBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button bCalendarChooserClose, Button bCalendarCustomShiftRequest,
        Button bCalendarSwapPost, Button bCalendarSwapRequest, Button bCalendarTimeOff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bCalendarChooserClose = bCalendarChooserClose;
        this.bCalendarCustomShiftRequest = bCalendarCustomShiftRequest;
        this.bCalendarSwapPost = bCalendarSwapPost;
        this.bCalendarSwapRequest = bCalendarSwapRequest;
        this.bCalendarTimeOff = bCalendarTimeOff;
    }

    public abstract void setCalendarChooserDialogVM(
        @Nullable CalendarChooserDialogViewModel calendarChooserDialogVM);

    @Nullable
    public CalendarChooserDialogViewModel getCalendarChooserDialogVM() {
        return mCalendarChooserDialogVM;
    }

    @NonNull
    public static DialogCalendarChooserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCalendarChooserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_calendar_chooser through inflateInternal, attaching the new view to root
        // only when attachToRoot is true.
        return ViewDataBinding.<DialogCalendarChooserBinding>inflateInternal(inflater, R.layout.dialog_calendar_chooser, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCalendarChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCalendarChooserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<DialogCalendarChooserBinding>inflateInternal(inflater, R.layout.dialog_calendar_chooser, null, false, component);
    }

    public static DialogCalendarChooserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCalendarChooserBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds view against the dialog_calendar_chooser layout id and casts the result to this
        // type.
        return (DialogCalendarChooserBinding)bind(component, view, R.layout.dialog_calendar_chooser);
    }
}
