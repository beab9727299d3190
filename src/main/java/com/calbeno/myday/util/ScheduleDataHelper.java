/*
 * Turns schedule data fetched through the DataManager singleton into shift time periods and
 * answers day-level questions about them. Raw ScheduleEvents are sorted by start, non-shift events
 * are dropped, and back-to-back shift segments are merged into TimePeriods by
 * getShiftSchedulePeriods and matchShiftForEvent; the day queries then filter or classify those
 * periods. The asynchronous methods request one extra day on each side of the day of interest so
 * shifts crossing midnight arrive whole. They report through the listener interfaces at the end,
 * passing false or null when the request fails. getShiftsCrossedWithTimePeriod and
 * getShiftsOverlappingWithTimePeriod, and so their callers, sort the caller's list in place.
 */
package com.calbeno.myday.util;

import com.android.volley.VolleyError;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.customshift.model.CustomShiftDayInfo;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.verintsdk.manager.VolleyErrorHelper;
import com.calbeno.verintsdk.model.general.CustomShiftIntervalType;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.performance.ScorecardDates;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.model.response.schedule.WorkplaceType;
import com.calbeno.verintsdk.model.response.shift.ShiftsResponse;
import com.calbeno.verintsdk.util.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * All members are static; the only shared value is the constant range padding below.
 */
public class ScheduleDataHelper {

    /**
     * Padding of three days (259,200,000 ms) that getRangeFromDatesForScheduleEvents subtracts
     * from the start and adds to the end of a range.
     */
    private static final long SCHEDULE_REQUEST_DATE_RANGE_ONE_SIDE =
            TimeUnit.MILLISECONDS.convert(3, TimeUnit.DAYS);

