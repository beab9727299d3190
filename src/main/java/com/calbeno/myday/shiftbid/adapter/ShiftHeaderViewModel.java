/*
 * Wraps one day's Date for a header row and formats it on every read, using the default locale's
 * full date style.
 */
package com.calbeno.myday.shiftbid.adapter;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class ShiftHeaderViewModel extends BaseObservable {

    private Date mDate;

    public ShiftHeaderViewModel(Date date) {
        mDate = date;
    }

    @Bindable
    public String getDate() {
        return DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault()).format(mDate);
    }
}
