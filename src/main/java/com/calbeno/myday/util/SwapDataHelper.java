/*
 * Static helpers for shift swaps that compare shift times with the current clock and the logged-in
 * user, and turn swap data into labels, filtered lists and overlap checks.
 * getValidatedExpirationDate clamps a proposed expiration date against now and the shift bounds,
 * using getShiftPeriodRelationToNow. The two date-picker builders take either Shift objects or
 * schedule events merged into contiguous periods. They keep the shifts that can still be offered,
 * add one whole-day period per day of the requested range, drop days touched by a kept shift, and
 * sort the result. The note builders put the shifts overlapping a swap period first, then the
 * user's requests that cross it. No state is kept between calls.
 */
package com.calbeno.myday.util;

import android.text.TextUtils;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.swap.model.NoteItemWrapper;
import com.calbeno.myday.swap.model.ShiftToNowRelation;
import com.calbeno.myday.swap.model.SwapDatePickerItem;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;
import com.calbeno.verintsdk.model.response.request.MyRequestGeneric;
import com.calbeno.verintsdk.model.response.request.MyTimeOffRequest;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.StatusHistory;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;
import com.calbeno.verintsdk.model.response.request.SwapType;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.util.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

/**
 * All members are static; the one field is an immutable constant, so calls share no mutable state.
 */
public class SwapDataHelper {

    /**
     * 15 minutes in milliseconds (900000), passed to TimeHelper.isDateBelongToInterval by
     * isDateBelongToShiftAndValidToBeDisplayed. The 15-minute checks in getValidatedExpirationDate
     * and isShiftHasMoreThan15MinutesBeforeEnd use their own literals, so changing this value does
     * not change them.
     */
    private final static long PERIOD_MIN_TILL_END_OF_PERIOD_RELEVANT_FOR_NOW = TimeUnit.MINUTES.toMillis(15);

    /**
     * Clamps in a fixed order: a past candidate becomes now; a value after shift start becomes
     * shift start unless now is inside the shift; a value after shift end becomes the end, or end
     * minus 15 minutes when now is inside the shift. On the initial pass for a shift not starting
     * today, it then moves back one hour or one day. Example: shift tomorrow 10:00-18:00,
     * candidate tomorrow 11:00, now today 09:00 gives 10:00 tomorrow, then 09:00 tomorrow if
     * isDateInFuture(2, start) holds, else 10:00 today.
     */
    public static Date getValidatedExpirationDate(Date shiftStartDate, Date shiftEndDate, Date expirationDateCandidate, boolean allowPartialShiftPickup, boolean isInitialValidation) {
        boolean isTodayAndInShiftBounds = SwapDataHelper.isTodayAndInShiftBounds(shiftStartDate, shiftEndDate, allowPartialShiftPickup);
        Date expirationValueWeWillSet = new Date(expirationDateCandidate.getTime());

        // Read once, so every comparison below uses the same instant.
        Date currentDate = new Date();

        //if selected expiration time is in past then set the current time instead
        if (expirationValueWeWillSet.before(currentDate)) {
            expirationValueWeWillSet = currentDate;
        }

        if (expirationValueWeWillSet.after(shiftStartDate) && !isTodayAndInShiftBounds) {
            //it is just check after the code above so it is not being
            //override in case when shift started today and
            //past expiration value (currentTime)
            expirationValueWeWillSet = shiftStartDate;
        }

        // When now is inside the shift, 15 minutes are kept before its end. Example: end 18:00
        // gives 17:45; outside the shift it gives 18:00.
        if (expirationValueWeWillSet.after(shiftEndDate)) {
            expirationValueWeWillSet = isTodayAndInShiftBounds ? new Date(shiftEndDate.getTime() - TimeUnit.MINUTES.toMillis(15)) : shiftEndDate;
        }

        Calendar result = CalendarUtils.getCalendarFrom(expirationValueWeWillSet);

        // The day check uses the shift start and now, not the clamped value, so the final step
        // depends only on when the shift starts.
        if (isInitialValidation && !CalendarUtils.isSameDay(shiftStartDate, currentDate)) {
            if (TimeHelper.isDateInFuture(2, CalendarUtils.getCalendarFrom(shiftStartDate))) {
                //one hour earlier
                result.add(Calendar.HOUR_OF_DAY, -1);
            } else {
                //one day earlier
                result.add(Calendar.DAY_OF_YEAR, -1);
            }
        }

        return result.getTime();
    }

