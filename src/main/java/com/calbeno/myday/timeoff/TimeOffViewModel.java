/*
 * Backs the time-off request screens: it builds the initial request model, drives the request's
 * action buttons and logs analytics events. The host supplies a TimeOffRequestDataListener; every
 * action check re-reads that listener's current request bindable, and onDestroy uses its fragment
 * to report which buttons were offered. When no explicit times are given, the initial request is
 * placed on the first shift that overlaps a day window (or a 30-day window). If no shift overlaps,
 * it falls back to an all-day request. The network callers report back through the response
 * methods, which turn each result into an analytics event.
 */
package com.calbeno.myday.timeoff;

import androidx.fragment.app.Fragment;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.timeoff.fragment.NonEditableTimeOffFragment;
import com.calbeno.myday.timeoff.fragment.CreateTimeOffFragment;
import com.calbeno.myday.timeoff.fragment.CreateTimeOffViewModel;
import com.calbeno.myday.timeoff.fragment.PendingTimeOffFragment;
import com.calbeno.myday.timeoff.fragment.PendingTimeOffViewModel;
import com.calbeno.myday.timeoff.listener.IActOnTimeOffRequestListener;
import com.calbeno.myday.timeoff.manager.TimeOffActionHelper;
import com.calbeno.myday.timeoff.manager.TimeOffDataManager;
import com.calbeno.myday.timeoff.model.TimeOffRequestBindable;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.myday.util.TimeOffRequestHelper;
import com.calbeno.myday.view.actionbuttonlayout.GenericActionButtonLayoutListener;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.BaseAction;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.TimeOffData;
import com.calbeno.verintsdk.model.response.request.TimeOffDebitType;
import com.calbeno.verintsdk.model.response.schedule.Shift;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the button-layout listener, so the layout's visibility and click queries are answered
 * from the listener's current request.
 */
public class TimeOffViewModel extends BaseViewModel implements GenericActionButtonLayoutListener {

    /**
     * Length of the extended lookup window, in days past the start day, used when a long period is
     * asked for in the current month.
     */
    private static final int SHIFT_LOADING_PERIOD_DAYS = 30;

    /**
     * Never null, because the constructor rejects null, so action methods call it without checks.
     */
    private final TimeOffRequestDataListener mListener;

    public TimeOffViewModel(TimeOffRequestDataListener listener) {
        super();

        if (listener == null) {
            throw new IllegalArgumentException("Provided listener is null");
        }

        this.mListener = listener;
    }

    /**
     * Returns null when both bounds are given, meaning no extra loading period is needed.
     * Otherwise it starts at the beginning of startTime's day, or today's if startTime is null; a
     * lone endTime is discarded. The window normally ends at the end of that day; with
     * isLongPeriod and a start in the current month it ends 30 days later. For example, a null
     * start on the 10th gives the 10th at 00:00 through the 40th day's 00:00, i.e. the 10th plus
     * 30 days.
     */
    protected TimePeriod getShiftsPeriodForLoading(boolean isLongPeriod, Date startTime, Date endTime) {
        if(startTime != null && endTime != null) {
            return null;
        }

        if(startTime == null) {
            startTime = CalendarUtils.getDateBeginOfDay(new Date());
        } else {
            startTime = CalendarUtils.getDateBeginOfDay(startTime);
        }
        // Recomputed from the start day even if an endTime was passed, since only a single bound
        // reaches this point.
        endTime = CalendarUtils.getDateEndOfDay(startTime);
        if(isLongPeriod && TimeHelper.isCurrentMonth(startTime)) {
            // load shifts for a longer period in the current month
            Calendar calendar = CalendarUtils.getCalendarFrom(startTime);
            calendar.add(Calendar.DATE, SHIFT_LOADING_PERIOD_DAYS);
            endTime = calendar.getTime();
        }

        return new TimePeriod(startTime, endTime);
    }

    /**
     * Falls back to UNKNOWN when the shared time-off data has not been loaded or carries no debit
     * type, so callers never receive null.
     */
    protected TimeOffDebitType getOrganizationDebitType() {
        TimeOffData timeOffData = TimeOffDataManager.getInstance().getTimeOffData();
        if (timeOffData != null) {
            TimeOffDebitType debitTypes = timeOffData.getDebitType();
            if (debitTypes != null) {
                return debitTypes;
            }
        }
        return TimeOffDebitType.UNKNOWN;
    }

