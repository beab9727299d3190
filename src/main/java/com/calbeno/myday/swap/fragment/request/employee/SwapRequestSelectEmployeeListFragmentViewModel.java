/*
 * Holds the state and derived text behind the employee-selection list: the adapter, the overlap
 * toggle, the readable day and the empty-view message. The swap request is fetched from the
 * listener whenever it is needed. The signed-in user's item in that request, together with the
 * swap type, picks the empty-view string, whether shift dates are shown and the analytics item
 * type. The overlap toggle is saved and restored through a Bundle, then pushed to the adapter and
 * to the data-bound label. A page-view event with the count of non-overlapping employees is sent
 * whenever the page has been resumed for the user and a list is present, checked on each resume
 * and on each population.
 */
package com.calbeno.myday.swap.fragment.request.employee;

import android.os.Bundle;

import androidx.databinding.Bindable;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseViewModel;
import com.calbeno.myday.swap.adapter.EmployeeSwappableAdapter;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.myday.swap.model.SwappableEmployeeItem;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.myday.util.SwapRequestDataHelper;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.SwapType;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.threeten.bp.LocalDate;

public class SwapRequestSelectEmployeeListFragmentViewModel extends BaseViewModel
{
    /**
     * Bundle key for mOverlapsCurrentlyDisplayed.
     */
    private static final String SAVED_STATE_OVERLAPS_DISPLAYED = "SAVED_STATE_OVERLAPS_DISPLAYED";

    private EmployeeSwappableAdapter mEmployeesAdapter;
    private final EmployeesVVMListener mSwapRequestListener;
    /**
     * Copy of the last populated list. It stays null until the first onEmployeesPopulated, and
     * until then the count event is held back.
     */
    private List<SwappableEmployeeItem> mSwappableEmployeeItems;

    /**
     * Set on resume and never cleared, so after the first resume every later population sends the
     * count event again.
     */
    private boolean mListCountAnalyticsNeedToBeSent = false;

    /**
     * Starts false unless restored from saved state; only onOverlapButtonClicked changes it
     * afterwards.
     */
    private boolean mOverlapsCurrentlyDisplayed;
    private final LocalDate mDay;

    /**
     * Adds access to the host's swap request to the adapter callbacks; the list fragment
     * implements this interface.
     */
    interface EmployeesVVMListener extends EmployeeSwappableAdapter.EmployeesAdapterCallback
    {
        SwapRequestWrapper getSwapRequestWrapper();
    }

    public SwapRequestSelectEmployeeListFragmentViewModel(LocalDate day, EmployeesVVMListener swapRequestListener)
    {
        mDay = day;
        mSwapRequestListener = swapRequestListener;
    }

    public void onCreate(Bundle savedInstanceState)
    {
        onRestoreInstanceState(savedInstanceState);
    }

    public void onSaveInstanceState(Bundle outState)
    {
        outState.putBoolean(SAVED_STATE_OVERLAPS_DISPLAYED, mOverlapsCurrentlyDisplayed);
    }

    /**
     * A null bundle, as on first creation, keeps the default of false.
     */
    private void onRestoreInstanceState(Bundle savedInstanceState)
    {
        if (savedInstanceState == null)
        {
            return;
        }
        mOverlapsCurrentlyDisplayed = savedInstanceState.getBoolean(SAVED_STATE_OVERLAPS_DISPLAYED, false);
    }

