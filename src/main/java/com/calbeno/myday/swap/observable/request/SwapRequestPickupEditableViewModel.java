/*
 * Makes the pickup half of a swap request editable. A chosen period (a SwapDatePickerItem) bounds
 * the pickup start and end, and pickers write new values that are then clamped back into that
 * period. setPickupPickedDate keeps an untouched copy of the period, which decides whether the
 * partial flag may change, and a working copy that is trimmed to begin now when the period is
 * already under way. Setters write through to the pickup item and notify the bound fields, and
 * start changes also clamp the inherited expiration again.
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
import com.calbeno.verintsdk.model.response.request.ShiftType;

import java.util.Calendar;
import java.util.Date;

/**
 * Read-only getters come from the static parent; this layer adds setters, pickers and clamping.
 */
public class SwapRequestPickupEditableViewModel<T extends BaseSwapRequestListener> extends SwapRequestPickupStaticViewModel<T> {

    /**
     * Set from outside; it is separate from the organization settings read by the base class.
     */
    private boolean mPartialPickupAllowed;

    protected SwapDatePickerItem mPickupPickedDate;
    /**
     * Last chosen period before any trimming; isPartialCanBeChanged reads this one, while
     * mPickupPickedDate may be trimmed to start now.
     */
    private SwapDatePickerItem mPickupPickedDateOriginal;

    public SwapRequestPickupEditableViewModel(T aSwapRequestVVMListener, SwapRequestWrapper swapRequestWrapper) {
        super(aSwapRequestVVMListener, swapRequestWrapper);

        // Seeds the chosen period from the pickup item's own times and marks it a work day unless
        // the item is time off. The full setPickupPickedDate logic runs, including trimming a
        // shift that is under way.
        setPickupPickedDate(new SwapDatePickerItem(getPickupItem().getStartDate(), getPickupItem().getEndDate(), !isPickupDayOff()));
    }

    @Bindable
    public boolean getIsPartialPickupAllowed() {
        return mPartialPickupAllowed;
    }

    public void setPartialPickupAllowed(boolean isPartialPickupAllowed) {
        mPartialPickupAllowed = isPartialPickupAllowed;
        notifyPropertyChanged(BR.isPartialPickupAllowed);
    }

    public void setPickupPickedDate(SwapDatePickerItem datePickerItem) {
        // Both fields are built as new SwapDatePickerItem objects from the given item, so trimming
        // the working one does not touch the original or the argument.
        mPickupPickedDateOriginal = new SwapDatePickerItem(datePickerItem);
        mPickupPickedDate = new SwapDatePickerItem(datePickerItem);

        // The day-off flag must be stored first, because handleTodayOnSelectedPeriod reads it back
        // from the pickup item.
        setPickupDayOff(!mPickupPickedDate.isWorkDay());
        notifyPropertyChanged(BR.partialCanBeChanged);

        boolean isTodayAndInShiftBounds = SwapDataHelper.isDateBelongToShiftAndValidToBeDisplayed(new Date(), mPickupPickedDate.getEventStart(), mPickupPickedDate.getEventEnd());

        if(isTodayAndInShiftBounds) {
            handleTodayOnSelectedPeriod();
        }

        boolean isEntirePeriodIsUnavailable = isPickupDayOff();
        // A day off forces entire shift. Otherwise a period under way now is forced to partial and
        // any other period to entire. Example: a 09:00–17:00 shift today at 11:00 gives partial,
        // with the start trimmed by SwapDataHelper, while the same shift tomorrow gives entire.
        setPickupEntireShift(isEntirePeriodIsUnavailable ? true : !isTodayAndInShiftBounds);

        // Needed for the partial case, where setPickupEntireShift(false) does not copy the
        // period's times.
        setPickupStartDateTime(mPickupPickedDate.getEventStart());
        setPickupEndDateTime(mPickupPickedDate.getEventEnd());
    }

    private void handleTodayOnSelectedPeriod() {
        // Time-off periods keep their bounds. For work days the working copy takes
        // SwapDataHelper's interval from now to the end, and it stays unchanged when the helper
        // returns null.
        if (!isPickupDayOff()) {
            TimePeriod interval = SwapDataHelper.getIntervalPeriodFromNowToEndIfPossible(mPickupPickedDate.getEventStart(), mPickupPickedDate.getEventEnd());

            if (interval != null) {
                mPickupPickedDate.setEventStart(interval.getStart());
                mPickupPickedDate.setEventEnd(interval.getEnd());
            }
        }
    }

    public void setPickupDayOff(boolean isPickupDayOff) {
        getPickupItem().setShiftType(isPickupDayOff ? ShiftType.TIME_OFF : ShiftType.SHIFT);
        notifyPropertyChanged(BR.pickupDayOff);
    }

    public void setPickupEntireShift(boolean isPickupEntireShift) {
        // Choosing entire shift resets the pickup times to the chosen period, while going partial
        // keeps the current times; the null check covers calls made while no period is set.
        getPickupItem().setPartial(!isPickupEntireShift);
        notifyPropertyChanged(BR.pickupEntireShift);

        if(isPickupEntireShift && mPickupPickedDate != null) {
            setPickupStartDateTime(mPickupPickedDate.getEventStart());
            setPickupEndDateTime(mPickupPickedDate.getEventEnd());
        }
    }

