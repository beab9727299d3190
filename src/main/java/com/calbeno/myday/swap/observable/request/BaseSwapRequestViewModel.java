/*
 * Backs a shift swap request form through data binding. It holds a SwapRequestWrapper whose
 * request keeps a swap item at index 0 and a pickup item at index 1 of its item collection, and it
 * exposes the swap type, comment, confirmation flag and expiration, which is stored on the swap
 * item. Date and time pickers write their choices back through listeners, and
 * validateChangedExpirationDateTime then clamps the expiration between now and the end of the
 * earliest swapped period. onCreate restores state before loading organization settings, which
 * decide whether partial swaps and pickups are allowed. Subclasses hook into restore, settings
 * loading and the picker helpers.
 */
package com.calbeno.myday.swap.observable.request;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.swap.listener.BaseSwapRequestListener;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.OrgSettings;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.SwapType;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * The type parameter lets each subclass get its own callback interface from
 * getSwapRequestVVMListener without casting.
 */
public abstract class BaseSwapRequestViewModel <T extends BaseSwapRequestListener> extends BaseViewModel {

    public static final int USER_ID_NOT_DEFINED = -1;

    private T mSwapRequestVVMListener;
    protected SwapRequestWrapper mSwapRequestWrapper;
    private OrgSettings mOrganizationSettings;
    /**
     * Scratch calendar shared by both picker helpers; each call overwrites it with the dialog's
     * starting date, so it carries no state from one dialog to the next.
     */
    protected final Calendar mDateForPickers = Calendar.getInstance();

    private boolean mExisting;

    /**
     * Uses the given wrapper object itself, so the caller and this view model see the same
     * request.
     */
    public BaseSwapRequestViewModel(T aSwapRequestVVMListener, SwapRequestWrapper swapRequestWrapper) {
        mSwapRequestVVMListener = aSwapRequestVVMListener;
        mSwapRequestWrapper = swapRequestWrapper;
    }

    /**
     * Builds a new wrapper around the entity, which counts as existing only when it has a status
     * code other than UNKNOWN.
     */
    public BaseSwapRequestViewModel(T aSwapRequestVVMListener, SwapRequestEntity swapRequest) {
        mSwapRequestVVMListener = aSwapRequestVVMListener;
        mSwapRequestWrapper = new SwapRequestWrapper(swapRequest);

        mExisting = swapRequest != null && swapRequest.getRequestStatusCode() != null &&
                MyRequestStatusCode.UNKNOWN != swapRequest.getRequestStatusCode();
    }

    public BaseSwapRequestViewModel(T aSwapRequestVVMListener) {
        // The cast selects the entity constructor, since a bare null would match both two-argument
        // constructors.
        this(aSwapRequestVVMListener, (SwapRequestEntity) null);
    }

    protected T getSwapRequestVVMListener() {
        return mSwapRequestVVMListener;
    }

    /**
     * Goes through the listener, which onDestroy sets to null, so this must not run after
     * onDestroy.
     */
    public void onCancelClicked() {
        getSwapRequestVVMListener().onCancel();
    }

    /**
     * Restore runs first, so subclass state is already in place when onOrganizationSettingsLoaded
     * fires.
     */
    public void onCreate(Bundle savedInstanceState) {
        onRestoreInstanceState(savedInstanceState);

        asyncLoadOrganizationSettings();
    }

    public void onSaveInstanceState(Bundle outState) {

    }

    protected void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    /**
     * After this, any call that reaches the listener, such as onCancelClicked, throws
     * NullPointerException.
     */
    public void onDestroy() {
        mSwapRequestVVMListener = null;
    }

    public OrgSettings getOrganizationSettings() {
        return mOrganizationSettings;
    }

    public boolean isPartialSwapAllowedForMe() {
        // Defaults to allowed when settings are not loaded yet or have no shift swap section; only
        // an explicit setting can forbid a partial swap.
        return getOrganizationSettings() == null || getOrganizationSettings().getShiftSwap() == null || getOrganizationSettings().getShiftSwap().isAllowPartialShiftSwap();
    }

    public boolean isPartialPickupAllowedForMe() {
        // Same defaulting as isPartialSwapAllowedForMe, applied to the partial pickup flag.
        return getOrganizationSettings() == null || getOrganizationSettings().getShiftSwap() == null || getOrganizationSettings().getShiftSwap().isAllowPartialShiftPickup();
    }

