/*
 * Reports analytics for the month schedule screen and links tooltips to its layout. The lifecycle
 * hooks begin the page view when the screen is created, resumed or shown, and end it when the
 * screen is paused or hidden, sending the month statistics just before each end. Those statistics
 * are read from the calendar recycler view through the listener's fragment binding. A global
 * layout listener asks a tooltip callback which tooltips to show after each layout pass, until the
 * callback says to stop.
 */
package com.calbeno.myday.calendar;

import android.view.View;
import android.view.ViewTreeObserver;

import com.calbeno.actionablecalendar.calendar.model.CalendarSnapshotData;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.databinding.FragmentCalendarBinding;
import com.calbeno.myday.tooltip.TooltipGroup;
import com.calbeno.myday.tooltip.TooltipManager;
import com.calbeno.myday.tooltip.TooltipObserverCallback;
import com.calbeno.myday.tooltip.TooltipType;
import com.calbeno.myday.util.ViewHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarViewModel extends BaseViewModel {

    private CalendarDataListener mListener;

    /**
     * A null listener is rejected here, so mListener stays non-null for the whole life of the
     * object.
     */
    public CalendarViewModel(CalendarDataListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Provided listener is null");
        }
        this.mListener = listener;
    }

    protected void onCreateView() {
        getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewMonthSchedule");
    }

    /**
     * isVisibleFirstTime is not read, so every resume begins the page view in the same way.
     */
    protected void onResumedForUser(boolean isVisibleFirstTime) {
        getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewMonthSchedule");
    }

    protected void onPausedForUser() {
        reportAnalyticsMonthScheduleStats();
        getAnalyticsHelper().reportAnalyticsPageViewEnd("PageViewMonthSchedule", "1");
    }

    /**
     * Hiding follows the same steps as a pause and showing follows those of a resume, so page
     * views end and begin the same way on both paths.
     */
    protected void onHiddenChanged(boolean hidden) {
        if (hidden) {
            reportAnalyticsMonthScheduleStats();
            getAnalyticsHelper().reportAnalyticsPageViewEnd("PageViewMonthSchedule", "1");
        } else {
            getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewMonthSchedule");
        }
    }

    protected ViewTreeObserver.OnGlobalLayoutListener initViewTreeObserver(final CalendarFragment fragment, final View view,
                                                                           final TooltipObserverCallback observerCallback) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // With no callback, the listener removes itself after its first layout pass. With
                // a callback, it stays until shouldRemoveObserverFromView returns true, and the
                // tooltip step below still runs in the pass where it is removed.
                if (observerCallback == null || observerCallback.shouldRemoveObserverFromView()) {
                    ViewHelper.removeSafelyOnGlobalLayoutListener(view, this);
                }

                if (observerCallback != null && fragment != null) {
                    List<TooltipType> toolTipsList = observerCallback.getObservedViewTooltips();
                    if (toolTipsList != null) {
                        TooltipManager.getInstance().showTooltip(fragment, TooltipGroup.CALENDAR, toolTipsList);
                    }
                }
            }
        };
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
        // Returned so the caller holds a handle it can use to remove the listener before the
        // callback asks for removal.
        return globalLayoutListener;
    }

    /**
     * Log monthly statistics from calendar
     */
    protected void reportAnalyticsMonthScheduleStats() {
        // Nothing is sent when the binding is null. Each count is turned into a string because the
        // event data map holds only strings.
        if (mListener != null && mListener.getFragmentBinding() != null) {
            FragmentCalendarBinding binding = mListener.getFragmentBinding();
            Map<String, String> dataMap = new HashMap<>();
            CalendarSnapshotData snapshotData = binding.rvCalendarFragmentRecyclerView.getLoadedSnapshotData();
            dataMap.put("NumOfDaysWithSchedule", String.valueOf(snapshotData.getIndicatorCount()));
            dataMap.put("NumOfDaysWithOneIcon", String.valueOf(snapshotData.getSingleIconCellCount()));
            dataMap.put("NumOfDaysWithTwoIcons", String.valueOf(snapshotData.getTwoIconCellCount()));
            dataMap.put("NumOfDaysWithMoreThanTwoIcons", String.valueOf(snapshotData.getPotentiallyExtraIconCellCount()));
            // These scroll counts come from the recycler view itself, not from the snapshot, and
            // give how many months were moved forward and back.
            dataMap.put("NumOfMonthsViewedForward", String.valueOf(binding.rvCalendarFragmentRecyclerView.getScrolledForwardMonthCount()));
            dataMap.put("NumOfMonthsViewedBack", String.valueOf(binding.rvCalendarFragmentRecyclerView.getScrolledBackwardMonthCount()));
            getAnalyticsHelper().logEvent("MonthScheduleStats", dataMap, false);
        }
    }

    /**
     * Listener for data provider of this view model
     */
    public interface CalendarDataListener {

        void onProceedToSwapRequestCreate();

        void onProceedToSwapPostCreate(boolean postTypeHasSubject);

        void onProceedToCustomShiftRequestCreate();

        void onProceedToTimeOffCreate();

        void onScrollToCurrentMonthPosition();

        FragmentCalendarBinding getFragmentBinding();
    }
}
