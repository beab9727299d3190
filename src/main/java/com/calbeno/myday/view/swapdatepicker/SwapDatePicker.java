/*
 * Shows the user's upcoming shifts and days off as a scrollable list for picking a date in a swap
 * flow, loading data in windows of about three months. Each load fetches shifts and generic
 * requests together through SimultaneousShiftsAndRequestsLoader and turns them into
 * SwapDatePickerItem rows with request icons and badges. New rows are merged into mOriginDataList,
 * and the filtered mDataList that the adapter shows is rebuilt from it. Scrolling near the end of
 * the list starts the next window, while mLoading, mAllowToLoad and mCurrentlyLoadedPeriodEnd
 * decide whether and where it starts. The organization's partial-shift setting, chosen by the
 * environment mode, decides which past or started work rows are dropped, and progress, failure and
 * clicks go out through SwapDatePickerListener.
 */
package com.calbeno.myday.view.swapdatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alamkanak.weekview.WeekViewUtil;
import com.android.volley.VolleyError;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.listener.OnItemClickListener;
import com.calbeno.myday.listener.OnLoadMoreListener;
import com.calbeno.myday.manager.dispatcher.SimultaneousShiftsAndRequestsLoader;
import com.calbeno.myday.swap.model.ShiftToNowRelation;
import com.calbeno.myday.swap.model.SwapDatePickerItem;
import com.calbeno.myday.util.MyAuctionHelper;
import com.calbeno.myday.util.MyRequestGenericHelper;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.ResourceMappingUtils;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.OrgShiftSwap;
import com.calbeno.verintsdk.model.response.request.Schedule;
import com.calbeno.verintsdk.model.response.request.ScheduleShift;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.SwapType;
import com.calbeno.verintsdk.model.response.schedule.Shift;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Callers set a listener and then call asyncLoadData, optionally with a date to scroll to. Later
 * windows are requested by the scroll listener through onLoadMore. onDestroy drops the loader
 * whose request is in flight.
 */
public class SwapDatePicker extends FrameLayout implements OnItemClickListener, OnLoadMoreListener {

    /**
     * Bit flags for applyFilter. A set bit keeps rows of the matching ShiftType, so
     * FILTER_MASK_ALL (0b11) keeps both kinds and 0 keeps none.
     */
    public static final int FILTER_MASK_DAY_OFF = 0b01;
    public static final int FILTER_MASK_SHIFT = 0b10;
    public static final int FILTER_MASK_ALL = FILTER_MASK_SHIFT | FILTER_MASK_DAY_OFF;

    public enum EnvironmentMode {
        SWAP_PICKUP,
        SWAP_POST,
        SWAP_REQUEST,
        UNKNOWN,
    }

    /**
     * Number of rows left below the last visible one at which the next window is requested. With
     * 20 items and row 17 visible last, 20 <= 17 + 3, so a load starts.
     */
    public static final int VISIBLE_THRESHOLD = 3;

    private LinearLayoutManager mLayoutManager;

    /**
     * Turned off for good once a load returns no shifts, so scrolling stops requesting windows
     * past the end of the schedule.
     */
    private boolean mAllowToLoad = true;
    /**
     * Refreshed on every scroll event from the layout manager and read only by the scroll check.
     */
    private int mTotalItemCount;
    private int mLastVisibleItemPosition;

    private RecyclerView mRecyclerView;
    private SwapDatePickerAdapter mAdapter;

    /**
     * The loader for the current window, replaced on each load and set to null by onDestroy.
     */
    private SimultaneousShiftsAndRequestsLoader mShiftsAndRequestsLoader;
    /**
     * Receives load start, success, failure and item clicks; may be null, and every use checks for
     * that.
     */
    private SwapDatePickerListener mListener;

    /**
     * Every row merged from all windows so far, with duplicates skipped by equals. applyFilter
     * reads from this list.
     */
    private List<SwapDatePickerItem> mOriginDataList;
    /**
     * The filtered rows handed to the adapter. applyFilter rebuilds this list in place, so getItem
     * positions match the rows shown.
     */
    private List<SwapDatePickerItem> mDataList;
    /**
     * The filter last applied, kept so that the next windows loaded are filtered the same way.
     */
    private int mFilter = FILTER_MASK_ALL;

    /**
     * Bounds of the window being loaded. After the first load these Date objects are reused and
     * moved with setTime rather than replaced.
     */
    private Date mPeriodStart;
    private Date mPeriodEnd;
    /**
     * Last instant covered by the loaded windows; the next window begins at the start of the
     * following day. After a failed shift fetch it is set one millisecond before that window's
     * start, so the same window is requested again.
     */
    private Date mCurrentlyLoadedPeriodEnd;

    /**
     * Set when a load starts and cleared in handleLoadedData when shifts arrive, or when the shift
     * fetch fails. While it is true, scrolling does not start another load.
     */
    private boolean mLoading;
    /**
     * Becomes true after the first window with shifts is handled and scrolled to. Until then each
     * load computes its window from today and reports load start to the listener.
     */
    private boolean mInitialized;
    /**
     * Null until the organization settings are read. init reads them, so the field is normally
     * non-null afterwards; isPartialShiftAllowed reads null as false.
     */
    private Boolean mPartialShiftAllowed;

    /**
     * Set to SWAP_REQUEST in init before the settings are first read.
     */
    private EnvironmentMode mEnvironmentMode;

    /**
     * Reads the partial-shift setting again because pickup mode uses a different organization flag
     * than the other modes. If the flag changes after the first load, past rows are pruned from
     * the displayed list.
     */
    public void setEnvironmentMode(EnvironmentMode environmentMode) {
        mEnvironmentMode = environmentMode;
        asyncLoadOrganizationSettings();
    }