    public SwapRequestWrapper getSwapRequestWrapper() {
        return mSwapRequestWrapper;
    }

    private SwapRequestEntity getSwapRequest() {
        return mSwapRequestWrapper.getSwapRequest();
    }

    public ShiftSwapItemEntity getSwapItem() {
        // The collection is copied into a list on every call and its first element in iteration
        // order is returned, so it must hold at least one item.
        return new ArrayList<>(getSwapRequest().getItemCollection()).get(0);
    }

    public ShiftSwapItemEntity getPickupItem() {
        // Second element in iteration order; with fewer than two items, get throws
        // IndexOutOfBoundsException.
        return new ArrayList<>(getSwapRequest().getItemCollection()).get(1);
    }

    @Bindable
    public boolean isSwapTwoWay() {
        return SwapType.TWO_WAY == getSwapRequest().getSwapType();
    }

    /**
     * Changing the type changes which period getEarliestSwapTimePeriod uses, so the expiration is
     * clamped again before its bound fields are refreshed.
     */
    public void setSwapTwoWay(boolean swapTwoWay) {
        getSwapRequest().setSwapType(swapTwoWay ? SwapType.TWO_WAY : SwapType.ONE_WAY);
        notifyPropertyChanged(BR.swapTwoWay);

        validateChangedExpirationDateTime();

        notifyPropertyChanged(BR.expirationDateTime);
        notifyPropertyChanged(BR.expirationTime);

        notifyPropertyChanged(BR.expirationTime);
    }

    @Bindable
    public boolean isConfirmationRequired() {
        return mSwapRequestWrapper.isConfirmationRequired();
    }

    public void setConfirmationRequired(boolean confirmationRequired) {
        mSwapRequestWrapper.setConfirmationRequired(confirmationRequired);
        notifyPropertyChanged(BR.confirmationRequired);
    }

    @Bindable
    public String getComment() {
        return mSwapRequestWrapper.getComment();
    }

    public void setComment(String comment) {
        mSwapRequestWrapper.setComment(comment);
        notifyPropertyChanged(BR.comment);
    }

    public Date getExpirationDateTime() {
        return getSwapItem().getExpirationDate();
    }

    public void setExpirationDateTime(Date expirationDate) {
        getSwapItem().setExpirationDate(expirationDate);
        // Both text fields are derived from this one Date, so both are refreshed.
        notifyPropertyChanged(BR.expirationDate);
        notifyPropertyChanged(BR.expirationTime);
    }

    @Bindable
    public String getExpirationDate() {
        return DateTimeHelper.getInstance().toDate(getSwapItem().getExpirationDate());
    }

    @Bindable
    public String getExpirationTime() {
        return DateTimeHelper.getInstance().toTime(getSwapItem().getExpirationDate());
    }

    /**
     * Keeps the time of day of the current expiration and replaces only year, month and day; the
     * month is 0-based in both the dialog and Calendar. The result is then clamped.
     */
    private DatePickerDialog.OnDateSetListener mOnDateExpirationSetListener = (view, year, monthOfYear, dayOfMonth) -> {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getExpirationDateTime());
        calendar.set(year, monthOfYear, dayOfMonth);

        setExpirationDateTime(calendar.getTime());

