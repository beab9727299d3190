/*
 * Serves a day schedule screen: it builds the listeners for a week-view calendar widget, a week
 * date picker and a layout observer, and sends every click, scroll and data request to a
 * DayScheduleDataListener. That listener is also cast to DayScheduleFragment to reach its binding
 * for analytics, so in practice the host fragment must implement it. The nested DayScheduleRequest
 * holds bindable header, toggle and workplace state that the layout reads. Scrolling drives most
 * shared state: it counts swipes for the page-view analytics, stores the first visible date used
 * by the workplace popup's overnight check, and rewrites the header. Until the first scroll,
 * mFirstVisibleDate is null and the header is an empty string.
 */
package com.calbeno.myday.schedule;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.alamkanak.weekview.DateTimeInterpreter;
import com.alamkanak.weekview.MonthLoader;
import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;
import com.alamkanak.weekview.WeekViewSnapshotData;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.BuildConfig;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.databinding.FragmentDayScheduleBinding;
import com.calbeno.myday.main.helper.MenuHelper;
import com.calbeno.myday.schedule.adapter.BannerAdapter;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.myday.tooltip.TooltipGroup;
import com.calbeno.myday.tooltip.TooltipManager;
import com.calbeno.myday.tooltip.TooltipObserverCallback;
import com.calbeno.myday.tooltip.TooltipType;
import com.calbeno.myday.util.AutomationHelper;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.ResourceMappingUtils;
import com.calbeno.myday.util.ScheduleDataHelper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.ToastUtils;
import com.calbeno.myday.util.Utils;
import com.calbeno.myday.util.ViewHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.model.general.CustomShiftIntervalType;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.OrgCustomShift;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.SwapType;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.model.response.schedule.WorkplaceType;
import com.calbeno.verintsdk.util.DateTimeHelper;
import com.calbeno.verintsdk.util.Logger;

import java.sql.SQLException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import solar.blaz.date.week.WeekDatePicker;

public class DayScheduleViewModel extends BaseViewModel {
    /**
     * Log tag for the warnings written when a database lookup throws.
     */
    private static final String TAG = DayScheduleViewModel.class.getSimpleName();

    /**
     * Callbacks the view model uses to open screens, show errors and progress, and fetch data;
     * reportAnalyticsDayScheduleStats and reportAnalyticsIntervalTimeOfPoolSegmentClicked cast the
     * implementation to DayScheduleFragment, so any other implementation throws ClassCastException
     * there.
     */
    public interface DayScheduleDataListener {

        void onProceedToCustomShiftRequestCreate();

        void onProceedToCustomShiftRequestViewOrUpdate(final int customShiftRequestId);

        void onProceedToOverTimeCreate(final Date startDate, final Date endDate);

        void onProceedToSwapRequestCreate();

        void onProceedToSwapRequestUpdate(final int swapRequestId);

        void onProceedToSwapPostCreate();

        void onProceedToSwapPostUpdate(final int swapPostId);

        void onProceedToMoreDialog(final List<MyRequestGeneric> myRequestList);

        void onProceedToScheduleDetails(WeekViewEvent scheduleEvent);

        WeekView getWeekView();

        /**
         * Called from getMonthChangeListener with the first and last moments of the requested
         * month; month is 1-based, as the week view passes it.
         */
        List<? extends WeekViewEvent> onDataUpdateRequest(Date startDate, Date endDate, int year, int month);

        /**
         * Asked for the selected day when the fragment becomes hidden, so that day's stats can be
         * reported; a null result skips the report.
         */
        Calendar onGetCurrentDate();

        void onShowProgressBar();

        void onHideProgressBar(boolean success);

        void onProceedToTimeOffCreate();

        void onProceedToTimeOffCreate(final WeekViewEvent.EventType.SubType subType,
                                      final Date startDate, final Date endDate);

        void onProceedToTimeOffUpdate(final int timeOffRequestId);

        void onDatePickerDaySelected(final Calendar calendar);

        void onDatePickerWeekScrolled(final Calendar firstDayOfWeek);

        void onWeekViewDayScrolled(final Calendar currentVisibleDay);

        void onShowMissingViewPrivilegeForCustomShiftExtensionInGapErrorMessage();

        void onShowMissingModifyPrivilegeForCustomShiftExtensionInGapErrorMessage();

        void onShowMissingPrivilegeForCustomShiftCreationErrorMessage();

        void onShowCustomShiftChangeForbiddenByOrganizationErrorMessage();

        void onShowCustomShiftCreationForbiddenByOrganizationErrorMessage();

        void onShowExtensionInGapForbiddenByOrganizationErrorMessage();

        void onShowExtensionBeforeForbiddenByOrganizationErrorMessage();

        void onShowExtensionAfterForbiddenByOrganizationErrorMessage();

        void onToggleIntervalTimeOfPool();

        void onToggleTimeOffRequest();

        void onWorkplaceButtonClick();

        void onShowEventWorkplacePopup(final CharSequence message);

        void onShowCustomShiftForbiddenDueToTimeZoneDiscrepancyErrorMessage();

        void onShowNotAuthorizedTimeOffClickErrorMessage();

        /**
         * Receives the hour chosen by onAdjustWeekViewAfterDayScroll, either the current hour for
         * today or the hour the caller passed in.
         */
        void onWeekViewDayHourChange(double hourToScrollTo);
    }

    /**
     * Never null once constructed, because the constructor rejects a null listener.
     */
    private final DayScheduleDataListener mListener;

    /**
     * Bindable state read by the fragment layout; public so the binding can reach it directly.
     */
    public final DayScheduleRequest mRequest;

    private final String mHeaderDateTimeFormat;

    private boolean mWeekViewInternalAutomationSupportEnabled;

    private boolean mLimitedMode;

    /**
     * Number of day scrolls since the last page-view end; reportAnalyticsPageView sends it and
     * then resets it to 1, not 0.
     */
    private int mDaySwipeCount;

    /**
     * First day shown in the week view, set by changeRequestHeader on each scroll; the workplace
     * popup compares shift end days against it.
     */
    private Date mFirstVisibleDate;