    /**
     * The direction (one-way or two-way) is set for swap requests and swap postings. The pickup
     * status (partial or entire) is added only for postings whose shift type is SHIFT. The two
     * parts are joined with "; ". Example: a two-way shift posting that allows partial pickup
     * gives the two-way text, "; " and the partial text. Any other request type gives an empty
     * string.
     */
    public static String getSwapDirectionAndPickupStatus(MyRequestGeneric genericRequest) {
        String swapDirection = "";
        String swapPickupStatus = "";

        if (genericRequest instanceof SwapRequestEntity) {
            swapDirection = StringUtils.getStringFromRes(((SwapRequestEntity) genericRequest).getSwapType() == SwapType.ONE_WAY ? R.string.one_way_hyphen : R.string.two_way_hyphen);
        } else if (genericRequest instanceof SwapPostingEntity) {
            SwapPostingEntity swapPosting = (SwapPostingEntity) genericRequest;
            swapDirection = StringUtils.getStringFromRes(swapPosting.getSwapType() == SwapType.ONE_WAY ? R.string.one_way_hyphen : R.string.two_way_hyphen);
            if (swapPosting.getShiftType() == ShiftType.SHIFT) {
                swapPickupStatus = StringUtils.getStringFromRes(swapPosting.isAllowPartialPickup() ? R.string.updates_pick_up_shift_partial : R.string.updates_pick_up_shift_entire);
            }
        }

        // Turns a null resource result into an empty string, so the concatenation below never
        // produces the text "null".
        if (TextUtils.isEmpty(swapDirection)) {
            swapDirection = "";
        }

        if (!TextUtils.isEmpty(swapPickupStatus)) {
            // The separator is added only when a direction exists, so a lone pickup status carries
            // no leading "; ".
            swapDirection = swapDirection + ((TextUtils.isEmpty(swapDirection)) ? "" : "; ") + swapPickupStatus;
        }
        return swapDirection;
    }

    /**
     * Ownership is only a match between the posting's employee id and the given id.
     */
    public static boolean isSwapPostMine(SwapPostingEntity swapPostingEntity, int userId) {
        return swapPostingEntity.getEmployeeID() == userId;
    }

    /**
     * Same test against the id of the logged-in user from CalbenoLoginHelper.
     */
    public static boolean isSwapPostMine(SwapPostingEntity swapPostingEntity) {
        return isSwapPostMine(swapPostingEntity, CalbenoLoginHelper.getUserId());
    }

    public static boolean isMine(int userId) {
        return userId == CalbenoLoginHelper.getUserId();
    }

    /**
     * Appends to the two lists the caller passes in and never clears them. Each posting goes to
     * exactly one list, and input order is kept within each.
     */
    public static void separateSwapPostBetweenMyAndRestUsers(int userId, List<SwapPostingEntity> rawSwapPostList, List<SwapPostingEntity> mySwapPostList, List<SwapPostingEntity> restUsersSwapPostList) {
        for (SwapPostingEntity swapPosting : rawSwapPostList) {
            if (swapPosting.getEmployeeID() == userId) {
                mySwapPostList.add(swapPosting);
            } else {
                restUsersSwapPostList.add(swapPosting);
            }
        }
    }

    /**
     * Own postings get the fixed "my post" text; others get the template filled with the poster's
     * employee name.
     */
    public static String getSwapPostUpdatesTitle(SwapPostingEntity swapPostingEntity, int userId) {
        String title;
        if (isSwapPostMine(swapPostingEntity, userId)) {
            title = StringUtils.getStringFromRes(R.string.my_post);
        } else {
            title = StringUtils.getStringFormatted(R.string.swap_post_title_template, new Object[]{swapPostingEntity.getEmployeeName()});
        }
        return title;
    }

    /**
     * Picks one of four labels: mine or someone else's, crossed with a time-off posting or any
     * other shift type.
     */
    public static String getSwapPostDateTitle(SwapPostingEntity swapPostingEntity, int userId) {
        String title;
        if (isSwapPostMine(swapPostingEntity, userId)) {
            title = StringUtils.getStringFromRes((swapPostingEntity.getShiftType() == ShiftType.TIME_OFF) ? R.string.swap_my_day_off_with_colon : R.string.swap_my_shift_with_colon);
        } else {
            title = StringUtils.getStringFromRes((swapPostingEntity.getShiftType() == ShiftType.TIME_OFF) ? R.string.swap_day_off_with_colon : R.string.swap_shift_with_colon);
        }
        return title;
    }

    /**
     * Delegates with SwapPostingEntity.class as the type to remove from the given collection.
     */
    public static void removeSwapBoardItemsIfPresent(Collection<? extends MyRequestGeneric> genericCollection) {
        MyRequestGenericHelper.removeGenericItemsByClassType(genericCollection, SwapPostingEntity.class);
    }

    /**
     * Delegates with SwapRequestEntity.class as the type to remove.
     */
    public static void removeSwapRequestsIfPresent(Collection<? extends MyRequestGeneric> genericCollection) {
        MyRequestGenericHelper.removeGenericItemsByClassType(genericCollection, SwapRequestEntity.class);
    }


    /**
     * Returns a new list with the input periods that strictly overlap [firstDate, lastDate], in
     * input order. Periods that only touch an end are left out.
     */
    public static List<TimePeriod> filterTimePeriodsCrossedWithDates(Date firstDate, Date lastDate, List<TimePeriod> rawTimePeriodsList) {
        List<TimePeriod> filteredList = new ArrayList<>();
        TimePeriod firstPeriod = new TimePeriod(firstDate, lastDate);
        for (TimePeriod secondPeriod : rawTimePeriodsList) {
            if (isPeriodsOverlap(firstPeriod, secondPeriod)) {
                filteredList.add(secondPeriod);
            }
        }
        return filteredList;
    }

