/*
 * Runs the editable swap-post form: it opens date and time pickers for start, end and expiration,
 * writes each picked value into the shared SwapPostBindable, then clamps it and notifies data
 * binding. Start and end are held inside the shift or event the user chose, which is the
 * bindable's selected SwapDatePickerItem mirrored in mSelectedOriginStartDate and
 * mSelectedOriginEndDate. Expiration is raised to today, capped at the end, and on the first pass
 * after each selection moved to a default before the start. Organization settings arrive through
 * adjustViewAccordingToOrganizationSettings and decide which toggles show and which post flags are
 * forced.
 */
package com.calbeno.myday.swap.observable;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import androidx.databinding.Bindable;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.swap.listener.EditableSwapPostListener;
import com.calbeno.myday.swap.model.SwapDatePickerItem;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.myday.util.TimeOffRequestHelper;
import com.calbeno.myday.util.Utils;
import com.calbeno.verintsdk.model.response.request.OrgSettings;
import com.calbeno.verintsdk.model.response.request.ShiftType;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public abstract class EditableSwapPostViewModel<T extends EditableSwapPostListener> extends StaticSwapPostModel<T> {

    /**
     * Set once by the constructor; it hides the entire-day and start/end controls and selects the
     * action bar title.
     */
    private boolean mExistingPost;
    /**
     * Flipped by each onSwapDateClick, so two clicks restore the previous value.
     */
    private boolean mSwapDateClicked;
    /**
     * Organization flag for partial pickup, kept apart from the post's own isAllowPartialPickup
     * choice held in the bindable.
     */
    private boolean mAllowPartialPickupAllowed;
    private boolean mDisableOneWayShiftSwap;
    /**
     * Organization flag for partial shift swap; it feeds both visibility getters and the
     * shift-bounds test in validateChangedExpirationDateTime.
     */
    private boolean mPartialShiftAllowed;

    // Original dates from the date picker
    // we need temporary values to store calculations
    // to compare
    private final Calendar mStartDate;
    /**
     * These Calendars are final and are only changed by setTime in the click handlers, just before
     * a picker opens, so each dialog starts on the bindable's current value.
     */
    private final Calendar mEndDate;
    private final Calendar mExpirationDate;

    /**
     * Bounds of the chosen shift or event, replaced from the item in setSelectedSwapDatePickerItem
     * and read by getIsShowEntireDayToggle and the expiration check.
     */
    private Calendar mSelectedOriginStartDate;
    private Calendar mSelectedOriginEndDate;

    // on the first time - we adjust expiration to correct value
    private boolean mAssignedDefaultExpirationValue;

    /**
     * super(listener) has to run first because the dates are read from getSwapPostBindable; an
     * existing post seeds the Calendars from its stored start, end and expiration, a new one from
     * today.
     */
    public EditableSwapPostViewModel(T listener, boolean isExistingPost) {
        super(listener);
        setIsExistingPost(isExistingPost);
        if (isExistingPost) {
            mStartDate = CalendarUtils.getCalendarFrom(getSwapPostBindable().getSwapPostingEntity().getStartDate());
            mEndDate = CalendarUtils.getCalendarFrom(getSwapPostBindable().getSwapPostingEntity().getEndDate());
            mExpirationDate = CalendarUtils.getCalendarFrom(getSwapPostBindable().getSwapPostingEntity().getExpirationDate());
        } else {
            mStartDate = CalendarUtils.getCalendarForToday();
            mEndDate = CalendarUtils.getCalendarForToday();
            mExpirationDate = CalendarUtils.getCalendarForToday();
        }
        // Until setSelectedSwapDatePickerItem replaces them, these refer to the same objects as
        // mStartDate and mEndDate, so the setTime calls in the click handlers also move them.
        mSelectedOriginStartDate = mStartDate;
        mSelectedOriginEndDate = mEndDate;
        // Only a new post is normalized here; mAssignedDefaultExpirationValue starts false, so
        // this also applies the default expiration once, while a loaded post keeps its saved
        // expiration.
        if (!isExistingPost) {
            validateChangedExpirationDateTime();
        }
    }

    /**
     * The toggle shows only for a new SHIFT post with partial swap allowed, and is hidden when
     * SwapDataHelper reports that the chosen shift is today and in bounds. It depends on the
     * selected origin dates, which is why setSelectedSwapDatePickerItem calls notifyChange.
     */
    @Bindable
    public boolean getIsShowEntireDayToggle() {
        return !SwapDataHelper.isTodayAndInShiftBounds(mSelectedOriginStartDate.getTime(),
                mSelectedOriginEndDate.getTime(), getIsPartialShiftAllowed())
                && getIsPartialShiftAllowed()
                && ShiftType.SHIFT == getShiftType()
                && !getIsExistingPost();
    }

    /**
     * Uses the same conditions as the toggle without the today test, and also hides once entire
     * day is on; setIsEntireDay notifies this id for that reason.
     */
    @Bindable
    public boolean getIsShowStartAndEndDateTime() {
        return getIsPartialShiftAllowed()
                && ShiftType.SHIFT == getShiftType()
                && !getIsExistingPost()
                && !getIsEntireDay();
    }

    @Bindable
    public boolean getIsAllowPartialPickupAllowed() {
        return mAllowPartialPickupAllowed;
    }

    /**
     * Copies the organization flag into the bindable as well, so the post model records whether
     * partial pickup is enabled.
     */
    public void setPartialPickupAllowed(boolean isAllowed) {
        mAllowPartialPickupAllowed = isAllowed;
        mSwapPostBindable.setPartialPickupEnabled(isAllowed);
        notifyPropertyChanged(BR.isAllowPartialPickupAllowed);
    }

    @Bindable
    public boolean getIsDisableOneWayShiftSwap() {
        return mDisableOneWayShiftSwap;
    }

    public void setDisableOneWayShiftSwap(boolean isDisabled) {
        mDisableOneWayShiftSwap = isDisabled;
        notifyPropertyChanged(BR.isDisableOneWayShiftSwap);
    }

    @Bindable
    public boolean getIsPartialShiftAllowed() {
        return mPartialShiftAllowed;
    }

    public void setPartialShiftAllowed(boolean isAllowed) {
        mPartialShiftAllowed = isAllowed;
        notifyPropertyChanged(BR.isPartialShiftAllowed);
    }

    @Bindable
    public boolean getIsExistingPost() {
        return mExistingPost;
    }

    public void setIsExistingPost(boolean isExisting) {
        mExistingPost = isExisting;
        notifyPropertyChanged(BR.isExistingPost);
    }

    @Bindable
    public SwapDatePickerItem getSelectedSwapDatePickerItem() {
        return mSwapPostBindable.getSelectedSwapDatePickerItem();
    }

    /**
     * A new post gets the generic title and an existing post that isSwapPostMine accepts gets the
     * own-post title; any other existing post is titled by its shift type.
     */
    public String getActionBarTitle() {
        String actionBarTitle;
        if (mExistingPost) {
            if (SwapDataHelper.isSwapPostMine(getSwapPostBindable().getSwapPostingEntity())) {
                actionBarTitle = StringUtils.getStringFromRes(R.string.my_post);
            } else {
                switch (getShiftType()) {
                    case SHIFT:
                        actionBarTitle = StringUtils.getStringFromRes(R.string.shift_swap_post);
                        break;
                    case TIME_OFF:
                        actionBarTitle = StringUtils.getStringFromRes(R.string.day_off_swap_post);
                        break;
                    default:
                        // Only SHIFT and TIME_OFF have a title, so any other ShiftType value ends
                        // here with an IllegalStateException.
                        throw new IllegalStateException("Unknown " + ShiftType.class.getSimpleName() + " found");
                }
            }
        } else  {
            actionBarTitle = StringUtils.getStringFromRes(R.string.swap_post);
        }
        return actionBarTitle;
    }

    /**
     * The item must be non-null, since its event bounds are read at once. The bindable is updated
     * first, then the origin bounds are taken from the item.
     */
    public void setSelectedSwapDatePickerItem(SwapDatePickerItem swapDatePickerItem, boolean clearSelectedItems) {
        mSwapPostBindable.setSelectedSwapDatePickerItem(swapDatePickerItem, clearSelectedItems);
        mSelectedOriginStartDate = CalendarUtils.getCalendarFrom(swapDatePickerItem.getEventStart());
        mSelectedOriginEndDate = CalendarUtils.getCalendarFrom(swapDatePickerItem.getEventEnd());
        // Clearing the flag lets the default expiration be worked out again for the new event on
        // the call below.
        mAssignedDefaultExpirationValue = false;
        validateChangedExpirationDateTime();
        // Refreshes every binding, because visibility, dates and expiration all depend on the
        // selection.
        notifyChange();
    }

    @Bindable
    public ShiftType getShiftType() {
        return mSwapPostBindable.getShiftType();
    }

    @Bindable
    public String getShiftTypeAsText() {
        return Utils.getShiftTypeTextFromResources(mSwapPostBindable.getShiftType());
    }

    public void setShiftType(ShiftType shiftType) {
        mSwapPostBindable.setShiftType(shiftType);
        notifyPropertyChanged(BR.shiftType);
    }

    @Bindable
    public boolean getIsEntireDay() {
        return mSwapPostBindable.getIsEntireDay();
    }

    /**
     * Turning entire day off only updates the two flags; turning it on rewrites the dates unless
     * the post is an existing SHIFT post.
     */
    public void setIsEntireDay(boolean isEntireDay) {
        mSwapPostBindable.setIsEntireDay(isEntireDay);
        notifyPropertyChanged(BR.isEntireDay);
        notifyPropertyChanged(BR.isShowStartAndEndDateTime);
        final boolean isExistingPost = getIsExistingPost();
        boolean isShiftType = ShiftType.SHIFT == mSwapPostBindable.getShiftType();
        if (isEntireDay) {
            // not an existing post, or not a shift
            if ((!isExistingPost || !isShiftType)) {
                // With a selected item on a SHIFT post, start and end become the item's bounds and
                // expiration becomes its start. Otherwise, as for TIME_OFF or when nothing is
                // selected, TimeOffRequestHelper widens the current start and end.
                if (getSelectedSwapDatePickerItem() != null && ShiftType.SHIFT == mSwapPostBindable.getShiftType()) {
                    // This will take the selected shift (over the whole day)
                    mSwapPostBindable.setStartDate(getSelectedSwapDatePickerItem().getEventStart());
                    mSwapPostBindable.setEndDate(getSelectedSwapDatePickerItem().getEventEnd());
                    mSwapPostBindable.setExpirationDate(getSelectedSwapDatePickerItem().getEventStart());
                } else {
                    // time off, create a new event
                    mSwapPostBindable.setStartDate(TimeOffRequestHelper.getAllDayStartTime(mSwapPostBindable.getStartDate()));
                    // getStartDate already returns the start set on the line above, so the end is
                    // computed from the widened start.
                    mSwapPostBindable.setEndDate(TimeOffRequestHelper.getAllDayEndTime(mSwapPostBindable.getStartDate(), mSwapPostBindable.getEndDate()));
                    mSwapPostBindable.setExpirationDate(mSwapPostBindable.getExpirationDate());
                }

                // This will update UI to reflect this change
                notifyPropertyChanged(BR.startDate);
                // Every date and time field is notified because start, end and expiration may all
                // have changed above.
                notifyPropertyChanged(BR.startTime);
                notifyPropertyChanged(BR.endDate);
                notifyPropertyChanged(BR.endTime);
                notifyPropertyChanged(BR.expirationDate);
                notifyPropertyChanged(BR.expirationTime);
            }
        }
    }

    @Bindable
    public boolean getIsTwoWaySwap() {
        return mSwapPostBindable.getIsTwoWaySwap();
    }

    public void setIsTwoWaySwap(boolean isTwoWaySwap) {
        mSwapPostBindable.setIsTwoWaySwap(isTwoWaySwap);
        notifyPropertyChanged(BR.isTwoWaySwap);
    }

    @Bindable
    public boolean getIsAllowPartialPickup() {
        return mSwapPostBindable.getIsAllowPartialPickup();
    }

    public void setIsAllowPartialPickup(boolean isAllowPartialPickup) {
        mSwapPostBindable.setIsAllowPartialPickup(isAllowPartialPickup);
        notifyPropertyChanged(BR.isAllowPartialPickup);
    }

    @Bindable
    public boolean getIsConfirmation() {
        return mSwapPostBindable.getIsConfirmation();
    }

    public void setIsConfirmation(boolean isConfirmation) {
        mSwapPostBindable.setIsConfirmation(isConfirmation);
        notifyPropertyChanged(BR.isConfirmation);
    }

    @Bindable
    public boolean getIsSwapDateClicked() {
        return mSwapDateClicked;
    }

    public void setIsSwapDateClicked(boolean isSwapDateClicked) {
        mSwapDateClicked = isSwapDateClicked;
        notifyPropertyChanged(BR.isSwapDateClicked);
    }

    public void onSwapDateClick(final View view, boolean isClearExisting) {
        // Toggles the flag using its current value.
        setIsSwapDateClicked(!mSwapDateClicked);
    }

    /**
     * Each opener syncs its scratch Calendar from the bindable; the matching listener reads the
     * bindable again and does not use the scratch Calendar.
     */
    public void onStartDateClick(View view) {
        this.mStartDate.setTime(mSwapPostBindable.getStartDate());
        DatePickerDialog dialog = new DatePickerDialog(view.getContext(),
                R.style.MyPickerStyle,
                mOnDateStartSetListener,
                mStartDate.get(Calendar.YEAR),
                mStartDate.get(Calendar.MONTH),
                mStartDate.get(Calendar.DAY_OF_MONTH)
        );
        dialog.show();
    }

    /**
     * The time pickers use 24-hour mode when TimeHelper.is24HourLocale says the locale does.
     */
    public void onStartTimeClick(View view) {
        this.mStartDate.setTime(mSwapPostBindable.getStartDate());
        TimePickerDialog dialog = new TimePickerDialog(view.getContext(),
                R.style.MyPickerStyle,
                mOnTimeStartSetListener,
                mStartDate.get(Calendar.HOUR_OF_DAY),
                mStartDate.get(Calendar.MINUTE),
                TimeHelper.is24HourLocale());
        dialog.show();
    }

    public void onEndDateClick(View view) {
        this.mEndDate.setTime(mSwapPostBindable.getEndDate());
        DatePickerDialog dialog = new DatePickerDialog(view.getContext(),
                R.style.MyPickerStyle,
                mOnDateEndSetListener,
                mEndDate.get(Calendar.YEAR),
                mEndDate.get(Calendar.MONTH),
                mEndDate.get(Calendar.DAY_OF_MONTH)
        );
        dialog.show();
    }

    public void onEndTimeClick(View view) {
        this.mEndDate.setTime(mSwapPostBindable.getEndDate());
        TimePickerDialog dialog = new TimePickerDialog(view.getContext(),
                R.style.MyPickerStyle,
                mOnTimeEndSetListener,
                mEndDate.get(Calendar.HOUR_OF_DAY),
                mEndDate.get(Calendar.MINUTE),
                TimeHelper.is24HourLocale());
        dialog.show();
    }

    public void onExpirationDateClick(View view) {
        this.mExpirationDate.setTime(mSwapPostBindable.getExpirationDate());
        DatePickerDialog dialog = new DatePickerDialog(view.getContext(),
                R.style.MyPickerStyle,
                mOnDateExpirationSetListener,
                mExpirationDate.get(Calendar.YEAR),
                mExpirationDate.get(Calendar.MONTH),
                mExpirationDate.get(Calendar.DAY_OF_MONTH)
        );
        dialog.show();
    }

    public void onExpirationTimeClick(View view) {
        this.mExpirationDate.setTime(mSwapPostBindable.getExpirationDate());
        TimePickerDialog dialog = new TimePickerDialog(view.getContext(),
                R.style.MyPickerStyle,
                mOnTimeExpirationSetListener,
                mExpirationDate.get(Calendar.HOUR_OF_DAY),
                mExpirationDate.get(Calendar.MINUTE),
                TimeHelper.is24HourLocale());
        dialog.show();
    }

    /**
     * Keeps the time of day of the current start and replaces only year, month and day, so a 14:30
     * start moved to another day stays 14:30. monthOfYear is zero-based in both DatePickerDialog
     * and Calendar, so it passes straight through.
     */
    protected DatePickerDialog.OnDateSetListener mOnDateStartSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mSwapPostBindable.getStartDate());
        calendar.set(year, monthOfYear, dayOfMonth);
        mSwapPostBindable.setStartDate(calendar.getTime());
        notifyPropertyChanged(BR.startDate);
        // Start is clamped first and expiration is rechecked afterwards, because the expiration
        // rules compare against the clamped start.
        validateChangedStartDate();
        validateChangedExpirationDateTime();
    };

    /**
     * Seconds and milliseconds are zeroed, so a picked 09:05 is stored as exactly 09:05:00.000
     * whatever the earlier value held.
     */
    protected TimePickerDialog.OnTimeSetListener mOnTimeStartSetListener = (view, hourOfDay, minute) -> {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mSwapPostBindable.getStartDate());
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        mSwapPostBindable.setStartDate(calendar.getTime());
        notifyPropertyChanged(BR.startTime);
        // A time change runs only the exact-time clamp; the day-level checks in
        // validateChangedStartDate run only after a date pick.
        validateChangedStartTime();
        validateChangedExpirationDateTime();
    };

    /**
     * End changes call only validateChangedEndDate, which notifies the expiration fields but does
     * not recompute the expiration value.
     */
    protected DatePickerDialog.OnDateSetListener mOnDateEndSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mSwapPostBindable.getEndDate());
        calendar.set(year, monthOfYear, dayOfMonth);
        mSwapPostBindable.setEndDate(calendar.getTime());
        notifyPropertyChanged(BR.endDate);
        validateChangedEndDate();
    };

    protected TimePickerDialog.OnTimeSetListener mOnTimeEndSetListener = (view, hourOfDay, minute) -> {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mSwapPostBindable.getEndDate());
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        mSwapPostBindable.setEndDate(calendar.getTime());
        notifyPropertyChanged(BR.endTime);
        validateChangedEndDate();
    };

    /**
     * A picked expiration still goes through the full expiration rules, so it can be moved to
     * today, the start or the end at once.
     */
    protected DatePickerDialog.OnDateSetListener mOnDateExpirationSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mSwapPostBindable.getExpirationDate());
        calendar.set(year, monthOfYear, dayOfMonth);
        mSwapPostBindable.setExpirationDate(calendar.getTime());
        notifyPropertyChanged(BR.expirationDate);
        validateChangedExpirationDateTime();
    };

    protected TimePickerDialog.OnTimeSetListener mOnTimeExpirationSetListener = (view, hourOfDay, minute) -> {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mSwapPostBindable.getExpirationDate());
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        mSwapPostBindable.setExpirationDate(calendar.getTime());
        notifyPropertyChanged(BR.expirationTime);
        validateChangedExpirationDateTime();
    };

    /**
     * Resets a start day that falls before today, before the event's first day or after the event
     * end, then hands over to validateChangedStartTime for exact-time clamping.
     */
    private void validateChangedStartDate() {
        Date origStartDate = mSwapPostBindable.getStartDate();
        Date origEndDate = mSwapPostBindable.getEndDate();

        // calendarStartDate is not updated when start is reset below, so each later test still
        // checks the picked value and, when several match, the last reset applied wins.
        Calendar calendarStartDate = CalendarUtils.getCalendarFrom(origStartDate);
        CalendarUtils.getCalendarBeginOfDay(calendarStartDate);
        Calendar calendarEndDate = CalendarUtils.getCalendarFrom(origEndDate);
        CalendarUtils.getCalendarBeginOfDay(calendarEndDate);

        // cannot pick element which had already passed
        if (calendarStartDate.before(CalendarUtils.getCalendarForToday())) {
            mSwapPostBindable.setStartDate(getSelectedSwapDatePickerItem().getEventStart());
            notifyPropertyChanged(BR.startDate);
            notifyPropertyChanged(BR.startTime);
        }

        // Uses the return value of getCalendarBeginOfDay for the event start, which is compared
        // with the picked start.
        Calendar calendarEventStart = CalendarUtils.getCalendarBeginOfDay(getSelectedSwapDatePickerItem().getEventStart());
        if (calendarStartDate.before(calendarEventStart)) { // cannot be before selected date
            mSwapPostBindable.setStartDate(getSelectedSwapDatePickerItem().getEventStart());
            notifyPropertyChanged(BR.startDate);
            notifyPropertyChanged(BR.startTime);
        }
        // The upper bound is the event end as a full timestamp, not a day boundary.
        if (calendarStartDate.after(CalendarUtils.getCalendarFrom(getSelectedSwapDatePickerItem().getEventEnd()))) { // cannot be after selected date
            mSwapPostBindable.setStartDate(getSelectedSwapDatePickerItem().getEventEnd());
            notifyPropertyChanged(BR.startDate);
            notifyPropertyChanged(BR.startTime);
        }
        // Runs even when a reset happened above, so start is also held to no later than the end
        // date.
        validateChangedStartTime();
    }

    /**
     * Clamps start into the event span and then to no later than end. All tests read origStartDate
     * captured at entry. Example: event 08:00–16:00, end 12:00, picked start 17:00: the second
     * test sets 16:00, the third then sets 12:00.
     */
    private void validateChangedStartTime() {
        Date origStartDate = mSwapPostBindable.getStartDate();
        Date origEndDate = mSwapPostBindable.getEndDate();

        if (origStartDate.before(getSelectedSwapDatePickerItem().getEventStart())) { // cannot be before selected date
            mSwapPostBindable.setStartDate(getSelectedSwapDatePickerItem().getEventStart());
            notifyPropertyChanged(BR.startDate);
            notifyPropertyChanged(BR.startTime);
        }
        if (origStartDate.after(getSelectedSwapDatePickerItem().getEventEnd())) { // cannot be after selected date
            mSwapPostBindable.setStartDate(getSelectedSwapDatePickerItem().getEventEnd());
            notifyPropertyChanged(BR.startDate);
            notifyPropertyChanged(BR.startTime);
        }
        // Start is set equal to the end, so start never ends up later than the end date checked
        // here.
        if (origStartDate.after(origEndDate)) { // cannot be after end date
            mSwapPostBindable.setStartDate(origEndDate);
            notifyPropertyChanged(BR.startDate);
            notifyPropertyChanged(BR.startTime);
        }
        // Only the displayed expiration is refreshed here; the value itself changes only in
        // validateChangedExpirationDateTime.
        notifyPropertyChanged(BR.expirationDate);
        notifyPropertyChanged(BR.expirationTime);
    }

    /**
     * Runs four checks in order against the values read at entry, so the last matching reset wins.
     * Example: event on a later day 08:00–16:00 with start 10:00; an end picked at 09:00 passes
     * the first three and the fourth sets it to 10:00.
     */
    private void validateChangedEndDate() {
        Date origStartDate = mSwapPostBindable.getStartDate();
        Date origEndDate = mSwapPostBindable.getEndDate();

        // An end earlier than today's Calendar is moved to the event start, and the later checks
        // may move it again.
        if (origEndDate.before(CalendarUtils.getCalendarForToday().getTime())) {
            mSwapPostBindable.setEndDate(getSelectedSwapDatePickerItem().getEventStart());
            notifyPropertyChanged(BR.endDate);
            notifyPropertyChanged(BR.endTime);
        }
        if (origEndDate.after(getSelectedSwapDatePickerItem().getEventEnd())) {
            mSwapPostBindable.setEndDate(getSelectedSwapDatePickerItem().getEventEnd());
            notifyPropertyChanged(BR.endDate);
            notifyPropertyChanged(BR.endTime);
        }
        if (origEndDate.before(getSelectedSwapDatePickerItem().getEventStart())) { // cannot be before selected date
            mSwapPostBindable.setEndDate(getSelectedSwapDatePickerItem().getEventStart());
            notifyPropertyChanged(BR.endDate);
            notifyPropertyChanged(BR.endTime);
        }
        // Pulling end up to start keeps the range at zero length or more, never negative.
        if (origEndDate.before(origStartDate)) { // cannot be before start date
            mSwapPostBindable.setEndDate(origStartDate);
            notifyPropertyChanged(BR.endDate);
            notifyPropertyChanged(BR.endTime);
        }
        notifyPropertyChanged(BR.expirationDate);
        notifyPropertyChanged(BR.expirationTime);
    }

    /**
     * Builds the new expiration in origExpirationDate and writes it to the bindable once at the
     * end. The order matters: raise to today, pull back to start where the bounds test allows, cap
     * at end, then apply the one-time default and the in-shift override.
     */
    private void validateChangedExpirationDateTime() {
        Calendar origStartDate = CalendarUtils.getCalendarFrom(mSwapPostBindable.getStartDate());
        Calendar origEndDate = CalendarUtils.getCalendarFrom(mSwapPostBindable.getEndDate());
        Calendar origExpirationDate = CalendarUtils.getCalendarFrom(mSwapPostBindable.getExpirationDate());
        Calendar today = CalendarUtils.getCalendarForToday();

        // first, make sure date is never before today
        if (origExpirationDate.before(today)) {
            // Raises an expiration that lies before today to today.
            origExpirationDate = today;
        }

        // An expiration after the start is pulled back to the start unless SwapDataHelper reports
        // that the chosen shift is today and in bounds.
        if (origExpirationDate.after(origStartDate)) {
            // check the selected shift is within this shift bounds
            if (!SwapDataHelper.isTodayAndInShiftBounds(mSelectedOriginStartDate.getTime(),
                    mSelectedOriginEndDate.getTime(),
                    getIsPartialShiftAllowed())) {
                origExpirationDate = origStartDate;
            }
        }

        // The end cap comes after the start rule, so neither step can leave expiration past the
        // end.
        if (origExpirationDate.after(origEndDate)) { // cannot be after end date
            origExpirationDate = origEndDate;
        }
        // The default is skipped when the start falls on today.
        if (!mAssignedDefaultExpirationValue) {
            // assign the default expiration relative to the start
            if (!CalendarUtils.isSameDay(origStartDate, today)) {
                // When TimeHelper.isDateInFuture(2, start) holds, the window is 3,600,000 ms and
                // an expiration outside it becomes start minus one hour, so a 10:00 start gives
                // 09:00. Otherwise the window is 86,400,000 ms and the fallback is start minus one
                // day.
                if (TimeHelper.isDateInFuture(2, origStartDate)) {
                    if (!TimeHelper.isDateInRange(origExpirationDate,
                            origStartDate,
                            TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS))) {
                        origExpirationDate = CalendarUtils.getCalendarFrom(origStartDate.getTime());
                        origExpirationDate.add(Calendar.HOUR_OF_DAY, -1);
                    }
                } else if (!TimeHelper.isDateInRange(origExpirationDate, origStartDate, TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS))) {
                    origExpirationDate = CalendarUtils.getCalendarFrom(origStartDate.getTime());
                    origExpirationDate.add(Calendar.DAY_OF_YEAR, -1);
                }
            }
            // Checked after the default, so when today falls within the post's start and end for
            // this helper, expiration becomes the start and the default is replaced.
            if (SwapDataHelper.isDateBelongToShiftAndValidToBeDisplayed(today.getTime(), mSwapPostBindable.getStartDate(), mSwapPostBindable.getEndDate())) {
                origExpirationDate.setTime(mSwapPostBindable.getStartDate());
            }
            // Later edits keep the user's expiration until setSelectedSwapDatePickerItem clears
            // this flag.
            mAssignedDefaultExpirationValue = true;
        }
        mSwapPostBindable.setExpirationDate(origExpirationDate.getTime());

        notifyPropertyChanged(BR.expirationDate);
        notifyPropertyChanged(BR.expirationTime);
    }

    /**
     * Stores the three organization flags, and their notifications refresh the visibility
     * bindings. Each restrictive setting then forces its post value, while a permissive one leaves
     * the user's current choice alone.
     */
    public void adjustViewAccordingToOrganizationSettings(OrgSettings orgSettings) {
        final boolean isPartialShiftSwapAllowed = orgSettings.getShiftSwap().isAllowPartialShiftSwap();
        final boolean isOneWayShiftSwapDisabled = orgSettings.getShiftSwap().isDisableOneWayShiftSwap();
        final boolean isPartialShiftPickupAllowed = orgSettings.getShiftSwap().isAllowPartialShiftPickup();
        setPartialShiftAllowed(isPartialShiftSwapAllowed);
        setDisableOneWayShiftSwap(isOneWayShiftSwapDisabled);
        setPartialPickupAllowed(isPartialShiftPickupAllowed);
        // With partial swap off the post is forced to entire day, and setIsEntireDay may rewrite
        // start, end and expiration.
        if (!isPartialShiftSwapAllowed) {
            setIsEntireDay(!isPartialShiftSwapAllowed);
        }
        if (isOneWayShiftSwapDisabled) {
            setIsTwoWaySwap(isOneWayShiftSwapDisabled);
        }
        if (!isPartialShiftPickupAllowed) {
            setIsAllowPartialPickup(isPartialShiftPickupAllowed);
        }
    }
}
