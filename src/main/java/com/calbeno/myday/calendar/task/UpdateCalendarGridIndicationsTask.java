/*
 * Recomputes the per-day indicators of the given calendar months from a list of shifts and a mixed
 * list of requests and auctions, then hands the same months to onPostExecute. Shifts become a set
 * of day keys that set or clear each Day's shift flag. Requests and auctions are split into
 * per-type maps, types the user may not view are emptied, and each Day then gets its time off,
 * custom shift, swap request, auction, swap post and more values. Day objects are changed in place
 * and matched by CalendarUtils.getHashKey, so every lookup depends on that key.
 */
package com.calbeno.myday.calendar.task;

import android.util.SparseBooleanArray;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.actionablecalendar.calendar.Day;
import com.calbeno.actionablecalendar.calendar.MixedVisibleMonth;
import com.calbeno.myday.main.helper.MenuHelper;
import com.calbeno.myday.util.MyAuctionHelper;
import com.calbeno.myday.util.MyRequestGenericHelper;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.model.response.auction.MyAuction;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyShiftBidRequest;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.schedule.Shift;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateCalendarGridIndicationsTask implements Runnable {

    /**
     * Passed to separateMyRequestGenericListToDescendants, which decides how this interval of
     * three months limits the separated requests.
     */
    private static final int EVENT_INTERVAL_THRESHOLD_IN_MONTHS = 3;

    private int mUserId;
    private List<MixedVisibleMonth> mMonthList;
    private List<Shift> mShifts;
    private List<MyRequestGeneric> mRequestsAndAuctions;

    public UpdateCalendarGridIndicationsTask(final int userId, final List<MixedVisibleMonth> months, final List<Shift> shifts,
                                             final List<MyRequestGeneric> requestsAndAuctions) {
        mUserId = userId;
        mMonthList = months;
        mShifts = shifts;
        mRequestsAndAuctions = requestsAndAuctions;
    }

    @Override
    public void run() {
        // Both update steps always return true, so the flag ends up true exactly when at least one
        // of the two lists is non-null and non-empty; with both empty the months are passed on
        // unchanged with false.
        boolean updateShiftIndicatorRelatedModel = false;
        if (null != mShifts && (0 < mShifts.size())) {
            updateShiftIndicatorRelatedModel = updateShiftIndicatorRelatedModel(mMonthList, mShifts);
        }
        if (null != mRequestsAndAuctions && (0 < mRequestsAndAuctions.size())) {
            boolean updateIconsForMonths = updateIconsForMonths(mMonthList, mRequestsAndAuctions);
            // Keeps a true from the shift step; otherwise takes the request step's result.
            if (!updateShiftIndicatorRelatedModel) {
                updateShiftIndicatorRelatedModel = updateIconsForMonths;
            }
        }
        // Called on the thread that runs this task, with the same list instance that was given to
        // the constructor.
        onPostExecute(mMonthList, updateShiftIndicatorRelatedModel);
    }

    /**
     * Does nothing here; a subclass can override it to receive the updated months and the flag
     * computed in run.
     */
    public void onPostExecute(final List<MixedVisibleMonth> months, boolean updateShiftIndicatorRelatedModel) {

    }

//==================================================================================================
// shifts
//==================================================================================================

    private boolean updateShiftIndicatorRelatedModel(List<MixedVisibleMonth> monthList, List<Shift> shiftList) {
        SparseBooleanArray sparseBooleanArray = getDaysWithShifts(shiftList);

        // If no shift yields a day key, the loop is skipped and days keep their previous shift
        // flags; otherwise every day is overwritten, and days without a key get false.
        if (0 < sparseBooleanArray.size()) {
            for (MixedVisibleMonth monthCalendar : monthList) {
                for (Day day : monthCalendar.getCurrentMonth().getDayList()) {
                    // mark cells if shift present on the day cell
                    day.setShiftEnabled(sparseBooleanArray.get(CalendarUtils.getHashKey(day.getDate()), false));
                }
            }
        }

        // Returns true whether or not any day was changed.
        return true;
    }

    /**
     * Collects one Date per day from start, stepping a day while still before end, so the end day
     * is left out; for example, start Monday and end Wednesday at the same time of day give Monday
     * and Tuesday, and start at or after end gives an empty list.
     */
    private List<Date> getDatesBetween(Date start, Date end) {
        List<Date> datesInRange = new ArrayList<>();
        Calendar startCal = CalendarUtils.getCalendarFrom(start);
        Calendar endCal = CalendarUtils.getCalendarFrom(end);

        while (startCal.before(endCal)) {
            datesInRange.add(startCal.getTime());
            startCal.add(Calendar.DATE, 1);
        }
        return datesInRange;
    }

    private SparseBooleanArray getDaysWithShifts(List<Shift> shiftList) {
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();

        for (Shift shift : shiftList) {
            for (Date date : getDatesBetween(shift.getStart(), shift.getEnd())) {
                int key = CalendarUtils.getHashKey(date);
                // A negative indexOfKey means the key is absent, so overlapping shifts that cover
                // the same day store it only once.
                if (0 > sparseBooleanArray.indexOfKey(key)) {
                    sparseBooleanArray.put(key, true);
                }
            }
            //fix for end date midnight case
            int key = CalendarUtils.getHashKey(MyRequestGenericHelper.checkAndPrepareEndDateIsMidnight(shift.getEnd()));
            if (0 > sparseBooleanArray.indexOfKey(key)) {
                sparseBooleanArray.put(key, true);
            }
        }

        return sparseBooleanArray;
    }

    /**
     * Marks only the start day and the adjusted end day of each shift, not the days in between as
     * getDaysWithShifts does.
     */
    private Map<Integer, Boolean> getNormalizedShiftMap(List<Shift> shifts) {
        Map<Integer, Boolean> shiftMap = new HashMap<>();
        for (Shift shift : shifts) {
            int key = CalendarUtils.getHashKey(shift.getStart());
            if (!shiftMap.containsKey(key)) {
                shiftMap.put(key, true);
            }
            key = CalendarUtils.getHashKey(MyRequestGenericHelper.checkAndPrepareEndDateIsMidnight(shift.getEnd()));
            if (!shiftMap.containsKey(key)) {
                shiftMap.put(key, true);
            }
        }
        return shiftMap;
    }

//==================================================================================================
// requests / auctions
//==================================================================================================

    /**
     * This is the iterator which updates my requests,my auction and swap on given month data.
     */
    private boolean updateIconsForMonths(List<MixedVisibleMonth> monthList, List<MyRequestGeneric> requestsAndAuctions) {
        // Filled by the helper call below; the per-day lists are looked up by day hash key, while
        // auctions and bids are passed whole to every day.
        Map<Integer, List<MyTimeOffRequest>> allTimeOffList = new HashMap<>();
        Map<Integer, List<MyShiftBidRequest>> bids = new HashMap<>();
        Map<Integer, MyAuction> myAuctions = new HashMap<>();
        Map<Integer, List<SwapRequestEntity>> swapRequestsList = new HashMap<>();
        Map<Integer, List<SwapPostingEntity>> allSwapPostList = new HashMap<>();
        Map<Integer, List<CustomShiftRequest>> allCustomShiftList = new HashMap<>();

        // for holding the separated request list
        MyRequestGenericHelper.separateMyRequestGenericListToDescendants(
                mUserId,
                requestsAndAuctions,
                allTimeOffList,
                bids,
                myAuctions,
                swapRequestsList,
                allSwapPostList,
                allCustomShiftList,
                EVENT_INTERVAL_THRESHOLD_IN_MONTHS,
                true);

        /*
         * checking the permissions here and making the things clear.
         */
        Collection<MyAuction> myAuctionList = myAuctions.values();
        // Emptying a map instead of skipping its update still overwrites every day, since lookups
        // then return null and each day's field is replaced with the helper's result for no items.
        if (!PrivilegeHelper.isViewPersonalTimeOffRequestsGranted()) {
            allTimeOffList.clear();
        }
        if (!PrivilegeHelper.isViewPersonalBidsGranted()) {
            // Clearing the values() view of a HashMap also removes the entries from myAuctions, so
            // each day then receives an empty auction collection.
            myAuctionList.clear();
        }
        // Swap posts follow the same MenuHelper flag that controls the swap post action in the
        // chooser dialog.
        if (!MenuHelper.getInstance().isSwapPostItemVisible()) {
            allSwapPostList.clear();
        }
        // Swap requests need both the organization's shift swap setting and the personal view
        // privilege; either one missing hides them.
        if (!OrganizationSettingsManager.getInstance().getOrganizationSettings().getShiftSwap().isEnableShiftSwap() || !PrivilegeHelper.isViewPersonalSwapRequestsGranted()) {
            swapRequestsList.clear();
        }
        if (!PrivilegeHelper.isViewPersonalShiftAndChangeRequestsGranted()) {
            allCustomShiftList.clear();
        }

        for (MixedVisibleMonth monthCalendar : monthList) {

            // Each day is keyed once, and that key selects its time off, custom shift, swap
            // request and swap post lists.
            for (Day eachDay : monthCalendar.getCurrentMonth().getDayList()) {
                final int dateKey = CalendarUtils.getHashKey(eachDay.getDate());
                // updating time off.
                updateTimeOffRequestOnDayCell(eachDay, allTimeOffList.get(dateKey));
                // updating custom shift
                updateCustomShiftRequestOnDayCell(eachDay, allCustomShiftList.get(dateKey));
                // updating swap request.
                updateSwapRequestOnDayCell(eachDay, swapRequestsList.get(dateKey));
                // updating auction.
                updateAuctionOnDayCell(eachDay, myAuctionList, bids);
                // update Swap Post on day cell
                updateSwapPostOnDayCell(eachDay, allSwapPostList.get(dateKey));
                // set the more on the day cell
                updateMoreOnDayCell(eachDay);
            }
        }
        // Always true once reached.
        return true;
    }

    /**
     * Update swap post for particular day.
     */
    private void updateSwapPostOnDayCell(Day eachDay, List<SwapPostingEntity> allSwapPost) {
        // New lists for each day, so posts separated for one day never carry over to the next.
        List<SwapPostingEntity> mySwapPostList = new ArrayList<>();
        List<SwapPostingEntity> restUsersSwapPostList = new ArrayList<>();
        // clear previous values before applying the current ones
        eachDay.setMySwapPost(null);
        eachDay.setRestUsersSwapPost(null);
        eachDay.setGeneralSwapPost(null);

        // separating swap post into two parts, user's swap post and rest users' swap post.
        if (null != allSwapPost) {
            // Splits the day's posts by mUserId; with a null list both lists stay empty and the
            // day keeps the nulls set above.
            SwapDataHelper.separateSwapPostBetweenMyAndRestUsers(mUserId, allSwapPost, mySwapPostList, restUsersSwapPostList);
        }
        // Example: a day whose posts all belong to other users leaves mySwapPost null and gets
        // icons for restUsersSwapPost and generalSwapPost.
        if (0 < mySwapPostList.size()) {
            eachDay.setMySwapPost(MyRequestGenericHelper.getIconForSwapPost(mySwapPostList));
        }
        if (0 < restUsersSwapPostList.size()) {
            eachDay.setRestUsersSwapPost(MyRequestGenericHelper.getIconForSwapPost(restUsersSwapPostList));
        }
        // The general icon is built from the whole list, mine and others' together.
        if (null != allSwapPost) {
            eachDay.setGeneralSwapPost(MyRequestGenericHelper.getIconForSwapPost(allSwapPost));
        }
    }

    /**
     * This is the iterator which updates my time off on given month data.
     */
    private void updateTimeOffRequestOnDayCell(Day eachDay, Collection<MyTimeOffRequest> requestsList) {
        // set the time off
        eachDay.setTimeOffItem(MyRequestGenericHelper.getIconAndBadgeForTimeOffRequests(requestsList));
    }

    /**
     * This is the iterator which updates custom shift request on given month data.
     */
    private void updateCustomShiftRequestOnDayCell(Day eachDay, Collection<CustomShiftRequest> requestsList) {
        // set the custom shift request
        eachDay.setCustomShiftItem(MyRequestGenericHelper.getIconAndBadgeForCustomShiftRequests(requestsList));
    }

    /**
     * Days before today get no auction indicator; for today or later, only auctions relevant to
     * that date are kept, with whether it is today passed along, and turned into an icon and badge
     * together with the bids.
     */
    private void updateAuctionOnDayCell(Day eachDay, Collection<MyAuction> myAuctionCollection, Map<Integer, List<MyShiftBidRequest>> myShiftBidRequestsMap) {
        if (CalendarUtils.isTodayBeforeOrSame(eachDay)) {
            /*
             * getting only relevant auctions, from now to future.
             */
            List<MyAuction> myAuctionList = MyAuctionHelper.getRelevantForDateMyAuctionList(myAuctionCollection, eachDay.getDate(), CalendarUtils.isToday(eachDay));
            eachDay.setMyAuction(MyAuctionHelper.getIconAndBadgeFromAuctionCollection(myAuctionList, myShiftBidRequestsMap, false, CalendarUtils.getCalendarForToday(), eachDay.getCalendar(), CalendarUtils.isToday(eachDay)));
        } else {
            // past day: clear any auction indication
            eachDay.setMyAuction(null);
        }

    }

    /**
     * This is the iterator which updates swap request on month data.
     */
    private void updateSwapRequestOnDayCell(Day eachDay, Collection<SwapRequestEntity> requestsList) {
        // sets the swap requests
        eachDay.setSwapRequest(MyRequestGenericHelper.getIconAndBadgeForSwapRequests(requestsList));
    }

    /**
     * Runs last in the day loop because it counts the icons already set on the day by the
     * preceding updates.
     */
    private void updateMoreOnDayCell(Day eachDay) {
        eachDay.setMore(MyRequestGenericHelper.getMore(CalendarUtils.getIconTotalForDay(eachDay)));
    }
}
