/*
 * Edits the swap side of a swap request: it holds the date the user picked and a working copy of
 * that date's event range. It writes start, end, shift type and partial flag into the swap item of
 * the base class. Organization settings arrive through onOrganizationSettingsLoaded and may force
 * entire-shift or two-way mode. setSwapPickedDate must run before the picker callbacks can clamp
 * anything, because both validators return early while no date is picked. Each setter fires
 * data-binding notifications so the bound flags and date and time strings refresh.
 */
package com.calbeno.myday.swap.observable.request;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import androidx.databinding.Bindable;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.swap.listener.BaseSwapRequestListener;
import com.calbeno.myday.swap.model.SwapDatePickerItem;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.OrgSettings;
import com.calbeno.verintsdk.model.response.request.ShiftType;

import java.util.Calendar;
import java.util.Date;

public class SwapRequestSwapEditableViewModel<T extends BaseSwapRequestListener> extends SwapRequestSwapStaticViewModel<T> {
    private boolean mDisableOneWayShiftSwap;

    private boolean mPartialShiftAllowed;

    /**
     * Working copy of the picked date. Its start may be moved when the current time falls inside
     * the event, and its range bounds the start and end the user can choose.
     */
    private SwapDatePickerItem mSwapPickedDate;

    public SwapRequestSwapEditableViewModel(T swapRequestVVMListener, SwapRequestWrapper shiftSwapItem) {
        super(swapRequestVVMListener, shiftSwapItem);
    }

    public void setDisableOneWayShiftSwap(boolean disableOneWayShiftSwap) {
        mDisableOneWayShiftSwap = disableOneWayShiftSwap;

        notifyPropertyChanged(BR.isDisableOneWayShiftSwap);
    }

    @Bindable
    public boolean getIsDisableOneWayShiftSwap() {
        return mDisableOneWayShiftSwap;
    }

    public void setPartialShiftAllowed(boolean isPartialShiftAllowed) {
        mPartialShiftAllowed = isPartialShiftAllowed;

        notifyPropertyChanged(BR.isPartialShiftAllowed);
    }

    @Bindable
    public boolean getIsPartialShiftAllowed() {
        return mPartialShiftAllowed;
    }

    @Override
    protected void onOrganizationSettingsLoaded(OrgSettings settings) {
        super.onOrganizationSettingsLoaded(settings);

        adjustViewAccordingToOrganizationSettings(settings);
    }

    /**
     * Settings only force values. When partial swaps are not allowed the request becomes the
     * entire shift, and when one-way swaps are disabled it becomes two-way; otherwise the current
     * choices stay as they are.
     */
    private void adjustViewAccordingToOrganizationSettings(OrgSettings settings) {
        boolean isPartialShiftSwapAllowed = settings.getShiftSwap().isAllowPartialShiftSwap();
        boolean isDisableOneWayShiftSwap = settings.getShiftSwap().isDisableOneWayShiftSwap();

        setPartialShiftAllowed(isPartialShiftSwapAllowed);
        setDisableOneWayShiftSwap(isDisableOneWayShiftSwap);

        if (!isPartialShiftSwapAllowed) {
            setSwapEntireShift(!isPartialShiftSwapAllowed);
        }

        if (isDisableOneWayShiftSwap) {
            setSwapTwoWay(isDisableOneWayShiftSwap);
        }
    }

    /**
     * Untouched copy of the picked date, used to decide whether partial mode may be changed and
     * whether the entire-shift option is offered.
     */
    private SwapDatePickerItem mSwapPickedDateOriginal;

    public void setSwapPickedDate(SwapDatePickerItem swapPickedDate) {
        // Each field gets its own copy through the copy constructor, so trimming the working copy
        // leaves the original intact.
        mSwapPickedDateOriginal = new SwapDatePickerItem(swapPickedDate);
        mSwapPickedDate = new SwapDatePickerItem(swapPickedDate);

        setSwapDayOff(!mSwapPickedDate.isWorkDay());
        // The original has just changed, so the bound partialCanBeChanged value must be
        // recomputed.
        notifyPropertyChanged(BR.partialCanBeChanged);

        // When the current time belongs to the picked event, the working copy may be trimmed and a
        // work-day swap is forced to partial.
        boolean isDateBelongsToShift = SwapDataHelper.isDateBelongToShiftAndValidToBeDisplayed(new Date(), mSwapPickedDate.getEventStart(), mSwapPickedDate.getEventEnd());

        if (isDateBelongsToShift) {
            handleTodayOnSelectedPeriod();
        }

        // Example: a work-day shift picked while it is under way gets entire shift false and keeps
        // the trimmed range; the same shift picked before it starts gets entire shift true. A day
        // off is always the entire shift.
        if (isSwapDayOff()) {
            setSwapEntireShift(true);
        } else {
            setSwapEntireShift(!isDateBelongsToShift);
        }
        // setSwapEntireShift(true) already applies these dates, but the partial branch does not,
        // so both are set here from the possibly trimmed working copy.
        setSwapStartDateTime(mSwapPickedDate.getEventStart());
        setSwapEndDateTime(mSwapPickedDate.getEventEnd());

        // Runs last so it sees the new original date and the current partial-allowed flag.
        setEntireShiftAvailable();
    }

