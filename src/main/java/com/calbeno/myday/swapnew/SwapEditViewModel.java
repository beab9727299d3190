/*
 * Drives the editor for choosing the part of a shift to give away or pick up. Once the base class
 * reports its items ready, the give card edits my item and a pick-up card edits the peer item.
 * setCurrentSwapCardItem loads or builds a custom TimePeriod for that shift and creates four date
 * and time field models around it. setTimeFrom and setTimeTo change that shared period, round it
 * and push it to the card and fields, and then validateDates sets the errors and the done button
 * state. Done stores the period in the shift repository and posts a change event; revert clears
 * it.
 */
package com.calbeno.myday.swapnew;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class SwapEditViewModel extends SwapViewModel {
    /**
     * Step in minutes that starts and ends must be a multiple of. TimeHelper uses it for the check
     * and the rounding.
     */
    private static final int SHIFT_SELECTION_PART_IN_MINUTES = 15;

    private SwapEditViewModelListener mListener;

    /**
     * The period being edited for the current card. It is either the one stored for the shift in
     * the repository or a new one built from the shift, and the setters change it in place. It
     * stays null until a card is set.
     */
    private TimePeriod mCustomPeriod;
    private Spannable mNotification;

    private SwapDateTimeViewModel mStartDateViewModel;
    private SwapDateTimeViewModel mStartTimeViewModel;
    private SwapDateTimeViewModel mEndDateViewModel;
    private SwapDateTimeViewModel mEndTimeViewModel;

    /**
     * The card whose shift is being edited. Most actions do nothing while it is null.
     */
    private SwapItemViewModel mCurrentSwapCardItem;
    private boolean mScheduleEventsListExpanded;
    /**
     * Set by adjustShiftTime whenever it moved the start or the end. It decides whether the
     * adjustment notice is shown.
     */
    private boolean mTimeAdjusted;
    private boolean mDoneButtonEnabled;

    /**
     * Bounds for the date pickers, filled by setDatePickerRange. They stay null until a card is
     * set.
     */
    private Date mMinPickerDate;
    private Date mMaxPickerDate;

    public SwapEditViewModel(Date date, final boolean giveSwapCard, SwapEditViewModelListener listener) {
        super(date, giveSwapCard, false);

        // mDate and mGiveSwapCard are assigned again after super. The done button starts enabled
        // before any validation has run.
        mDate = date;
        mGiveSwapCard = giveSwapCard;
        mListener = listener;
        mDoneButtonEnabled = true;
    }

    @Bindable
    public boolean isRevertButtonEnabled() {
        // Needs both a card and a period. It is then enabled when a custom period is already
        // stored for the shift, or when the edited period does not equal the card's shift.
        return mCurrentSwapCardItem != null && mCustomPeriod != null &&
                (mShiftRepository.getCustomPeriodByShift(mCurrentSwapCardItem.getShift()) != null ||
                        !mCustomPeriod.equals(mCurrentSwapCardItem.getShift()));
    }

    @Bindable
    public String getTitle() {
        // A give card always gets the fixed give title. A pick-up card names the peer's owner, and
        // has an empty title until the peer item exists.
        if (mGiveSwapCard) {
            return StringUtils.getStringFromRes(R.string.give_part_of_my_shift);
        }

        if (mPeerSwapItem != null) {
            String ownerName = mPeerSwapItem.getOwnerEmployee().getName();

            return StringUtils.getStringFormatted(R.string.pick_up_shift_of, ownerName);
        }

        return "";
    }

    public Date getMinPickerDate() {
        return mMinPickerDate;
    }

    public Date getMaxPickerDate() {
        return mMaxPickerDate;
    }

    private Spannable createNotification() {
        String phrase = mResources.getString(R.string.shift_was_adjusted_to_x);
        Spannable sbt = new SpannableString(phrase);

        // The notice is the fixed adjusted-shift phrase, highlighted in the selection colour over
        // its whole length.
        int color = ContextCompat.getColor(Calbeno.getContext(), R.color.swap_text_selection);

        sbt.setSpan(new BackgroundColorSpan(color), 0, phrase.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sbt;
    }

    protected boolean isShiftStarted() {
        Date nowDate = getNowDate();

        // True only when a card with a shift exists and that shift started before the time
        // returned by getNowDate.
        return mCurrentSwapCardItem != null &&
                mCurrentSwapCardItem.getShift() != null &&
                mCurrentSwapCardItem.getShift().getStart().before(nowDate);
    }

    private void setNotification(Spannable notification) {
        mNotification = notification;

        notifyPropertyChanged(BR.notification);
    }

    @Bindable
    public Spannable getNotification() {
        return mNotification;
    }

    @Bindable
    public SwapDateTimeViewModel getStartDateViewModel() {
        return mStartDateViewModel;
    }

    @Bindable
    public SwapDateTimeViewModel getStartTimeViewModel() {
        return mStartTimeViewModel;
    }

    @Bindable
    public SwapDateTimeViewModel getEndDateViewModel() {
        return mEndDateViewModel;
    }

    @Bindable
    public SwapDateTimeViewModel getEndTimeViewModel() {
        return mEndTimeViewModel;
    }

    @Bindable
    public String getScheduleEventsToggleTitle() {
        // The text flips with the expanded flag, and onScheduleEventsToggleClick notifies it.
        return mResources.getString(mScheduleEventsListExpanded ? R.string.hide_activities : R.string.show_activities);
    }

    @Bindable
    public boolean isContainsScheduleEvents() {
        // False when there is no card, when the list is null or when the list is empty.
        return mCurrentSwapCardItem != null
                && mCurrentSwapCardItem.getScheduleEvents() != null
                && mCurrentSwapCardItem.getScheduleEvents().size() > 0;
    }

    public void onDateFromClick() {
        if (mCurrentSwapCardItem != null) {
            // Each picker opens on the card item's own time period, which the setters feed through
            // setStartTime and setEndTime. With no card the click is ignored.
            mListener.showFromDatePicker(mCurrentSwapCardItem.getTimePeriod().getStart());
        }
    }

    public void onTimeFromClick() {
        if (mCurrentSwapCardItem != null) {
            mListener.showFromTimePicker(mCurrentSwapCardItem.getTimePeriod().getStart());
        }
    }

    public void onTimeToClick() {
        if (mCurrentSwapCardItem != null) {
            mListener.showToTimePicker(mCurrentSwapCardItem.getTimePeriod().getEnd());
        }
    }

    public void onDateToClick() {
        if (mCurrentSwapCardItem != null) {
            mListener.showToDatePicker(mCurrentSwapCardItem.getTimePeriod().getEnd());
        }
    }

    public void onScheduleEventsToggleClick() {
        // The same expanded state goes to both items, so my card and the peer card expand and
        // collapse together.
        mScheduleEventsListExpanded = !mScheduleEventsListExpanded;

        notifyPropertyChanged(BR.scheduleEventsToggleTitle);

        if (mMySwapItem != null) {
            mMySwapItem.setScheduleEventsExpanded(mScheduleEventsListExpanded);
        }

        if (mPeerSwapItem != null) {
            mPeerSwapItem.setScheduleEventsExpanded(mScheduleEventsListExpanded);
        }
    }

    public void onRevertButtonClicked() {
        // The stored custom period is cleared only when the card has a partial selection. The
        // shift is then posted on the change bus. The dialog closes in every case.
        if (mCurrentSwapCardItem != null && mCurrentSwapCardItem.hasPartialSelection()) {
            Shift shift = mCurrentSwapCardItem.getShift();

            mShiftRepository.addShiftCustomPeriod(shift, null);
            mSwapRequestScope.getSwapEventBus().getCustomPeriodChangedEventObservable().onEvent(shift);
        }

        notifyPropertyChanged(BR.revertButtonEnabled);

        mListener.close();
    }

    private void saveCustomShiftRangeSelection() {
        // Needs a current card, which the caller checks. It stores the period keyed by the shift,
        // then posts the shift to the custom-period change event.
        Shift shift = mCurrentSwapCardItem.getShift();

        mShiftRepository.addShiftCustomPeriod(shift, mCustomPeriod);
        mSwapRequestScope.getSwapEventBus().getCustomPeriodChangedEventObservable().onEvent(shift);
    }

    public void onDoneButtonClicked() {
        // Saves whatever period is current; validity is reflected in the done button state, not
        // checked here. Nothing is saved until a card is set.
        if (mCurrentSwapCardItem != null) {
            saveCustomShiftRangeSelection();
        }

        mListener.close();
    }

    private void setDoneButtonEnabled(final boolean enabled) {
        mDoneButtonEnabled = enabled;

        notifyPropertyChanged(BR.doneButtonEnabled);
    }

    @Bindable
    public boolean isDoneButtonEnabled() {
        return mDoneButtonEnabled;
    }

    /**
     * Make sure time selection is multiple of X minutes
     */
    private void adjustShiftTime(final boolean timeSetByUser) {
        // The flag is reset first, so it reflects only what this call changes. mCustomPeriod must
        // be set. The started-shift move applies only to automatic setup, not to user edits. It
        // runs before rounding, so the moved start is rounded too.
        mTimeAdjusted = false;

        if (isShiftStarted() && !timeSetByUser) {
            //the time period of the shift we want to give/pick-up that has already partially-started
            //then the selected time range has to start from at least 1 hour from now.
            Calendar calendar = CalendarUtils.getCalendarForToday();
            calendar.add(Calendar.HOUR, 1);
            // Only the start moves. The end is left alone and can end up before the new start;
            // validateEndDate reports that case.
            mCustomPeriod.setStart(calendar.getTime());

            mTimeAdjusted = true;
        }

        // Start and end are checked separately. Each one that is not on the step is rounded by
        // getShiftPartRoundTime and sets the adjusted flag.
        if (!TimeHelper.isTimeMultipleOf(mCustomPeriod.getStart(), SHIFT_SELECTION_PART_IN_MINUTES)) {
            mCustomPeriod.setStart(getShiftPartRoundTime(mCustomPeriod.getStart()));
            mTimeAdjusted = true;
        }

        if (!TimeHelper.isTimeMultipleOf(mCustomPeriod.getEnd(), SHIFT_SELECTION_PART_IN_MINUTES)) {
            mCustomPeriod.setEnd(getShiftPartRoundTime(mCustomPeriod.getEnd()));
            mTimeAdjusted = true;
        }
    }

    private void setDatePickerRange() {
        if (mCurrentSwapCardItem != null) {
            Shift shift = mCurrentSwapCardItem.getShift();

            mMinPickerDate = shift.getStart();
            // A shift start in the past is replaced by now, so the start picker cannot go earlier
            // than the current time. The maximum stays at the shift end.
            if (CalendarUtils.isInThePast(mMinPickerDate, true)) {
                mMinPickerDate = getNowDate();
            }

            mMaxPickerDate = shift.getEnd();
        }
    }

    /**
     * Sets the time period FROM custom time.<br/>
     * Whenever the custom {@link SwapEditViewModel#mCustomPeriod} is set, the next steps of setting its time range aimed
     * to set:<br/>
     * <ol>
     * <li>{@link SwapItemViewModel}'s custom time period.</li>
     * <li>{@link SwapDateTimeViewModel}'s displayed value.</li>
     * </ol>
     */
    public void setTimeFrom(Date date) {
        // The user's date is written to the period and adjusted. The adjusted start, not the raw
        // date, is then shown on the card and in both start fields.
        if (mCurrentSwapCardItem == null) return;
        //set custom period start
        mCustomPeriod.setStart(date);

        adjustShiftTime(true);

        Date timeFrom = mCustomPeriod.getStart();

        mCurrentSwapCardItem.setStartTime(timeFrom);
        mStartDateViewModel.setDate(timeFrom);
        mStartTimeViewModel.setDate(timeFrom);

        // byUser is true here, so the notice appears whenever this edit was rounded, even on a
        // shift that has started.
        setNotification(isNotificationVisible(mTimeAdjusted, isShiftStarted(), true) ? createNotification() : null);

        notifyPropertyChanged(BR.startDateViewModel);
        notifyPropertyChanged(BR.startTimeViewModel);
        notifyPropertyChanged(BR.revertButtonEnabled);

        validateDates();
    }

    /**
     * Sets the time period TO custom time.<br/>
     * Whenever the custom {@link SwapEditViewModel#mCustomPeriod} is set, the next steps of setting its time range aimed
     * to set:<br/>
     * <ol>
     * <li>{@link SwapItemViewModel}'s custom time period.</li>
     * <li>{@link SwapDateTimeViewModel}'s displayed value.</li>
     * </ol>
     */
    public void setTimeTo(Date date) {
        // Mirrors setTimeFrom for the end. The end date and end time fields show the adjusted end.
        if (mCurrentSwapCardItem == null) return;
        //set custom period end
        mCustomPeriod.setEnd(date);

        adjustShiftTime(true);

        Date timeTo = mCustomPeriod.getEnd();

        mCurrentSwapCardItem.setEndTime(timeTo);
        mEndDateViewModel.setDate(timeTo);
        mEndTimeViewModel.setDate(timeTo);

        setNotification(isNotificationVisible(mTimeAdjusted, isShiftStarted(), true) ? createNotification() : null);

        notifyPropertyChanged(BR.endDateViewModel);
        notifyPropertyChanged(BR.endTimeViewModel);
        notifyPropertyChanged(BR.revertButtonEnabled);

        validateDates();
    }

    @Override
    protected void onSwapItemInitialized() {
        // super runs first. If the item for this card type is null, no card is set, and the period
        // and field models stay null.
        super.onSwapItemInitialized();

        if (mGiveSwapCard) {
            if (mMySwapItem != null) {
                setCurrentSwapCardItem(mMySwapItem);
            }
        } else {
            if (mPeerSwapItem != null) {
                setCurrentSwapCardItem(mPeerSwapItem);
            }

        }
    }

    private Date getShiftPartRoundTime(final Date timeToRound) {
        // Also used for the now-plus-one-hour bound in validateStartDate, so both sides of that
        // comparison use the same step.
        return TimeHelper.roundUp(timeToRound, SHIFT_SELECTION_PART_IN_MINUTES);
    }

    private void setCurrentSwapCardItem(SwapItemViewModel swapItem) {
        mCurrentSwapCardItem = swapItem;

        boolean isOverNight = swapItem.isOverNight();

        // A period already stored for this shift is reused as it is and not adjusted. Only a new
        // one built from the shift goes through adjustShiftTime(false), which can move a started
        // shift's start.
        mCustomPeriod = mShiftRepository.getCustomPeriodByShift(mCurrentSwapCardItem.getShift());

        if (mCustomPeriod == null) {
            mCustomPeriod = new TimePeriod(mCurrentSwapCardItem.getShift());

            adjustShiftTime(false);
        }

        mStartDateViewModel = new SwapDateTimeViewModel(mCustomPeriod.getStart(), SwapDateTimeViewModel.Format.DATE);
        mStartDateViewModel.setTitle(mResources.getString(R.string.start_date));
        // Date fields are visible only for overnight shifts, and the time titles switch between
        // the start/end and start time/end time strings to match.
        mStartDateViewModel.setVisible(isOverNight);

        int timeStringId = isOverNight ? R.string.start_time : R.string.start;

        mStartTimeViewModel = new SwapDateTimeViewModel(mCustomPeriod.getStart());
        mStartTimeViewModel.setTitle(mResources.getString(timeStringId));

        mEndDateViewModel = new SwapDateTimeViewModel(mCustomPeriod.getEnd(), SwapDateTimeViewModel.Format.DATE);
        mEndDateViewModel.setTitle(mResources.getString(R.string.end_date));
        mEndDateViewModel.setVisible(isOverNight);

        timeStringId = isOverNight ? R.string.end_time : R.string.end;

        mEndTimeViewModel = new SwapDateTimeViewModel(mCustomPeriod.getEnd());
        mEndTimeViewModel.setTitle(mResources.getString(timeStringId));

        // The card item gets the same start and end as the period and is marked selected.
        mCurrentSwapCardItem.setStartTime(mCustomPeriod.getStart());
        mCurrentSwapCardItem.setEndTime(mCustomPeriod.getEnd());
        mCurrentSwapCardItem.setSelected(true);

        notifyPropertyChanged(BR.startDateViewModel);
        notifyPropertyChanged(BR.startTimeViewModel);
        notifyPropertyChanged(BR.endDateViewModel);
        notifyPropertyChanged(BR.endTimeViewModel);
        notifyPropertyChanged(BR.revertButtonEnabled);

        // byUser is false here. For a started shift, adjusted true gives true && (!true || false)
        // = false, so the automatic move is not announced. For a future shift, adjusted true gives
        // true.
        setNotification(isNotificationVisible(mTimeAdjusted, isShiftStarted(), false) ? createNotification() : null);

        // The picker range must be set before the enabled check below, which compares its min and
        // max. When both fall on the same day, the date fields are disabled.
        setDatePickerRange();

        boolean dateFromToEnabled = !CalendarUtils.isSameDay(mMinPickerDate, mMaxPickerDate);

        mStartDateViewModel.setEnabled(dateFromToEnabled);
        mEndDateViewModel.setEnabled(dateFromToEnabled);

        // Validation runs last because it writes errors into the field models built above.
        validateDates();
    }

    @Override
    protected void updateScheduleEvents() {
        super.updateScheduleEvents();

        notifyPropertyChanged(BR.scheduleEvents);
        notifyPropertyChanged(BR.containsScheduleEvents);
    }

    @Override
    protected boolean isNotifyRequestModelAboutCardInitialized() {
        return false;
    }

    protected Date getDatePlusXHours(Date date, final int amountInHours) {
        // Adds the hours on a Calendar built from the date and returns its time as a new Date. A
        // negative amount moves back.
        Calendar calStartDate = CalendarUtils.getCalendarFrom(date);

        calStartDate.add(Calendar.HOUR, amountInHours);

        return calStartDate.getTime();
    }

    protected boolean validateStartDate(final Shift shift, final TimePeriod customShiftPeriod) {
        Date startDate = customShiftPeriod.getStart();
        String error = null;
        boolean valid = false;

        // For a started shift, the earliest allowed start is now plus one hour, put through
        // getShiftPartRoundTime. Otherwise it is the shift start. A start equal to the bound
        // passes, since only before() fails.
        if (isShiftStarted()) {
            Date nowPlusOneHour = getShiftPartRoundTime(getDatePlusXHours(getNowDate(), 1));

            if (startDate.before(nowPlusOneHour)) {
                String time = DateTimeHelper.getInstance().toDateTime(nowPlusOneHour, DateFormat.SHORT, DateFormat.SHORT);

                error = mResources.getString(R.string.start_date_less_than_one_hour_from_now_error, time);
            } else {
                valid = true;
            }
        } else {
            final Date calculatedShiftStart = shift.getStart();

            if (startDate.before(calculatedShiftStart)) {
                String time = DateTimeHelper.getInstance().toDateTime(calculatedShiftStart, DateFormat.SHORT, DateFormat.SHORT);

                error = mResources.getString(R.string.start_date_less_than_x_error, time);
            } else {
                valid = true;
            }
        }

        // The start date field is always cleared here. This removes the space marker that an
        // equal-time result from validateEndDate may have left on the start fields.
        mStartDateViewModel.setError(null);
        mStartTimeViewModel.setError(error);

        return valid;
    }

    protected boolean validateEndDate(final Shift shift, final TimePeriod customShiftPeriod) {
        // The shift end is put through the same roundUp step, so an end that has been adjusted by
        // the same rounding can pass this check.
        Date calculatedRoundShiftEnd = TimeHelper.roundUp(shift.getEnd(), SHIFT_SELECTION_PART_IN_MINUTES);

        boolean valid = false;
        String dateError = null;
        String timeError = null;

        // Cases are checked in order: end before start, then end after the rounded shift end, then
        // start equal to end. Only the first case that matches sets errors. The end date field
        // gets the error only when start and end fall on different days.
        if (customShiftPeriod.getStart().after(customShiftPeriod.getEnd())) {
            String error = mResources.getString(R.string.end_less_than_start_error);

            timeError = error;

            if (!CalendarUtils.isSameDay(customShiftPeriod.getStart(), customShiftPeriod.getEnd())) {
                dateError = mResources.getString(R.string.end_less_than_start_error);
            }
        } else if (customShiftPeriod.getEnd().after(calculatedRoundShiftEnd)) {
            String time = DateTimeHelper.getInstance().toTime(calculatedRoundShiftEnd);

            timeError = mResources.getString(R.string.end_date_greater_than_x_error, time);
        } else {
            if (mCustomPeriod.getEnd().equals(mCustomPeriod.getStart())) {
                timeError = mResources.getString(R.string.start_date_time_and_end_date_time_are_equal_error);

                // A single space flags the start fields and the end date field as errored without
                // repeating the text, because isHasError counts any non-empty string.
                mStartDateViewModel.setError(" ");
                mStartTimeViewModel.setError(" ");

                dateError = " ";
            } else {
                valid = true;
            }
        }

        mEndDateViewModel.setError(dateError);
        mEndTimeViewModel.setError(timeError);

        return valid;
    }

    protected Shift getShift() {
        // Null when there is no card.
        return mCurrentSwapCardItem != null ? mCurrentSwapCardItem.getShift() : null;
    }

    private void validateDates() {
        // A null period, meaning no card yet, leaves the done button enabled. The start is checked
        // first, and && skips the end check and its error fields while the start is invalid.
        setDoneButtonEnabled(mCustomPeriod == null
                || (validateStartDate(getShift(), mCustomPeriod) && validateEndDate(getShift(), mCustomPeriod)));
    }

    protected boolean isNotificationVisible(final boolean shiftTimeAdjusted, final boolean shiftStarted, final boolean byUser) {
        // Shown only after an adjustment, and on a started shift only when a user edit caused it.
        return shiftTimeAdjusted && (!shiftStarted || byUser);
    }

    /**
     * Implemented by the hosting view. Each picker opens at the card period's start or end, and
     * close is called after done or revert.
     */
    public interface SwapEditViewModelListener {
        void showFromDatePicker(Date date);

        void showFromTimePicker(Date date);

        void showToDatePicker(Date date);

        void showToTimePicker(Date date);

        void close();
    }
}
