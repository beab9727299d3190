package com.calbeno.myday.util;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Calendar;
import java.util.Date;

public class TimeOffRequestHelper {

    /**
     * Gets the beginning of all day, time off left interval
     *
     * @param start date whose day is used
     * @return Date at the beginning of the day
     */
    public static Date getAllDayStartTime(Date start) {
        return DateTimeHelper.getInstance().getBeginningOfTheDay(start);
    }


    /**
     * Gets the end of all day, time off left interval
     *
     * @param start date whose day is used
     * @return Date at the end of the day
     */
    public static Date getAllDayEndTime(Date start) {
        return getAllDayEndTime(start, start);
    }

    /**
     * Gets the end of all day, time off left interval
     *
     * @param start start date
     * @param end   current end date, used when it is after start
     * @return Date at the end of the day
     */
    public static Date getAllDayEndTime(Date start, Date end) {
        // Uses the day of the later of the two dates, so an end before start falls back to the
        // start's day.
        return DateTimeHelper.getInstance().getEndOfTheDay(
                end.after(start) ? end : start);
    }

    /**
     * Gets Request Start time based on current select start time and closest interval of the available work period
     *
     * @param selectedStartTime currently selected start time
     * @param closestInterval   closest interval of the available work period
     * @return The latest of the day start and the interval start.
     */
    public static Date getStartTime(
            Date selectedStartTime,
            TimePeriod closestInterval) {

        Date currentStart = getAllDayStartTime(selectedStartTime);

        // Takes the later of the start of the selected day and the interval start: selected 2 June
        // with an interval from 2 June 08:00 gives 08:00.
        if (closestInterval.getStart().after(currentStart))
            currentStart = closestInterval.getStart();

        return currentStart;
    }

    /**
     * Gets Request End time based on current select time and closest interval of the available work period
     *
     * @param selectedEndTime currently selected time
     * @param closestInterval closest interval of the available work period
     * @return The lowest of the day end and the interval end, or the interval end if the interval starts after the day.
     */
    public static Date getEndTime(
            Date selectedEndTime,
            TimePeriod closestInterval) {

        Date currentEnd = getAllDayEndTime(selectedEndTime);

        // An interval starting within the day caps the end at the earlier of the two ends. An
        // interval starting at or after the day end gives its own end, even on a later day.
        if (closestInterval.getStart().before(currentEnd)) {
            if (closestInterval.getEnd().before(currentEnd))
                currentEnd = closestInterval.getEnd();

        } else {
            currentEnd = closestInterval.getEnd();
        }

        return currentEnd;
    }

    /**
     * Gets Request Start/End time Rounded to 15 min interval. If time is after 23:52 the date is rounded to the end of the day
     *
     * @param time time to round
     * @return Rounded date time
     */
    public static Date roundTimeTo15MinOrToDayEnd(Date time) {
        Calendar calendar = CalendarUtils.getCalendarFrom(time);


        int minutes = calendar.get(Calendar.MINUTE);

        // 23:52 rounds down to 23:45, but 23:53 or later would round up to midnight of the next
        // day, so the end of the current day is used instead.
        if (calendar.get(Calendar.HOUR_OF_DAY) == 23 && minutes > 52) {
            return getAllDayEndTime(time);
        }

        int minutesToAppend = minutes % 15;

        // Remainders below 8 round down and the rest round up: 10:07 gives 10:00, 10:08 gives
        // 10:15.
        if (minutesToAppend < 8) {
            minutesToAppend = -1 * minutesToAppend;
        } else {
            minutesToAppend = 15 - minutesToAppend;
        }

        calendar.add(Calendar.MINUTE, minutesToAppend);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }


}