    /**
     * Periods that only share an endpoint do not overlap. Example: 10:00-12:00 and 12:00-14:00
     * gives false; 10:00-12:00 and 11:00-14:00 gives true.
     */
    public static boolean isPeriodsOverlap(TimePeriod firstPeriod, TimePeriod secondPeriod) {
        return !(firstPeriod.getEnd().equals(secondPeriod.getStart())
                || firstPeriod.getEnd().before(secondPeriod.getStart())
                || firstPeriod.getStart().equals(secondPeriod.getEnd())
                || firstPeriod.getStart().after(secondPeriod.getEnd()));
    }

    /**
     * The intersection takes the later start and the earlier end. Example: 10:00-12:00 and
     * 11:00-14:00 give 11:00-12:00. It returns null when the periods do not strictly overlap.
     */
    public static TimePeriod getPeriodsOverlap(TimePeriod firstPeriod, TimePeriod secondPeriod) {
        TimePeriod resultPeriod = null;
        if (isPeriodsOverlap(firstPeriod, secondPeriod)) {
            Date startDate = firstPeriod.getStart().before(secondPeriod.getStart()) ? secondPeriod.getStart() : firstPeriod.getStart();
            Date endDate = firstPeriod.getEnd().before(secondPeriod.getEnd()) ? firstPeriod.getEnd() : secondPeriod.getEnd();
            resultPeriod = new TimePeriod(startDate, endDate);
        }
        return resultPeriod;
    }

    /**
     * Returns null once now has reached the interval end. Example for 10:00-12:00: now 09:00 gives
     * 10:00-12:00, now 11:00 gives 11:00-12:00, now 12:00 gives null.
     */
    public static TimePeriod getIntervalPeriodFromNowToEndIfPossible(Date startOfInterval, Date endOfInterval) {
        TimePeriod result = null;
        long currentTime = new Date().getTime();
        if (currentTime < endOfInterval.getTime()) {
            // "now" clamped into the interval becomes the new start:
            // 1) "now" is before interval start --> interval's start is kept
            // 2) "now" is inside the interval --> "now" is the new start
            long startTimeValue = Math.min(Math.max(currentTime, startOfInterval.getTime()), endOfInterval.getTime());
            result = new TimePeriod(new Date(startTimeValue), endOfInterval);
        }

        return result;
    }

    /**
     * Passes the 15-minute constant as the last argument of the interval check.
     */
    public static boolean isDateBelongToShiftAndValidToBeDisplayed(Date date, Date startDate, Date endDate) {
        return TimeHelper.isDateBelongToInterval(date, startDate, endDate, PERIOD_MIN_TILL_END_OF_PERIOD_RELEVANT_FOR_NOW);
    }

    /**
     * The after-end and before-start checks are strict, so a now equal to either bound counts as
     * inside the shift. Inside the shift, VALID needs both the 15-minute display check and
     * allowPartialSwap; every other inside case is INVALID.
     */
    public static ShiftToNowRelation getShiftPeriodRelationToNow(Date shiftStartDate, Date shiftEndDate, boolean allowPartialSwap) {
        Date currentDate = new Date();
        if (currentDate.after(shiftEndDate)) {
            return ShiftToNowRelation.NOW_IS_AFTER_SHIFT;
        }

        if (currentDate.before(shiftStartDate)) {
            return ShiftToNowRelation.NOW_IS_BEFORE_SHIFT;
        }

        return isDateBelongToShiftAndValidToBeDisplayed(currentDate, shiftStartDate, shiftEndDate) ?
                allowPartialSwap ? ShiftToNowRelation.NOW_IS_IN_SHIFT_BOUNDS_AND_VALID : ShiftToNowRelation.NOW_IS_IN_SHIFT_BOUNDS_AND_INVALID :
                ShiftToNowRelation.NOW_IS_IN_SHIFT_BOUNDS_AND_INVALID;
    }

    /**
     * Both inside-the-shift relations count, so allowPartialSwap changes which of the two is
     * returned but never changes this boolean.
     */
    public static boolean isTodayAndInShiftBounds(Date shiftStartDate, Date shiftEndDate, boolean allowPartialSwap) {
        ShiftToNowRelation shiftToNowRelation = SwapDataHelper.getShiftPeriodRelationToNow(shiftStartDate, shiftEndDate, allowPartialSwap);
        return ShiftToNowRelation.NOW_IS_IN_SHIFT_BOUNDS_AND_INVALID == shiftToNowRelation ||
                ShiftToNowRelation.NOW_IS_IN_SHIFT_BOUNDS_AND_VALID == shiftToNowRelation;
    }

    /**
     * Compares id, expiration date, the two partial flags, comment (null-safe through
     * TextUtils.equals) and the negotiation flag. Start date, end date, employee and swap type are
     * not compared.
     */
    public static boolean isSwapPostContentDiffer(SwapPostingEntity swapPostOne, SwapPostingEntity swapPostTwo) {
        return swapPostOne.getId() != swapPostTwo.getId() ||
                !swapPostOne.getExpirationDate().equals(swapPostTwo.getExpirationDate()) ||
                swapPostOne.isAllowPartialPickup() != swapPostTwo.isAllowPartialPickup() ||
                swapPostOne.isPartialShift() != swapPostTwo.isPartialShift() ||
                !TextUtils.equals(swapPostOne.getComment(), swapPostTwo.getComment()) ||
                swapPostOne.isNegotiation() != swapPostTwo.isNegotiation();
    }