        notifyPropertyChanged(BR.expirationDate);
        validateChangedExpirationDateTime();
    };

    /**
     * Keeps the date and replaces hour and minute, zeroing seconds and milliseconds. For example,
     * 14:37:52.310 picked as 09:15 becomes 09:15:00.000 on the same day, and is then clamped.
     */
    private TimePickerDialog.OnTimeSetListener mOnTimeExpirationSetListener = (view, hourOfDay, minute) -> {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getExpirationDateTime());
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        setExpirationDateTime(calendar.getTime());

        notifyPropertyChanged(BR.expirationTime);
        validateChangedExpirationDateTime();
    };

    public void onExpirationDateClick(View view) {
        showDatePicker(view.getContext(), getExpirationDateTime(), mOnDateExpirationSetListener);
    }

    public void onExpirationTimeClick(View view) {
        showTimePicker(view.getContext(), getExpirationDateTime(), mOnTimeExpirationSetListener);
    }

    /**
     * Two-way swaps combine both items, taking the earlier start and the earlier end, each
     * possibly moved to a swappable shift on the same day. One-way swaps use only the swap item's
     * period.
     */
    private TimePeriod getEarliestSwapTimePeriod() {
        if (isSwapTwoWay()) {
            Date earlierShiftStartDate = getEarlierShiftStartDate();
            Date earlierShiftEndDate = getEarlierShiftEndDate();
            return new TimePeriod(earlierShiftStartDate, earlierShiftEndDate);
        } else {
            return new TimePeriod(getSwapItem().getStartDate(), getSwapItem().getEndDate());
        }
    }

    /**
     * Caps the expiration at the end of the earliest period, or 15 minutes before it when
     * SwapDataHelper reports today and within the shift bounds. A past expiration is first
     * replaced by CalendarUtils' today value. Example: a period ending 17:00 that is under way
     * today and an expiration of 18:00 give 16:45, while an expiration of 12:00 stays 12:00.
     */
    protected void validateChangedExpirationDateTime() {
        TimePeriod eventInterval = getEarliestSwapTimePeriod();

        final Date eventStartDateTime = eventInterval.getStart();
        final Date eventEndDateTime = eventInterval.getEnd();

        boolean isTodayAndInShiftBounds = SwapDataHelper.isTodayAndInShiftBounds(eventStartDateTime, eventEndDateTime, isPartialSwapAllowedForMe());

        long fifteenMinutes = TimeUnit.MINUTES.toMillis(15);

        Date latestAllowedDateTime = new Date(isTodayAndInShiftBounds ? eventEndDateTime.getTime() - fifteenMinutes : eventEndDateTime.getTime());
        Date expirationDateTime = getExpirationDateTime();

        if (CalendarUtils.isInThePast(expirationDateTime)) {
            expirationDateTime = CalendarUtils.getCalendarForToday().getTime();
        }

        // An expiration at or before the limit is kept; only a later one is pulled back to the
        // limit.
        setExpirationDateTime(expirationDateTime.after(latestAllowedDateTime) ? latestAllowedDateTime : expirationDateTime);
    }

    private boolean isGivingDayOff() {
        return ShiftType.TIME_OFF == getSwapItem().getShiftType();
    }

    private boolean hasShifts() {
        return mSwapRequestWrapper.getSwappableShifts().size() > 0;
    }

    private Date getEarlierShiftStartDate() {
        // Starts from the earlier of the two starts. When the swap item is time off, the first
        // swappable shift starting on that same day supplies the start instead. Example: an
        // earlier start of 00:00 on a day with a swappable shift 08:00–16:00 gives 08:00.
        Date startDate = TimeHelper.getEarliestDate(getSwapItem().getStartDate(), getPickupItem().getStartDate());

        if (isGivingDayOff() && hasShifts()) {
            for (int i = 0; i < mSwapRequestWrapper.getSwappableShifts().size(); i++) {
                final int key = mSwapRequestWrapper.getSwappableShifts().keyAt(i);
                TimePeriod value = mSwapRequestWrapper.getSwappableShifts().get(key);

                if (CalendarUtils.isSameDay(startDate, value.getStart())) {
                    return value.getStart();
                }
            }
        }

        return startDate;
    }

    private Date getEarlierShiftEndDate() {
        // Same scan for the end, but a shift end is taken only when it falls on the same day and
        // is strictly before the earlier end, so the result can move earlier but never later.
        Date endDate = TimeHelper.getEarliestDate(getSwapItem().getEndDate(), getPickupItem().getEndDate());

        if (isGivingDayOff() && hasShifts()) {
            for (int i = 0; i < mSwapRequestWrapper.getSwappableShifts().size(); i++) {
                final int key = mSwapRequestWrapper.getSwappableShifts().keyAt(i);
                TimePeriod value = mSwapRequestWrapper.getSwappableShifts().get(key);

                if (CalendarUtils.isSameDay(endDate, value.getEnd()) && value.getEnd().before(endDate)) {
                    return value.getEnd();
                }
            }
        }

        return endDate;
    }

    /**
     * Dates that fall today pass unchanged. A later date that is before the point two days past
     * CalendarUtils' today moves back one hour, and any date beyond that moves back one day.
     * Example: tomorrow 10:00 becomes 09:00, and 10:00 a week ahead becomes 10:00 the day before.
     */
    private Date getAdjustedByOccurrenceExpirationDate(Date expirationDate) {
        final Calendar expiration = CalendarUtils.getCalendarFrom(expirationDate);
        // A separate calendar is adjusted, so the one passed to isDateInFuture keeps the
        // unadjusted date.
        final Calendar adjustedExpiration = CalendarUtils.getCalendarFrom(expiration.getTime());

        if (!CalendarUtils.isToday(expirationDate)) {
            if (isDateInFuture(2, expiration)) {
                adjustedExpiration.add(Calendar.HOUR_OF_DAY, -1);
            } else {
                adjustedExpiration.add(Calendar.DAY_OF_YEAR, -1);
            }
        }

        return adjustedExpiration.getTime();
    }

    protected Date getDefaultExpirationDate() {
        Date startDate = getSwapItem().getStartDate();
        Date endDate = getPickupItem().getStartDate();
        Date requiredDate = TimeHelper.getEarliestDate(startDate, endDate);

        // One-way swap: use the pickup start when giving a day off, otherwise the swap start
        if (!isSwapTwoWay()) {
            requiredDate = isGivingDayOff() ? endDate : startDate;
        } else if (isGivingDayOff() && hasShifts()) {

            // Two-way case: when the swap item is time off, the earlier start is replaced by the
            // start of the first swappable shift on the same day; the chosen date is then moved
            // back by getAdjustedByOccurrenceExpirationDate.
            for (int i = 0; i < mSwapRequestWrapper.getSwappableShifts().size(); i++) {
                final int key = mSwapRequestWrapper.getSwappableShifts().keyAt(i);
                TimePeriod value = mSwapRequestWrapper.getSwappableShifts().get(key);

                if (CalendarUtils.isSameDay(requiredDate, value.getStart())) {
                    requiredDate = value.getStart();
                    break;
                }
            }
        }

        return getAdjustedByOccurrenceExpirationDate(requiredDate);
    }

    protected void showDatePicker(Context context, Date contextDate, DatePickerDialog.OnDateSetListener listener) {
        // Presets the dialog to contextDate; the month read from Calendar is 0-based, which is
        // what DatePickerDialog expects.
        mDateForPickers.setTime(contextDate);

        DatePickerDialog pickupDialog = new DatePickerDialog(context,
                R.style.MyPickerStyle,
                listener,
                mDateForPickers.get(Calendar.YEAR), mDateForPickers.get(Calendar.MONTH), mDateForPickers.get(Calendar.DAY_OF_MONTH));

        pickupDialog.show();
    }

    protected void showTimePicker(Context context, Date contextDate, TimePickerDialog.OnTimeSetListener listener) {
        mDateForPickers.setTime(contextDate);

        // The hour is passed as 0–23 either way, and the dialog shows 12- or 24-hour format based
        // on TimeHelper's locale check.
        TimePickerDialog pickupDialog = new TimePickerDialog(context,
                R.style.MyPickerStyle,
                listener,
                mDateForPickers.get(Calendar.HOUR_OF_DAY), mDateForPickers.get(Calendar.MINUTE), TimeHelper.is24HourLocale());

        pickupDialog.show();
    }

    /**
     * True when the calendar lies before CalendarUtils' today value plus the given number of days,
     * so past dates also return true.
     */
    private boolean isDateInFuture(int days, Calendar calendar) {
        Calendar futureDate = CalendarUtils.getCalendarForToday();
        futureDate.add(Calendar.DAY_OF_YEAR, days);

        return calendar.before(futureDate);
    }

    /**
     * Reads the settings from the manager singleton and passes them straight to the hook within
     * the same call; the partial-allowed checks treat a null result as allowed.
     */
    private void asyncLoadOrganizationSettings() {
        mOrganizationSettings = OrganizationSettingsManager.getInstance().getOrganizationSettings();
        onOrganizationSettingsLoaded(mOrganizationSettings);
    }

    /**
     * Empty hook for subclasses; onCreate triggers it once per call.
     */
    protected void onOrganizationSettingsLoaded(OrgSettings orgSettings) {
    }
}