    public DayScheduleViewModel(final DayScheduleDataListener listener,
                                final String headerDateTimeFormat,
                                final boolean isIntervalTimeOfPoolToggleVisible,
                                final boolean isLimitedMode,
                                final boolean isIconCreateTimeOffRequestVisible,
                                final boolean isAutomationSupportEnabled) {
        // Fails fast so the listener and format fields can be used later without checks; the other
        // flags are primitives and cannot be null.
        if (listener == null || headerDateTimeFormat == null) {
            throw new IllegalArgumentException("One of provided arguments is null");
        }

        // mContext is inherited from BaseViewModel; the header starts as an empty string until the
        // first scroll calls changeRequestHeader.
        mRequest = new DayScheduleRequest(mContext, "",
                isIntervalTimeOfPoolToggleVisible,
                isIconCreateTimeOffRequestVisible);

        mLimitedMode = isLimitedMode;
        mHeaderDateTimeFormat = headerDateTimeFormat;
        mWeekViewInternalAutomationSupportEnabled = isAutomationSupportEnabled;
        mListener = listener;
    }

    public boolean isLimitedMode() {
        return mLimitedMode;
    }

    public View.OnClickListener getIntervalTimeOfPoolClickListener() {
        // Analytics is logged first, then the listener toggles the time-off/overtime pool display.
        return v -> {
            reportAnalyticsTimeOffPoolButtonClicked();

            if (mListener != null) {
                mListener.onToggleIntervalTimeOfPool();
            }
        };
    }

    public boolean getIsAutomationSupportEnabled() {
        return mWeekViewInternalAutomationSupportEnabled;
    }


    /**
     * Builds the date range for one month the week view asks for, and returns whatever events the
     * listener loads for it.
     */
    public MonthLoader.MonthChangeListener getMonthChangeListener() {
        return (newYear, newMonth) -> {
            final Calendar calendar = CalendarUtils.getCalendarForToday();

            // Day is forced to 1 before year and month change so a lenient calendar cannot roll
            // over; with today on the 31st, moving to a 30-day month would otherwise land in the
            // following month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, newYear);
            calendar.set(Calendar.MONTH, newMonth - 1);

            Calendar startDate = CalendarUtils.getCalendarBeginOfDay(calendar);
            // Start of range is the first day of that month at the start of the day; for newMonth
            // 2 the calendar month is 1, which is February.
            startDate.set(Calendar.DAY_OF_MONTH, startDate.getActualMinimum(Calendar.DAY_OF_MONTH));

            Calendar endDate = CalendarUtils.getCalendarEndOfDay(calendar);
            // End of range is the last actual day of the month at the end of the day, so February
            // gives day 28 or 29 depending on the year.
            endDate.set(Calendar.DAY_OF_MONTH, endDate.getActualMaximum(Calendar.DAY_OF_MONTH));

            // No null check is needed because the constructor guarantees mListener.
            return mListener.onDataUpdateRequest(startDate.getTime(), endDate.getTime(), newYear, newMonth);
        };
    }

    public WeekView.ScrollListener getWeekViewScrollListener(){
        // Each scroll counts as one swipe, reports stats for the day being left, then updates the
        // header and tells the listener about the new day.
        return  (newFirstVisibleDay, oldFirstVisibleDay) -> {
            mDaySwipeCount++;
            // Stats use the old first visible day, so they describe what the user just looked at,
            // not the day scrolled to.
            reportAnalyticsDayScheduleStats(oldFirstVisibleDay);

            changeRequestHeader(newFirstVisibleDay);

            if (mListener != null) {
                mListener.onWeekViewDayScrolled(newFirstVisibleDay);
            }
        };
    }

    /**
     * Logs a pool segment click along with how many pool segments are on screen; a count of -1
     * from the week view skips the log entirely.
     */
    private void reportAnalyticsIntervalTimeOfPoolSegmentClicked(final WeekViewEvent.EventType eventType) {
        if (mListener != null) {
            FragmentDayScheduleBinding binding =
                    ((DayScheduleFragment) mListener).getBinding();

            if (binding != null &&
                binding.weekView != null ) {
                final int intervalSegmentsCountOnScreen = binding.weekView.getIntervalTimeOfPoolSegmentsCountOnScreen();

                if (intervalSegmentsCountOnScreen != -1) {
                    final Map<String, String> params = new HashMap<>();
                    params.put("NumOfIntervalSegments", String.valueOf(intervalSegmentsCountOnScreen));
                    params.put("Type", getSegmentType(eventType));

                    getAnalyticsHelper().logEvent("ClickTimeoffPool", params, false);
                }
            }
        }
    }

    /**
     * Maps the two pool event types to analytics labels; every other type becomes "Unknown".
     */
    private String getSegmentType(final WeekViewEvent.EventType eventType) {
        switch (eventType) {
            case INTERVAL_TIME_OF_POOL_TIME_OFF:
                return "Timeoff";
            case INTERVAL_TIME_OF_POOL_OVER_TIME:
                return "Overtime";
            default:
                return "Unknown";
        }
    }

    /**
     * Collects counts from the banner adapter and from the week view's snapshot of the given day,
     * and logs them as one stats event; nothing is logged if the binding or either view is
     * missing.
     */
    private void reportAnalyticsDayScheduleStats(final Calendar day) {
        if (mListener != null) {
            FragmentDayScheduleBinding binding =
                    ((DayScheduleFragment) mListener).getBinding();

            if (binding != null) {

                RecyclerView bannerRecyclerView = binding.rvDayScheduleBannerRecyclerView;
                WeekView weekView = binding.weekView;

                if (weekView != null && bannerRecyclerView != null) {

                    // The banner RecyclerView's adapter is assumed to be a BannerAdapter with
                    // non-null auction and swap post lists.
                    final BannerAdapter bannerAdapter = (BannerAdapter) bannerRecyclerView.getAdapter();
                    final int numOfAuctions = bannerAdapter.getAuctionList().size();
                    final int numOfSwapPosts = bannerAdapter.getSwapPostList().size();

                    final boolean isTimeOffToggleVisible = mRequest.isIntervalTimeOfPoolToggleVisible();

                    final WeekViewSnapshotData weekViewSnapshotData = weekView.getWeekViewSnapshotData(day);

                    final Map<String, String> params = new HashMap<>();
                    params.put("NumOfAuctions", String.valueOf(numOfAuctions));
                    params.put("NumOfSwapPosts", String.valueOf(numOfSwapPosts));
                    params.put("NumOfEvents", String.valueOf(weekViewSnapshotData.getScheduleEventCount()));
                    params.put("NumOfTimeoffReqs", String.valueOf(weekViewSnapshotData.getTimeOffRequestCount()));
                    params.put("NumOfMySwapPosts", String.valueOf(weekViewSnapshotData.getSwapPostCount()));
                    params.put("NumOfSwapReqs", String.valueOf(weekViewSnapshotData.getSwapRequestCount()));
                    params.put("OverlappingColumnCount", String.valueOf(weekViewSnapshotData.getColumnCount(true)));
                    params.put("NumOfShiftAndChangeRequests", String.valueOf(weekViewSnapshotData.getCustomShiftRequestCount()));
                    params.put("IsMoreButtonVisible", weekViewSnapshotData.isMoreSectionVisible() ? "True" : "False");

                    // True when the day has at least one pool time-off or pool overtime segment.
                    params.put("IsTOorOTPresented", getAnalyticsHelper().analyticsValueFromBoolean(
                                    (weekViewSnapshotData.getTimeOfPoolTimeOffCount() + weekViewSnapshotData.getTimeOfPoolOvertimeCount()) > 0));

                    getAnalyticsHelper().logEvent("DayScheduleStats", params, false);
                }
            }
        }
    }