    /**
     * Both bounds are inclusive and come from CalendarUtils' start-of-day and end-of-day for
     * forDate.
     */
    private static boolean isDateBelongsToDay(Date checkedDate, Date forDate) {
        Date firstDateOfTargetDay = CalendarUtils.getDateBeginOfDay(forDate);
        Date lastDateOfTargetDay = CalendarUtils.getDateEndOfDay(forDate);

        return checkedDate.getTime() >= firstDateOfTargetDay.getTime() &&
                checkedDate.getTime() <= lastDateOfTargetDay.getTime();
    }

    /**
     * Relevant only when forDate is today or later, the posting has not expired, and the posting
     * starts on forDate or ends on it. The end date first goes through
     * checkAndPrepareEndDateIsMidnight before the day test.
     */
    public static boolean isSwapPostRelevantForDate(SwapPostingEntity swapPosting, Date forDate) {
        boolean result = false;
        Date currentDate = new Date();

        if (!forDate.before(CalendarUtils.getDateBeginOfDay(currentDate))) {
            if (!swapPosting.getExpirationDate().before(currentDate)) {
                //swap posting starting on target date
                result = isDateBelongsToDay(swapPosting.getStartDate(), forDate);

                //OR ending on target day
                result = result || isDateBelongsToDay(MyRequestGenericHelper.checkAndPrepareEndDateIsMidnight(swapPosting.getEndDate()), forDate);
            }
        }

        return result;
    }

    /**
     * Returns a new list in input order; the input collection is left unchanged.
     */
    public static List<SwapPostingEntity> getRelevantForDateSwapPostList(Collection<SwapPostingEntity> rawSwapPostList, Date forDate) {
        List<SwapPostingEntity> result = new ArrayList<>();

        for (SwapPostingEntity swapPostingEntity : rawSwapPostList) {
            if (isSwapPostRelevantForDate(swapPostingEntity, forDate)) {
                result.add(swapPostingEntity);
            }
        }
        return result;
    }

    /**
     * Removes matching postings in place through the ListIterator, so the loop avoids
     * ConcurrentModificationException. The list must support removal. A null list does nothing.
     */
    public static void removeSwapPostsByUserId(final List<SwapPostingEntity> rawSwapPostList, final int userId) {
        if (rawSwapPostList == null) {
            return;
        }

        ListIterator<SwapPostingEntity> swapPostingEntityListIterator = rawSwapPostList.listIterator();
        while (swapPostingEntityListIterator.hasNext()) {
            if (userId == swapPostingEntityListIterator.next().getEmployeeID()) {
                swapPostingEntityListIterator.remove();
            }
        }
    }

    /**
     * The inverse of removeSwapPostsByUserId without touching the input: a new list holds only the
     * given user's postings. A null input gives an empty list.
     */
    public static List<SwapPostingEntity> filterSwapPostsByUserId(final List<SwapPostingEntity> rawSwapPostList, final int userId) {
        List<SwapPostingEntity> filteredSwapPostList = new ArrayList<>();

        if (rawSwapPostList != null) {
            for (SwapPostingEntity swapPostingEntity : rawSwapPostList) {
                if (userId == swapPostingEntity.getEmployeeID()) {
                    filteredSwapPostList.add(swapPostingEntity);
                }
            }
        }
        return filteredSwapPostList;
    }

    /**
     * True while at least 15 minutes remain. Example: end 18:00 with now 17:45 gives true; with
     * now 17:46 it gives false.
     */
    private static boolean isShiftHasMoreThan15MinutesBeforeEnd(Shift currentlyInProgressShift, Date currentTime) {
        return (currentlyInProgressShift.getEnd().getTime() -
                TimeUnit.MINUTES.toMillis(15)) >= currentTime.getTime();
    }

    /**
     * A shift starting exactly now still counts as not started.
     */
    private static boolean isShiftNotStartedYet(Shift futureShift, Date currentTime) {
        return futureShift.getStart().getTime() >= currentTime.getTime();
    }


