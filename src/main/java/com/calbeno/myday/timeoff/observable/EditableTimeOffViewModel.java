/*
 * Drives an editable time-off request form. Start, end and wait-list expiration are edited through
 * Android date and time pickers, whose callbacks write into the shared request bindable and fire
 * data-binding notifications. A change to the start is followed by checks that pull the end
 * forward when it would fall before the start, and the all-day and wait-list toggles reset the
 * expiration to the start time. The activity type list comes lazily from the listener on first
 * binding, and an empty list posts a no-activities state through LiveData. Before submitting,
 * callers can test start and end against the 15-minute grid and round them to it.
 */
package com.calbeno.myday.timeoff.observable;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.timeoff.listener.IEditableTimeOffRequestListener;
import com.calbeno.myday.timeoff.manager.RequestableActivityWrapper;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.myday.util.TimeOffRequestHelper;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.RequestableActivity;
import com.calbeno.verintsdk.model.response.request.TimeOffDebitType;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Calendar;
import java.util.Date;

/**
 * Extend this class to allow editing TimeOff request
 */
public abstract class EditableTimeOffViewModel<T extends IEditableTimeOffRequestListener> extends StaticTimeOffViewModel<T> {

    /**
     * Scratch calendars used only to seed the picker dialogs with the current value; the picker
     * callbacks build fresh calendars from the bindable instead of reading these.
     */
    private final Calendar mCalendarStart = Calendar.getInstance();
    private final Calendar mCalendarEnd = Calendar.getInstance();
    private final Calendar mCalendarExpiration = Calendar.getInstance();

    /**
     * Created lazily by getTypeAdapter; until then getSelectedTypePosition and getTimeOffTypeCount
     * return -1, and onTypeSelected requires it to exist.
     */
    private ArrayAdapter<RequestableActivityWrapper> mTypesAdapter;

    /**
     * Created on the first getViewModelState call, so setViewModelState also works before anything
     * has observed it.
     */
    private MutableLiveData<EditableViewModelState> mState;

    /**
     * Flag that indicates that the wait-list expiration is explicitly been initialized.
     * Implicit initialization (from time-range) is not counted.
     */
    private boolean mWaitListExpirationInitialized;

    /**
     * Events posted through mState; in this class only SHOW_NO_ACTIVITIES_FOUND_ERROR_DIALOG is
     * set, from getTypeAdapter.
     */
    public enum EditableViewModelState {
        UNKNOWN,
        SHOW_NO_ACTIVITIES_FOUND_ERROR_DIALOG,
        ON_CREATE_TIME_OFF_REQUEST_CLICKED,
        ON_UPDATE_TIME_OFF_REQUEST_CLICKED
    }

    public EditableTimeOffViewModel(T listener) {
        super(listener);
    }

    public MutableLiveData<EditableViewModelState> getViewModelState() {
        if (mState == null)
            mState = new MutableLiveData<>();
        return mState;
    }

    protected void setViewModelState(EditableViewModelState newState) {
        // setValue is the main-thread MutableLiveData setter, so this must be called on the main
        // thread.
        getViewModelState().setValue(newState);
    }

    @Bindable
    public ArrayAdapter<RequestableActivityWrapper> getTypeAdapter() {
        if (mTypesAdapter == null) {
            mTypesAdapter = mListener.onCreateTypesAdapter();
            // selectedTypePosition read -1 while the adapter was missing and can now resolve to a
            // real index, so bound spinners are told to re-read it.
            notifyPropertyChanged(BR.selectedTypePosition);

            // Checked only when the adapter is first created, so the no-activities error state is
            // posted at most once per view model.
            if (mTypesAdapter.isEmpty())
                setViewModelState(EditableViewModelState.SHOW_NO_ACTIVITIES_FOUND_ERROR_DIALOG);
        }
        return mTypesAdapter;
    }

    @Bindable
    public int getSelectedTypePosition() {

        // -1 means nothing can be selected; a request without an activity selects the first entry,
        // and an activity the adapter does not contain also falls back to 0.
        if (mTypesAdapter == null || mTypesAdapter.getCount() == 0)
            return -1;

        RequestableActivity requestableActivity = mTimeOffRequestBindable.getActivity();
        if (requestableActivity == null)
            return 0;

        // A new wrapper is built for the lookup, and ArrayAdapter.getPosition matches by equals,
        // so the result depends on how RequestableActivityWrapper compares two wrappers of the
        // same activity.
        final RequestableActivityWrapper wrapper = new RequestableActivityWrapper(requestableActivity);
        final int position = mTypesAdapter.getPosition(wrapper);
        // protection if not found
        return -1 != position ? position : 0;
    }

