/*
 * Abstract data binding for one row of the swap date picker list. It keeps final references to the
 * row's views: the container, the event indicator, the shift indicator view and six text views for
 * start and end dates, times and weekdays. It also holds three bindable values: a position, an
 * OnItemClickListener and a SwapDatePickerItemViewModel. The setters are abstract, so a concrete
 * subclass decides how a new value reaches the views, while the getters return the protected
 * fields directly. Static inflate overloads build a new row from layout_swap_date_picker_item, and
 * bind attaches to a row view that is already inflated.
 */
package com.calbeno.myday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbeno.actionablecalendar.calendar.EventIndicatorView;
import com.calbeno.myday.R;
import com.calbeno.myday.listener.OnItemClickListener;
import com.calbeno.myday.swap.model.SwapDatePickerItemViewModel;

public abstract class LayoutSwapDatePickerItemBinding extends ViewDataBinding {
    @NonNull
    public final EventIndicatorView eivSwapDatePickerItemEventIndicator;
    @NonNull
    public final RelativeLayout rlSwapDatePickerItem;
    @NonNull
    public final TextView tvSwapDatePickerItemDateEnd;
    @NonNull
    public final TextView tvSwapDatePickerItemDateStart;
    @NonNull
    public final TextView tvSwapDatePickerItemTimeEnd;
    @NonNull
    public final TextView tvSwapDatePickerItemTimeStart;
    @NonNull
    public final TextView tvSwapDatePickerItemWeekDayBegin;
    @NonNull
    public final TextView tvSwapDatePickerItemWeekDayEnd;
    @NonNull
    public final View vSwapDatePickerItemShiftIndicator;
    /**
     * Row index, which LayoutSwapDatePickerItemBindingImpl passes to the listener when the row is
     * clicked; no view shows it.
     */
    @Bindable
    protected int mPosition;
    /**
     * May be null; in the implementation a click with no listener does nothing.
     */
    @Bindable
    protected OnItemClickListener mOnItemClickListener;
    /**
     * Source of every text and visibility the implementation writes; it is also the observed
     * object whose property changes trigger rebinds.
     */
    @Bindable
    protected SwapDatePickerItemViewModel mMessageViewModel;

    /**
     * The view arguments are assigned by position, so the implementation must pass them in this
     * exact order.
     */
    protected LayoutSwapDatePickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EventIndicatorView eivSwapDatePickerItemEventIndicator, RelativeLayout rlSwapDatePickerItem,
            TextView tvSwapDatePickerItemDateEnd, TextView tvSwapDatePickerItemDateStart,
            TextView tvSwapDatePickerItemTimeEnd, TextView tvSwapDatePickerItemTimeStart,
            TextView tvSwapDatePickerItemWeekDayBegin, TextView tvSwapDatePickerItemWeekDayEnd,
            View vSwapDatePickerItemShiftIndicator) {
        // The local field count tells the base class how many observable objects this binding can
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.eivSwapDatePickerItemEventIndicator = eivSwapDatePickerItemEventIndicator;
        this.rlSwapDatePickerItem = rlSwapDatePickerItem;
        this.tvSwapDatePickerItemDateEnd = tvSwapDatePickerItemDateEnd;
        this.tvSwapDatePickerItemDateStart = tvSwapDatePickerItemDateStart;
        this.tvSwapDatePickerItemTimeEnd = tvSwapDatePickerItemTimeEnd;
        this.tvSwapDatePickerItemTimeStart = tvSwapDatePickerItemTimeStart;
        this.tvSwapDatePickerItemWeekDayBegin = tvSwapDatePickerItemWeekDayBegin;
        this.tvSwapDatePickerItemWeekDayEnd = tvSwapDatePickerItemWeekDayEnd;
        this.vSwapDatePickerItemShiftIndicator = vSwapDatePickerItemShiftIndicator;
    }

    /**
     * Abstract so the implementation can mark the value dirty and schedule a rebind as well as
     * store it.
     */
    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setOnItemClickListener(OnItemClickListener OnItemClickListener);

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public abstract void setMessageViewModel(SwapDatePickerItemViewModel MessageViewModel);

    public SwapDatePickerItemViewModel getMessageViewModel() {
        return mMessageViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; the four-argument overload does the work.
     */
    @NonNull
    public static LayoutSwapDatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSwapDatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<LayoutSwapDatePickerItemBinding>inflateInternal(inflater, R.layout.layout_swap_date_picker_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSwapDatePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSwapDatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and no attachment, the returned view has no parent, so the XML root's
        // layout parameters are not applied until it is added somewhere.
        return ViewDataBinding.<LayoutSwapDatePickerItemBinding>inflateInternal(inflater, R.layout.layout_swap_date_picker_item, null, false, component);
    }

    /**
     * Intended for a view that was inflated from this same layout, such as a recycled list row.
     */
    public static LayoutSwapDatePickerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSwapDatePickerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the base builds, and the result is cast back
        // to this type.
        return (LayoutSwapDatePickerItemBinding)bind(component, view, R.layout.layout_swap_date_picker_item);
    }
}
