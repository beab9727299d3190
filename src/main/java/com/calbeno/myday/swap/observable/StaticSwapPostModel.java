/*
 * Turns the start, end and expiration Dates held in the shared SwapPostBindable into display
 * strings for data binding, each getter going through the DateTimeHelper singleton. Nothing is
 * cached: every getter formats on each call, so a subclass only needs notifyPropertyChanged with
 * the matching binding id after changing a Date for a view to show the new text.
 */
package com.calbeno.myday.swap.observable;

import androidx.databinding.Bindable;

import com.calbeno.myday.swap.listener.BaseSwapPostListener;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;

public class StaticSwapPostModel<T extends BaseSwapPostListener> extends BaseSwapPostViewModel<T> {

    public StaticSwapPostModel(T listener) {
        super(listener);
    }

    /**
     * Combined date and time text, passing DateFormat.MEDIUM and DateFormat.SHORT as the two style
     * arguments; getEndDateTime formats the end the same way.
     */
    @Bindable
    public String getStartDateTime() {
        DateTimeHelper dateTimeHelper = DateTimeHelper.getInstance();
        return dateTimeHelper.toDateTime(mSwapPostBindable.getStartDate(), DateFormat.MEDIUM, DateFormat.SHORT);
    }

    @Bindable
    public String getEndDateTime() {
        DateTimeHelper dateTimeHelper = DateTimeHelper.getInstance();
        return dateTimeHelper.toDateTime(mSwapPostBindable.getEndDate(), DateFormat.MEDIUM, DateFormat.SHORT);
    }

    /**
     * Date-only and time-only text come from separate getters, so the editable subclass notifies
     * BR.startDate after a date pick and BR.startTime after a time pick and refreshes only that
     * field.
     */
    @Bindable
    public String getStartDate() {
        DateTimeHelper dateTimeHelper = DateTimeHelper.getInstance();
        return dateTimeHelper.toDate(mSwapPostBindable.getStartDate());
    }

    @Bindable
    public String getStartTime() {
        DateTimeHelper dateTimeHelper = DateTimeHelper.getInstance();
        return dateTimeHelper.toTime(mSwapPostBindable.getStartDate());
    }

    @Bindable
    public String getEndDate() {
        DateTimeHelper dateTimeHelper = DateTimeHelper.getInstance();
        return dateTimeHelper.toDate(mSwapPostBindable.getEndDate());
    }

    @Bindable
    public String getEndTime() {
        DateTimeHelper dateTimeHelper = DateTimeHelper.getInstance();
        return dateTimeHelper.toTime(mSwapPostBindable.getEndDate());
    }

    /**
     * Expiration text refreshes through BR.expirationDate and BR.expirationTime, which the
     * editable subclass fires after every start, end or expiration check.
     */
    @Bindable
    public String getExpirationDate() {
        DateTimeHelper dateTimeHelper = DateTimeHelper.getInstance();
        return dateTimeHelper.toDate(mSwapPostBindable.getExpirationDate());
    }

    @Bindable
    public String getExpirationTime() {
        DateTimeHelper dateTimeHelper = DateTimeHelper.getInstance();
        return dateTimeHelper.toTime(mSwapPostBindable.getExpirationDate());
    }
}