    /**
     * -1 separates an adapter that has not been created yet from an empty one, which returns 0.
     */
    public int getTimeOffTypeCount() {
        if(mTypesAdapter != null)
            return mTypesAdapter.getCount();
        return -1;
    }

    /**
     * position indexes mTypesAdapter, so getTypeAdapter must have run before this is called.
     */
    public void onTypeSelected(int position) {
        // Captured before setActivity so the previous and new activity ids can be compared below.
        final RequestableActivity oldRequestableActivity = mTimeOffRequestBindable.getActivity();

        final RequestableActivityWrapper selected = mTypesAdapter.getItem(position);
        if (selected != null) {
            mTimeOffRequestBindable.setActivity(selected.getRequestableActivity());

            // If 'add to wait-list' switch is visible, but the selected type does not allow
            // 'wait-listing', then we should turn off the 'add to wait-list' switch.
            if (isAddToWaitList()) {
                // With no previous activity, or when the same id is picked again, the switch is
                // left alone; switching from activity id 3 to id 5, where id 5 cannot be
                // wait-listed, turns wait-listing off, which also clears the expiration.
                if (oldRequestableActivity != null &&
                        oldRequestableActivity.getActivityId() != selected.getRequestableActivity().getActivityId()) {
                    if (!selected.getRequestableActivity().isCanWaitlist())
                        setAddToWaitList(false);
                }
            }

            // The switch's visibility depends on the new activity's isCanWaitlist, so it is
            // refreshed on every selection.
            notifyPropertyChanged(BR.waitlistSwitchVisible);
        }
    }

    @Bindable
    public boolean isAllDay() {
        return mTimeOffRequestBindable != null && mTimeOffRequestBindable.isAllDay();
    }

    public void setAllDay(boolean allDay) {

        mTimeOffRequestBindable.setAllDay(allDay);
        notifyPropertyChanged(BR.allDay);

        // Turning all-day off leaves the times as they are; only turning it on snaps them to whole
        // days.
        if (allDay) {
            // setting start time to timeStart of the day
            mTimeOffRequestBindable.setStartTime(TimeOffRequestHelper.getAllDayStartTime(mTimeOffRequestBindable.getStartTime()));
            // Reads the start that was already snapped on the line above, so the end is computed
            // against the new start of the day.
            mTimeOffRequestBindable.setEndTime(TimeOffRequestHelper.getAllDayEndTime(mTimeOffRequestBindable.getStartTime(), mTimeOffRequestBindable.getEndTime()));
            // The expiration is reset to the new start whether or not wait-listing is on.
            validateExpirationDateTime();
            notifyPropertyChanged(BR.fromDate);
            notifyPropertyChanged(BR.fromTime);
            notifyPropertyChanged(BR.toDate);
            notifyPropertyChanged(BR.toTime);
            notifyPropertyChanged(BR.expirationDate);
            notifyPropertyChanged(BR.expirationTime);
        }
    }

    /**
     * Fixed defaults for the expiration row; both are public and can be overridden.
     */
    @Bindable
    public boolean isWaitlistExpirationAlwaysVisible() {
        return false;
    }

    @Bindable
    public boolean isWaitlistExpirationEditable() {
        return true;
    }

    @Bindable
    public boolean isAddToWaitList() {
        if (mTimeOffRequestBindable == null)
            return false;
        return mTimeOffRequestBindable.isAddToWaitList();
    }