    /**
     * Decides what a click on an overtime pool segment leads to. It checks user privileges and the
     * organization's custom-shift settings for the kind of interval clicked, then either opens
     * overtime creation or shows the matching error. It finishes with one analytics record of the
     * outcome.
     */
    private void checkPrivilegesAndOrganizationSettingsForClickedOvertimeSegment(final WeekViewEvent weekViewEvent,
                                                                                 final OrgCustomShift orgCustomShiftSettings,
                                                                                 final CustomShiftIntervalType customShiftIntervalType) {
        if (mListener == null) {
            return;
        }

        // isModificationAllowedByOrganization is always set together with
        // isCustomShiftRequestCreated, so the final analytics flag reflects whether creation was
        // opened.
        boolean isCustomShiftRequestCreated = false;
        boolean isMissingPrivilege = false;
        boolean isModificationAllowedByOrganization = false;

        // Intervals outside a gap need both privileges up front; gap intervals check them later,
        // and only if the organization allows change requests, so that an organization block is
        // reported first.
        if (CustomShiftIntervalType.EXTENSION_IN_GAP != customShiftIntervalType) {
            if (!PrivilegeHelper.isViewPersonalShiftAndChangeRequestsGranted()) {
                // Missing privilege to view shift and change requests for extension within gap between shifts
                mListener.onShowMissingViewPrivilegeForCustomShiftExtensionInGapErrorMessage();
                isMissingPrivilege = true;
            } else if (!PrivilegeHelper.isModifyPersonalShiftAndChangeRequestGranted()) {
                // Missing privilege to modify shift and change requests for extension before/after shift or shift creation outside shift
                mListener.onShowMissingPrivilegeForCustomShiftCreationErrorMessage();
                isMissingPrivilege = true;
            }
        }

        // A privilege failure ends here with privilege-denied analytics; the switch below never
        // runs for it.
        if (isMissingPrivilege) {
            reportAnalyticsOvertimeSegmentClicked(true, false, false);
            return;
        }


        // The clicked segment's own start and end become the range of the new overtime request.
        final Date startDate = weekViewEvent.getStartTime().getTime();
        final Date endDate = weekViewEvent.getEndTime().getTime();

        switch (customShiftIntervalType) {
            case EXTENSION_IN_GAP:
                // For analytics only: gap clicks count as privilege-denied whenever either
                // privilege is missing, even when the organization check fails first and its error
                // is shown instead.
                isMissingPrivilege = !PrivilegeHelper.isViewPersonalShiftAndChangeRequestsGranted() ||
                                     !PrivilegeHelper.isModifyPersonalShiftAndChangeRequestGranted();

                // Gap extensions need three things: the organization allows change requests, both
                // privileges are held, and the organization allows regular extensions during a
                // gap.
                if (orgCustomShiftSettings.isAllowChangeShiftRequests()) {
                    if (!PrivilegeHelper.isViewPersonalShiftAndChangeRequestsGranted()) {
                        // Missing privilege to view shift and change requests for extension within gap between shifts
                        mListener.onShowMissingViewPrivilegeForCustomShiftExtensionInGapErrorMessage();
                    }
                    else if (!PrivilegeHelper.isModifyPersonalShiftAndChangeRequestGranted()) {
                        // Missing privilege to modify shift and change requests for extension within gap between shifts
                        mListener.onShowMissingModifyPrivilegeForCustomShiftExtensionInGapErrorMessage();
                    }
                    else if (orgCustomShiftSettings.isAllowRequestsForRegularExtensionsDuringGap()) {
                        // Proceed to create custom shift request within gap between shifts
                        mListener.onProceedToOverTimeCreate(startDate, endDate);
                        isCustomShiftRequestCreated = true;
                        isModificationAllowedByOrganization = true;
                    } else {
                        // Create custom shift request within gap between shifts is forbidden by organization
                        mListener.onShowExtensionInGapForbiddenByOrganizationErrorMessage();
                    }
                } else {
                    // Custom shift requests modification is forbidden by organization
                    mListener.onShowCustomShiftChangeForbiddenByOrganizationErrorMessage();
                }
                break;
            case EXTENSION_BEFORE:
                // Privileges were already confirmed by the check above for every non-gap type, so
                // only organization settings matter here.
                isMissingPrivilege = false;

                if (orgCustomShiftSettings.isAllowChangeShiftRequests()) {
                    // Either a regular or an overtime extension permission is enough to open
                    // creation before the shift.
                    if (orgCustomShiftSettings.isAllowRequestsForRegularExtensionsBeforeShift() ||
                        orgCustomShiftSettings.isAllowRequestsForOvertimeExtensionsBeforeShift()) {
                        // Proceed to create custom shift request before shift
                        mListener.onProceedToOverTimeCreate(startDate, endDate);
                        isCustomShiftRequestCreated = true;
                        isModificationAllowedByOrganization = true;
                    } else {
                        // Create custom shift request before shift is forbidden by organization
                        mListener.onShowExtensionBeforeForbiddenByOrganizationErrorMessage();
                    }
                } else {
                    // Custom shift requests modification is forbidden by organization
                    mListener.onShowCustomShiftChangeForbiddenByOrganizationErrorMessage();
                }
                break;
            case EXTENSION_AFTER:
                isMissingPrivilege = false;

                if (orgCustomShiftSettings.isAllowChangeShiftRequests()) {
                    // Mirrors the before-shift case using the after-shift permissions.
                    if (orgCustomShiftSettings.isAllowRequestsForRegularExtensionsAfterShift() ||
                        orgCustomShiftSettings.isAllowRequestsForOvertimeExtensionsAfterShift()) {
                        // Proceed to create custom shift request after shift
                        mListener.onProceedToOverTimeCreate(startDate, endDate);
                        isCustomShiftRequestCreated = true;
                        isModificationAllowedByOrganization = true;
                    } else {
                        // Create custom shift request after shift is forbidden by organization
                        mListener.onShowExtensionAfterForbiddenByOrganizationErrorMessage();
                    }
                } else {
                    // Custom shift requests modification is forbidden by organization
                    mListener.onShowCustomShiftChangeForbiddenByOrganizationErrorMessage();
                }
                break;
            case SHIFT:
                isMissingPrivilege = false;

                // A new shift outside existing shifts depends only on the organization allowing
                // new shift requests, not on the change-request setting.
                if (orgCustomShiftSettings.isAllowNewShiftRequests()) {
                    // Proceed to create new shift outside of shift
                    mListener.onProceedToOverTimeCreate(startDate, endDate);
                    isCustomShiftRequestCreated = true;
                    isModificationAllowedByOrganization = true;
                } else {
                    // Custom shift request creation outside of shift is forbidden by organization
                    mListener.onShowCustomShiftCreationForbiddenByOrganizationErrorMessage();
                }
                break;
            default:
                // Reached only for an enum value this switch does not handle; a null type never
                // gets here because the caller filters it out.
                throw new IllegalStateException("Unknown case found for " + CustomShiftIntervalType.class.getSimpleName());
        }

        // First flag is always true here; the second is false only for a gap click missing a
        // privilege; the third is true only when creation was opened.
        reportAnalyticsOvertimeSegmentClicked(true, !isMissingPrivilege, isCustomShiftRequestCreated || isModificationAllowedByOrganization);
    }