    /**
     * Replaces the working copy range with the helper's interval from now to the end; a day off or
     * a null interval leaves the range unchanged.
     */
    private void handleTodayOnSelectedPeriod() {
        if (!isSwapDayOff()) {
            TimePeriod intervalFromNow = SwapDataHelper.getIntervalPeriodFromNowToEndIfPossible(mSwapPickedDate.getEventStart(), mSwapPickedDate.getEventEnd());
            if (intervalFromNow != null) {
                mSwapPickedDate.setEventStart(intervalFromNow.getStart());
                mSwapPickedDate.setEventEnd(intervalFromNow.getEnd());
            }
        }
    }

    public SwapDatePickerItem getSwapPickedDateOriginal() {
        return mSwapPickedDateOriginal;
    }

    public SwapDatePickerItem getSwapPickedDate() {
        return mSwapPickedDate;
    }

    public void setSwapDayOff(boolean isSwapDayOff) {
        // Only these two types are written here, and isSwapDayOff in the base class reads this
        // value back.
        getSwapItem().setShiftType(isSwapDayOff ? ShiftType.TIME_OFF : ShiftType.SHIFT);
        notifyPropertyChanged(BR.swapDayOff);
    }

    /**
     * The swap item stores the inverse flag, partial. Choosing the entire shift also resets start
     * and end to the working copy range once a date has been picked.
     */
    public void setSwapEntireShift(boolean isSwapEntireShift) {
        getSwapItem().setPartial(!isSwapEntireShift);
        notifyPropertyChanged(BR.swapEntireShift);

        if (isSwapEntireShift && mSwapPickedDate != null) {
            setSwapStartDateTime(mSwapPickedDate.getEventStart());
            setSwapEndDateTime(mSwapPickedDate.getEventEnd());
        }
    }

    @Bindable
    public boolean isPartialCanBeChanged() {
        // True when no date was picked yet, or when the helper check of the current time against
        // the original range is false.
        return mSwapPickedDateOriginal == null || !SwapDataHelper.isDateBelongToShiftAndValidToBeDisplayed(new Date(), mSwapPickedDateOriginal.getEventStart(), mSwapPickedDateOriginal.getEventEnd());
    }

    /**
     * Date and time strings both derive from this one Date, so both bindings are notified.
     */
    public void setSwapStartDateTime(Date swapStartDateTime) {
        getSwapItem().setStartDate(swapStartDateTime);
        notifyPropertyChanged(BR.swapStartDate);
        notifyPropertyChanged(BR.swapStartTime);
    }

    public void setSwapEndDateTime(Date swapEndDateTime) {
        getSwapItem().setEndDate(swapEndDateTime);
        notifyPropertyChanged(BR.swapEndDate);
        notifyPropertyChanged(BR.swapEndTime);
    }

    /**
     * Offered only when partial swaps are allowed, the original date is missing or is a work day,
     * and partial mode can still be changed; the result is stored on the request wrapper rather
     * than notified here.
     */
    public void setEntireShiftAvailable() {
        boolean entireShiftAvailable = false;

        if (getIsPartialShiftAllowed()) {
            if ((mSwapPickedDateOriginal == null || mSwapPickedDateOriginal.isWorkDay()) && isPartialCanBeChanged()) {
                entireShiftAvailable = true;
            }
        }

        getSwapRequestWrapper().setEntireShiftAvailable(entireShiftAvailable);
    }

    public void onSwapStartDateClick(View view) {
        // Each picker opens on the current value of the field it edits and reports back through
        // the matching listener below.
        showDatePicker(view.getContext(), getSwapItem().getStartDate(), mOnSwapDateStartSetListener);
    }