    /**
     * Removes, in place through the iterator, every event whose isShift() is false, so the list
     * must support removal; a null list is left alone.
     */
    public static void removePersonalScheduleEvents(List<ScheduleEvent> scheduleEvents) {

        if (scheduleEvents != null) {
            Iterator<ScheduleEvent> iterator = scheduleEvents.iterator();
            while (iterator.hasNext()) {
                ScheduleEvent event = iterator.next();
                if (! event.isShift()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Reports asynchronously whether any merged shift begins on the calendar day of date. A shift
     * carried over from the previous evening does not count, since only the start is tested. The
     * listener gets false for a null date, an empty response or a failed request, and may itself
     * be null.
     */
    public static void isDayContainsShiftStart(Date date, final OnDayContainsShiftStartListener listener) {

        if (date == null) {
            if (listener != null) {
                listener.onDayContainsShiftStart(false);
            }

            return;
        }

        Calendar calendar = CalendarUtils.getCalendarFrom(date);

        final Calendar dayBegin = CalendarUtils.getCalendarBeginOfDay(calendar);
        final Calendar dayEnd = CalendarUtils.getCalendarEndOfDay(calendar);

        // The request runs from the start of the previous day to the end of the next day, so
        // segments of shifts crossing either midnight are fetched and merged whole before testing.
        Calendar dayStart = CalendarUtils.getCalendarBeginOfDay(calendar);
        dayStart.add(Calendar.DAY_OF_YEAR, -1);

        Calendar dayEndEnd = (Calendar) dayEnd.clone();
        dayEndEnd.add(Calendar.DAY_OF_YEAR, 1);

        DataManager.getInstance().getScheduleEvents(dayStart.getTime(), dayEndEnd.getTime(), new DataManager.OnDataReceivedListener<ScheduleEvent>() {
            @Override
            public void onSuccess(List<ScheduleEvent> data, Object... objects) {

                boolean isContainStart = false;

                if (data != null && data.size() > 0) {
                    // Merges the day's shift segments, sorting data in place, and keeps those
                    // crossing dayBegin..dayEnd; the loop stops at the first one whose start lies
                    // in that interval.
                    List<TimePeriod> shifts =
                            getShiftsCrossedWithTimePeriod(data, dayBegin.getTime(), dayEnd.getTime());

                    for (TimePeriod shift : shifts) {

                        if (TimeHelper.isDateBelongToInterval(shift.getStart(), dayBegin.getTime(), dayEnd.getTime())) {
                            isContainStart = true;
                            break;
                        }
                    }
                }

                if (listener != null) {
                    listener.onDayContainsShiftStart(isContainStart);
                }
            }

            @Override
            public void onError(Exception error) {

                // A failed request is reported as no shift start.
                if (listener != null) {
                    listener.onDayContainsShiftStart(false);
                }
            }

            @Override
            public void onDone(boolean doneWithSuccess, boolean handled, Exception error) {
            }
        });
    }

    /**
     * Fetches events from the start of the day before timePeriodStart to the end of that day and
     * hands them to getCustomShiftDayInfo, so a shift begun the previous evening is found too; on
     * failure the listener gets null.
     */
    public static void getDayCustomShiftInfo(final Date timePeriodStart,
                                             final Date clickedPeriodEnd,
                                             final OnCustomShiftInfoListener listener) {

        Calendar calendar = CalendarUtils.getCalendarFrom(timePeriodStart);

        Calendar dayEndEnd = CalendarUtils.getCalendarEndOfDay(calendar);
        // dayEnd holds the beginning of the previous day and serves as the request's start;
        // dayEndEnd is the end of timePeriodStart's day.
        Calendar dayEnd = CalendarUtils.getCalendarBeginOfDay(calendar);
        dayEnd.add(Calendar.DAY_OF_YEAR, -1);

        DataManager.getInstance().getScheduleEvents(dayEnd.getTime(), dayEndEnd.getTime(), new DataManager.OnDataReceivedListener<ScheduleEvent>() {
            @Override
            public void onSuccess(List<ScheduleEvent> data, Object... objects) {

                CustomShiftDayInfo customShiftDayInfo =
                        getCustomShiftDayInfo(data, timePeriodStart, clickedPeriodEnd);

                if (listener != null) {
                    listener.onCustomShiftInfo(customShiftDayInfo);
                }
            }

            @Override
            public void onError(Exception error) {

                if (listener != null) {
                    listener.onCustomShiftInfo(null);
                }
            }

            @Override
            public void onDone(boolean doneWithSuccess, boolean handled, Exception error) {
            }
        });
    }

    /**
     * Classifies a selected interval from timePeriodStart to clickedPeriodEnd against the merged
     * shifts crossing its day. shiftTop is a shift ending by clickedPeriodEnd, and shiftBottom is
     * the first shift starting after timePeriodStart. The gaps between them and the selection pick
     * the CustomShiftIntervalType. With a null clickedPeriodEnd no top is chosen. A non-empty
     * events list is sorted in place.
     */
    public static CustomShiftDayInfo getCustomShiftDayInfo(List<ScheduleEvent> events,
                                                           Date timePeriodStart,
                                                           Date clickedPeriodEnd) {

        Calendar calendar = CalendarUtils.getCalendarFrom(timePeriodStart);
        Date dayStart = CalendarUtils.getCalendarBeginOfDay(calendar).getTime();
        Date dayEnd = CalendarUtils.getCalendarEndOfDay(calendar).getTime();

        // periodEnd defaults to the end of the day and is used only for the bottom gap; the top
        // match still requires a real clickedPeriodEnd.
        Date periodEnd = dayEnd;
        if (clickedPeriodEnd != null) {
            periodEnd = clickedPeriodEnd;
        }

        CustomShiftDayInfo customShiftDayInfo = new CustomShiftDayInfo();

        if (events != null && events.size() > 0) {

            List<TimePeriod> shifts =
                    getShiftsCrossedWithTimePeriod(events, dayStart, dayEnd);

            for (TimePeriod shift : shifts) {

                if (clickedPeriodEnd != null) {

                    // Each qualifying shift overwrites the previous top, so the top is the last
                    // such shift reached before the loop breaks; a shift lying wholly inside the
                    // selection becomes both top and bottom.
                    if (shift.getEnd().compareTo(clickedPeriodEnd) <= 0) {
                        customShiftDayInfo.setShiftTop(shift);
                    }
                }

                // The first shift starting strictly after timePeriodStart becomes the bottom and
                // ends the scan, since periods are in start order.
                if (shift.getStart().compareTo(timePeriodStart) > 0) {

                    if (customShiftDayInfo.getShiftBottom() == null) {
                        customShiftDayInfo.setShiftBottom(shift);

                        break;
                    }
                }
            }
        }

        if (customShiftDayInfo.getShiftTop() != null) {

            Date shiftTopEnd = customShiftDayInfo.getShiftTop().getEnd();
            // Gap from the top shift's end to the selection start; when the shift overlaps the
            // selection, its start is after its end.
            TimePeriod extensionGapTop = new TimePeriod(shiftTopEnd, timePeriodStart);
            customShiftDayInfo.setExtensionGapTop(extensionGapTop);
        }

        if (customShiftDayInfo.getShiftBottom() != null) {
            Date shiftBottomStart = customShiftDayInfo.getShiftBottom().getStart();
            // Gap from the selection end, or the end of day, to the bottom shift's start.
            TimePeriod extensionGapBottom = new TimePeriod(periodEnd, shiftBottomStart);
            customShiftDayInfo.setExtensionGapBottom(extensionGapBottom);
        }

        // With no neighbouring shift on either side, the selection is treated as a standalone
        // shift.
        if (customShiftDayInfo.getShiftTop() == null && customShiftDayInfo.getShiftBottom() == null) {
            customShiftDayInfo.setCustomShiftIntervalType(CustomShiftIntervalType.SHIFT);
        }

        if (customShiftDayInfo.getCustomShiftIntervalType() == null &&
                customShiftDayInfo.getShiftTop() != null &&
                customShiftDayInfo.getShiftBottom() == null) {

            // A lone top shift that began before this day, such as an overnight shift, yields
            // SHIFT; one starting today is extended after its end.
            if (customShiftDayInfo.getShiftTop().getStart().before(dayStart)) {
                customShiftDayInfo.setCustomShiftIntervalType(CustomShiftIntervalType.SHIFT);
            } else {
                customShiftDayInfo.setCustomShiftIntervalType(CustomShiftIntervalType.EXTENSION_AFTER);
            }
        }

        if (customShiftDayInfo.getCustomShiftIntervalType() == null &&
                customShiftDayInfo.getShiftTop() == null &&
                customShiftDayInfo.getShiftBottom() != null) {
            // Only a later shift exists, so the selection extends it before its start.
            customShiftDayInfo.setCustomShiftIntervalType(CustomShiftIntervalType.EXTENSION_BEFORE);
        }

        if (customShiftDayInfo.getCustomShiftIntervalType() == null &&
                customShiftDayInfo.getShiftTop() != null &&
                customShiftDayInfo.getShiftBottom() != null) {

            // Negative gap lengths are clamped to zero, so an overlapping side counts as touching.
            long topLength = customShiftDayInfo.getExtensionGapTop().getLengthInMillis();
            topLength = topLength < 0 ? 0 : topLength;

            long bottomLength = customShiftDayInfo.getExtensionGapBottom().getLengthInMillis();
            bottomLength = bottomLength < 0 ? 0 : bottomLength;

            // The selection attaches to the nearer shift, and ties go to the bottom. Example: top
            // ends 12:00, selection 13:00-14:00, bottom starts 17:00; the top gap of 1 h is less
            // than the bottom gap of 3 h, so EXTENSION_AFTER.
            if (topLength < bottomLength) {
                customShiftDayInfo.setCustomShiftIntervalType(CustomShiftIntervalType.EXTENSION_AFTER);
            } else {
                customShiftDayInfo.setCustomShiftIntervalType(CustomShiftIntervalType.EXTENSION_BEFORE);
            }
        }

        // Overrides every earlier choice when a single raw shift event, not a merged period, spans
        // the whole selection; the bounds are inclusive, and events with missing times are
        // skipped.
        if (clickedPeriodEnd != null && events != null) {

            for (ScheduleEvent event : events) {

                if (event.isShift() && event.getStartTime() != null && event.getEndTime() != null) {

                    if (timePeriodStart.getTime() >= event.getStartTime().getTime() &&
                            clickedPeriodEnd.getTime() <= event.getEndTime().getTime()) {

                        customShiftDayInfo.setCustomShiftIntervalType(CustomShiftIntervalType.EXTENSION_IN_GAP);

                        break;
                    }
                }
            }
        }

        return customShiftDayInfo;
    }

    /**
     * Sorts scheduleEvents in place, which the merge in getShiftSchedulePeriods needs, then
     * returns the merged shift periods that SwapDataHelper finds crossing start..end. A list that
     * cannot be sorted only logs a warning and is used as given.
     */
    public static List<TimePeriod> getShiftsCrossedWithTimePeriod(
            List<ScheduleEvent> scheduleEvents, Date start, Date end) {

        try {
            Collections.sort(scheduleEvents);
        } catch (UnsupportedOperationException e) {
            Logger.w(com.calbeno.verintsdk.util.Utils.getMethodName(), "Found collection which not supports sorting");
        }

        return SwapDataHelper.filterTimePeriodsCrossedWithDates(start, end, getShiftSchedulePeriods(scheduleEvents));
    }

    /**
     * Same filtering for Shift objects, which are used as TimePeriods directly with no merging;
     * the caller's list is sorted in place, then copied into a new list for filtering.
     */
    public static List<TimePeriod> getShiftsOverlappingWithTimePeriod(
            final List<Shift> shifts, final Date start, final Date end) {
        try {
            Collections.sort(shifts);
        } catch (UnsupportedOperationException e) {
            Logger.w(com.calbeno.verintsdk.util.Utils.getMethodName(), "Found collection which not supports sorting");
        }

        List<TimePeriod> shiftPeriod = new ArrayList<>();
        if (shifts != null) {
            shiftPeriod.addAll(shifts);
        }

        return SwapDataHelper.filterTimePeriodsCrossedWithDates(start, end, shiftPeriod);
    }

    /**
     * Loads shifts in a window ending at the end of yesterday, or of today when includeCurrentDate
     * is set, and reports the one with the latest end together with the window start.
     */
    public static void getLatestScheduleEvent(final long timeInMillis,
                                              final boolean includeCurrentDate,
                                              final OnGetLatestScheduleEventListener listener) {

        final Date yesterdayMidnight = CalendarUtils.getDateEndOfDay(CalendarUtils.getYesterday(new Date()));
        Date todayMidnight = CalendarUtils.getDateEndOfDay(new Date());

        // Example: timeInMillis of 7 days and includeCurrentDate false give a window from the end
        // of the day eight days ago to the end of yesterday; with true the start moves one more
        // day back and the end becomes the end of today.
        final Date start = new Date(yesterdayMidnight.getTime()
                - (timeInMillis + TimeUnit.DAYS.toMillis(includeCurrentDate ? 1 : 0)));

        final Date end = includeCurrentDate ? todayMidnight : yesterdayMidnight;

        DataManager.getInstance().getShifts(start, end, new DataManager.OnDataReceivedListener<Shift>() {
            @Override
            public void onSuccess(List<Shift> data, Object... objects) {

                TimePeriod latestShift = null;

                for (Shift shift : data) {

                    // Applies only when today is excluded: shifts starting after yesterday's end
                    // are dropped if the response includes them.
                    if (! includeCurrentDate && shift.getStart().after(yesterdayMidnight)) {
                        continue; // This is today, we need to skip it
                    }

                    // Keeps the shift with the latest end, and on equal ends the first one seen
                    // stays; an empty response gives null.
                    if (latestShift == null || shift.getEnd().after(latestShift.getEnd())) {
                        latestShift = shift;
                    }
                }

                if (listener != null) {
                    listener.onGetLatestShift(latestShift, start);
                }
            }

            @Override
            public void onError(Exception error) {

                // A toast shows the error message before the listener gets null.
                String msg = new VolleyErrorHelper(error).getMessage();
                ToastUtils.show("Failed to load schedule events: " + msg);

                if (listener != null) {
                    listener.onGetLatestShift(null, start);
                }
            }

            @Override
            public void onDone(boolean doneWithSuccess, boolean handled, Exception error) {
            }
        });
    }

    /**
     * Finds the first merged shift starting within the calendar day of date and reports it,
     * optionally cut at the end of its start day. The listener gets null when none is found, the
     * response is empty or the request fails.
     */
    public static void checkShiftByDay(final Date date,
                                       final boolean limitForMidnight,
                                       final OnTimePeriodReceivedListener listener) {

        Calendar calendar = CalendarUtils.getCalendarFrom(date);

        final Calendar dayStart = CalendarUtils.getCalendarBeginOfDay(calendar);
        final Calendar dayEnd = CalendarUtils.getCalendarEndOfDay(calendar);

        Calendar dayStartStart = (Calendar) dayStart.clone();
        dayStartStart.add(Calendar.DAY_OF_YEAR, -1);

        Calendar dayEndEnd = (Calendar) dayEnd.clone();
        dayEndEnd.add(Calendar.DAY_OF_YEAR, 1);

        DataManager.getInstance().getScheduleEvents(dayStartStart.getTime(),
                dayEndEnd.getTime(), new DataManager.OnDataReceivedListener<ScheduleEvent>() {
            @Override
            public void onSuccess(List<ScheduleEvent> data, Object... objects) {

                if (data != null && data.size() != 0) {

                    // Sorts a copy, so the list handed back by DataManager keeps its order.
                    List<ScheduleEvent> sortedData = new ArrayList<>(data);
                    Collections.sort(sortedData);
                    List<TimePeriod> shifts = getShiftSchedulePeriods(sortedData);
                    boolean found = false;

                    for (TimePeriod period : shifts) {
                        Date shiftStart = period.getStart();

                        // Both day bounds are inclusive and compared in milliseconds; a shift
                        // begun the day before is skipped even if it runs into this day.
                        if (shiftStart.getTime() >= dayStart.getTime().getTime() && shiftStart.getTime() <= dayEnd.getTime().getTime()) {

                            found = true;

                            TimePeriod shiftToReturn = new TimePeriod(period);

                            // With limitForMidnight, an overnight shift is cut at the end of its
                            // start day; the end is set on the new TimePeriod rather than on
                            // period.
                            if (limitForMidnight && isTimePeriodCoversMoreThanOneDay(period)) {
                                // If limitForMidnight == true and this period covers more than 1 day
                                shiftToReturn.setEnd(CalendarUtils.getDateEndOfDay(shiftToReturn.getStart()));
                            }

                            if (listener != null) {
                                listener.onTimePeriodReceived(shiftToReturn);
                            }
                            break;
                        }
                    }

                    // onError is reused to send null to the listener; its argument is ignored.
                    if (!found) {
                        onError(null);
                    }
                } else {
                    onError(new VolleyError("Received response but it is null or empty"));
                }
            }

            @Override
            public void onError(Exception error) {
                if (listener != null) {
                    listener.onTimePeriodReceived(null);
                }
            }

            @Override
            public void onDone(boolean doneWithSuccess, boolean handled, Exception error) {
            }
        });
    }

    /**
     * Checks if this {@link TimePeriod} object spans several days.
     * @return Relation of start and end dates.
     */
    private static boolean isTimePeriodCoversMoreThanOneDay(TimePeriod timePeriod) {
        Calendar start = CalendarUtils.getCalendarFrom(timePeriod.getStart());
        Calendar end = CalendarUtils.getCalendarFrom(timePeriod.getEnd());
        // Only the day-of-month fields are compared; month and year are not.
        return start.get(Calendar.DAY_OF_MONTH) != end.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * NOTE: It works only if 'scheduleEventList' is sorted by its start time.
     * @param scheduleEventList List of {@link ScheduleEvent}'s sorted by its start time.
     * @return List of periods representing shifts.
     */
    private static List<TimePeriod> getShiftSchedulePeriods(List<ScheduleEvent> scheduleEventList) {
        // Skips non-shift events and merges each shift event whose start equals the end of a
        // period already built, so contiguous segments become one period.
        List<TimePeriod> shiftSchedulePeriods = new ArrayList<>();
        for (ScheduleEvent event : scheduleEventList) {
            if (! event.isShift()) {
                continue;
            }
            // Example, in start order: segments 09:00-12:00, 12:00-15:00 and 15:00-17:00 give one
            // period 09:00-17:00, each match extending the end the next segment is tested against;
            // 09:00-12:00 and 13:00-17:00 stay two periods.
            TimePeriod shift = matchShiftForEvent(event, shiftSchedulePeriods);
            if (shift != null) {
                shift.setEnd(event.getEndTime());
            } else {
                shiftSchedulePeriods.add(new TimePeriod(event.getStartTime(), event.getEndTime()));
            }
        }
        Collections.sort(shiftSchedulePeriods);
        return shiftSchedulePeriods;
    }

    /**
     * Check if event continues one of the shift.
     */
    public static TimePeriod matchShiftForEvent(ScheduleEvent event, List<TimePeriod> shiftSchedulePeriods) {
        for (TimePeriod shift : shiftSchedulePeriods) {
            // Date.equals needs the exact same millisecond, so even a one-millisecond gap keeps
            // segments apart; the first matching period is returned.
            if (shift.getEnd().equals(event.getStartTime())) {
                return shift;
            }
        }
        return null;
    }

    public static TimePeriod getRangeFromSwapPostFromScheduleEvents(SwapPostingEntity swapEntity) {
        return getRangeFromDatesForScheduleEvents(swapEntity.getStartDate(), swapEntity.getEndDate());
    }

    /**
     * Example: events from the 10th 08:00 to the 10th 16:00 give a range from the 7th 08:00 to the
     * 13th 16:00.
     */
    public static TimePeriod getRangeFromDatesForScheduleEvents(Date eventsStart, Date eventsEnd) {
        return new TimePeriod(new Date(eventsStart.getTime() - SCHEDULE_REQUEST_DATE_RANGE_ONE_SIDE),
                new Date(eventsEnd.getTime() + SCHEDULE_REQUEST_DATE_RANGE_ONE_SIDE));
    }

    public static int getOfficeAvailabilityInPercent(int officeUsage) {
        // The sign of officeUsage is ignored and the result is floored at zero: 30 or -30 give 70,
        // and 120 gives 0.
        return Math.max(0, 100 - Math.abs(officeUsage));
    }

    /**
     * True when any shift, or failing that any schedule event, of the response has one of the
     * given workplace types. A null response, a null type array or no types at all give false. The
     * labelled breaks leave both loops at the first match.
     */
    public static boolean hasWorkplaceIndication(ShiftsResponse shiftsResponse, WorkplaceType... workplaceTypes) {

        if (shiftsResponse != null && workplaceTypes != null) {

            boolean hasWorkplaceIndication = false;

            if (shiftsResponse.getShifts() != null) {
                shifts:
                for (Shift shift : shiftsResponse.getShifts()) {
                    if (shift != null && shift.getWorkplaceType() != null) {
                        for (WorkplaceType workplaceType : workplaceTypes) {
                            if (workplaceType == shift.getWorkplaceType()) {
                                hasWorkplaceIndication = true;
                                break shifts;
                            }
                        }
                    }
                }
            }

            // Events are searched only when no shift matched.
            if (!hasWorkplaceIndication && shiftsResponse.getScheduleEvents() != null) {
                events:
                for (ScheduleEvent event : shiftsResponse.getScheduleEvents()) {
                    if (event != null && event.getWorkplaceType() != null) {
                        for (WorkplaceType workplaceType : workplaceTypes) {
                            if (workplaceType == event.getWorkplaceType()) {
                                hasWorkplaceIndication = true;
                                break events;
                            }
                        }
                    }
                }
            }

            return hasWorkplaceIndication;
        }

        return false;
    }

    public static interface OnScheduleSearchLatestDateReceived {
        void onScheduleSearchLatestDateReceived(Date date);
        void onUpdateTitleRequest(ScorecardDates scorecardDates, final boolean forceUpdate);

    }

    /**
     * Receives null when no shift was found or the request failed.
     */
    public interface OnTimePeriodReceivedListener {
        void onTimePeriodReceived(TimePeriod timePeriod);
    }

    public interface OnTimePeriodListReceivedListener {
        void onTimePeriodListReceived(List<TimePeriod> shiftSchedulePeriods);
    }

    /**
     * latestShift is null when nothing matched or loading failed; requestStartDate is the window
     * start.
     */
    public interface OnGetLatestScheduleEventListener {
        void onGetLatestShift(TimePeriod latestShift, Date requestStartDate);
    }

    public interface OnDayContainsShiftStartListener {
        void onDayContainsShiftStart(boolean isShiftStart);
    }

    /**
     * Receives null when the schedule request fails.
     */
    public interface OnCustomShiftInfoListener {
        void onCustomShiftInfo(CustomShiftDayInfo customShiftDayInfo);
    }
}