    /**
     * Handles an overtime pool segment click. The progress bar is shown, custom-shift info for the
     * segment's time range is fetched, and in the callback the bar is hidden and the clicked
     * interval type is checked.
     */
    private void handleNetStaffingSegmentClick(final WeekViewEvent weekViewEvent) {
        if (mListener != null) {
            mListener.onShowProgressBar();

            ScheduleDataHelper.getDayCustomShiftInfo(
                weekViewEvent.getStartTime().getTime(),
                weekViewEvent.getEndTime().getTime(),
                dayCustomShiftInfo -> {
                    if (mListener != null) {
                        // Hidden with success true whatever the result, including when no info
                        // comes back.
                        mListener.onHideProgressBar(true);
                    }

                    final OrgCustomShift orgCustomShiftSettings =
                        OrganizationSettingsManager.getInstance().getOrganizationSettings().getCustomShift();

                    // With no day info or no interval type, nothing beyond hiding the progress bar
                    // happens, and no outcome analytics is logged.
                    if (dayCustomShiftInfo != null) {
                        final CustomShiftIntervalType customShiftIntervalType =
                                        dayCustomShiftInfo.getCustomShiftIntervalType();

                        if (customShiftIntervalType != null) {
                            checkPrivilegesAndOrganizationSettingsForClickedOvertimeSegment(
                                    weekViewEvent, orgCustomShiftSettings, customShiftIntervalType);
                        }
                    }
                });
        }
    }

    /**
     * Sends a click on a week-view event to the screen for its type and logs the matching
     * analytics; types not listed in the switch are ignored.
     */
    public WeekView.EventClickListener getEventClickListener() {
        return (weekViewEvent, eventRect) -> {
            WeekViewEvent.EventType type = weekViewEvent.getEventType();

            switch (type) {
                case INTERVAL_TIME_OF_POOL_OVER_TIME:
                    handleNetStaffingSegmentClick(weekViewEvent);

                    // Logged right after the fetch is started, so it does not wait for the
                    // custom-shift info callback.
                    reportAnalyticsIntervalTimeOfPoolSegmentClicked(WeekViewEvent.EventType.INTERVAL_TIME_OF_POOL_OVER_TIME);
                    break;

                case INTERVAL_TIME_OF_POOL_TIME_OFF:
                    if (mListener != null) {
                        // Creating time off from a pool segment needs both the modify and the view
                        // privilege; otherwise an error is shown, but the click analytics below is
                        // still logged.
                        if (PrivilegeHelper.isModifyPersonalRequestsGranted() && PrivilegeHelper.isViewPersonalTimeOffRequestsGranted()) {
                            final Date startDate = weekViewEvent.getStartTime().getTime();
                            final Date endDate = weekViewEvent.getEndTime().getTime();

                            mListener.onProceedToTimeOffCreate(type.getSubType(), startDate, endDate);
                        } else {
                            mListener.onShowNotAuthorizedTimeOffClickErrorMessage();
                        }
                    }

                    getAnalyticsHelper().reportAnalyticsGenericClick("ClickTimeoffRequest", "DaySchedule",
                            "ControlDayViewRibbonView");
                    reportAnalyticsIntervalTimeOfPoolSegmentClicked(WeekViewEvent.EventType.INTERVAL_TIME_OF_POOL_TIME_OFF);
                    break;

                case TIME_OFF_REQUEST:
                    if(mListener != null){
                        // For request events, getExtraId carries the database id of the underlying
                        // request.
                        mListener.onProceedToTimeOffUpdate(weekViewEvent.getExtraId());
                    }

                    getAnalyticsHelper().reportAnalyticsGenericClick("ClickTimeoffRequest", "DaySchedule",
                            "ControlDayViewEventSchedule");
                    break;

                case SWAP_REQUEST:
                    if (mListener != null) {
                        mListener.onProceedToSwapRequestUpdate(weekViewEvent.getExtraId());
                    }

                    // Analytics reloads the swap request from the database by the same id to get
                    // its swap and shift types.
                    reportAnalyticsSwapRequestClick(weekViewEvent.getExtraId());
                    break;

                case SWAP_POST:
                    // The swap post opens only while its menu item is visible; the click is logged
                    // either way.
                    if (MenuHelper.getInstance().isSwapPostItemVisible()) {
                        if (mListener != null) {
                            mListener.onProceedToSwapPostUpdate(weekViewEvent.getExtraId());
                        }
                    }

                    getAnalyticsHelper().reportAnalyticsGenericClick("ClickSwapPost", "DaySchedule",
                            "ControlDayViewEventSchedule");
                    break;

                case CUSTOM_SHIFT_REQUEST:
                    if(mListener != null){
                        mListener.onProceedToCustomShiftRequestViewOrUpdate(weekViewEvent.getExtraId());
                    }
                    // Custom shift requests are opened without logging any analytics.
                    break;

                case SCHEDULE_EVENT:
                    if (mListener != null){
                        mListener.onProceedToScheduleDetails(weekViewEvent);
                    }

                    getAnalyticsHelper().reportAnalyticsGenericClick("ClickScheduleEvent", "DaySchedule",
                            "ControlDayViewEventSchedule");
                    break;
            }
        };
    }