    /**
     * Shift entries and day-off entries are built separately, then sorted together by
     * SwapDatePickerItem's natural order. Shift is used as a TimePeriod, so kept shifts also serve
     * as the list that removes day-offs.
     */
    public static List<SwapDatePickerItem> getSwapDatePickerItemsFromShifts(List<Shift> rawShiftsList,
                                                                            Date dateSwapRequestStartDate, Date dateSwapRequestEndDate,
                                                                            boolean dateSwapShowShift, boolean dateSwapShowDayOff,
                                                                            boolean allowPartialPickup) {
        List<SwapDatePickerItem> resultSwapDateList = new ArrayList<>();

        // With both kinds turned off there is nothing to offer, so no shift or day work is done.
        if (!dateSwapShowDayOff && !dateSwapShowShift) {
            return resultSwapDateList;
        }

        // The copy lets a null input act as an empty list.
        List<Shift> parsedShiftList = new ArrayList<>();
        if (rawShiftsList != null) {
            parsedShiftList.addAll(rawShiftsList);
        }

        List<TimePeriod> pureShiftsOnly = new ArrayList<>();

        boolean isDayOffExcluded = false;

        Date currentDate = new Date();

        if (dateSwapShowShift) {
            for (Shift shift : parsedShiftList) {
                Date startDate = shift.getStart();
                Date endDate = shift.getEnd();

                // Shifts that do not end today are kept if they start on or after the requested
                // start and have not ended yet. A shift ending today is kept if it has not
                // started, or if partial pickup is allowed and at least 15 minutes remain.
                if (!CalendarUtils.isToday(endDate)) {
                    if (!startDate.before(dateSwapRequestStartDate) && endDate.after(currentDate)) {
                        pureShiftsOnly.add(shift);
                    }
                } else {
                    if (isShiftNotStartedYet(shift, currentDate)) {
                        pureShiftsOnly.add(shift);
                    } else if (!(allowPartialPickup && isShiftHasMoreThan15MinutesBeforeEnd(shift, currentDate))) {
                        //today's shift can't be swapped any more, so today is skipped
                        //when generating potential day offs
                        isDayOffExcluded = true;
                    } else {
                        pureShiftsOnly.add(shift);
                    }
                }
            }
            for (TimePeriod timePeriod : pureShiftsOnly) {
                resultSwapDateList.add(new SwapDatePickerItem(timePeriod.getStart(), timePeriod.getEnd(), true));
            }
        }

        // Day-offs are created for every day in the range, then days overlapping a kept shift are
        // dropped. A shift removed by the filter above therefore no longer blocks its day.
        if (dateSwapShowDayOff) {
            List<TimePeriod> dayOffList = generatePotentialDayOffForTimeRange(dateSwapRequestStartDate,
                    dateSwapRequestEndDate, isDayOffExcluded);
            removeDaysWithShifts(pureShiftsOnly, dayOffList);
            for (TimePeriod timePeriod : dayOffList) {
                resultSwapDateList.add(new SwapDatePickerItem(timePeriod.getStart(), timePeriod.getEnd(), false));
            }

        }

        // Sorting relies on SwapDatePickerItem being Comparable; shift and day-off entries end up
        // mixed in that order.
        Collections.sort(resultSwapDateList);

        return resultSwapDateList;
    }

    /**
     * Unlike the Shift-based variant, there is no check against now and no partial-pickup rule,
     * and today is never skipped for day-offs. The events list must not be null because it is
     * iterated directly.
     */
    public static List<SwapDatePickerItem> getSwapDatePickerItemsFromSchedule(List<ScheduleEvent> rawScheduleEventsList,
                                                                              Date dateSwapRequestStartDate, Date dateSwapRequestEndDate,
                                                                              boolean dateSwapShowShift, boolean dateSwapShowDayOff) {
        List<SwapDatePickerItem> resultSwapDateList = new ArrayList<>();

        if (!dateSwapShowDayOff && !dateSwapShowShift) {
            return resultSwapDateList;
        }

        List<TimePeriod> pureShiftsOnly = new ArrayList<>();

        // Events are merged into periods: when matchShiftForEvent returns an existing period, that
        // period's end is moved to the event's end; otherwise the event starts a new period.
        for (ScheduleEvent event : rawScheduleEventsList) {
            TimePeriod matchedShift = ScheduleDataHelper.matchShiftForEvent(event, pureShiftsOnly);

            //if matched period we should modify the ending value
            if (matchedShift != null) {
                matchedShift.setEnd(event.getEndTime());
            } else {
                //unmodified pure shift
                pureShiftsOnly.add(new TimePeriod(event.getStartTime(), event.getEndTime()));
            }
        }

        if (dateSwapShowShift) {
            for (TimePeriod timePeriod : pureShiftsOnly) {
                //only shifts starting not before the requested start date
                if (!timePeriod.getStart().before(dateSwapRequestStartDate)) {
                    resultSwapDateList.add(new SwapDatePickerItem(timePeriod.getStart(), timePeriod.getEnd(), true));
                }
            }
        }

        if (dateSwapShowDayOff) {
            //today is not skipped when generating potential day offs
            List<TimePeriod> dayOffList = generatePotentialDayOffForTimeRange(dateSwapRequestStartDate,
                    dateSwapRequestEndDate, false);
            // Day-offs are checked against every merged period, including those left out above
            // because they start too early.
            removeDaysWithShifts(pureShiftsOnly, dayOffList);
            for (TimePeriod timePeriod : dayOffList) {
                resultSwapDateList.add(new SwapDatePickerItem(timePeriod.getStart(), timePeriod.getEnd(), false));
            }
        }

        Collections.sort(resultSwapDateList);

        return resultSwapDateList;
    }