    /**
     * The adapter is configured once from the swap request as it is at that moment. Shift dates
     * are shown only when the signed-in user's item exists, the swap is TWO_WAY and that item's
     * shift type is SHIFT. Later changes to the request do not reconfigure the adapter.
     */
    public EmployeeSwappableAdapter getEmployeeAdapter()
    {
        if (mEmployeesAdapter == null)
        {
            mEmployeesAdapter = new EmployeeSwappableAdapter(mDay);
            mEmployeesAdapter.setEmployeesAdapterCallback(mSwapRequestListener);
            mEmployeesAdapter.setEmptyViewTextRes(getEmptyViewText());

            boolean needToDisplayTime = false;
            if (mSwapRequestListener.getSwapRequestWrapper() != null)
            {
                SwapRequestEntity swapRequest = mSwapRequestListener.getSwapRequestWrapper().getSwapRequest();
                ShiftSwapItemEntity userShiftSwapItem = SwapDataHelper.getShiftSwapItemEntityByUserId(
                        CalbenoLoginHelper.getUserId(), swapRequest);
                if (userShiftSwapItem != null && swapRequest.getSwapType() == SwapType.TWO_WAY &&
                        userShiftSwapItem.getShiftType() == ShiftType.SHIFT)
                {
                    needToDisplayTime = true;
                }
            }
            mEmployeesAdapter.setDisplayShiftDates(needToDisplayTime);

        }

        return mEmployeesAdapter;
    }