    public WeekView.MoreViewClickListener getMoreClickListener() {
        // Handles the week view's overflow ("more") area. Each hidden event is resolved into its
        // stored request by type, and the listener gets the resulting list.
        return moreEventList -> {
            reportAnalyticsClickMore();

            List<MyRequestGeneric> myRequestGenericList = new ArrayList<>();

            for (WeekViewEvent event : moreEventList) {
                // Only the four request types are loaded; schedule events and pool segments add
                // nothing to the list.
                switch (event.getEventType()) {
                    case SWAP_REQUEST:
                        try {
                            myRequestGenericList.add(
                                    DatabaseHelper.getInstance().getSwapRequestDao().daoFindById(event.getExtraId()));
                        } catch (SQLException e) {
                            // A failed lookup is logged and the event is skipped, which then
                            // blocks the dialog through the size check below.
                            Logger.w(TAG, "Failed to get swap request by id from DB");
                        }
                        break;
                    case SWAP_POST:
                        try {
                            myRequestGenericList.add(
                                    DatabaseHelper.getInstance().getSwapPostDao().daoFindById(event.getExtraId()));
                        } catch (SQLException e) {
                            Logger.w(TAG, "Failed to get swap post request by id from DB");
                        }
                        break;
                    case TIME_OFF_REQUEST:
                        try {
                            myRequestGenericList.add(
                                    DatabaseHelper.getInstance().getMyTimeOffRequestDao().daoFindById(event.getExtraId()));
                        } catch (SQLException e) {
                            Logger.w(TAG, "Failed to get time off request by id from DB");
                        }
                        break;

                    case CUSTOM_SHIFT_REQUEST:
                        try {
                            myRequestGenericList.add(DatabaseHelper.getInstance().getCustomShiftRequestDao().daoFindById(event.getExtraId()));
                        } catch (SQLException e) {
                            Logger.w(TAG, "Failed to get custom shift request by id from DB");
                        }
                        break;
                }
            }

            // The dialog opens only if every event became a request; for example, 3 events where
            // one is a schedule event give 2 items and no dialog.
            if (myRequestGenericList.size() == moreEventList.size()) {
                if (mListener != null) {
                    mListener.onProceedToMoreDialog(myRequestGenericList);
                }
            }
    };
    }

    public WeekView.EventLongPressListener getEventLongPressListener() {
        // Long pressing an event only shows a toast with its name.
        return (event, eventRect) ->
                ToastUtils.show("Event " + event.getName() + " long press");
    }

    public WeekView.EmptyViewLongPressListener getEmptyViewLongPressListener() {
        // Long pressing empty space only shows a toast with the pressed time.
        return time ->
                ToastUtils.show("Empty view long press: " + time.toString());
    }

