/*
 * Builds the data behind the full-period bid table, with one row per schedule in the bid request.
 * There is one column per calendar day, from the earliest to the latest day found in the auction
 * window and the schedules' shifts. Each row holds shift cells indexed by that day list, so rows
 * and the day header line up by position. The class also owns the SyncScrollController shared with
 * the fragment's lists and turns the first visible day into a page number for binding. It fits
 * column widths to a statically stored screen width, wires the toolbar apply button to create or
 * update, and reports page-view and bid-count analytics.
 */
package com.calbeno.myday.shiftbid.fragment;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.databinding.ToolbarShiftBidBinding;
import com.calbeno.myday.shiftbid.adapter.ShiftViewModel;
import com.calbeno.myday.shiftbid.controller.SyncScrollController;
import com.calbeno.myday.shiftbid.listener.IBaseShiftBidListener;
import com.calbeno.myday.shiftbid.listener.IShiftBidClickListener;
import com.calbeno.myday.shiftbid.model.MainModel;
import com.calbeno.myday.shiftbid.observable.BaseShiftBidViewModel;
import com.calbeno.myday.util.MyAuctionHelper;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.Schedule;
import com.calbeno.verintsdk.model.response.request.ScheduleShift;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FullPeriodShiftBidViewModel extends BaseShiftBidViewModel<IBaseShiftBidListener> implements SyncScrollController.OnScrollPositionChangedListener, IShiftBidClickListener {

    /**
     * Day columns shown at once beside the fixed column; also the page size used for paging.
     */
    public static final int NUMBER_OF_SCROLLABLE_HORIZONTAL_ITEMS_ON_SCREEN = 4;

    /**
     * Together with the scrollable count, this splits the screen width into five equal parts.
     */
    public static final int NUMBER_OF_NON_SCROLLABLE_HORIZONTAL_ITEMS = 1;

    /**
     * Null until the table is first requested, so the rows are built once and then reused.
     */
    private List<MainModel> mItems = null;

    /**
     * The same list instance is handed to the header adapter, which is why it is cleared and
     * refilled in place rather than replaced.
     */
    private List<Date> mDates = new ArrayList<>();

    private boolean mIsClickableTable;

    private SyncScrollController mSyncScrollController = new SyncScrollController();

    /**
     * Static so the static width getters work without an instance; the last value set applies to
     * every instance.
     */
    private static int sAvailableScreenWidthInPixels;
    private int mCurrentPage;

    /**
     * Implemented by the hosting fragment; the constructor keeps it only when the state listener
     * also implements it, otherwise the apply button does nothing.
     */
    interface FullPeriodShiftBidDataListener{
        void onCreateShiftBid();
        void onUpdateShiftBid();
    }

    private FullPeriodShiftBidDataListener mDataListener;

    public FullPeriodShiftBidViewModel(IBaseShiftBidListener stateListener) {
        super(stateListener);

        // Registered before any list is added, so page updates begin with the first scroll.
        mSyncScrollController.addOnScrollPositionChangedListener(this);

        if(stateListener instanceof FullPeriodShiftBidDataListener){
            mDataListener = (FullPeriodShiftBidDataListener) stateListener;
        }
    }

    public void customizeToolbar(View view) {
        if(view != null) {
            ToolbarShiftBidBinding binding = DataBindingUtil.bind(view);

            binding.ivShiftBidToolbarApply.setOnClickListener(view1 -> {
                if(mDataListener != null){
                    //If new schedule request, do the Create, else do the update
                    if(getShiftBidBindable().getShiftBidRequest().getStatusCode() != null) {
                        mDataListener.onUpdateShiftBid();

                    }else{
                        mDataListener.onCreateShiftBid();
                    }
                }
            });
            // INVISIBLE rather than GONE keeps the button's space in the toolbar.
            binding.ivShiftBidToolbarApply.setVisibility(getShiftBidBindable().isEditable() ? View.VISIBLE : View.INVISIBLE);
            // A status code marks an existing request, so the title shows details instead of add.
            boolean isEdit = getShiftBidBindable().getShiftBidRequest().getStatusCode() != null;
            binding.tvShiftBidToolbarTitle.setText(isEdit ? R.string.bid_details : R.string.add_bid);
        }
    }

    public void onResume(){
        // Begin and end use the same page id, so each resume and pause form a pair.
        getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewCreateBid");
    }

    public void onPause(){
        getAnalyticsHelper().reportAnalyticsPageViewEnd("PageViewCreateBid", "1");
    }

    public void onDestroy(){
        // Reports how many schedule rows were shown, or 0 if the table was never built.
        getAnalyticsHelper().reportAnalyticsAddBidStats(MyAuctionHelper.MyAuctionType.FULL_SCHEDULE, getShownBidOptionsCount());
    }

    public static void setAvailableScreenWidthInPixels(int availableScreenWidthInPixels) {
        sAvailableScreenWidthInPixels = availableScreenWidthInPixels;
    }

    public static int getDynamicNonScrollableHorizontalItemWidth() {
        // Integer division drops leftover pixels, for example 1080 / 5 = 216 or 1001 / 5 = 200.
        return sAvailableScreenWidthInPixels / (NUMBER_OF_SCROLLABLE_HORIZONTAL_ITEMS_ON_SCREEN + NUMBER_OF_NON_SCROLLABLE_HORIZONTAL_ITEMS);
    }

    public static int getDynamicScrollableHorizontalItemWidth() {
        // The remaining width is split among the day columns, for example (1080 - 216) / 4 = 216.
        return (sAvailableScreenWidthInPixels - getDynamicNonScrollableHorizontalItemWidth()) / NUMBER_OF_SCROLLABLE_HORIZONTAL_ITEMS_ON_SCREEN;
    }

    public static int getDynamicScrollableHorizontalAreaWidth() {
        // Width of the scrolling day area after the fixed column, for example 1080 - 216 = 864.
        return sAvailableScreenWidthInPixels - getDynamicNonScrollableHorizontalItemWidth();
    }

    public boolean isClickableTable() {
        return mIsClickableTable;
    }

    public void setClickableTable(boolean clickableTable) {
        this.mIsClickableTable = clickableTable;
    }

    public List<MainModel> getFullShiftBidTableItems() {
        // Only the first call builds the rows and dates; later calls return the same list.
        if (mItems == null) {
            populateTable();
        }

        //Make sure the first Schedule is always checked
        if(mItems.size() > 0) {
            // Runs on every call, not only after building, so the first schedule is selected again
            // in the bindable whenever the list is requested.
            MainModel mainModel = mItems.get(0);
            mainModel.setChecked(true);
            onScheduleChecked(mainModel.getScheduleId(), true);
        }

        return mItems;
    }

    private void populateTable() {
        // Assigned before filling, so getIsEmpty sees a non-null list from here on.
        mItems = new ArrayList<>();

        mDates.clear();

        // A set removes duplicate days; only its minimum and maximum are used.
        Set<Date> allDatesSet = new HashSet<>();

        //Initializes the dates (Calendar Object of that date) and
        //creates a ShiftViewModel for each ScheduleShift for each MainModel row
        Collection<Schedule> scheduleCollection = mListener.getShiftBidBindable().getShiftBidRequest().getScheduleCollection();
        MyAuction myAuction = mListener.getShiftBidBindable().getAuction();

        //Add all dates to the set from the MyAuction for getting min dates and max dates to setup date range for columns
        if (myAuction != null) {
            if (myAuction.getStartTime() != null) {
                // Cut to the start of the day so it compares equal to shift days cut the same way.
                allDatesSet.add(DateTimeHelper.getInstance().getBeginningOfTheDay(myAuction.getStartTime()));
            }

            if (myAuction.getEndTime() != null) {
                // The end time passes through the midnight-safe adjustment before being cut to its
                // day, so the last column comes from the adjusted date.
                Calendar modifiedSafeEndDateCal = CalendarUtils.getMidnightSafeEndDate(CalendarUtils.getCalendarFrom(myAuction.getEndTime()));
                allDatesSet.add(DateTimeHelper.getInstance().getBeginningOfTheDay(modifiedSafeEndDateCal.getTime()));
            }
        }

        //If there are schedules, add to list
        if (scheduleCollection != null) {
            for (Schedule schedule : scheduleCollection) {

                //List of shifts for that Schedule
                Collection<ScheduleShift> scheduleShiftCollection = schedule.getShiftCollection();

                //Collect the start day of each ScheduleShift
                for (ScheduleShift scheduleShift : scheduleShiftCollection) {

                    //Use the schedule parent object
                    if (scheduleShift.getSchedule() == null) {
                        // Links each shift to its owning schedule when it has none; this changes
                        // the request's own shift objects.
                        scheduleShift.setSchedule(schedule);
                    }

                    allDatesSet.add(DateTimeHelper.getInstance().getBeginningOfTheDay(scheduleShift.getStartDate()));
                }
            }

            //Get the min and max date of all the shifts and the auction.
            //Used for determining the column headers for the Table
            Date minDate = Collections.min(allDatesSet);
            Date maxDate = Collections.max(allDatesSet);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(minDate);
            // Steps one calendar day at a time up to and including maxDate; for example, a Monday
            // minimum and a Thursday maximum give four columns.
            while (calendar.getTimeInMillis() <= maxDate.getTime()) {
                Date calendarDate = calendar.getTime();
                mDates.add(calendarDate);
                calendar.add(Calendar.DATE, 1);
            }

            for (Schedule schedule : scheduleCollection) {
                // One slot per day column; days without a shift stay null in the row.
                ShiftViewModel[] shiftViewModels = new ShiftViewModel[mDates.size()];

                for (ScheduleShift scheduleShift : schedule.getShiftCollection()) {
                    ShiftViewModel shiftViewModel = new ShiftViewModel(scheduleShift);
                    // The column is the position of the shift's start day in mDates; if a schedule
                    // has two shifts on one day, the one iterated last keeps the slot.
                    shiftViewModels[mDates.indexOf(DateTimeHelper.getInstance().getBeginningOfTheDay(scheduleShift.getStartDate()))] = shiftViewModel;
                }

                // Rows start unchecked; getFullShiftBidTableItems checks the first row afterwards.
                MainModel mainModel = new MainModel(false, schedule.getId(), Arrays.asList(shiftViewModels));
                mItems.add(mainModel);
            }
        }

        // Fires even when there were no schedules, so the empty state is refreshed.
        notifyPropertyChanged(BR.isEmpty);
    }

    public SyncScrollController getSyncScrollController() {
        return mSyncScrollController;
    }

    public List<Date> getFullShiftBidWeekDaysItems() {
        return mDates;
    }

    public int getNumPages(){
        // Integer division counts full pages only, for example 10 days / 4 = 2.
        int numPages = mDates.size() / NUMBER_OF_SCROLLABLE_HORIZONTAL_ITEMS_ON_SCREEN;
        int remainder = mDates.size() % NUMBER_OF_SCROLLABLE_HORIZONTAL_ITEMS_ON_SCREEN;

        return numPages;
    }

    @Bindable
    public int getCurrentPage(){
        return mCurrentPage;
    }

    public void setCurrentPage(int currentPage){
        mCurrentPage = currentPage;
        notifyPropertyChanged(BR.currentPage);
    }

    @Bindable
    public boolean getIsEmpty(){
        // True before the table is first built as well as when it has no rows.
        return mItems == null || mItems.size() == 0;
    }

    @Override
    public void onFirstVisibleItemPositionChanged(int oldPosition, int newPosition, int totalItemCount) {
        // The page is the first visible day divided by the page size, for example position 9 gives
        // page 2.
        int currentPage = newPosition / NUMBER_OF_SCROLLABLE_HORIZONTAL_ITEMS_ON_SCREEN;
        // Binding is notified only when the page actually changes.
        if(mCurrentPage != currentPage){
            setCurrentPage(currentPage);
        }
    }

    @Override
    public void onScheduleChecked(int scheduleId, boolean isChecked) {
        // Selection is stored on the shared bindable, not on the row model.
        getShiftBidBindable().setScheduleSelected(scheduleId, isChecked);
    }

    private int getShownBidOptionsCount(){
        return mItems != null ? mItems.size() : 0;
    }
}