    /**
     * Merges events the same way as getSwapDatePickerItemsFromSchedule, with no filtering. Periods
     * come out in the order their first event appears.
     */
    public static List<TimePeriod> getShiftTimePeriodList(List<ScheduleEvent> rawScheduledList) {
        List<TimePeriod> pureShiftsOnly = new ArrayList<>();

        //we join several events in a period
        for (ScheduleEvent event : rawScheduledList) {
            TimePeriod matchedShift = ScheduleDataHelper.matchShiftForEvent(event, pureShiftsOnly);

            //if matched period we should modify the ending value
            if (matchedShift != null) {
                matchedShift.setEnd(event.getEndTime());
            } else {
                //unmodified pure shift
                pureShiftsOnly.add(new TimePeriod(event.getStartTime(), event.getEndTime()));
            }
        }

        return pureShiftsOnly;
    }


    /**
     * Builds whole-day periods from the start of startRange's day through the day that contains
     * endRange. Example: start Mon 09:30, end Wed 08:00 gives Mon, Tue and Wed, since Wed 00:00 is
     * before Wed 08:00 and Thu 00:00 is not. The do-while always yields at least one day, even
     * when endRange is before startRange.
     */
    private static List<TimePeriod> generatePotentialDayOffForTimeRange(final Date startRange, final Date endRange, final boolean isDayOffExcluded) {
        List<TimePeriod> resultList = new ArrayList<>();
        final Calendar lastDayToInclude = CalendarUtils.getCalendarFrom(endRange);
        final Date startDate = CalendarUtils.getDateBeginOfDay(startRange);

        if (isDayOffExcluded) {
            // This moves the start to the beginning of the next calendar day. So a 09:30 Monday
            // start makes the first period Tuesday 00:00 to the end of Tuesday.
            final Calendar nextDayCalendar = CalendarUtils.getCalendarFrom(startDate);
            // Adding to DAY_OF_YEAR through Calendar carries over month and year ends.
            nextDayCalendar.add(Calendar.DAY_OF_YEAR, 1);
            startDate.setTime(CalendarUtils.getDateBeginOfDay(nextDayCalendar.getTime()).getTime());
        }

        final Calendar calendar = CalendarUtils.getCalendarFrom(startDate);

        do {
            TimePeriod timePeriod;
            final Calendar endCalendar = CalendarUtils.getCalendarEndOfDay(calendar);
            timePeriod = new TimePeriod(calendar.getTime(), endCalendar.getTime());
            resultList.add(timePeriod);

            calendar.add(Calendar.DAY_OF_YEAR, 1);

        } while (calendar.before(lastDayToInclude) || calendar.equals(lastDayToInclude));
        return resultList;
    }