    /**
     * When both times are supplied they are used unchanged, the request is not all-day, and the
     * wait-list expiration equals startTime. Otherwise the times are derived from shifts as below.
     * Note that shifts is sorted in place by getFirstShift.
     */
    public TimeOffRequestBindable newTimeOffRequestBindable(boolean isLongPeriod, Date startTime, Date endTime, List<Shift> shifts,
                                                            TimeOffDebitType orgDebitType) {
        TimeOffRequestBindable requestBindable = new TimeOffRequestBindable(orgDebitType);
        // An organisation that allows BOTH debit types starts the request on the "use my time-off
        // hours" option; any other value, including UNKNOWN, is copied as is.
        requestBindable.setRequestDebitType(TimeOffDebitType.BOTH == orgDebitType ?
                TimeOffDebitType.SCHEDULE_MY_ABSENCE_USING_MY_TIME_OFF_HOURS : orgDebitType);
        requestBindable.setStatusCode(MyRequestStatusCode.UNKNOWN);

        // set All Day param + times in case when we create time off on the day with shifts
        Date waitListDate = startTime;
        boolean isFullDay = false;
        if (startTime == null || endTime == null) {

            if(startTime == null) {
                // Defaults to the current moment rather than the start of today; the all-day or
                // shift helpers below set the final times.
                startTime = new Date();
            }
            endTime = CalendarUtils.getDateEndOfDay(startTime);

            if(isLongPeriod && TimeHelper.isCurrentMonth(startTime)) {
                // look for shifts over a longer period in the current month
                startTime = CalendarUtils.getDateBeginOfDay(new Date());
                Calendar calendar = CalendarUtils.getCalendarFrom(startTime);
                calendar.add(Calendar.DATE, SHIFT_LOADING_PERIOD_DAYS);
                endTime = calendar.getTime();
            }

            Shift shift = getFirstShift(shifts, startTime, endTime);

            // Captures the window start before startTime is replaced, so an all-day request's
            // wait-list expiration stays on the window start.
            waitListDate = startTime;
            if (shift != null) {
                // Computed into a temporary because the end time on the next line must still be
                // derived from the original startTime.
                Date shiftStartTime = TimeOffRequestHelper.getStartTime(startTime, shift);
                endTime = TimeOffRequestHelper.getEndTime(TimeOffRequestHelper.getAllDayEndTime(startTime), shift);
                startTime = shiftStartTime;
            } else {
                isFullDay = true;
                Date allDayStartTime = TimeOffRequestHelper.getAllDayStartTime(startTime);
                endTime = TimeOffRequestHelper.getAllDayEndTime(startTime);
                startTime = allDayStartTime;
            }
        }
        requestBindable.setAllDay(isFullDay);
        requestBindable.setStartTime(startTime);
        requestBindable.setEndTime(endTime);
        // An all-day request expires its wait-list at the window start; a shift-based one expires
        // at the adjusted shift start time.
        requestBindable.setWaitListExpiration(isFullDay ? waitListDate : startTime);

        return requestBindable;
    }

    /**
     * Sorts the caller's list in place, then returns the first shift in that order that overlaps
     * the window. A shift counts when it covers the start instant, covers the end instant, or lies
     * strictly inside. For example, with a window of 00:00–23:59, a shift of 22:00–06:00 next day
     * matches through the second test. A shift ending exactly at 00:00 matches none of the three
     * tests. Returns null when nothing overlaps.
     */
    private Shift getFirstShift(List<Shift> shifts, Date startTime, Date endTime) {
        Collections.sort(shifts);
        for (Shift shift : shifts) {
            long s = shift.getStart().getTime();
            long e = shift.getEnd().getTime();
            if (s <= startTime.getTime() && e > startTime.getTime() ||
                    s < endTime.getTime() && e >= endTime.getTime() ||
                    s > startTime.getTime() && e < endTime.getTime()) {
                return shift;
            }
        }
        return null;
    }

    /**
     * Reports button availability only when the listener still has a fragment; the fragment type
     * decides which values are collected.
     */
    public void onDestroy() {
        // when the page is being destroyed we report the availability of all the buttons
        if(mListener != null && mListener.getFragment() != null) {
            reportAnalyticsTimeOffRequestStats(mListener.getFragment(), mListener.getTimeOffRequestBindable());
        }
    }

    // region Result Analytics

    // call this method when we have a reply from creating Time Off request network call
    protected void onTimeOffCreateResponseResult(TimeOffRequestBindable requestBindable, final int httpResultStatus) {
        if(requestBindable != null) {
            // true marks the event as a new request rather than an update.
            reportAnalyticsClickSubmitTimeOffRequest(true, requestBindable, httpResultStatus);
        }
    }

