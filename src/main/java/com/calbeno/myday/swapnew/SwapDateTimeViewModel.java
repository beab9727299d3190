/*
 * Bindable view model for one date or time field in the swap editor. It holds a Date, a display
 * format, a title, an error text and visible and enabled flags. Each setter stores its value and
 * then raises the change for the matching binding property, so the view refreshes. The displayed
 * text is not stored; it is formatted from the current date on every read.
 */
package com.calbeno.myday.swapnew;

import androidx.databinding.Bindable;

import com.calbeno.myday.BR;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;
import java.util.Date;

public class SwapDateTimeViewModel extends BaseViewModel {
    private String mError;
    private String mTitle;
    private Format mFormat;
    private Date mDate;
    private boolean mVisible;
    private boolean mEnabled;

    /**
     * Defaults to the TIME format. A new field starts visible and enabled, with no title or error.
     */
    public SwapDateTimeViewModel(Date date) {
        mDate = date;
        mFormat = Format.TIME;
        mVisible = true;
        mEnabled = true;
    }

    public SwapDateTimeViewModel(Date date, Format format) {
        mDate = date;
        mFormat = format;
        mVisible = true;
        mEnabled = true;
    }

    @Bindable
    public String getTitle() {
        return mTitle;
    }

    @Bindable
    public String getValue() {
        // TIME renders a short time; any other format, which here means DATE, renders a short
        // date. Both go through DateTimeHelper with DateFormat.SHORT.
        if (Format.TIME == mFormat) {
            return DateTimeHelper.getInstance().toTime(mDate, DateFormat.SHORT);
        }

        return DateTimeHelper.getInstance().toDate(mDate, DateFormat.SHORT);
    }

    @Bindable
    public String getError() {
        return mError;
    }

    @Bindable
    public boolean isHasError() {
        // Null and the empty string both count as no error, but a single space does count as an
        // error.
        return mError != null && !mError.isEmpty();
    }

    @Bindable
    public boolean isVisible() {
        return mVisible;
    }

    @Bindable
    public boolean isEnabled() {
        return mEnabled;
    }

    public Date getDate() {
        return mDate;
    }

    public void setTitle(String title) {
        mTitle = title;
        notifyPropertyChanged(BR.title);
    }

    public void setError(String error) {
        mError = error;
        notifyPropertyChanged(BR.error);
        // hasError is derived from mError, so it has to be notified together with error, or bound
        // views would keep the old flag.
        notifyPropertyChanged(BR.hasError);
    }

    public void setDate(Date date) {
        mDate = date;
        // The notified property is value, not date, because getValue formats mDate.
        notifyPropertyChanged(BR.value);
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
        notifyPropertyChanged(BR.visible);
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
        notifyPropertyChanged(BR.enabled);
    }

    public enum Format {
        TIME, DATE
    }
}