    public void setAddToWaitList(boolean addToWaitList) {
        if (mTimeOffRequestBindable == null)
            return;

        mTimeOffRequestBindable.setAddToWaitList(addToWaitList);

        // The expiration is reset to the start for a new request, when none is stored, or once
        // mWaitListExpirationInitialized is set. On an existing request that has an expiration,
        // the first toggle only sets the flag and keeps the stored value; the next toggle resets
        // it to the start.
        if ( mTimeOffRequestBindable.getIsNew() || mTimeOffRequestBindable.getWaitListExpiration() == null || mWaitListExpirationInitialized ) {
            // Initialize expiration time if (1) this is a new request, or (2) we don't have an
            // expiration time set, or (3) the addToWaitList flag is set back, after been disabled.
            validateExpirationDateTime();
        } else {
            // On the first switch ON on an existing request, we don't initialize the expiration
            // time, so if no expiration time was set, we don't send one. Next time we switch it
            // OFF and then ON again will be counted as explicit initialization.
            mWaitListExpirationInitialized = true;
        }

        // Runs after the branch above, so switching off always leaves a null expiration, including
        // a value that was just reset to the start.
        if (!addToWaitList)
            mTimeOffRequestBindable.setWaitListExpiration(null);

        notifyPropertyChanged(BR.addToWaitList);
    }

    @Bindable
    public boolean isWaitlistSwitchVisible() {

        if (mTimeOffRequestBindable == null)
            return false;

        boolean activityAllowWaitlisting = false;
        if (mTimeOffRequestBindable.getActivity() != null)
            activityAllowWaitlisting = mTimeOffRequestBindable.getActivity().isCanWaitlist();

        // Both the wait-list privilege and the current activity's isCanWaitlist are needed; with
        // no activity selected the switch is hidden.
        if (PrivilegeHelper.isAddTimeOffRequestToWaitlistGranted() && activityAllowWaitlisting)
            return true;

        return false;
    }

    /**
     * Returns unchecked when the organisation debit type is null. An existing request (id > 0)
     * shows its own debit type, with UNKNOWN read as unchecked. A new request uses its own known
     * debit type, otherwise the organisation's; for example, a new request with UNKNOWN and an
     * organisation type of SCHEDULE_AROUND_MY_TIME is checked.
     */
    protected boolean isScheduleAroundToggleChecked(MyTimeOffRequest timeOffRequest,
                                                    TimeOffDebitType orgDebitType) {
        boolean res = false;
        if (orgDebitType != null) {
            boolean existingRequest = timeOffRequest != null && timeOffRequest.getTimeOfRequestId() > 0;
            // UNKNOWN is turned into null here so that a new request falls back to the
            // organisation type.
            final TimeOffDebitType debitType = timeOffRequest != null && TimeOffDebitType.UNKNOWN != timeOffRequest.getDebitType() ? timeOffRequest.getDebitType() : null;
            if (existingRequest) {
                res = TimeOffDebitType.SCHEDULE_AROUND_MY_TIME == debitType;
            } else {
                res = debitType != null ? TimeOffDebitType.SCHEDULE_AROUND_MY_TIME == debitType : TimeOffDebitType.SCHEDULE_AROUND_MY_TIME == orgDebitType;
            }
        }

        return res;
    }

    /**
     * A new request is editable only when the organisation allows BOTH. An existing request is
     * editable when the organisation allows BOTH or the request's type differs from the
     * organisation's; for example, organisation SCHEDULE_AROUND_MY_TIME with request
     * SCHEDULE_MY_ABSENCE_USING_MY_TIME_OFF_HOURS is enabled, while two matching types are not.
     */
    protected boolean isScheduleAroundToggleEnabled(MyTimeOffRequest timeOffRequest,
                                                    TimeOffDebitType orgDebitType) {
        boolean res = false;
        boolean existingRequest = timeOffRequest != null && timeOffRequest.getTimeOfRequestId() > 0;
        if (existingRequest) {
            final TimeOffDebitType debitType = timeOffRequest.getDebitType();
            if (debitType == null || TimeOffDebitType.UNKNOWN == debitType || TimeOffDebitType.UNKNOWN == orgDebitType) {
                // if the request has excluded or unknown type, then we cannot debit it,
                // so should disable this switch.
                res = false;
            } else {
                res = (TimeOffDebitType.BOTH == orgDebitType || orgDebitType != debitType);
            }
        } else {
            res = TimeOffDebitType.BOTH == orgDebitType;
        }

        return res;
    }

    public void setIsScheduleAroundToggleChecked(boolean scheduleAroundOn) {
        // The toggle can set only these two types, never BOTH or UNKNOWN.
        TimeOffDebitType requestDebitType = scheduleAroundOn ? TimeOffDebitType.SCHEDULE_AROUND_MY_TIME : TimeOffDebitType.SCHEDULE_MY_ABSENCE_USING_MY_TIME_OFF_HOURS;
        mTimeOffRequestBindable.setRequestDebitType(requestDebitType);
        notifyPropertyChanged(BR.isScheduleAroundToggleChecked);
    }