    public EnvironmentMode getEnvironmentMode() {
        return mEnvironmentMode;
    }

    private boolean isPartialShiftAllowed() {
        return mPartialShiftAllowed != null ? mPartialShiftAllowed : false;
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    /**
     * Every constructor runs init, so the layout, list and partial-shift flag are ready however
     * the view is created.
     */
    public SwapDatePicker(Context context) {
        super(context);
        init(context);
    }

    public SwapDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwapDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    public SwapDatePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
    
    /**
     * The mode is set before the settings are read because the flag chosen depends on it. At this
     * point mInitialized is false, so reading the settings only stores the flag.
     */
    private void init(Context context) {
        mEnvironmentMode = EnvironmentMode.SWAP_REQUEST;
        setupRecyclerView(context);
        asyncLoadOrganizationSettings();
    }

    /**
     * If the loader's callback still runs after this, the null check there skips data handling,
     * though a listener that is still set is notified.
     */
    public void onDestroy() {
        if (mShiftsAndRequestsLoader != null) {
            mShiftsAndRequestsLoader.reset();
            mShiftsAndRequestsLoader = null;
        }
    }

    private void setupRecyclerView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the inflated layout to this FrameLayout, so the returned view is this layout
        // and the RecyclerView is looked up inside it.
        View view = inflater.inflate(R.layout.swap_date_picker_widget, this, true);

        mRecyclerView = view.findViewById(R.id.rvSwapDatePickerWidget);

        // data sources
        mOriginDataList = new ArrayList<>();
        mDataList = new ArrayList<>();

        mAdapter = new SwapDatePickerAdapter();

        // Add items delimiters
        DividerItemDecoration divider = new DividerItemDecoration(getContext().getApplicationContext(),
                DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(divider);

        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);

                mTotalItemCount = mLayoutManager.getItemCount();
                mLastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
                // A load starts only when more windows are allowed, none is in flight, and the
                // last visible row is within VISIBLE_THRESHOLD rows of the end.
                if (mAllowToLoad && !mLoading && mTotalItemCount <= (mLastVisibleItemPosition + VISIBLE_THRESHOLD)) {
                    onLoadMore();
                }
            }
        });
    }

    /**
     * Return list item index by requested date. (the first item in date range)
     *
     * @param date
     *
     * @return index or -1 if no item matches the date
     */
    private int getItemListPositionByDate(final Date date) {

        Calendar targetDateCal = CalendarUtils.getCalendarFrom(date);

        int size = mDataList.size();
        for (int idx = 0; idx < size; idx++) {
            SwapDatePickerItem item = getItem(idx);
            if (item != null) {
                Calendar cal = CalendarUtils.getCalendarFrom(item.getEventStart());
                // Compares calendar days only, so a shift starting at 22:00 on the target day
                // matches even if it ends the next day. The first match in list order wins.
                if (WeekViewUtil.isSameDay(cal, targetDateCal)) {
                    return idx;
                }
            }
        }

        return -1;
    }

    /**
     * Same search by start day as getItemListPositionByDate, but it returns the row itself. It
     * searches the filtered list, so rows hidden by the filter or pruned as past give null.
     */
    public SwapDatePickerItem getFirstOccurrenceOfSwapDatePickerItemByDate(final Date date) {

        SwapDatePickerItem returnedItem = null;

        Calendar targetDateCal = CalendarUtils.getCalendarFrom(date);

        int size = mDataList.size();
        for (int idx = 0; idx < size; idx++) {
            SwapDatePickerItem item = getItem(idx);
            if (item != null) {
                Calendar cal = CalendarUtils.getCalendarFrom(item.getEventStart());
                if (WeekViewUtil.isSameDay(cal, targetDateCal)) {
                    returnedItem = item;
                    break;
                }
            }
        }

        return returnedItem;
    }

    /**
     * Return last <code>SwapDatePickerItem</code> item or null if not found
     *
     * @return SwapDatePickerItem or null
     */
    private SwapDatePickerItem getLastSwapDatePickerItem() {
        SwapDatePickerItem result = null;
        // Reads the filtered list, so the result depends on the current filter.
        if (mDataList != null && mDataList.size() > 0) {
            result = mDataList.get(mDataList.size() - 1);
        }
        return result;
    }

    /**
     * The listener itself is handed to the adapter as its click listener. The shown code never
     * registers this view's own onItemClick with the adapter.
     */
    public void setSwapDatePickerListener(SwapDatePickerListener listener) {
        mListener = listener;
        mAdapter.setOnItemClickListener(listener);
    }

    public boolean isPickupEnvironmentMode() {
        return EnvironmentMode.SWAP_PICKUP == mEnvironmentMode;
    }

    /**
     * Clears mListener and the listener given to the adapter by
     * setSwapDatePickerListener.
     */
    public void removeSwapDatePickerListener() {
        mListener = null;
        mAdapter.setOnItemClickListener(null);
    }

    /**
     * Method loads data (shifts and generic requests) for the given period.
     */
    private void asyncLoadData(final Date periodStart, final Date periodEnd, final Date initialDate, final int maskFilter) {

        // Set first so the scroll listener cannot start an overlapping load. It is cleared in
        // handleLoadedData or in the shift-failure branch below.
        mLoading = true;

        // Load start is reported only before the first handled window, so later scroll loads show
        // only the adapter's loader row.
        if (mListener != null && !mInitialized) {
            mListener.onSwapDatePickerDataLoadStarted();
        }

        // The loader row is removed in handleLoadedData when shifts arrive, or in the
        // shift-failure branch.
        mAdapter.addLoader();

        // Extend period start by one day in the past.
        Date extendedPeriodStart = new Date(periodStart.getTime() - TimeUnit.DAYS.toMillis(1));

        // Each window gets a fresh loader. The callback reads this field, so after onDestroy sets
        // it to null, late results are not handled.
        mShiftsAndRequestsLoader = new SimultaneousShiftsAndRequestsLoader();

        // Fetching starts 24 hours before periodStart, but getSwapDatePickerItemList still gets
        // the unextended bounds, and rows already present are skipped when merging.
        mShiftsAndRequestsLoader.loadData(extendedPeriodStart, periodEnd, new SimultaneousShiftsAndRequestsLoader.OnDataLoadedListener() {
            @Override
            public void onDataLoaded(boolean success, VolleyError shiftsError, VolleyError genericRequestsError) {

                // Set when shifts arrived but requests failed. The listener is then told of
                // success, and the rows show without request icons.
                boolean isHandleShiftPartiallyLoaded = false;

                if (mShiftsAndRequestsLoader != null) {
                    if (success) {
                        handleLoadedData(mShiftsAndRequestsLoader.getShifts(), mShiftsAndRequestsLoader.getGenericRequests(),
                                periodStart, periodEnd, initialDate, maskFilter);
                    }
                    else {

                        // Only the requests failed, so rows are built from the shifts with an
                        // empty request list and get no icons or badges.
                        if (mShiftsAndRequestsLoader.getShiftsError() == null) {
                            isHandleShiftPartiallyLoaded = true;
                            List<MyRequestGeneric> unloadedRequests = new ArrayList<>();
                            handleLoadedData(mShiftsAndRequestsLoader.getShifts(), unloadedRequests,
                                    periodStart, periodEnd, initialDate, maskFilter);
                        }
                        else {
                            // Shifts failed: drop the loader row, allow new loads and
                            // step the loaded end back so this window is fetched again.
                            mAdapter.removeLoader();
                            mLoading = false;
                            if (mInitialized) {
                                // Only after the first window. With a start of 00:00 on the 11th,
                                // the loaded end becomes 23:59:59.999 on the 10th, and the next
                                // call computes a start of 00:00 on the 11th again. Before the
                                // first success mInitialized stays false, and the next call
                                // recomputes the first window from today.
                                mCurrentlyLoadedPeriodEnd.setTime(periodStart.getTime() - 1);
                            }
                        }
                    }
                }

                // Callback full data result.
                if (mListener != null) {
                    // Failure is reported with the shift error unless the shifts were handled
                    // without requests. Success covers both the full load and the load without
                    // requests.
                    if (!success && !isHandleShiftPartiallyLoaded) {
                        mListener.onSwapDatePickerDataLoadFailed(shiftsError);
                    }
                    else {
                        mListener.onSwapDatePickerDataLoadSucceed();
                    }
                }
            }
        });
    }

    /**
     * Rebuilds mDataList from every merged row, keeping rows whose ShiftType bit is set in filter;
     * rows of any other ShiftType never pass. For example, FILTER_MASK_SHIFT (0b10) keeps SHIFT
     * rows and drops TIME_OFF rows. The mask is stored so later windows reuse it.
     */
    public void applyFilter(int filter) {

        mFilter = filter;
        mDataList.clear();
        for (SwapDatePickerItem item : mOriginDataList) {
            if ((filter & FILTER_MASK_SHIFT) == FILTER_MASK_SHIFT && ShiftType.SHIFT == item.getShiftType()) {
                mDataList.add(item);
            }
            // Two separate checks are enough because a row has one ShiftType, so it is added at
            // most once.
            if ((filter & FILTER_MASK_DAY_OFF) == FILTER_MASK_DAY_OFF && ShiftType.TIME_OFF == item.getShiftType()) {
                mDataList.add(item);
            }
        }

        // If org settings are already here, then apply them again since data source is changing
        if (mPartialShiftAllowed != null) {
            // Prunes started or past work rows by removing them through the iterator (notify
            // false), because the adapter is given the whole list right after.
            updateDataAccordingToOrgSettings(mPartialShiftAllowed, mDataList, false);
        }

        // Update our recyclerView list with new filtered data
        mAdapter.swap(mDataList);
    }

    /**
     * Positions index the filtered list, and positions at or past its end return null.
     */
    public SwapDatePickerItem getItem(int position) {
        SwapDatePickerItem item = null;
        if (mDataList != null && mDataList.size() > position) {
            item = mDataList.get(position);
        }
        return item;
    }

    /**
     * Computes the next window, then starts the load with the current filter. selectionDate only
     * sets the first window's end and the row scrolled to when the first load is handled.
     */
    public void asyncLoadData(Date selectionDate) {

        // Upon first load begin load period is 3 month ahead since today
        // We also receive selectionDate to scroll to
        // However upon next loads we need to load 3 months ahead
        // of the mCurrentlyLoadedPeriodEnd that is the last date of mDataList content
        if (!mInitialized) {

            Date today = new Date();
            // For example, today at 10 Jan 14:30 gives a start of 10 Jan 00:00. Without a usable
            // selection date, the end is the end of 10 Apr.
            mPeriodStart = CalendarUtils.getDateBeginOfDay(today);

            // Check and if selectionDate is in 3 months range ahead of today
            // than set it as target. Otherwise set our selected range
            // to be 3 months ahead of today
            final Calendar endPeriodCalender;
            // When TimeHelper reports that selectionDate is within three months of today, the
            // first window ends on that day, so the row to scroll to is loaded first. Otherwise
            // the window ends three months after today.
            if (selectionDate != null && TimeHelper.isDateInFutureMonthRangeFromDate(selectionDate, today, TimeHelper.getMonthInMillis(3))) {
                endPeriodCalender = CalendarUtils.getCalendarFrom(selectionDate);
            }
            else {
                endPeriodCalender = CalendarUtils.getCalendarFrom(mPeriodStart);
                endPeriodCalender.add(Calendar.MONTH, 3);
            }

            Calendar endPeriodCalenderEndOfDay = CalendarUtils.getCalendarEndOfDay(endPeriodCalender);
            mPeriodEnd = endPeriodCalenderEndOfDay.getTime();

            // Kept as a separate copy because mPeriodEnd is changed in place on later loads.
            mCurrentlyLoadedPeriodEnd = new Date(mPeriodEnd.getTime());
        }

        // Move the loaded window for next load to happen (follows load more triggering)
        else {

            // Move the period start to be start of the next day that we already have
            final Calendar nextPeriodStartDateCalendar = CalendarUtils.getCalendarFrom(mCurrentlyLoadedPeriodEnd);
            // For example, a loaded end of 10 Apr 23:59 moves the start to 11 Apr 00:00. Adding
            // three months and subtracting one day below gives an end of 10 Jul at end of day, so
            // windows neither overlap nor leave gaps.
            nextPeriodStartDateCalendar.add(Calendar.DAY_OF_YEAR, 1);
            mPeriodStart.setTime(CalendarUtils.getDateBeginOfDay(nextPeriodStartDateCalendar.getTime()).getTime());

            // Move PeriodEnd - which is based on period start to be 3 months ahead - 1 day
            final Calendar endPeriodCalender = CalendarUtils.getCalendarFrom(mPeriodStart);
            endPeriodCalender.add(Calendar.MONTH, 3);
            endPeriodCalender.add(Calendar.DAY_OF_YEAR, -1);
            Calendar endPeriodCalenderEndOfDay = CalendarUtils.getCalendarEndOfDay(endPeriodCalender);
            // The loaded end is moved before any data arrives; a shift failure moves it back in
            // the callback.
            mPeriodEnd.setTime(endPeriodCalenderEndOfDay.getTime().getTime());

            // Also mCurrentlyLoadedPeriodEnd should be set to end of period once again
            mCurrentlyLoadedPeriodEnd.setTime(mPeriodEnd.getTime());
        }

        // Every load fetches both item types, and the filter applied before is kept on them.
        asyncLoadData(mPeriodStart, mPeriodEnd, selectionDate, mFilter);
    }


    /**
     * Use this method to initialize first load of list data.
     * It checks in some logic if it is the first time load
     * so already loaded data won't be loaded again.
     */
    public void asyncLoadData() {

        // Uses now as the selection date. Once initialized the date is ignored, so scroll loads
        // through onLoadMore only move to the next window.
        asyncLoadData(new Date());
    }

    /**
     * Does nothing when shifts is null. Otherwise it ends the load, merges the new rows,
     * refilters, and on the first window scrolls to initialDate.
     */
    private void handleLoadedData(List<Shift> shifts, List<MyRequestGeneric> genericRequest, final Date startPeriod,
                                  final Date endPeriod, final Date initialDate, final int maskFilter) {

        if (shifts != null) {

            // An empty window is taken as the end of the data, so scroll loads stop from here on.
            if (shifts.size() == 0) {
                mAllowToLoad = false;
            }

            mAdapter.removeLoader();

            mLoading = false;

            // If user doesn't have such privilege custom shift requests are removed
            // in order to prevent custom shift icons being displayed.
            if (!PrivilegeHelper.isViewPersonalShiftAndChangeRequestsGranted()) {
                MyRequestGenericHelper.removeCustomShiftRequests(genericRequest);
            }

            // Rows are built for the unextended window bounds. The generic requests, possibly
            // stripped of custom shift ones, only supply icons and badges.
            List<SwapDatePickerItem> swapDatePickerItems = getSwapDatePickerItemList(shifts, genericRequest, startPeriod, endPeriod);
            // The merge keeps earlier rows and appends new ones, so rows fetched again through the
            // extra day are not duplicated.
            addSwapDatePickerItemsIfNotPresent(mOriginDataList, swapDatePickerItems);

            // The filter passed in is the one applied when the load started.
            applyFilter(maskFilter);

            // Scrolls only on the first handled window, then marks the view initialized so later
            // loads move forward from mCurrentlyLoadedPeriodEnd.
            if (!mInitialized) {

                scrollToDate(initialDate);
                mInitialized = true;
            }
        }
    }

    private void scrollToDate(final Date date) {

        // Searches the filtered list; if no row starts on that day, the list stays where it is.
        int postion = getItemListPositionByDate(date);
        if (postion != -1) {
            if (mRecyclerView != null) {
                mRecyclerView.scrollToPosition(postion);
            }
        }
    }

    /**
     * Calls contains once per new row, relying on SwapDatePickerItem equals, and keeps the order
     * of list for the rows it adds.
     */
    private void addSwapDatePickerItemsIfNotPresent(final List<SwapDatePickerItem> targetDataSet, final List<SwapDatePickerItem> list) {

        for (SwapDatePickerItem item : list) {
            if (!targetDataSet.contains(item)) {
                targetDataSet.add(item);
            }
        }
    }


    /**
     * Updates the internal allow past shift flag (partial shift)
     * and updates the internal data source accordingly if needed
     *
     * @param isAllowPartialShift should show elements in the past shift
     */
    private void applyOrgPartialShiftFlag(final boolean isAllowPartialShift) {

        // Always true here, so once data is shown, a changed flag prunes rows through the adapter
        // one at a time.
        boolean notifyAdapterIfNeeded = true;
        // The null check comes first, so comparing the Boolean with a boolean never unboxes null.
        // An unchanged flag skips all work.
        boolean isToUpdatePartialShift = (mPartialShiftAllowed == null || mPartialShiftAllowed != isAllowPartialShift);
        if (isToUpdatePartialShift) {

            // Update internal partial shift state
            mPartialShiftAllowed = isAllowPartialShift;

            // Update data source in case data is already displayed
            if (mInitialized) {
                // Before the first load only the flag is stored; getNormalizedData reads it when
                // rows are built.
                updateDataAccordingToOrgSettings(isAllowPartialShift, mDataList, notifyAdapterIfNeeded);
            }
        }
    }

    private void asyncLoadOrganizationSettings() {
        // Reads the settings synchronously; the flag is false when there are no shift swap
        // settings.
        OrgShiftSwap orgShiftSwap = OrganizationSettingsManager.getInstance().getOrganizationSettings().getShiftSwap();

        // Pickup mode uses the pickup flag, and SWAP_POST, SWAP_REQUEST and UNKNOWN use the swap
        // flag.
        boolean isAllowPartialShift = (orgShiftSwap != null && (EnvironmentMode.SWAP_PICKUP == mEnvironmentMode ? orgShiftSwap.isAllowPartialShiftPickup() : orgShiftSwap.isAllowPartialShiftSwap()));
        applyOrgPartialShiftFlag(isAllowPartialShift);
    }

    /**
     * Drops work rows that have ended, or that SwapDataHelper judges started and invalid for the
     * given flag. It walks from the top and stops at the first row starting after now. With notify
     * true each removal goes through the adapter at the row's index; otherwise the row is removed
     * from data directly.
     */
    private void updateDataAccordingToOrgSettings(boolean isAllowPartialShift, final List<SwapDatePickerItem> data, boolean notifyAdapterIfNeeded) {

        Date currentDate = new Date();
        ListIterator<SwapDatePickerItem> iterator = data.listIterator();
        SwapDatePickerItem swapDatePickerItem;
        while (iterator.hasNext()) {

            swapDatePickerItem = iterator.next();

            // No sense to iterate over items in the future since they don't change with current time.
            // The list is expected to be sorted ascending by date.
            if (currentDate.before(swapDatePickerItem.getEventStart())) {
                break;
            }

            // Only work days are checked against current time
            if (swapDatePickerItem.isWorkDay() == false) {
                continue;
            }

            boolean shouldRemove = false;
            ShiftToNowRelation shiftPeriodRelationToNow = SwapDataHelper.getShiftPeriodRelationToNow(swapDatePickerItem.getEventStart(), swapDatePickerItem.getEventEnd(), isAllowPartialShift);
            switch (shiftPeriodRelationToNow) {
                case NOW_IS_AFTER_SHIFT:
                case NOW_IS_IN_SHIFT_BOUNDS_AND_INVALID:
                    shouldRemove = true;
                    break;
                default:
                    break;
            }

            if (shouldRemove) {
                if (notifyAdapterIfNeeded) {
                    // nextIndex() - 1 is the index of the row just returned by next().
                    mAdapter.removeItemAtPosition(iterator.nextIndex() - 1);
                }
                else {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Sorts the loader's shift list in place by Shift's natural order before building rows; the
     * past-row pruning expects rows in ascending date order.
     */
    private List<SwapDatePickerItem> getSwapDatePickerItemList(List<Shift> shifts, final List<MyRequestGeneric> genericRequests,
                                                               final Date periodStartDate, final Date periodEndDate) {

        Collections.sort(shifts);
        return getNormalizedData(shifts, genericRequests, periodStartDate, periodEndDate);
    }

    /**
     * A method to convert @shifts and @requests lists to list of SwapDatePickerItem
     *
     * @param shifts   list of shifts
     * @param requests generic requests list that contains all request that could have been already loaded
     *
     * @return normalized data list or empty list
     */
    private List<SwapDatePickerItem> getNormalizedData(List<Shift> shifts, final List<MyRequestGeneric> requests,
                                                       final Date startDatePeriod, final Date endDatePeriod) {
        // SwapDataHelper builds the rows for the window using the current partial-shift flag.
        List<SwapDatePickerItem> swapDatePickerItems = SwapDataHelper.getSwapDatePickerItemsFromShifts(shifts, startDatePeriod, endDatePeriod,
                true, true, isPartialShiftAllowed());

        // Populate icons and badges of the items from the known generic requests.
        final int myId = CalbenoLoginHelper.getUserId();

        // myId decides which requests belong to the user and which side of a swap request is the
        // user's.
        populateIconsAndBadges(swapDatePickerItems, requests, myId);

        // Adjust bounds of first shift of the day to show current time as the beginning of the day if current shift started
        adjustTimeBoundsIfIsTodayAndShiftStarted(swapDatePickerItems);

        // Only in post mode is today's first day-off row dropped.
        if (EnvironmentMode.SWAP_POST == mEnvironmentMode) {
            removeTodayItemIfDayOff(swapDatePickerItems);
        }

        return swapDatePickerItems;
    }


    /**
     * We remove today Day Off in case where swap post is in use.
     */
    private void removeTodayItemIfDayOff(List<SwapDatePickerItem> swapDatePickerItems) {

        if (swapDatePickerItems.size() > 0) {

            Iterator<SwapDatePickerItem> iterator = swapDatePickerItems.iterator();
            while (iterator.hasNext()) {

                SwapDatePickerItem next = iterator.next();

                // Remove the first item overlapping with today that is a day off
                if (TimeHelper.isPeriodOverlapsWithToday(next.getEventStart(), next.getEventEnd()) && next.isWorkDay() == false) {
                    // The loop stops after this removal, so at most one row is dropped.
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Moves the start of the first work row that contains now, and that SwapDataHelper accepts for
     * display, to now. For example, a 08:00–16:00 shift seen at 11:20 is shown as 11:20–16:00.
     * Only the first match changes.
     */
    private void adjustTimeBoundsIfIsTodayAndShiftStarted(final List<SwapDatePickerItem> swapDatePickerItems) {

        final Date now = new Date();
        for (SwapDatePickerItem next : swapDatePickerItems) {

            boolean shouldAdjust = SwapDataHelper.isDateBelongToShiftAndValidToBeDisplayed(now, next.getEventStart(), next.getEventEnd());
            if (shouldAdjust && next.isWorkDay()) {
                next.setEventStart(now);
                break;
            }
        }
    }

    /**
     * For each row, scans every request, keeps the user's own requests that overlap the row,
     * groups them by type, and sets the row's icon and badge. The work grows with rows times
     * requests. The maps are keyed by the row, so they rely on SwapDatePickerItem equals and
     * hashCode.
     */
    private void populateIconsAndBadges(final List<SwapDatePickerItem> swapDatePickerItems, final List<MyRequestGeneric> genericRequests, final int myId) {

        Map<SwapDatePickerItem, List<MyTimeOffRequest>> timeOffRequestsList = new HashMap<>();
        Map<SwapDatePickerItem, List<MyShiftBidRequest>> shiftBidRequestsList = new HashMap<>();
        Map<SwapDatePickerItem, List<SwapPostingEntity>> swapPostingsList = new HashMap<>();
        Map<SwapDatePickerItem, List<SwapRequestEntity>> swapRequestsList = new HashMap<>();
        Map<SwapDatePickerItem, List<CustomShiftRequest>> customShiftRequestList = new HashMap<>();

        for (SwapDatePickerItem swapDatePickerItem : swapDatePickerItems) {
            for (MyRequestGeneric request : genericRequests) {

                // Consider generic request only if it relevant
                if (!isMineRequestGeneric(request, myId)) {
                    continue;
                }

                if (isRequestGenericRelevant(myId, request, swapDatePickerItem)) {

                    if (request instanceof MyTimeOffRequest) {

                        if (!timeOffRequestsList.containsKey(swapDatePickerItem)) {
                            timeOffRequestsList.put(swapDatePickerItem, new ArrayList<>());
                        }
                        timeOffRequestsList.get(swapDatePickerItem).add((MyTimeOffRequest) request);
                    }
                    else if (request instanceof CustomShiftRequest) {

                        if (!customShiftRequestList.containsKey(swapDatePickerItem)) {
                            customShiftRequestList.put(swapDatePickerItem, new ArrayList<>());
                        }
                        customShiftRequestList.get(swapDatePickerItem).add((CustomShiftRequest) request);
                    }
                    else if (request instanceof SwapRequestEntity) {

                        if (!swapRequestsList.containsKey(swapDatePickerItem)) {
                            swapRequestsList.put(swapDatePickerItem, new ArrayList<>());
                        }
                        swapRequestsList.get(swapDatePickerItem).add((SwapRequestEntity) request);
                    }
                    else if (request instanceof SwapPostingEntity) {

                        if (!swapPostingsList.containsKey(swapDatePickerItem)) {
                            swapPostingsList.put(swapDatePickerItem, new ArrayList<>());
                        }
                        swapPostingsList.get(swapDatePickerItem).add((SwapPostingEntity) request);
                    }
                    else if (request instanceof MyShiftBidRequest) {
                        if (!shiftBidRequestsList.containsKey(swapDatePickerItem)) {
                            shiftBidRequestsList.put(swapDatePickerItem, new ArrayList<>());
                        }
                        shiftBidRequestsList.get(swapDatePickerItem).add((MyShiftBidRequest) request);
                    }
                }
            }

            // Set the needed icon and notification status
            boolean hasMoreRequestsPerDay = isHasMultipleRequestsForDay(swapDatePickerItem, timeOffRequestsList, shiftBidRequestsList, swapPostingsList, swapRequestsList, customShiftRequestList);
            // For example, a row with one time-off request and one swap request counts two types,
            // so it gets the multi time-off icon with the time-off badge.
            setIconAndBadge(swapDatePickerItem, hasMoreRequestsPerDay, timeOffRequestsList, shiftBidRequestsList, swapPostingsList, swapRequestsList, customShiftRequestList);
        }
    }

    /**
     * Picks one type in fixed priority: time off, custom shift, swap request, swap posting, then
     * shift bid. The multi icon is used when more than one type is present. Badges come from the
     * first request's status code, except postings (badge 0) and shift bids (taken from the whole
     * list); a row with no requests keeps its icon and badge.
     */
    private void setIconAndBadge(SwapDatePickerItem swapDatePickerItem, final boolean hasMoreRequestsPerDay,
                                 final Map<SwapDatePickerItem, List<MyTimeOffRequest>> timeOffRequestsList,
                                 final Map<SwapDatePickerItem, List<MyShiftBidRequest>> shiftBidRequestsList,
                                 final Map<SwapDatePickerItem, List<SwapPostingEntity>> swapPostingsList,
                                 final Map<SwapDatePickerItem, List<SwapRequestEntity>> swapRequestsList,
                                 final Map<SwapDatePickerItem, List<CustomShiftRequest>> customShiftRequestList) {

        // Add the correct icon and relevant request status
        if (timeOffRequestsList.get(swapDatePickerItem) != null && !timeOffRequestsList.get(swapDatePickerItem).isEmpty()) {
            List<MyTimeOffRequest> entitiesList = timeOffRequestsList.get(swapDatePickerItem);
            swapDatePickerItem.setIcon(hasMoreRequestsPerDay ? R.drawable.ic_multi_toof_req_reg : R.drawable.ic_toof_req_reg);
            swapDatePickerItem.setBadge(ResourceMappingUtils.getBadgeIdFromStatusCode(entitiesList.get(0).getStatusCode()));
        }
        else if (customShiftRequestList.get(swapDatePickerItem) != null && !customShiftRequestList.get(swapDatePickerItem).isEmpty()) {
            List<CustomShiftRequest> entitiesList = customShiftRequestList.get(swapDatePickerItem);
            swapDatePickerItem.setIcon(hasMoreRequestsPerDay ? R.drawable.ic_multi_shift_and_change_gry : R.drawable.ic_shift_and_change_gry);
            swapDatePickerItem.setBadge(ResourceMappingUtils.getBadgeIdFromStatusCode(entitiesList.get(0).getRequestStatusCode()));
        }
        else if (swapRequestsList.get(swapDatePickerItem) != null && !swapRequestsList.get(swapDatePickerItem).isEmpty()) {
            List<SwapRequestEntity> entitiesList = swapRequestsList.get(swapDatePickerItem);
            swapDatePickerItem.setIcon(hasMoreRequestsPerDay ? R.drawable.ic_multi_shift_swp_reg : R.drawable.ic_shift_swp_reg);
            swapDatePickerItem.setBadge(ResourceMappingUtils.getBadgeIdFromStatusCode(entitiesList.get(0).getRequestStatusCode()));
        }
        else if (swapPostingsList.get(swapDatePickerItem) != null && !swapPostingsList.get(swapDatePickerItem).isEmpty()) {
            swapDatePickerItem.setIcon(hasMoreRequestsPerDay ? R.drawable.ic_multi_post_shift_gry : R.drawable.ic_post_shift_gry);
            swapDatePickerItem.setBadge(0);
        }
        else if (shiftBidRequestsList.get(swapDatePickerItem) != null && !shiftBidRequestsList.get(swapDatePickerItem).isEmpty()) {
            List<MyShiftBidRequest> entitiesList = shiftBidRequestsList.get(swapDatePickerItem);
            swapDatePickerItem.setIcon(hasMoreRequestsPerDay ? R.drawable.ic_multi_shiftbid_req : R.drawable.ic_shiftbid_req);
            swapDatePickerItem.setBadge(MyAuctionHelper.getBadgeResourceIdFromMyShiftBidRequestList(entitiesList));
        }
    }

    /**
     * Counts request types that have at least one entry for the row, not requests. Three time-off
     * requests alone count as one type, so the result is false.
     */
    private boolean isHasMultipleRequestsForDay(SwapDatePickerItem swapDatePickerItem,
                                                final Map<SwapDatePickerItem, List<MyTimeOffRequest>> timeOffRequestsList,
                                                final Map<SwapDatePickerItem, List<MyShiftBidRequest>> shiftBidRequestsList,
                                                final Map<SwapDatePickerItem, List<SwapPostingEntity>> swapPostingsList,
                                                final Map<SwapDatePickerItem, List<SwapRequestEntity>> swapRequestsList,
                                                final Map<SwapDatePickerItem, List<CustomShiftRequest>> customShiftRequestList) {

        int requestsCount = 0;
        if (timeOffRequestsList.get(swapDatePickerItem) != null && !timeOffRequestsList.get(swapDatePickerItem).isEmpty()) {
            requestsCount++;
        }
        if (customShiftRequestList.get(swapDatePickerItem) != null && !customShiftRequestList.get(swapDatePickerItem).isEmpty()) {
            requestsCount++;
        }
        if (swapRequestsList.get(swapDatePickerItem) != null && !swapRequestsList.get(swapDatePickerItem).isEmpty()) {
            requestsCount++;
        }
        if (swapPostingsList.get(swapDatePickerItem) != null && !swapPostingsList.get(swapDatePickerItem).isEmpty()) {
            requestsCount++;
        }
        if (shiftBidRequestsList.get(swapDatePickerItem) != null && !shiftBidRequestsList.get(swapDatePickerItem).isEmpty()) {
            requestsCount++;
        }

        return requestsCount > 1;
    }

    /**
     * Finds the period each request type covers, then tests whether it overlaps the row. A swap
     * request uses the user's own side and, for two-way swaps, the other side too; a shift bid
     * uses its first schedule shift overlapping the row. If no period is found, the request is not
     * relevant.
     */
    private boolean isRequestGenericRelevant(final int myId, final MyRequestGeneric genericRequest, final SwapDatePickerItem swapDatePickerItem) {

        Date requestPeriodStart = null;
        Date requestPeriodEnd = null;

        Date secondRequestPeriodStart = null;
        Date secondRequestPeriodEnd = null;

        boolean isCustomShiftRequest = false;

        if (genericRequest instanceof MyTimeOffRequest) {

            MyTimeOffRequest myTimeOffRequest = (MyTimeOffRequest) genericRequest;
            requestPeriodStart = myTimeOffRequest.getStartTime();
            requestPeriodEnd = myTimeOffRequest.getEndTime();
        }
        else if (genericRequest instanceof CustomShiftRequest) {

            CustomShiftRequest customShiftRequest = (CustomShiftRequest) genericRequest;
            requestPeriodStart = customShiftRequest.getStartTime();
            requestPeriodEnd = customShiftRequest.getEndTime();

            isCustomShiftRequest = true;
        }
        else if (genericRequest instanceof SwapRequestEntity) {

            SwapRequestEntity swapRequestEntity = (SwapRequestEntity) genericRequest;

            ShiftSwapItemEntity initiatorSwapItem = SwapDataHelper.getShiftSwapItemEntityByUserId(myId, swapRequestEntity);
            if (initiatorSwapItem != null) {
                requestPeriodStart = initiatorSwapItem.getStartDate();
                requestPeriodEnd = initiatorSwapItem.getEndDate();
            }

            if (SwapType.TWO_WAY == swapRequestEntity.getSwapType()) {
                ShiftSwapItemEntity otherThanInitiatorSwapItem = SwapDataHelper.getShiftSwapItemEntityOtherThanUserId(myId, swapRequestEntity);
                if (otherThanInitiatorSwapItem != null) {
                    secondRequestPeriodStart = otherThanInitiatorSwapItem.getStartDate();
                    secondRequestPeriodEnd = otherThanInitiatorSwapItem.getEndDate();
                }
            }
        }
        else if (genericRequest instanceof SwapPostingEntity) {

            SwapPostingEntity swapPostingEntity = (SwapPostingEntity) genericRequest;
            requestPeriodStart = swapPostingEntity.getStartDate();
            requestPeriodEnd = swapPostingEntity.getEndDate();
        }
        else if (genericRequest instanceof MyShiftBidRequest) {

            MyShiftBidRequest myShiftBidRequest = (MyShiftBidRequest) genericRequest;
            ScheduleShift relevantScheduleShift = getShiftForPeriodFromMyShiftBidRequest(myShiftBidRequest, swapDatePickerItem.getEventStart(), swapDatePickerItem.getEventEnd());
            if (relevantScheduleShift != null) {
                requestPeriodStart = relevantScheduleShift.getStartDate();
                requestPeriodEnd = relevantScheduleShift.getEndDate();
            }
        }

        boolean result = false;
        // End dates pass through checkAndPrepareEndDateIsMidnight before comparison, and the
        // custom shift flag is passed on to TimeHelper's overlap test.
        if (requestPeriodStart != null && requestPeriodEnd != null) {

            // When determining whether the request overlapping with our target swap datePickerItem we should consider
            // either we talk about custom shift request or not
            boolean isOverlappedFirstPair = TimeHelper.isTwoPeriodsOverlaps(swapDatePickerItem.getEventStart(), swapDatePickerItem.getEventEnd(), requestPeriodStart, MyRequestGenericHelper.checkAndPrepareEndDateIsMidnight(requestPeriodEnd), isCustomShiftRequest);

            boolean isOverlappedSecondPair = false;
            if (secondRequestPeriodStart != null && secondRequestPeriodEnd != null) {
                isOverlappedSecondPair = TimeHelper.isTwoPeriodsOverlaps(swapDatePickerItem.getEventStart(), swapDatePickerItem.getEventEnd(), secondRequestPeriodStart, MyRequestGenericHelper.checkAndPrepareEndDateIsMidnight(secondRequestPeriodEnd), isCustomShiftRequest);
            }

            result = (isOverlappedFirstPair || isOverlappedSecondPair);
        }

        return result;
    }

    /**
     * Returns the first schedule shift, in collection order, that overlaps the given period. Null
     * schedules and missing shift collections are skipped, and the result is null when nothing
     * matches.
     */
    private ScheduleShift getShiftForPeriodFromMyShiftBidRequest(final MyShiftBidRequest myShiftBidRequest, final Date periodStartDate, final Date periodEndDate) {

        if (myShiftBidRequest != null && myShiftBidRequest.getScheduleCollection() != null) {

            for (Schedule schedule : myShiftBidRequest.getScheduleCollection()) {

                boolean is1stLevelOverlapping = false;
                if (schedule != null && schedule.getShiftCollection() != null) {
                    for (ScheduleShift scheduleShift : schedule.getShiftCollection()) {
                        is1stLevelOverlapping = TimeHelper.isTwoPeriodsOverlaps(scheduleShift.getStartDate(), scheduleShift.getEndDate(), periodStartDate, periodEndDate);

                        if (is1stLevelOverlapping) {
                            return scheduleShift;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * A swap posting counts only when its employee ID equals myUserId. Time-off, swap request,
     * shift bid and custom shift requests are always taken as the user's, and any other type is
     * not.
     */
    private boolean isMineRequestGeneric(final MyRequestGeneric myRequestGeneric, final int myUserId) {

        boolean result = false;

        if (myRequestGeneric instanceof MyTimeOffRequest) {
            result = true;
        }
        else if (myRequestGeneric instanceof SwapRequestEntity) {
            result = true;
        }
        else if (myRequestGeneric instanceof SwapPostingEntity) {
            SwapPostingEntity swapPostingEntity = (SwapPostingEntity) myRequestGeneric;
            result = swapPostingEntity.getEmployeeID() == myUserId;
        }
        else if (myRequestGeneric instanceof MyShiftBidRequest) {
            result = true;
        }
        else if (myRequestGeneric instanceof CustomShiftRequest) {
            result = true;
        }

        return result;
    }

    /**
     * Maps the clicked position to the filtered row; a missing row or no listener does nothing.
     */
    @Override
    public void onItemClick(View view, int position) {

        SwapDatePickerItem item = getItem(position);
        if (item != null && mListener != null) {
            mListener.onSwapDatePickerItemClicked(item);
        }
    }

    /**
     * Called by the scroll listener. The checks on mAllowToLoad and mLoading are in the scroll
     * check, not here.
     */
    @Override
    public void onLoadMore() {
        asyncLoadData();
    }
}
