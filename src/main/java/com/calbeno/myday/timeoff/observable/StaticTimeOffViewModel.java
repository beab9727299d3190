/*
 * Formats the shared request bindable into read-only display strings for data binding: start, end
 * and wait-list expiration as a date, a time or medium-date/short-time text, plus readable
 * debit-type and wait-list labels taken from string resources. Getters return an empty string when
 * the bindable is null, and the expiration getters also do so when no expiration is set, so bound
 * views show blank text. Nothing is cached; every binding read formats the current bindable values
 * through the shared DateTimeHelper instance.
 */
package com.calbeno.myday.timeoff.observable;

import androidx.databinding.Bindable;

import com.calbeno.myday.R;
import com.calbeno.myday.timeoff.listener.IBaseTimeOffRequestListener;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.model.response.request.TimeOffDebitType;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StaticTimeOffViewModel<T extends IBaseTimeOffRequestListener> extends BaseTimeOffViewModel<T> {

    public StaticTimeOffViewModel(T listener) {
        super(listener);
    }

    @Bindable
    public String getRequestableActivityName() {
        if (mTimeOffRequestBindable == null)
            return "";
        // Only the bindable is null-checked, so an activity must already be set before this is
        // bound, because getName is called on it directly.
        return mTimeOffRequestBindable.getActivity().getName();
    }

    @Bindable
    public String getFromDateTime() {
        if (mTimeOffRequestBindable == null)
            return "";
        // Uses SimpleDateFormat's MEDIUM date style and SHORT time style; the exact text depends
        // on DateTimeHelper and the device locale.
        return DateTimeHelper.getInstance().toDateTime(mTimeOffRequestBindable.getStartTime(), SimpleDateFormat.MEDIUM, SimpleDateFormat.SHORT);
    }

    @Bindable
    public String getFromDate() {
        if (mTimeOffRequestBindable == null)
            return "";
        return DateTimeHelper.getInstance().toDate(mTimeOffRequestBindable.getStartTime());
    }

    @Bindable
    public String getFromTime() {
        if (mTimeOffRequestBindable == null)
            return "";
        return DateTimeHelper.getInstance().toTime(mTimeOffRequestBindable.getStartTime());
    }

    @Bindable
    public String getToDateTime() {
        if (mTimeOffRequestBindable == null)
            return "";
        return DateTimeHelper.getInstance().toDateTime(mTimeOffRequestBindable.getEndTime(), SimpleDateFormat.MEDIUM, SimpleDateFormat.SHORT);
    }

    @Bindable
    public String getToDate() {
        if (mTimeOffRequestBindable == null)
            return "";
        return DateTimeHelper.getInstance().toDate(mTimeOffRequestBindable.getEndTime());
    }

    @Bindable
    public String getToTime() {
        if (mTimeOffRequestBindable == null)
            return "";
        return DateTimeHelper.getInstance().toTime(mTimeOffRequestBindable.getEndTime());
    }

    /**
     * @return wait-list expiration date if exists, otherwise an empty string.
     */
    @Bindable
    public String getExpirationDate() {
        // The expiration becomes null when wait-listing is switched off, and this null check
        // covers that case.
        if (mTimeOffRequestBindable == null || mTimeOffRequestBindable.getWaitListExpiration() == null)
            return "";
        return DateTimeHelper.getInstance().toDate(mTimeOffRequestBindable.getWaitListExpiration());
    }

    /**
     * @return wait-list expiration time if exists, otherwise an empty string.
     */
    @Bindable
    public String getExpirationTime() {
        if (mTimeOffRequestBindable == null || mTimeOffRequestBindable.getWaitListExpiration() == null)
            return "";
        return DateTimeHelper.getInstance().toTime(mTimeOffRequestBindable.getWaitListExpiration());
    }

    @Bindable
    public String getExpirationDateTime() {
        if (mTimeOffRequestBindable == null)
            return "";
        String result = "";
        Date date = mTimeOffRequestBindable.getWaitListExpiration();
        // Same empty result as the separate date and time getters when no expiration is set.
        if (date != null)
            result = DateTimeHelper.getInstance().toDateTime(date, SimpleDateFormat.MEDIUM, SimpleDateFormat.SHORT);
        return result;
    }

    @Bindable
    public String getDebitTypeReadable() {
        if (mTimeOffRequestBindable == null)
            return "";
        String result = "";
        // Any debit type other than SCHEDULE_AROUND_MY_TIME, including BOTH, UNKNOWN or null, gets
        // the "not around" description.
        if (TimeOffDebitType.SCHEDULE_AROUND_MY_TIME == mTimeOffRequestBindable.getRequestDebitType())
            result = StringUtils.getStringFromRes(R.string.schedule_around_my_request_description);
        else
            result = StringUtils.getStringFromRes(R.string.schedule_not_around_my_request_description);
        return result;
    }

    @Bindable
    public String getWaitlistEnabledStateReadable() {
        if (mTimeOffRequestBindable == null)
            return "";
        String result = "";
        // Reports wait-listing by whether an expiration exists, not by the add-to-wait-list flag.
        if (mTimeOffRequestBindable.getWaitListExpiration() != null) {
            result = StringUtils.getStringFromRes(R.string.true_first_capital);
        } else {
            result = StringUtils.getStringFromRes(R.string.false_first_capital);
        }

        return result;
    }

    /**
     * @return whether the add-to-wait-list privilege is granted.
     */
    @Bindable
    public boolean getIsAddToWaitlistPrivilegeGranted() {
        // Read from PrivilegeHelper on every binding read, so a privilege change shows up the next
        // time the binding is refreshed.
        return PrivilegeHelper.isAddTimeOffRequestToWaitlistGranted();
    }
}