    public void onSwapStartTimeClick(View view) {
        showTimePicker(view.getContext(), getSwapItem().getStartDate(), mOnSwapTimeStartSetListener);
    }

    public void onSwapEndDateClick(View view) {
        showDatePicker(view.getContext(), getSwapItem().getEndDate(), mOnSwapDateEndSetListener);
    }

    public void onSwapEndTimeClick(View view) {
        showTimePicker(view.getContext(), getSwapItem().getEndDate(), mOnSwapTimeEndSetListener);
    }

    /**
     * Keeps the time of day of the current start and replaces only year, month and day;
     * DatePickerDialog passes a zero-based month, the same as Calendar expects.
     */
    private DatePickerDialog.OnDateSetListener mOnSwapDateStartSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        Calendar c = Calendar.getInstance();
        c.setTime(getSwapItem().getStartDate());
        c.set(year, monthOfYear, dayOfMonth);
        setSwapStartDateTime(c.getTime());

        validateChangedSwapStartDateTime();
    };

    /**
     * Keeps the date and sets hour and minute, zeroing seconds and milliseconds so the stored time
     * is exactly the chosen minute.
     */
    private TimePickerDialog.OnTimeSetListener mOnSwapTimeStartSetListener = (view, hours, minutes) -> {
        Calendar c = Calendar.getInstance();
        c.setTime(getSwapItem().getStartDate());
        c.set(Calendar.HOUR_OF_DAY, hours);
        c.set(Calendar.MINUTE, minutes);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        setSwapStartDateTime(c.getTime());

        validateChangedSwapStartDateTime();
    };

    /**
     * Clamps the new start into the picked range and to no later than the end. All three checks
     * test the value read before any correction. Example: range 09:00–17:00 with end 15:00: a
     * start of 08:00 becomes 09:00, while a start of 16:00 passes both range checks but is after
     * the end and becomes 15:00.
     */
    private void validateChangedSwapStartDateTime() {
        if (mSwapPickedDate == null) {
            return;
        }

        Date startDate = getSwapItem().getStartDate();
        Date endDate = getSwapItem().getEndDate();

        if (startDate.before(mSwapPickedDate.getEventStart())) {
            setSwapStartDateTime(mSwapPickedDate.getEventStart());
        }
        if (startDate.after(mSwapPickedDate.getEventEnd())) {
            setSwapStartDateTime(mSwapPickedDate.getEventEnd());
        }
        if (startDate.after(endDate)) {
            setSwapStartDateTime(endDate);
        }

        // Runs only after the start has been settled, so the expiration check sees the clamped
        // value.
        validateChangedExpirationDateTime();
    }

    private DatePickerDialog.OnDateSetListener mOnSwapDateEndSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        Calendar c = Calendar.getInstance();
        c.setTime(getSwapItem().getEndDate());
        c.set(year, monthOfYear, dayOfMonth);
        setSwapEndDateTime(c.getTime());

        validateChangedSwapEndDateTime();
    };

    private TimePickerDialog.OnTimeSetListener mOnSwapTimeEndSetListener = (view, hours, minutes) -> {
        Calendar c = Calendar.getInstance();
        c.setTime(getSwapItem().getEndDate());
        c.set(Calendar.HOUR_OF_DAY, hours);
        c.set(Calendar.MINUTE, minutes);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        setSwapEndDateTime(c.getTime());

        validateChangedSwapEndDateTime();
    };

    /**
     * Clamps the new end. Every check tests the value read before any change, so when several
     * match, the last assignment wins. Example: range 09:00–17:00 with start 10:00: an end of
     * 18:00 becomes 17:00, and an end of 09:30 lies inside the range but before the start and
     * becomes 10:00.
     */
    private void validateChangedSwapEndDateTime() {
        if (mSwapPickedDate == null) {
            return;
        }

        Date startDate = getSwapItem().getStartDate();
        Date endDate = getSwapItem().getEndDate();

        // An end earlier than the calendar time for today is first pulled back to the event start.
        if (endDate.before(CalendarUtils.getCalendarForToday().getTime())) {
            setSwapEndDateTime(mSwapPickedDate.getEventStart());
        }

        if (endDate.after(mSwapPickedDate.getEventEnd())) {
            setSwapEndDateTime(mSwapPickedDate.getEventEnd());
        }
        if (endDate.before(mSwapPickedDate.getEventStart())) {
            setSwapEndDateTime(mSwapPickedDate.getEventStart());
        }
        if (endDate.before(startDate)) {
            setSwapEndDateTime(startDate);
        }
    }
}