    @Bindable
    public boolean isPartialCanBeChanged() {
        // True when there is no original period or now lies outside it, so a shift already under
        // way locks the partial choice.
        return mPickupPickedDateOriginal == null || !SwapDataHelper.isDateBelongToShiftAndValidToBeDisplayed(new Date(), mPickupPickedDateOriginal.getEventStart(), mPickupPickedDateOriginal.getEventEnd());
    }

    public void setPickupStartDateTime(Date date) {
        getPickupItem().setStartDate(date);
        notifyPropertyChanged(BR.pickupStartDate);
        notifyPropertyChanged(BR.pickupStartTime);
    }

    public void setPickupEndDateTime(Date date) {
        getPickupItem().setEndDate(date);
        notifyPropertyChanged(BR.pickupEndDate);
        notifyPropertyChanged(BR.pickupEndTime);
    }

    /**
     * Keeps the current start's time of day and replaces only the date, then clamps the result.
     */
    private DatePickerDialog.OnDateSetListener mOnPickupDateStartSetListener = (view, year, monthOfYear, dayOfMonth) -> {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getPickupItem().getStartDate());
        calendar.set(year, monthOfYear, dayOfMonth);

        setPickupStartDateTime(calendar.getTime());

        validateChangedPickupStartDateTime();
    };

    /**
     * Keeps the start's date and sets hour and minute with zero seconds and milliseconds, then
     * clamps the result.
     */
    private TimePickerDialog.OnTimeSetListener mOnPickupTimeStartSetListener = (view, hourOfDay, minute) -> {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getPickupItem().getStartDate());
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        setPickupStartDateTime(calendar.getTime());

        validateChangedPickupStartDateTime();
    };

    /**
     * The end pickers work like the start ones but clamp through validateChangedPickupEndDateTime.
     */
    private DatePickerDialog.OnDateSetListener mOnPickupDateEndSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getPickupItem().getEndDate());
        calendar.set(year, monthOfYear, dayOfMonth);

        setPickupEndDateTime(calendar.getTime());

        validateChangedPickupEndDateTime();
    };

    private TimePickerDialog.OnTimeSetListener mOnPickupTimeEndSetListener = (view, hourOfDay, minute) -> {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getPickupItem().getEndDate());
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        setPickupEndDateTime(calendar.getTime());

        validateChangedPickupEndDateTime();
    };

    public void onPickupStartDateClick(View view) {
        showDatePicker(view.getContext(), getPickupItem().getStartDate(), mOnPickupDateStartSetListener);
    }

    public void onPickupStartTimeClick(View view) {
        showTimePicker(view.getContext(), getPickupItem().getStartDate(), mOnPickupTimeStartSetListener);
    }

    public void onPickupEndDateClick(View view) {
        showDatePicker(view.getContext(), getPickupItem().getEndDate(), mOnPickupDateEndSetListener);
    }

    public void onPickupEndTimeClick(View view) {
        showTimePicker(view.getContext(), getPickupItem().getEndDate(), mOnPickupTimeEndSetListener);
    }

    /**
     * Each check compares the start read on entry. A start before the period start becomes the
     * period start, one past the period end becomes the period end, and one past the pickup end
     * becomes that end. Example: period 09:00–17:00 with end 15:00 and start picked at 16:00 gives
     * 15:00. The expiration is clamped again because the pickup start feeds the earliest swap
     * period.
     */
    private void validateChangedPickupStartDateTime() {
        // There is nothing to clamp against until a period has been chosen.
        if (mPickupPickedDate == null) {
            return;
        }

        Date startDateTime = getPickupItem().getStartDate();
        Date endDateTime = getPickupItem().getEndDate();

        if (startDateTime.before(mPickupPickedDate.getEventStart())) {
            setPickupStartDateTime(mPickupPickedDate.getEventStart());
        }

        if(startDateTime.after(mPickupPickedDate.getEventEnd())) {
            setPickupStartDateTime(mPickupPickedDate.getEventEnd());
        }

        if (startDateTime.after(endDateTime)) {
            setPickupStartDateTime(endDateTime);
        }

        validateChangedExpirationDateTime();
    }

    /**
     * Each check uses the end read on entry. An end before CalendarUtils' today value falls back
     * to the period start, and the end is then kept within the period and not before the pickup
     * start. Example: a future period 09:00–17:00 with start 10:00 and end picked at 18:00 gives
     * 17:00.
     */
    private void validateChangedPickupEndDateTime() {
        if (mPickupPickedDate == null) {
            return;
        }

        Date startDateTime = getPickupItem().getStartDate();
        Date endDateTime = getPickupItem().getEndDate();

        if (endDateTime.before(CalendarUtils.getCalendarForToday().getTime())) {
            setPickupEndDateTime(mPickupPickedDate.getEventStart());
        }

        if(endDateTime.after(mPickupPickedDate.getEventEnd())) {
            setPickupEndDateTime(mPickupPickedDate.getEventEnd());
        }

        if(endDateTime.before(mPickupPickedDate.getEventStart())) {
            setPickupEndDateTime(mPickupPickedDate.getEventStart());
        }

        if (endDateTime.before(startDateTime)) {
            setPickupEndDateTime(startDateTime);
        }
    }
}