    /**
     * A day is blocked when a shift starts exactly at the day's start or end, starts strictly
     * inside the day, or wholly covers the day. A shift that starts the day before and ends during
     * this day passes none of the tests, so that day is kept.
     */
    private static boolean isDayContainsShift(List<TimePeriod> pureShiftsOnlyList, TimePeriod dayOffItem) {
        for (TimePeriod shiftItem : pureShiftsOnlyList) {
            Date fromShift = shiftItem.getStart();
            Date toShift = shiftItem.getEnd();

            Date fromDay = dayOffItem.getStart();
            Date toDay = dayOffItem.getEnd();

            if (fromShift.equals(fromDay) || fromShift.equals(toDay)) {
                return true;
            }

            if (fromShift.after(fromDay) && fromShift.before(toDay)) {
                return true;
            }

            if (fromDay.after(fromShift) && toDay.before(toShift)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Removes in place from dayOffList through its iterator; the shift list is only read.
     */
    private static void removeDaysWithShifts(List<TimePeriod> pureShiftsOnlyList, List<TimePeriod> dayOffList) {
        ListIterator<TimePeriod> iterator = dayOffList.listIterator();
        while (iterator.hasNext()) {
            if (isDayContainsShift(pureShiftsOnlyList, iterator.next())) {
                iterator.remove();
            }
        }
    }

    /**
     * Returns the entry with the latest non-null change date. The first entry is taken as a start,
     * and a dated entry replaces a null-dated one. On equal dates the earlier entry stays. A null
     * request or null history gives null.
     */
    public static StatusHistory getLastStatusHistoryFromSwapRequest(SwapRequestEntity existingSwapRequest) {
        StatusHistory lastStatusHistory = null;
        if (existingSwapRequest != null) {
            Collection<StatusHistory> statusHistoryCollection = existingSwapRequest.getStatusHistoryCollection();
            if (statusHistoryCollection != null) {
                for (StatusHistory statusHistory : statusHistoryCollection) {
                    if (lastStatusHistory == null || (statusHistory.getChangeDate() != null &&
                            (lastStatusHistory.getChangeDate() == null ||
                                    statusHistory.getChangeDate().after(lastStatusHistory.getChangeDate())))) {
                        lastStatusHistory = statusHistory;
                    }
                }
            }
        }
        return lastStatusHistory;
    }

    /**
     * Returns the first item belonging to userId in collection order, or null.
     */
    public static ShiftSwapItemEntity getShiftSwapItemEntityByUserId(int userId, SwapRequestEntity existingSwapRequest) {
        if (existingSwapRequest != null) {
            Collection<ShiftSwapItemEntity> itemCollection = existingSwapRequest.getItemCollection();
            if (itemCollection != null) {
                for (ShiftSwapItemEntity shiftSwapItemEntity : itemCollection) {
                    if (shiftSwapItemEntity.getEmployeeId() == userId) {
                        return shiftSwapItemEntity;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first item whose employee is not userId, or null; any further such items are
     * ignored.
     */
    public static ShiftSwapItemEntity getShiftSwapItemEntityOtherThanUserId(int userId, SwapRequestEntity existingSwapRequest) {
        if (existingSwapRequest != null && existingSwapRequest.getItemCollection() != null) {
            for (ShiftSwapItemEntity shiftSwapItemEntity : existingSwapRequest.getItemCollection()) {
                if (shiftSwapItemEntity.getEmployeeId() != userId) {
                    return shiftSwapItemEntity;
                }
            }
        }
        return null;
    }

    /**
     * Sorts the shifts in place; an unmodifiable list is logged and used in its given order. It
     * then takes the shifts overlapping the period, sorts the caller's request list, and removes
     * custom shift requests when the privilege is missing. Both steps change the caller's list.
     * Shift notes come before request notes in the result.
     */
    public static List<NoteItemWrapper> getOverlappingNoteItems(TimePeriod currentSwapPeriod, List<Shift> rawShifts, List<MyRequestGeneric> myRequestsList, MyRequestGeneric itemToExclude) {
        try {
            Collections.sort(rawShifts);
        } catch (UnsupportedOperationException ex) {
            Logger.w(com.calbeno.verintsdk.util.Utils.getMethodName(), "Found collection which not supports sorting");
        }
        // The overlap test runs on the sorted shifts; if sorting failed, the input order is used.
        List<TimePeriod> pureShifts = ScheduleDataHelper.getShiftsOverlappingWithTimePeriod(rawShifts, currentSwapPeriod.getStart(), currentSwapPeriod.getEnd());

        if (myRequestsList != null) {
            MyRequestGenericHelper.setOrderPriorityAndSort(myRequestsList);
        }
        if (myRequestsList != null && !PrivilegeHelper.isViewPersonalShiftAndChangeRequestsGranted()) {
            MyRequestGenericHelper.removeCustomShiftRequests(myRequestsList);
        }

        List<NoteItemWrapper> swapNotes = calculateSwapNotesCrossedWithPeriodFromRequests(currentSwapPeriod, myRequestsList, itemToExclude);

        List<NoteItemWrapper> result = new ArrayList<>();

        for (TimePeriod shiftItem : pureShifts) {
            result.add(new NoteItemWrapper(true, shiftItem));
        }

        result.addAll(swapNotes);

        return result;
    }

    /**
     * Same flow as getOverlappingNoteItems, but the shift periods come from schedule events
     * through getShiftsCrossedWithTimePeriod.
     */
    public static List<NoteItemWrapper> getCrossedNoteItems(TimePeriod currentSwapPeriod, List<ScheduleEvent> rawScheduledList, List<MyRequestGeneric> myRequestsList, MyRequestGeneric itemToExclude) {

        try {
            Collections.sort(rawScheduledList);
        } catch (UnsupportedOperationException ex) {
            Logger.w(com.calbeno.verintsdk.util.Utils.getMethodName(), "Found collection which not supports sorting");
        }
        List<TimePeriod> pureShifts = ScheduleDataHelper.getShiftsCrossedWithTimePeriod(rawScheduledList, currentSwapPeriod.getStart(), currentSwapPeriod.getEnd());

        if (myRequestsList != null) {
            MyRequestGenericHelper.setOrderPriorityAndSort(myRequestsList);
        }
        if (myRequestsList != null && !PrivilegeHelper.isViewPersonalShiftAndChangeRequestsGranted()) {
            MyRequestGenericHelper.removeCustomShiftRequests(myRequestsList);
        }

        List<NoteItemWrapper> swapNotes = calculateSwapNotesCrossedWithPeriodFromRequests(currentSwapPeriod, myRequestsList, itemToExclude);

        List<NoteItemWrapper> result = new ArrayList<>();

        for (TimePeriod shiftItem : pureShifts) {
            result.add(new NoteItemWrapper(true, shiftItem));
        }

        result.addAll(swapNotes);

        return result;
    }

    /**
     * Returns the parts of mainPeriod that lie outside intersectedPeriod. Example: main
     * 08:00-18:00 with 12:00-14:00 gives 08:00-12:00 and 14:00-18:00; with 06:00-10:00 it gives
     * 10:00-18:00. When intersectedPeriod covers mainPeriod, the list is empty.
     */
    public static List<TimePeriod> getNotOverlappedPeriods(TimePeriod mainPeriod, TimePeriod intersectedPeriod) {
        List<TimePeriod> resultList = new ArrayList<>();

        //nothing to split when periods are equal or do not overlap
        if (mainPeriod.equals(intersectedPeriod) || !SwapDataHelper.isPeriodsOverlap(mainPeriod, intersectedPeriod)) {
            return resultList;
        }

        if (mainPeriod.getStart().before(intersectedPeriod.getStart())) {
            resultList.add(new TimePeriod(mainPeriod.getStart(), intersectedPeriod.getStart()));
        }
        if (mainPeriod.getEnd().after(intersectedPeriod.getEnd())) {
            resultList.add(new TimePeriod(intersectedPeriod.getEnd(), mainPeriod.getEnd()));
        }

        return resultList;
    }

    /**
     * Works on a copy, so removing the excluded item never changes the caller's list. Other users'
     * postings are skipped. Time-off requests count only with the view privilege; without it they
     * fall through and match neither type below. Custom shift requests use
     * TimeHelper.isTwoPeriodsOverlaps, and the rest use strict overlap.
     */
    private static List<NoteItemWrapper> calculateSwapNotesCrossedWithPeriodFromRequests(TimePeriod currentSwapPeriod, List<MyRequestGeneric> myRequestsList, MyRequestGeneric itemToExclude) {
        List<NoteItemWrapper> filteredSwapNotes = new ArrayList<>();

        List<MyRequestGeneric> resultRequestCopy = new ArrayList<>();
        if (myRequestsList != null) {
            resultRequestCopy.addAll(myRequestsList);
        }

        if (itemToExclude != null) {
            //we exclude only the first item with the same content
            Iterator iterator = resultRequestCopy.iterator();
            while (iterator.hasNext()) {
                // Matches by content rather than by reference, and stops after the first match, so
                // duplicates beyond the first remain.
                if (!MyRequestGenericHelper.isRequestContentDiffer(itemToExclude, (MyRequestGeneric) iterator.next())) {
                    iterator.remove();
                    break;
                }
            }
        }

        for (MyRequestGeneric genericRequestItem : resultRequestCopy) {
            boolean isItOneToProcess = true;

            // isSwapPostMine here uses the logged-in user id, not a passed-in id.
            if (genericRequestItem instanceof SwapPostingEntity && !SwapDataHelper.isSwapPostMine((SwapPostingEntity) genericRequestItem)) {
                isItOneToProcess = false;
            } else if (genericRequestItem instanceof MyTimeOffRequest && PrivilegeHelper.isViewPersonalTimeOffRequestsGranted()) {
                MyTimeOffRequest timeOffRequest = (MyTimeOffRequest) genericRequestItem;
                if (SwapDataHelper.isPeriodsOverlap(new TimePeriod(timeOffRequest.getStartTime(),
                        timeOffRequest.getEndTime()), currentSwapPeriod)) {
                    filteredSwapNotes.add(new NoteItemWrapper(genericRequestItem));
                }
                isItOneToProcess = false;
            } else if (genericRequestItem instanceof CustomShiftRequest) {
                CustomShiftRequest customShiftRequest = (CustomShiftRequest) genericRequestItem;
                if (TimeHelper.isTwoPeriodsOverlaps(customShiftRequest.getStartTime(), customShiftRequest.getEndTime(),
                        currentSwapPeriod.getStart(), currentSwapPeriod.getEnd(), true)) {
                    filteredSwapNotes.add(new NoteItemWrapper(genericRequestItem));
                }
                isItOneToProcess = false;
            }

            if (isItOneToProcess) {
                if (genericRequestItem instanceof SwapPostingEntity) {
                    SwapPostingEntity swapPostingEntity = (SwapPostingEntity) genericRequestItem;
                    TimePeriod curSwapPostingPeriod = new TimePeriod(swapPostingEntity.getStartDate(), swapPostingEntity.getEndDate());
                    if (SwapDataHelper.isPeriodsOverlap(curSwapPostingPeriod, currentSwapPeriod)) {
                        filteredSwapNotes.add(new NoteItemWrapper(genericRequestItem));
                    }
                } else if (genericRequestItem instanceof SwapRequestEntity) {
                    SwapRequestEntity swapRequestEntity = (SwapRequestEntity) genericRequestItem;
                    boolean isOneWaySwap = swapRequestEntity.getSwapType() == SwapType.ONE_WAY;
                    Collection<ShiftSwapItemEntity> swapItemEntityList = swapRequestEntity.getItemCollection();

                    // Only SHIFT-type items are checked, and each overlapping one adds its own
                    // note. For a one-way swap, the loop stops after the first SHIFT-type item
                    // whether or not it overlapped.
                    for (ShiftSwapItemEntity swapItem : swapItemEntityList) {
                        if (swapItem.getShiftType() == ShiftType.SHIFT) {
                            TimePeriod curSwapRequestPeriod = new TimePeriod(swapItem.getStartDate(), swapItem.getEndDate());
                            if (SwapDataHelper.isPeriodsOverlap(curSwapRequestPeriod, currentSwapPeriod)) {
                                filteredSwapNotes.add(new NoteItemWrapper(swapRequestEntity, swapItem));
                            }

                            //one shift in one-way swap
                            if (isOneWaySwap) {
                                break;
                            }
                        }
                    }
                }
            }
        }
        return filteredSwapNotes;
    }
}