    // call this method when we have a reply from updating Time Off request network call
    protected void onTimeOffUpdateResponseResult(TimeOffRequestBindable requestBindable, final int httpResultStatus) {
        if(requestBindable != null) {
            // false marks the event as an update of an existing request.
            reportAnalyticsClickSubmitTimeOffRequest(false, requestBindable, httpResultStatus);
        }
    }

    // call this method when we have a reply from act on existing Time Off request network call
    public void onTimeOffActResponse(BaseAction actionCode, final int httpResultStatus) {
        // Logged regardless of the request model, since only the action and status are reported.
        reportAnalyticsClickSubmitOnEditableTimeOffRequest(actionCode, httpResultStatus);
    }

    // endregion

    // region Actions

    public void onTimeOffAction(BaseAction baseAction) {
        // Forwards the given action with the listener's current request; no availability check is
        // done here.
        mListener.onExecuteTimeOffRequestActOn(mListener.getTimeOffRequestBindable(), baseAction);
    }

    @Override
    public void onSingleActionClick() {
        // A fresh helper is built on each call so the result follows the request's current state.
        TimeOffActionHelper actionHelper = new TimeOffActionHelper(mListener.getTimeOffRequestBindable().getTimeOffRequest());
        BaseAction actionCode = actionHelper.getFirstProcessableAction();
        // When the request has no processable action, the click does nothing.
        if (actionCode != null) {
            mListener.onExecuteTimeOffRequestActOn(mListener.getTimeOffRequestBindable(), actionCode);
        }
    }

    @Override
    public void showActionsDialog() {
        mListener.onShowActionsDialog();
    }

    @Override
    public boolean isActionsVisible() {
        TimeOffActionHelper actionHelper = new TimeOffActionHelper(mListener.getTimeOffRequestBindable().getTimeOffRequest());
        // Visible when at least one processable action exists; together with the two checks below
        // this splits into the single-button and multi-action layouts.
        return actionHelper.getProcessableActionList().size() > 0;
    }

    @Override
    public boolean isContainSingleAction() {
        TimeOffActionHelper actionHelper = new TimeOffActionHelper(mListener.getTimeOffRequestBindable().getTimeOffRequest());
        return actionHelper.getProcessableActionList().size() == 1;
    }

    @Override
    public boolean isContainMultipleAction() {
        TimeOffActionHelper actionHelper = new TimeOffActionHelper(mListener.getTimeOffRequestBindable().getTimeOffRequest());
        return actionHelper.getProcessableActionList().size() > 1;
    }

    @Override
    public String getSingleActionName() {
        TimeOffActionHelper actionHelper = new TimeOffActionHelper(mListener.getTimeOffRequestBindable().getTimeOffRequest());
        return actionHelper.getSingleActionName();
    }

    public boolean isProcessableActionAvailable(BaseAction baseAction) {
        TimeOffActionHelper actionHelper = new TimeOffActionHelper(mListener.getTimeOffRequestBindable().getTimeOffRequest());
        return actionHelper.isActionAvailable(baseAction);
    }

    // endregion

    // region Analytics