    @Bindable
    public boolean getIsScheduleAroundToggleVisible() {
        return true;
    }

    @Bindable
    public boolean getIsScheduleAroundToggleChecked() {
        // Recomputed on every binding read from the request and the organisation debit type;
        // nothing is cached.
        return isScheduleAroundToggleChecked( mTimeOffRequestBindable.getTimeOffRequest(), mTimeOffRequestBindable.getOrganizationDebitType());
    }

    @Bindable
    public boolean getIsScheduleAroundToggleEnabled() {
        return isScheduleAroundToggleEnabled(mTimeOffRequestBindable.getTimeOffRequest(), mTimeOffRequestBindable.getOrganizationDebitType());
    }


    //////////////////////////////////////////////////////////////
    // Listeners
    //////////////////////////////////////////////////////////////


    public void onFromDateClick(View v) {
        // Seeds the dialog with the current start; Calendar.MONTH is zero-based, which is what
        // DatePickerDialog expects.
        mCalendarStart.setTime(mTimeOffRequestBindable.getStartTime());
        DatePickerDialog datePickerDialog = new DatePickerDialog(v.getContext(), R.style.MyPickerStyle,
                onDateFromSetListener, mCalendarStart.get(Calendar.YEAR), mCalendarStart.get(Calendar.MONTH), mCalendarStart.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    public void onFromTimeClick(View v) {
        mCalendarStart.setTime(mTimeOffRequestBindable.getStartTime());
        TimePickerDialog timePickerDialog = new TimePickerDialog(v.getContext(), R.style.MyPickerStyle, onTimeFromSetListener,
                mCalendarStart.get(Calendar.HOUR_OF_DAY), mCalendarStart.get(Calendar.MINUTE), TimeHelper.is24HourLocale());
        timePickerDialog.show();
    }


    public void onToDateClick(View v) {
        mCalendarEnd.setTime(mTimeOffRequestBindable.getEndTime());
        DatePickerDialog datePickerDialog = new DatePickerDialog(v.getContext(), R.style.MyPickerStyle,
                onDateToSetListener, mCalendarEnd.get(Calendar.YEAR), mCalendarEnd.get(Calendar.MONTH), mCalendarEnd.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    public void onToTimeClick(View v) {
        mCalendarEnd.setTime(mTimeOffRequestBindable.getEndTime());
        TimePickerDialog timePickerDialog = new TimePickerDialog(v.getContext(), R.style.MyPickerStyle,
                onTimeToSetListener, mCalendarEnd.get(Calendar.HOUR_OF_DAY), mCalendarEnd.get(Calendar.MINUTE), TimeHelper.is24HourLocale());
        timePickerDialog.show();
    }


    public void onExpirationDateClick(View v) {
        // Needs a non-null expiration, because Calendar.setTime dereferences the date it is given;
        // after wait-listing is switched off the expiration is null.
        mCalendarExpiration.setTime(mTimeOffRequestBindable.getWaitListExpiration());
        DatePickerDialog datePickerDialog = new DatePickerDialog(v.getContext(), R.style.MyPickerStyle,
                this.onDateExpirationSetListener, mCalendarExpiration.get(Calendar.YEAR), mCalendarExpiration.get(Calendar.MONTH), mCalendarExpiration.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    public void onExpirationTimeClick(View v) {
        mCalendarExpiration.setTime(mTimeOffRequestBindable.getWaitListExpiration());
        TimePickerDialog timePickerDialog = new TimePickerDialog(v.getContext(), R.style.MyPickerStyle,
                this.onTimeExpirationSetListener, mCalendarExpiration.get(Calendar.HOUR_OF_DAY), mCalendarExpiration.get(Calendar.MINUTE), TimeHelper.is24HourLocale());
        timePickerDialog.show();
    }


    ///////////////////////////////////////////////////////
    // Listeners
    ///////////////////////////////////////////////////////


    protected DatePickerDialog.OnDateSetListener onDateFromSetListener = (view, year, month, dayOfMonth) -> {
        Calendar cal = CalendarUtils.getCalendarFrom(mTimeOffRequestBindable.getStartTime());
        // Only year, month and day are replaced, so the hour and minute of the start are kept.
        cal.set(year, month, dayOfMonth);
        mTimeOffRequestBindable.setStartTime(cal.getTime());
        notifyPropertyChanged(BR.fromDate);
        // The day check runs first and ends by calling the date-time check, so a start moved to a
        // later day drags the end along.
        validateChangedStartDate();
    };

    protected TimePickerDialog.OnTimeSetListener onTimeFromSetListener = (view, hourOfDay, minute) -> {
        Calendar cal = CalendarUtils.getCalendarFrom(mTimeOffRequestBindable.getStartTime());
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are zeroed so that the stored start equals the picked minute
        // exactly, which the 15-minute grid check and the rounding rely on.
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        mTimeOffRequestBindable.setStartTime(cal.getTime());
        notifyPropertyChanged(BR.fromTime);
        // Only the date-time check is needed here, because the day of the start is unchanged.
        validateChangedStartDateTime();
    };

    protected DatePickerDialog.OnDateSetListener onDateToSetListener = (view, year, month, dayOfMonth) -> {
        Calendar cal = CalendarUtils.getCalendarFrom(mTimeOffRequestBindable.getEndTime());
        cal.set(year, month, dayOfMonth);
        mTimeOffRequestBindable.setEndTime(cal.getTime());
        notifyPropertyChanged(BR.toDate);
        // validateChangedEndDateTime has an empty body, so an end date or time is stored without
        // being compared to the start.
        validateChangedEndDateTime();
    };

    protected TimePickerDialog.OnTimeSetListener onTimeToSetListener = (view, hourOfDay, minute) -> {
        Calendar cal = CalendarUtils.getCalendarFrom(mTimeOffRequestBindable.getEndTime());
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minute);
        // we should reset the time of 'end date' to 00
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        mTimeOffRequestBindable.setEndTime(cal.getTime());
        notifyPropertyChanged(BR.toTime);
        validateChangedEndDateTime();
    };

    protected DatePickerDialog.OnDateSetListener onDateExpirationSetListener = (view, year, month, dayOfMonth) -> {
        Calendar cal = CalendarUtils.getCalendarFrom(mTimeOffRequestBindable.getWaitListExpiration());
        cal.set(year, month, dayOfMonth);
        mTimeOffRequestBindable.setWaitListExpiration(cal.getTime());
        notifyPropertyChanged(BR.expirationDate);
    };

    protected TimePickerDialog.OnTimeSetListener onTimeExpirationSetListener = (view, hourOfDay, minute) -> {
        Calendar cal = CalendarUtils.getCalendarFrom(mTimeOffRequestBindable.getWaitListExpiration());
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        mTimeOffRequestBindable.setWaitListExpiration(cal.getTime());
        notifyPropertyChanged(BR.expirationTime);
    };

    /**
     * Verify that the from date is per se valid
     */
    private void validateChangedStartDate() {
        Date timeStart = mTimeOffRequestBindable.getStartTime();
        Date timeEnd = mTimeOffRequestBindable.getEndTime();

        Calendar calStart = CalendarUtils.getCalendarFrom(timeStart);
        Calendar calStartBegin = CalendarUtils.getCalendarBeginOfDay(calStart);
        Calendar calEnd = CalendarUtils.getCalendarFrom(timeEnd);
        // Compares days only. With a start moved to day 12 at 09:00 and an end on day 10 at 17:00,
        // the end becomes day 12 at 17:00, and the date-time check then finds 09:00 not after
        // 17:00 and leaves it.
        if (calStartBegin.after(CalendarUtils.getCalendarBeginOfDay(calEnd))) {
            // the end day is before the start day: move the end to the start's day, keeping its time
            calEnd.set(Calendar.YEAR, calStart.get(Calendar.YEAR));
            calEnd.set(Calendar.MONTH, calStart.get(Calendar.MONTH));
            calEnd.set(Calendar.DAY_OF_MONTH, calStart.get(Calendar.DAY_OF_MONTH));
            mTimeOffRequestBindable.setEndTime(calEnd.getTime());
            notifyPropertyChanged(BR.toDate);
        }

        // Still needed when the days already match; for example, a start at 18:00 and an end at
        // 17:00 on the same day.
        validateChangedStartDateTime();
    }

    /**
     * Verify that the from datetime is per se valid
     */
    private void validateChangedStartDateTime() {
        Date timeStart = mTimeOffRequestBindable.getStartTime();
        // A start later than the end moves the end to the start, so 18:00 against 17:00 gives an
        // end of 18:00, or, for all-day requests, the all-day end computed from that start.
        if (timeStart.after(mTimeOffRequestBindable.getEndTime())) {
            if (isAllDay())
                timeStart = TimeOffRequestHelper.getAllDayEndTime(timeStart, timeStart);
            mTimeOffRequestBindable.setEndTime(timeStart);
            notifyPropertyChanged(BR.toDate);
            notifyPropertyChanged(BR.toTime);
        }
    }

    private void validateChangedEndDateTime() {
    }

    /**
     * Resets the wait-list expiration to the start time.
     */
    private void validateExpirationDateTime() {
        Date startTime = mTimeOffRequestBindable.getStartTime();
        // Called from setAllDay and setAddToWaitList, and it overwrites any expiration the user
        // had chosen.
        mTimeOffRequestBindable.setWaitListExpiration(startTime);
        notifyPropertyChanged(BR.expirationDate);
        notifyPropertyChanged(BR.expirationTime);
    }

    /**
     * If the end time is at 23:59, switches it to the day end.
     */
    public void roundEndTimeSilentIfPossible() {
        Date endTime = mTimeOffRequestBindable.getEndTime();
        Calendar endCalendar = CalendarUtils.getCalendarFrom(endTime);
        int hourOfDay = endCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = endCalendar.get(Calendar.MINUTE);

        // Seconds are ignored, so 23:59:30 matches and 23:58 does not; no property change is
        // fired, so bound views keep their old text until something else refreshes them.
        if (hourOfDay == 23 && minute == 59) {
            endTime = TimeOffRequestHelper.getAllDayEndTime(endTime);
            mTimeOffRequestBindable.setEndTime(endTime);
        }
    }

    /**
     * Verifies that start and end times are multiples of 15 min.
     * An end time at the day end is also accepted, and 'allDay' requests
     * always pass.
     * @return true if pass validation.
     */
    public boolean isStartEndTimeValidBeforeSubmit() {
        // All-day requests skip the grid check completely.
        if (isAllDay())
            return true;

        Date startTime = mTimeOffRequestBindable.getStartTime();
        Date endTime = mTimeOffRequestBindable.getEndTime();

        if (!isTimeMultipleOf15Min(startTime))
            return false;
        // An end already equal to the end of its day is accepted even when it is off the grid; any
        // other end has to pass the same 15-minute check as the start.
        if (!endTime.equals(TimeOffRequestHelper.getAllDayEndTime(endTime)))
            if (!isTimeMultipleOf15Min(endTime))
                return false;

        return true;
    }

    /**
     * Preview text of the start and end that roundStartEndTime would store; the bindable is not
     * changed.
     */
    public String getRoundStartTime() {
        return DateTimeHelper.getInstance().toDateTimeShort(TimeOffRequestHelper.roundTimeTo15MinOrToDayEnd(mTimeOffRequestBindable.getStartTime()));
    }

    public String getRoundEndTime() {
        return DateTimeHelper.getInstance().toDateTimeShort(TimeOffRequestHelper.roundTimeTo15MinOrToDayEnd(mTimeOffRequestBindable.getEndTime()));
    }

    /**
     * Should set start-end times in bindable object to round values
     */
    public void roundStartEndTime() {
        // Start and end are rounded independently, and the start/end ordering checks are not run
        // again afterwards.
        mTimeOffRequestBindable.setStartTime(TimeOffRequestHelper.roundTimeTo15MinOrToDayEnd(mTimeOffRequestBindable.getStartTime()));
        notifyPropertyChanged(BR.fromTime);
        mTimeOffRequestBindable.setEndTime(TimeOffRequestHelper.roundTimeTo15MinOrToDayEnd(mTimeOffRequestBindable.getEndTime()));
        notifyPropertyChanged(BR.toTime);
    }

    protected boolean isTimeMultipleOf15Min(Date datetime) {
        // Protected and overridable; 15 is passed to TimeHelper as the minute step.
        return TimeHelper.isTimeMultipleOf(datetime, 15);
    }
}
