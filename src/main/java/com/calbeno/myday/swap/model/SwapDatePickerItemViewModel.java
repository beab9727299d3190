/*
 * Exposes a date picker item to data binding as display strings and flags, returning empty strings
 * and hidden times when no item is set.
 */
package com.calbeno.myday.swap.model;

import android.text.format.DateFormat;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.verintsdk.util.DateTimeHelper;

public class SwapDatePickerItemViewModel extends BaseObservable {

    private static final String WEEK_DAY_NAME_FORMAT = "EEEE";

    private SwapDatePickerItem mItem;
    private String mDayOffText;

    public SwapDatePickerItemViewModel(SwapDatePickerItem item) {
        mItem = item;
        // The day-off label is resolved once, from the application context, at construction.
        mDayOffText = MyApplication.getContext().getString(R.string.day_off_camel_case);
    }

    @Bindable
    public boolean getIsWorkDay() {
        // A null item counts as a work day, unlike the visibility getters, which return false for
        // null.
        return mItem == null || mItem.isWorkDay();
    }

    @Bindable
    public String getStartDate() {
        return mItem != null ? DateTimeHelper.getInstance().toDate(mItem.getEventStart()) : "";
    }

    @Bindable
    public String getStartTime() {
        return mItem != null ? DateTimeHelper.getInstance().toTime(mItem.getEventStart()) : "";
    }

    @Bindable
    public String getEndDate() {
        return mItem != null ? DateTimeHelper.getInstance().toDate(mItem.getEventEnd()) : "";
    }

    @Bindable
    public String getEndTime() {
        return mItem != null ? DateTimeHelper.getInstance().toTime(mItem.getEventEnd()) : "";
    }

    @Bindable
    public String getStartWeekDay() {
        return mItem != null ? String.valueOf(DateFormat.format(WEEK_DAY_NAME_FORMAT, mItem.getEventStart())) : "";
    }

    @Bindable
    public String getEndWeekDay() {
        // Nested choice: no item gives an empty string, a time-off item gives the day-off label,
        // and a work day gives the full weekday name ("EEEE") of the end date, such as Friday.
        return mItem != null ? mItem.isWorkDay() ? String.valueOf(DateFormat.format(WEEK_DAY_NAME_FORMAT, mItem.getEventEnd())) : mDayOffText : "";
    }

    @Bindable
    public boolean getIsStartTimeVisible() {
        return mItem != null && mItem.isWorkDay();
    }

    @Bindable
    public boolean getIsEndTimeVisible() {
        return mItem != null && mItem.isWorkDay();
    }
}