    // the type count is taken from the fragment's view model
    private void reportAnalyticsTimeOffRequestStats(Fragment fragment, final TimeOffRequestBindable requestBindable) {
        // Every value is put into the event. Keys whose data is not gathered keep false, and the
        // type count keeps -1.
        Map<String, String> params = new HashMap<>();

        String statusCode = getAnalyticsHelper().analyticsValueFromRequestStatusCode(requestBindable.getStatusCode());
        boolean isWaitlistPresented = false;
        boolean isClickedWaitlist = false;
        boolean isWithdrawPresented = false;
        boolean isUnwithdrawPresented = false;
        boolean isEscalatePresented = false;
        boolean isUndoWithdraw = false;
        // -1 marks a count that could not be read: a read-only page, an unrecognised fragment, or
        // a fragment with no view model yet.
        int timeOffTypeCount = -1;

        if(fragment instanceof NonEditableTimeOffFragment) {
            // read-only page: keep the default values
        } else {
            // we need to find the count of the request types shown on the dropdown

            if (fragment instanceof PendingTimeOffFragment) {
                PendingTimeOffFragment pendingTimeOffFragment = (PendingTimeOffFragment) fragment;
                PendingTimeOffViewModel pendingTimeOffViewModel = pendingTimeOffFragment.getViewModel();
                if(pendingTimeOffViewModel != null) {
                    timeOffTypeCount = pendingTimeOffViewModel.getTimeOffTypeCount();
                }
            } else if (fragment instanceof CreateTimeOffFragment) {
                CreateTimeOffFragment createTimeOffFragment = (CreateTimeOffFragment) fragment;
                CreateTimeOffViewModel createTimeOffViewModel = createTimeOffFragment.getViewModel();
                if(createTimeOffViewModel != null) {
                    timeOffTypeCount = createTimeOffViewModel.getTimeOffTypeCount();
                }
            }

            // Fragments other than the read-only one still get these flags, even when no type
            // count was found.
            isClickedWaitlist = requestBindable.isWaitListChangedByUser();
            isWithdrawPresented = isProcessableActionAvailable(BaseAction.WITHDRAW);
            isWaitlistPresented = isProcessableActionAvailable(BaseAction.ADD_TO_WAIT_LIST);
            isEscalatePresented = isProcessableActionAvailable(BaseAction.ESCALATE);
            // The IsUndoWithdrawPresented value is taken from whether the DENY action is
            // available.
            isUndoWithdraw = isProcessableActionAvailable(BaseAction.DENY);
            isUnwithdrawPresented = isProcessableActionAvailable(BaseAction.CANCEL_WITHDRAW);
        }

        params.put("Status", statusCode);
        params.put("IsClickedWaitlist", getAnalyticsHelper().analyticsValueFromBoolean(isClickedWaitlist));
        params.put("IsWithdrawPresented", getAnalyticsHelper().analyticsValueFromBoolean(isWithdrawPresented));
        params.put("IsWaitlistPresented", getAnalyticsHelper().analyticsValueFromBoolean(isWaitlistPresented));
        params.put("IsEscalatePresented", getAnalyticsHelper().analyticsValueFromBoolean(isEscalatePresented));
        params.put("IsUndoWithdrawPresented", getAnalyticsHelper().analyticsValueFromBoolean(isUndoWithdraw));
        params.put("IsCancelWithdrawPresented", getAnalyticsHelper().analyticsValueFromBoolean(isUnwithdrawPresented));
        // log number of items in request type list
        params.put("NumOfItemsInRequestTypeList", String.valueOf(timeOffTypeCount));

        getAnalyticsHelper().logEvent("TimeoffRequestStats", params,false);
    }

    private void reportAnalyticsClickSubmitTimeOffRequest(
            boolean didCreateNewRequest, TimeOffRequestBindable requestBindable, final int httpResultStatus) {

        Map<String, String> params = new HashMap<>();

        boolean isFullDay = requestBindable.isAllDay();
        boolean isScheduleAroundRequest = TimeOffDebitType.SCHEDULE_AROUND_MY_TIME == requestBindable.getRequestDebitType();
        boolean isAddToWaitlist = requestBindable.isAddToWaitList();
        // True only for a non-null comment of length at least one; null and "" both report false.
        boolean isEnteredComment = !(requestBindable.getComment() == null || requestBindable.getComment().length() <= 0);

        params.put("SubmitAction", getAnalyticsHelper().analyticsValueFromSubmitActionBoolean(didCreateNewRequest));
        params.put("IsFullDay", getAnalyticsHelper().analyticsValueFromBoolean(isFullDay));
        params.put("IsScheduleAroundMyRequest", getAnalyticsHelper().analyticsValueFromBoolean(isScheduleAroundRequest));
        params.put("IsAddToWaitList", getAnalyticsHelper().analyticsValueFromBoolean(isAddToWaitlist));
        params.put("IsCommentEntered", getAnalyticsHelper().analyticsValueFromBoolean(isEnteredComment));
        // The HTTP status is sent as its decimal text, for example 201 gives "201".
        params.put("ReturnState", String.valueOf(httpResultStatus));

        getAnalyticsHelper().logEvent("ClickSubmitTimeoffRequest", params, false);
    }

    private void reportAnalyticsClickSubmitOnEditableTimeOffRequest(final BaseAction actionCode, final int httpResultStatus) {
        // actionCode is the action code of the action we wanted to execute (not necessarily the action executed)
        String submitAction = getAnalyticsHelper().analyticsValueFromBaseActionCode(actionCode);

        Map<String, String> params = new HashMap<>();
        params.put("SubmitAction", submitAction);
        // Same ReturnState format as the submit event, so both events can be compared on this key.
        params.put("ReturnState", String.valueOf(httpResultStatus));

        getAnalyticsHelper().logEvent("ClickSubmitViewTimeoffRequest", params, false);
    }

    // endregion

    // region Interfaces - Listener

    public interface TimeOffRequestDataListener extends IActOnTimeOffRequestListener {
        /**
         * Gives onDestroy the page being shown, so the stats event can tell read-only, pending and
         * create pages apart.
         */
        Fragment getFragment();
    }

    // endregion
}