    /**
     * Formats week-view labels: dates use the default locale's FULL date style, and hour labels
     * use the shared hour format.
     */
    public DateTimeInterpreter getDateTimeInterpreter() {
        return new DateTimeInterpreter() {
            @Override
            public String interpretDate(Calendar date) {
                DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault());
                return dateFormat.format(date.getTime());
            }

            @Override
            public String interpretTime(int hour) {
                // The hour is placed on today's date with minutes and seconds zeroed, so only the
                // hour affects the formatted label.
                Calendar calendar = CalendarUtils.getCalendarForToday();

                calendar.set(java.util.Calendar.HOUR_OF_DAY, hour);
                calendar.set(java.util.Calendar.MINUTE, 0);
                calendar.set(java.util.Calendar.SECOND, 0);

                return DateTimeHelper.getInstance().toHours(calendar.getTime());
            }
        };
    }

    /**
     * Today scrolls to the current hour, and any other day to chosenHourInView; a value of -1 for
     * another day means no scroll.
     */
    public void onAdjustWeekViewAfterDayScroll(final Calendar selectedDate, int chosenHourInView) {
        double hourToScroll = CalendarUtils.isToday(selectedDate) ?
                CalendarUtils.getCalendarForToday().get(java.util.Calendar.HOUR_OF_DAY) :
                chosenHourInView;

        if (hourToScroll != -1) {
            if (mListener != null) {
                mListener.onWeekViewDayHourChange(hourToScroll);
            }
        }
    }

    /**
     * Concatenates month and year as decimal text, for example month 3 with year Y gives "3"
     * followed by Y's digits, and returns that string's hash.
     */
    protected static int getHashKey(int month, int year) {
        String strKey = String.format(Locale.getDefault(), "%d%d", month, year);
        return strKey.hashCode();
    }

    /**
     * Month is 1-based, matching the MonthLoader convention, so it is compared with Calendar.MONTH
     * plus 1.
     */
    protected static boolean eventMatches(WeekViewEvent event, int year, int month) {
        Calendar startCalendar = event.getStartTime();

        return (startCalendar.get(Calendar.YEAR) == year && startCalendar.get(Calendar.MONTH) + 1 == month);
    }

    public WeekDatePicker.OnDateSelected getOnDateSelectedListener(){
        return date -> {

            // The picker delivers its own date type, which is converted to a Calendar before it
            // reaches the listener.
            Calendar calendar = Utils.localDateToCalendar(date);

            if(mListener != null) {
                mListener.onDatePickerDaySelected(calendar);
            }
        };
    }

    public WeekDatePicker.OnWeekChanged getOnWeekChangedListener(){
        return firstDayOfWeek -> {
            if(mListener != null) {
                mListener.onDatePickerWeekScrolled(firstDayOfWeek);
            }
        };
    }

    /**
     * Records the new first visible date for the overnight check and writes a FULL-style date into
     * the bindable header, which refreshes the bound view.
     */
    private void changeRequestHeader(final Calendar calendar) {
        mFirstVisibleDate = calendar.getTime();
        String headerDate = getDateTimeInterpreter().interpretDate(calendar);
        mRequest.setHeaderDate(headerDate);
    }

    /**
     * Registers a global layout listener on the view and returns it so the caller can remove it
     * later. On each layout pass it may remove itself, then asks the callback which tooltips to
     * show.
     */
    public ViewTreeObserver.OnGlobalLayoutListener initViewTreeObserver(final DayScheduleFragment dayScheduleFragment,
                                                                        final View view,
                                                                        final TooltipObserverCallback observerCallback) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Will remove observer if callback is not defined or callback wants to remove it
                boolean removeObserver = (observerCallback == null || observerCallback.shouldRemoveObserverFromView());

                if (removeObserver) {
                    ViewHelper.removeSafelyOnGlobalLayoutListener(view, this);
                }

                if (observerCallback != null && dayScheduleFragment != null) {
                    // Will show tooltips on view if returned value is not null
                    List<TooltipType> viewTooltipTypes = observerCallback.getObservedViewTooltips();

                    if (viewTooltipTypes != null) {
                        // Tooltips are shown in the schedule group for the fragment; a null list
                        // means nothing to show on this pass.
                        TooltipManager.getInstance().showTooltip(dayScheduleFragment, TooltipGroup.SCHEDULE, viewTooltipTypes);
                    }
                }
            }
        };

        viewTreeObserver.addOnGlobalLayoutListener(layoutListener);

        return layoutListener;
    }

    public void onChangeFragmentVisibilityFromUserPerspective(final boolean isVisible) {
        // Delegates with isFragmentCreated false, so hiding the fragment also reports day stats.
        onChangeFragmentVisibilityFromUserPerspective(isVisible, false);
    }

    public void onChangeFragmentVisibilityFromUserPerspective(final boolean isVisible, boolean isFragmentCreated) {
        // Stats are reported only when the fragment becomes hidden outside its creation, using the
        // listener's current date; the page-view begin or end is logged in every case.
        if (!isVisible && !isFragmentCreated) {
            if (mListener != null) {
                Calendar calendarSelected = mListener.onGetCurrentDate();
                if (calendarSelected != null) {
                    reportAnalyticsDayScheduleStats(calendarSelected);
                }
            }
        }

        reportAnalyticsPageView(isVisible);
    }

    public void onUserClickedOnBidlessAuctionWithinBanner() {
        // A banner click on an auction without bids is logged as an add-bid click.
        reportAnalyticsClickAddShiftBid();
    }

    public void onUserClickedOnSingleSwapPostWithinBanner() {
        // A banner click on a single swap post is logged as a swap post pickup click.
        reportAnalyticsClickAddSwapPostPickup();
    }


    /**
     * Returns the events whose type says time off, skipping events with no type; a null input
     * gives an empty list.
     */
    private List<ScheduleEvent> getTimeOffScheduleEvents(List<ScheduleEvent> scheduleEvents) {
        List<ScheduleEvent> timeOffScheduleEvents = new ArrayList<>();

        if (scheduleEvents != null) {
            for (ScheduleEvent scheduleEvent : scheduleEvents) {
                if (scheduleEvent.getEventType() != null &&
                    scheduleEvent.getEventType().isTimeOff()) {
                    timeOffScheduleEvents.add(scheduleEvent);
                }
            }
        }

        return timeOffScheduleEvents;
    }

    private ImageSpan getOvernightImageSpan() {
        // Small moon icon aligned to the text baseline, placed after intervals that end on another
        // day.
        return new ImageSpan(mContext, R.drawable.ic_vector_moon_small, ImageSpan.ALIGN_BASELINE);
    }

    /**
     * Builds the text for the workplace popup. Each office or home shift adds its time left after
     * removing time-off periods, a moon icon when it ends on a day other than the first visible
     * one, and a location line. Shifts of any other workplace type are left out.
     */
    private CharSequence getEventWorkplacePopupMessage(final List<Shift> shifts,
                                                       final List<TimePeriod> timeOffScheduleEvents) {

        final SpannableStringBuilder builder = new SpannableStringBuilder();
        final String lineSeparator = System.getProperty("line.separator");

        for (int i = 0; i < shifts.size(); i++) {
            final Shift shift = shifts.get(i);

            if (WorkplaceType.OFFICE == shift.getWorkplaceType() || WorkplaceType.HOME == shift.getWorkplaceType()) {
                // Entries after the first are separated by a blank line.
                if (builder.length() > 0) {
                    builder.append(lineSeparator).append(lineSeparator);
                }

                final TimePeriod timePeriodWithoutTimeOffScheduleEvents = removeLeadingEventsFromShift(shift, timeOffScheduleEvents);

                // When time off covers the whole shift, the time line is dropped and only the
                // location is shown.
                if (timePeriodWithoutTimeOffScheduleEvents != null &&
                    timePeriodWithoutTimeOffScheduleEvents.getEnd() != null) {
                    final Date shiftStart = timePeriodWithoutTimeOffScheduleEvents.getStart();
                    final Date shiftEnd = timePeriodWithoutTimeOffScheduleEvents.getEnd();

                    builder.append(DateTimeHelper.getInstance().toTimeInterval(shiftStart, shiftEnd));

                    if (mFirstVisibleDate != null && !CalendarUtils.isSameDay(shiftEnd, mFirstVisibleDate)) {
                        // Three spaces are added and the image span covers the last one, so two
                        // spaces separate the interval from the icon.
                        builder.append("   ");
                        builder.setSpan(getOvernightImageSpan(),
                                builder.length() - 1,
                                builder.length(),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    builder.append(lineSeparator);
                }

                builder.append(mResources.getString(R.string.location_semicolon)).append(" ");

                if (shift.getWorkplaceType() == WorkplaceType.OFFICE) {
                    builder.append(mResources.getString(R.string.workplace_office));

                    if (shift.getOfficeUsage() != null) {
                        // The office usage is turned into an availability percentage, and a title
                        // for it is added on its own line.
                        int availableAbilityPercentage = ScheduleDataHelper.getOfficeAvailabilityInPercent(shift.getOfficeUsage());
                        String officeAvailabilityTitle = ResourceMappingUtils.getWorkplaceTitle(shift.getWorkplaceType(), availableAbilityPercentage, true);
                        builder.append(lineSeparator).append(officeAvailabilityTitle);
                    }
                } else {
                    builder.append(mResources.getString(R.string.workplace_home));
                }
            }
        }

        return builder;
    }

    /**
     * Removes from given {@code shift} the parts overlapped by given {@link TimePeriod}s.
     * <br>
     * Returns {@link TimePeriod} created from leading and trailing end of non-overlapping parts of {@code shift} or
     * returns {@code null} if no non-overlapping parts are found.
     *
     * @param shift {@link Shift} that will be checked for overlapping periods
     * @param scheduleEvents List of {@link TimePeriod}s to be checked for overlapping time periods with {@link Shift}
     * @return {@link TimePeriod} that's overlapping equal or less than passed {@code shift}
     */
    protected TimePeriod removeLeadingEventsFromShift(final Shift shift, final List<TimePeriod> scheduleEvents) {
        // Sorts the caller's list in place, so it must be non-null and mutable and its TimePeriods
        // comparable; sorting by start lets overlaps trim the shift from the front first.
        Collections.sort(scheduleEvents); // Sort list, so earliest periods are first

        Date shiftStart = shift.getStart();
        Date shiftEnd = shift.getEnd();

        // Create a buffer of trailing and leading periods in event that shift completely contains multiple overlapping Events
        for (TimePeriod scheduleEvent : scheduleEvents) {
            final Date eventStart = scheduleEvent.getStart();
            final Date eventEnd = scheduleEvent.getEnd();

            // Only periods covering the shift's start or end trim it; a period strictly inside the
            // shift is skipped. With a 9–17 shift, time off 12–13 leaves it at 9–17.
            if (isShiftStartOrEndOverlap(shiftStart, shiftEnd, eventStart, eventEnd)) {
                // A period that starts at or before the current start moves the start to its end;
                // otherwise it covers the end and pulls the end back. For a 9–17 shift with 8–10
                // and 16–18, the result is 10–16.
                if (eventStart.getTime() <= shiftStart.getTime()) {
                    shiftStart = eventEnd;
                } else {
                    shiftEnd = eventStart;
                }
            } else {
                continue;
            }

            // Start at or past end means nothing is left, for example a 9–17 period over a 9–17
            // shift moves the start to 17, so the loop stops early.
            if (shiftStart.getTime() >= shiftEnd.getTime()) {
                // Completely overlapping, let's save cycles
                break;
            }
        }

        // Returns the trimmed period, or null when nothing is left of the shift.
        return shiftStart.getTime() < shiftEnd.getTime() ? new TimePeriod(shiftStart, shiftEnd) : null;
    }

    /**
     * Returns {@code true} if:
     * <ul>
     *  <li>{@code shiftStartForToday} overlaps with {@code scheduleEventStart} and {@code scheduleEventEnd}</li>
     *  <li>{@code shiftEndForToday} overlaps with {@code scheduleEventStart} and {@code scheduleEventEnd}</li>
     *  <li>{@code shiftStartForToday} and {@code shiftEndForToday} both overlap with {@code scheduleEventStart} and {@code scheduleEventEnd}</li>
     * </ul>
     */
    private boolean isShiftStartOrEndOverlap(final Date shiftStartForToday, final Date shiftEndForToday,
                                             final Date scheduleEventStart, final Date scheduleEventEnd) {
        // Start overlaps when it lies in [eventStart, eventEnd), and end overlaps when it lies in
        // (eventStart, eventEnd]; an event 8–9 only touches a 9–17 shift and counts as no overlap.
        return  ((scheduleEventStart.getTime() <= shiftStartForToday.getTime()) && (shiftStartForToday.getTime() < scheduleEventEnd.getTime())) ||
                ((scheduleEventStart.getTime() < shiftEndForToday.getTime()) && (shiftEndForToday.getTime() <= scheduleEventEnd.getTime())) ||
                ((scheduleEventStart.getTime() < shiftStartForToday.getTime()) && (shiftEndForToday.getTime() < scheduleEventEnd.getTime()));
    }

    public void onEventWorkplaceButtonClick() {
        if (mListener != null) {
            // The click without data only asks the listener to handle it, so the listener can
            // gather shifts and come back through the overload below.
            mListener.onWorkplaceButtonClick();
        }
    }

    /**
     * Shows the workplace popup for the given shifts; null shifts show nothing, and scheduleEvents
     * is sorted in place once any office or home shift is found.
     */
    public void onEventWorkplaceButtonClick(final List<Shift> shifts, final List<TimePeriod> scheduleEvents) {
        if (shifts == null) {
            return;
        }

        final CharSequence popupMessage = getEventWorkplacePopupMessage(shifts, scheduleEvents);

        // The popup is shown even when no shift is office or home, with empty text.
        mListener.onShowEventWorkplacePopup(popupMessage);
    }

    private void reportAnalyticsClickMore() {
        // Logs a click on the week view's "more" area.
        getAnalyticsHelper().reportAnalyticsGenericClick("ClickMore", "DaySchedule",
                "ControlDayViewEventSchedule");
    }

    private void reportAnalyticsClickAddSwapPostPickup() {
        // Logs a swap post pickup started from the banner.
        getAnalyticsHelper().reportAnalyticsGenericClick("ClickSwapPost", "DaySchedule",
                "ControlBanner");
    }

    private void reportAnalyticsClickAddShiftBid() {
        // Logs an add-bid click started from the banner.
        getAnalyticsHelper().reportAnalyticsGenericClick("ClickAddBid", "DaySchedule",
                "ControlBanner");
    }

    /**
     * Logs a swap request click with its kind (two-way or not) and the shift type of its first
     * item; a missing or unreadable record logs nothing.
     */
    private void reportAnalyticsSwapRequestClick(final int extraId) {
        SwapRequestEntity swapRequestEntity = null;

        try {
            swapRequestEntity =
                    DatabaseHelper.getInstance().getSwapRequestDao().daoFindById(extraId);
        } catch (SQLException e) {
            Logger.w(TAG, "Failed to get swap request by id from DB");
        }

        if (swapRequestEntity != null) {
            SwapRequestWrapper swapRequestWrapper = new SwapRequestWrapper(swapRequestEntity);
            getAnalyticsHelper().reportAnalyticsSwapRequestClick("DaySchedule",
                    "ControlDayViewEventSchedule",
                    getAnalyticsHelper().analyticsValueFromSwapType(SwapType.TWO_WAY == swapRequestEntity.getSwapType(),
                            ((List<ShiftSwapItemEntity>) swapRequestWrapper.getSwapRequest().getItemCollection()).get(0).getShiftType()),
                    null);
        }
    }

    /**
     * Opens or closes the page-view record; closing sends the swipe count and starts the next
     * visit at 1.
     */
    private void reportAnalyticsPageView(final boolean isVisible) {
        if (isVisible) {
            getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewDaySchedule");
        } else {
            getAnalyticsHelper().reportAnalyticsPageViewEnd("PageViewDaySchedule",
                    String.valueOf(mDaySwipeCount));

            mDaySwipeCount = 1;
        }
    }

    private void reportAnalyticsTimeOffPoolButtonClicked() {
        // Logs a click on the time-off pool toggle button with no extra parameters.
        getAnalyticsHelper().logEvent("ClickTimeOffPoolButton", null, false);
    }

    /**
     * Wraps the shift-and-change-request click analytics with this screen's page and control
     * names.
     */
    private void reportAnalyticsOvertimeSegmentClicked(final boolean isAllowedToClickOvertimeSegment,
                                                       final boolean privilegeGranted,
                                                       final boolean organizationRestrictionsPassed) {
        getAnalyticsHelper().reportAnalyticsClickShiftAndChangeRequest(isAllowedToClickOvertimeSegment,
                privilegeGranted,
                organizationRestrictionsPassed,
                "DaySchedule",
                "ControlDayViewRibbonView");
    }

    public void onCreateView(DayScheduleFragment dayScheduleFragment) {
        // Automation helpers are set up only in builds with automation enabled, and need the
        // fragment's binding to exist at this point.
        if (BuildConfig.AUTOMATION_SUPPORT_ENABLED) {
            new AutomationHelper()
                    .init(dayScheduleFragment.getBinding());
        }
    }

    /**
     * Merges the workplace types of a day's shifts into one indicator: office and home together
     * give OFFICE_HOME, one of them gives that type, and anything else, including null or empty
     * input, gives UNKNOWN.
     */
    protected WorkplaceType getWorkplaceTypeFromShifts(List<Shift> shifts) {
        if (shifts == null || shifts.size() == 0) {
            return WorkplaceType.UNKNOWN;
        }

        boolean isOffice = false;
        boolean isHome = false;

        for (Shift shift : shifts) {
            // Shifts with no workplace type or with other types do not affect the result.
            if (shift.getWorkplaceType() != null) {
                switch (shift.getWorkplaceType()) {
                    case OFFICE:
                        isOffice = true;
                        break;
                    case HOME:
                        isHome = true;
                        break;
                }
            }
        }

        if (isOffice && isHome) {
            return WorkplaceType.OFFICE_HOME;
        } else if (isOffice) {
            return WorkplaceType.OFFICE;
        } else if (isHome) {
            return WorkplaceType.HOME;
        } else {
            return WorkplaceType.UNKNOWN;
        }
    }

    public void onWorkplaceIndicatorUpdateRequest(final List<Shift> shifts) {
        // mRequest is final and set in the constructor, so this check always passes.
        DayScheduleRequest request = mRequest;

        if (request != null) {
            WorkplaceType workplaceType = getWorkplaceTypeFromShifts(shifts);
            // Setting the type refreshes both the icon and its visibility in the bound view.
            request.setWorkplaceType(workplaceType);
        }

    }

    /**
     * Observable state bound to the day schedule layout. Setters that call notifyPropertyChanged
     * with a BR id make the bound views re-read the matching getter.
     */
    public static class DayScheduleRequest extends BaseObservable {

        /**
         * Used only to load the workplace icon drawable.
         */
        private Context mContext;

        private String mHeaderDate;

        private boolean mIntervalTimeOfPoolToggleVisible;

        private boolean mIconCreateTimeOffRequestVisible;

        private WorkplaceType mWorkplaceType;

        private String mToggleButtonName;

        /**
         * Text of the on-screen pool segment count, set from outside and bound to a view.
         */
        private String mIntervalTimeOfPoolSegmentsCountOnScreen;

        public DayScheduleRequest(final Context context,
                                  final String headerDate,
                                  final boolean isIntervalTimeOfPoolToggleVisible,
                                  final boolean isIconCreateTimeOffRequestVisible){
            mContext = context;
            mHeaderDate = headerDate;
            mIntervalTimeOfPoolToggleVisible = isIntervalTimeOfPoolToggleVisible;
            mIconCreateTimeOffRequestVisible = isIconCreateTimeOffRequestVisible;
        }

        @Bindable
        public String getHeaderDate() {
            return mHeaderDate;
        }

        public void setHeaderDate(final String headerDate) {
            mHeaderDate = headerDate;
            notifyPropertyChanged(BR.headerDate);
        }

        @Bindable
        public boolean getIsIconCreateTimeOffRequestVisible(){
            return mIconCreateTimeOffRequestVisible;
        }

        public void setIconCreateTimeOffRequestVisible(boolean isVisible){
            mIconCreateTimeOffRequestVisible = isVisible;
        }

        @Bindable
        public boolean isEventWorkplaceVisible() {
            // Hidden until a workplace type is set and whenever it is UNKNOWN.
            return mWorkplaceType != null && WorkplaceType.UNKNOWN != mWorkplaceType;
        }

        @Bindable
        public Drawable getEventWorkplaceDrawable() {
            // Returns null when no type is set or the type has no icon mapped.
            if (mWorkplaceType != null) {
                Integer resId = ResourceMappingUtils.getWorkplaceIconResourceId(mWorkplaceType);
                if (resId != null) {
                    return ContextCompat.getDrawable(mContext, resId);
                }
            }
            return null;
        }

        public void setWorkplaceType(WorkplaceType workplaceType) {
            mWorkplaceType = workplaceType;
            // Both bindables derive from mWorkplaceType, so both must be notified when it changes.
            notifyPropertyChanged(BR.eventWorkplaceDrawable);
            notifyPropertyChanged(BR.eventWorkplaceVisible);
        }

        public String getEventWorkplaceContentDescription() {
            // Always returns an empty string.
            return "";
        }

        @Bindable
        public boolean isIntervalTimeOfPoolToggleVisible() {
            return mIntervalTimeOfPoolToggleVisible;
        }

        public void setIntervalTimeOfPoolToggleVisible(final boolean isIntervalTimeOfPoolToggleVisible) {
            mIntervalTimeOfPoolToggleVisible = isIntervalTimeOfPoolToggleVisible;
            notifyPropertyChanged(BR.intervalTimeOfPoolToggleVisible);
        }

        @Bindable
        public String getToggleButtonName() {
            return mToggleButtonName;
        }

        /**
         * Builds the toggle label from the visible toggles; with both visible, the time-off label
         * comes first, then "/ " and a line break, then the overtime label. With only one, just
         * that label is used, and with neither the name is empty.
         */
        public void setToggleButtonName(final boolean isTimeOffToggleVisible,
                                        final boolean isOvertimeToggleVisible) {
            StringBuilder stringBuilder = new StringBuilder();

            if (isTimeOffToggleVisible) {
                stringBuilder.append(StringUtils.getStringFromRes(R.string.toggle_time_off));
            }

            if (isOvertimeToggleVisible) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("/ ");
                    stringBuilder.append("\n");
                }

                stringBuilder.append(StringUtils.getStringFromRes(R.string.toggle_overtime));
            }

            mToggleButtonName = stringBuilder.toString();

            notifyPropertyChanged(BR.toggleButtonName);
        }

        @Bindable
        public String getIntervalTimeOfPoolSegmentsCountOnScreen() {
            return mIntervalTimeOfPoolSegmentsCountOnScreen;
        }

        /**
         * Stores the count text and notifies the binding so the on-screen value refreshes.
         */
        public void setIntervalTimeOfPoolSegmentsCountOnScreen(String intervalTimeOfPoolSegmentCountOnScreen) {
            mIntervalTimeOfPoolSegmentsCountOnScreen = intervalTimeOfPoolSegmentCountOnScreen;
            notifyPropertyChanged(BR.intervalTimeOfPoolSegmentsCountOnScreen);
        }
    }
}