    /**
     * Formats mDay in the default locale's FULL date style, or returns an empty string when no day
     * was given.
     */
    public String getDateReadable()
    {
        if (mDay != null)
        {
            Calendar calendar = getCalendarFromLocalDate(mDay);
            return DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault())
                    .format(calendar.getTime());
        }
        return "";
    }

    @Bindable
    public String getCurrentOverlapStateReadable()
    {
        // Without a swap request, the toggle label is empty.
        if (mSwapRequestListener.getSwapRequestWrapper() == null)
        {
            return "";
        }

        // ONE_WAY requests use their own pair of label strings, and every other swap type uses the
        // second pair. In both cases the current toggle value chooses between the two strings.
        if (mSwapRequestListener.getSwapRequestWrapper().getSwapRequest().getSwapType() == SwapType.ONE_WAY)
        {
            int overlapStringToDisplay;
            if (mOverlapsCurrentlyDisplayed)
            {
                overlapStringToDisplay = R.string.swap_overlap_hide_unavailable;
            }
            else
            {
                overlapStringToDisplay = R.string.swap_overlap_display_all;
            }

            return StringUtils.getStringFromRes(overlapStringToDisplay);
        }


        int overlapStringToDisplay;
        if (mOverlapsCurrentlyDisplayed)
        {
            overlapStringToDisplay = R.string.swap_overlap_hide_overlaps;
        }
        else
        {
            overlapStringToDisplay = R.string.swap_overlap_display_overlaps;
        }

        return StringUtils.getStringFromRes(overlapStringToDisplay);
    }

    /**
     * Picks one of four strings. TWO_WAY with a SHIFT item gives two_way_shift, and TWO_WAY with
     * any other shift type gives two_way_day_off. Any other swap type uses the matching one_way
     * strings. The default string is returned when there is no request or the user has no item in
     * it.
     */
    public int getEmptyViewText()
    {
        if (mSwapRequestListener.getSwapRequestWrapper() != null)
        {
            SwapRequestEntity swapRequest = mSwapRequestListener.getSwapRequestWrapper().getSwapRequest();

            ShiftSwapItemEntity signedInUserShift = SwapDataHelper.getShiftSwapItemEntityByUserId(
                    CalbenoLoginHelper.getUserId(), swapRequest);
            if (signedInUserShift != null)
            {
                return
                        swapRequest.getSwapType() == SwapType.TWO_WAY ?
                                ((signedInUserShift.getShiftType() == ShiftType.SHIFT) ?
                                        R.string.empty_view_no_employees_two_way_shift :
                                        R.string.empty_view_no_employees_two_way_day_off) :
                                ((signedInUserShift.getShiftType() == ShiftType.SHIFT) ?
                                        R.string.empty_view_no_employees_one_way_shift :
                                        R.string.empty_view_no_employees_one_way_day_off);
            }

        }

        return R.string.empty_view_no_employees_to_swap_with_default;
    }

    public boolean isDayAndOverlapButtonHeaderVisible()
    {
        return true;
    }

    /**
     * Starts from today's calendar passed through getCalendarBeginOfDay, then sets the year, month
     * and day. The month is reduced by one because Calendar months are zero-based: March, value 3,
     * becomes 2.
     */
    protected Calendar getCalendarFromLocalDate(LocalDate localDate)
    {
        Calendar calendarForToday = CalendarUtils.getCalendarForToday();
        Calendar calendar = CalendarUtils.getCalendarBeginOfDay(calendarForToday);
        calendar.set(Calendar.YEAR, localDate.getYear());
        calendar.set(Calendar.MONTH, localDate.getMonthValue() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, (localDate.getDayOfMonth()));
        return calendar;
    }

    /**
     * The flag flips first so that the label re-read after notifyPropertyChanged shows the new
     * state. The adapter is updated only if it has already been created, and the click is then
     * logged.
     */
    public void onOverlapButtonClicked()
    {
        mOverlapsCurrentlyDisplayed = !mOverlapsCurrentlyDisplayed;
        notifyPropertyChanged(BR.currentOverlapStateReadable);
        if (mEmployeesAdapter != null)
        {
            mEmployeesAdapter.changeOverlapFiltration(mOverlapsCurrentlyDisplayed);
        }
        reportAnalyticsFilterClick();
    }

    public boolean isOverlapsCurrentlyDisplayed()
    {
        return mOverlapsCurrentlyDisplayed;
    }

    public void onDestroy()
    {

    }

    public void onViewResumedForUser()
    {
        mListCountAnalyticsNeedToBeSent = true;
        checkIfListCountAnalyticsCanBeSent();
    }

    /**
     * The list is copied, so later changes to the caller's list do not alter the count that is
     * reported.
     */
    public void onEmployeesPopulated(List<SwappableEmployeeItem> swappableEmployeeItems)
    {
        mSwappableEmployeeItems = new ArrayList<>(swappableEmployeeItems);
        checkIfListCountAnalyticsCanBeSent();
    }

    private void reportAnalyticsFilterClick()
    {
        getAnalyticsHelper().logEvent("ClickFilterSwapRequest", null, false);
    }

    private void checkIfListCountAnalyticsCanBeSent()
    {
        if (mListCountAnalyticsNeedToBeSent && mSwappableEmployeeItems != null)
        {
            reportSwapRequestStatistic(mSwappableEmployeeItems);
        }
    }

    /**
     * For example, 5 employees of which 2 overlap gives a KeyQuantity of "3".
     */
    private void reportSwapRequestStatistic(List<SwappableEmployeeItem> swappableEmployeeItems)
    {
        int nonOverlappedItemsCount = getNonOverlapItemsCount(swappableEmployeeItems);
        String itemType = getSwapItemType();

        Map<String, String> params = new HashMap<>();
        params.put("ItemType", itemType);
        params.put("KeyQuantity", String.valueOf(nonOverlappedItemsCount));
        getAnalyticsHelper().logEvent("PageViewShiftSwapSelectEmployee", params, false);
    }

    /**
     * The type is "Shift" only for a TWO_WAY request where SwapRequestDataHelper.isShiftSwap holds
     * for the signed-in user; otherwise it stays "Employee".
     */
    private String getSwapItemType()
    {
        String swapReqType = "Employee";
        if (mSwapRequestListener.getSwapRequestWrapper() != null &&
                mSwapRequestListener.getSwapRequestWrapper().getSwapRequest() != null)
        {
            SwapRequestEntity swapRequest = mSwapRequestListener.getSwapRequestWrapper().getSwapRequest();
            if (SwapRequestDataHelper.isShiftSwap(CalbenoLoginHelper.getUserId(), swapRequest)
                    && SwapType.TWO_WAY == swapRequest.getSwapType())
            {
                swapReqType = "Shift";
            }
        }
        return swapReqType;
    }

    private int getNonOverlapItemsCount(List<SwappableEmployeeItem> swappableEmployeeItems)
    {
        int result = 0;
        if (swappableEmployeeItems != null)
        {
            for (SwappableEmployeeItem item : swappableEmployeeItems)
            {
                if (!item.isOverlap())
                {
                    result++;
                }
            }
        }
        return result;
    }
}
