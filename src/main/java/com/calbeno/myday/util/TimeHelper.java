package com.calbeno.myday.util;

import android.content.Context;
import android.text.format.DateFormat;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class TimeHelper {

    private TimeHelper() {
    }

    /**
     * Gets the amount of milliseconds for the given amount of month that starts from today.
     *
     * @param monthAmount amount of month
     * @return amount of milliseconds.
     */
    public static long getMonthInMillis(int monthAmount) {
        // The result depends on the current month. Calendar clamps the day of month, so one month
        // from Jan 31 lands on the last day of February and gives 28 or 29 days of millis.
        Calendar today = CalendarUtils.getCalendarForToday();
        Calendar monthInFuture = CalendarUtils.getCalendarForToday();
        monthInFuture.add(Calendar.MONTH, monthAmount);
        return monthInFuture.getTime().getTime() - today.getTime().getTime();
    }

    /**
     * Performs check if given dateToCheck belongs to given range. In this case date belongs to range if
     * there is at least rangeDurationInMillis gap between dateToCheck and rangeDateStart.
     * <br />For example, with a one month range:<br />
     * if dateToCheck Feb 5 2017 5:42 PM and rangeDateStart Jan 5 2017 5:42 PM then method will return true
     * and if dateToCheck Feb 5 2017 5:42 PM and rangeDateStart Jan 6 2017 5:42 PM then result will be false
     *
     * @param dateToCheck          date that needs to check
     * @param rangeDateStart       date when range starts to check
     * @param rangeDurationInMillis max duration of range
     * @return true if dateToCheck belongs to range rangeDateStart + rangeDurationInMillis
     */
    public static boolean isDateInFutureMonthRangeFromDate(Date dateToCheck, Date rangeDateStart,
                                                           long rangeDurationInMillis) {
        return isDateInFutureMonthRangeFromDate(CalendarUtils.getCalendarFrom(dateToCheck),
                CalendarUtils.getCalendarFrom(rangeDateStart), rangeDurationInMillis);
    }

    /**
     * Performs check if given dateToCheck belongs to given range. In this case date belongs to range if
     * there is at least rangeDurationInMillis gap between dateToCheck and rangeDateStart.
     *
     * @param dateToCheck          date that needs to check
     * @param rangeDateStart       date when range starts to check
     * @param rangeDurationInMillis max duration of range
     * @return true if dateToCheck belongs to range rangeDateStart + rangeDurationInMillis
     */
    public static boolean isDateInFutureMonthRangeFromDate(Calendar dateToCheck, Calendar rangeDateStart,
                                                           long rangeDurationInMillis) {
        // Inclusive: a gap exactly equal to rangeDurationInMillis counts as in range.
        return dateToCheck.getTime().getTime() >= rangeDateStart.getTime().getTime() + rangeDurationInMillis;
    }

    /**
     * Checks if date to check inside the range starts from date to compare.
     *
     * @param dateToCheck          that needs to check
     * @param dateToCompare        that is used to check the range start.
     * @param rangeDurationInMillis of the millis of the range.
     * @return true if date to check + range duration is less or equals than date to compare.
     */
    public static boolean isDateInRange(Date dateToCheck, Date dateToCompare, long rangeDurationInMillis) {
        return isDateInRange(CalendarUtils.getCalendarFrom(dateToCheck),
                CalendarUtils.getCalendarFrom(dateToCompare), rangeDurationInMillis);
    }

    /**
     * Checks if date to check inside the range starts from date to compare.
     *
     * @param dateToCheck          that needs to check
     * @param dateToCompare        that is used to check the range start.
     * @param rangeDurationInMillis of the millis of the range.
     * @return true if date to check + range duration is less or equals than date to compare.
     */
    public static boolean isDateInRange(Calendar dateToCheck, Calendar dateToCompare, long rangeDurationInMillis) {
        // Inclusive on the bound: 10:00 plus one hour is in range for 11:00 but not for 10:59.
        return dateToCheck.getTime().getTime() + rangeDurationInMillis <= dateToCompare.getTime().getTime();
    }

    public static boolean isDateInFuture(int futureDayAmount, Calendar date) {
        // The check is strictly before, so a date equal to the shifted moment gives false. Dates
        // in the past always give true, and a negative futureDayAmount moves the bound backwards.
        Calendar todayInFuture = CalendarUtils.getCalendarForToday();
        todayInFuture.add(Calendar.DAY_OF_YEAR, futureDayAmount);
        return date.before(todayInFuture);
    }

    public static boolean is24HourLocale() {
        return DateFormat.is24HourFormat(MyApplication.getContext());
    }

    /**
     * Performs check if two period are overlap at any point.
     *
     * @param periodOneStart start date of first period.
     * @param periodOneEnd   end date of first period.
     * @param periodTwoStart start date of second period.
     * @param periodTwoEnd   end date of second period.
     * @return <code>true</code> if there is intersection, otherwise will return <code>false</code>
     */
    public static boolean isTwoPeriodsOverlaps(Date periodOneStart, Date periodOneEnd,
                                               Date periodTwoStart, Date periodTwoEnd) {

        return isTwoPeriodsOverlaps(periodOneStart, periodOneEnd, periodTwoStart, periodTwoEnd, false);
    }

    /**
     * Performs check if two period are overlap at any point.
     *
     * @param periodOneStart    start date of first period.
     * @param periodOneEnd      end date of first period.
     * @param periodTwoStart    start date of second period.
     * @param periodTwoEnd      end date of second period.
     * @param bToleratePeriodEdges   tolerate when Period1.End == Period2.Start || Period1.Start == Period2.End
     * @return <code>true</code> if there is intersection, otherwise will return <code>false</code>
     */
    public static boolean isTwoPeriodsOverlaps(Date periodOneStart, Date periodOneEnd,
                                               Date periodTwoStart, Date periodTwoEnd,
                                               final boolean bToleratePeriodEdges) {
        // With tolerance, periods that only touch count as overlapping: 9:00-12:00 and 12:00-15:00
        // give true with it and false without it.
        if (bToleratePeriodEdges) 
            return !(periodOneStart.getTime() > periodTwoEnd.getTime() || periodOneEnd.getTime() < periodTwoStart.getTime());
        else 
            return !(periodOneStart.getTime() >= periodTwoEnd.getTime() || periodOneEnd.getTime() <= periodTwoStart.getTime());
    }

    /**
     * Checks whether the date is the fall within the period or matching the start date.
     *
     * @param date     that needs to validate.
     * @param startDate of time period
     * @param endDate   of the period.
     * @param endAllowableRangeMs optional amount of millis cut off from the end of the period.
     * @return <code>true</code> if date belongs to period [startDate, endDate) including startDate,
     * otherwise <code>false</code>
     */
    public static boolean isDateBelongToInterval(Date date, Date startDate, Date endDate, long... endAllowableRangeMs) {
        long dateToCheckInMillis = date.getTime();
        // Only the first vararg is used; extra values are ignored, and a missing or null array
        // means no cut. E.g. period 9:00-17:00 with a 900000 ms cut accepts 9:00 up to, but not
        // including, 16:45.
        long endAllowableRangeMillis = endAllowableRangeMs != null && endAllowableRangeMs.length > 0 ? endAllowableRangeMs[0] : 0;
        long endDateInAllowableRange = endDate.getTime() - endAllowableRangeMillis;
        return startDate.getTime() <= dateToCheckInMillis && dateToCheckInMillis < endDateInAllowableRange;
    }

    /**
     * Checks whether the period [startDate, endDate] overlaps with today date.
     * @return true, if period overlaps with today date, otherwise false
     */
    public static boolean isPeriodOverlapsWithToday(Date startDate, Date endDate) {
        Date currentDate = new Date();
        // Uses the strict overlap, so a period ending exactly at the start of today does not
        // count.
        return isTwoPeriodsOverlaps(startDate, endDate,
                CalendarUtils.getDateBeginOfDay(currentDate), CalendarUtils.getMidnightSafeEndDate(CalendarUtils.getCalendarFrom(currentDate)).getTime());
    }


    /**
     * Checks whether the dateToCheck is the fall within the period, optionally matching the start date or end date.
     *
     * @param dateToCheck     that needs to validate.
     * @param periodStart of time period
     * @param periodEnd   of time period
     * @param bToleratePeriodEdges    include edges.
     * @return <code>true</code> if dateToCheck belongs to period (startDate, endDate), or [startDate, endDate]
     * when edges are included, otherwise <code>false</code>
     */
    public static boolean isDateBelongsToTimePeriod(final Date dateToCheck,
                                                    final Date periodStart, final Date periodEnd, final boolean bToleratePeriodEdges) {
        // Tolerant mode includes both edges; strict mode excludes both, so periodStart itself
        // gives false.
        if (bToleratePeriodEdges) 
            return !(dateToCheck.getTime() < periodStart.getTime() || dateToCheck.getTime() > periodEnd.getTime());            
        else 
            return !(dateToCheck.getTime() <= periodStart.getTime() || dateToCheck.getTime() >= periodEnd.getTime());
    }

    /**
     * Checks whether the dateToCheck is the fall within the period, optionally matching the start date or end date.
     *
     * @param dateToCheck     that needs to validate.
     * @param timePeriod of time period
     * @param bToleratePeriodEdges include edges.
     *
     * @return <code>true</code> if dateToCheck belongs to period (startDate, endDate), or [startDate, endDate]
     * when edges are included, otherwise <code>false</code>
     */
    public static boolean isDateBelongsToTimePeriod(final Date dateToCheck, final TimePeriod timePeriod, final boolean bToleratePeriodEdges) {
        return isDateBelongsToTimePeriod(dateToCheck, timePeriod.getStart(), timePeriod.getEnd(), bToleratePeriodEdges);
    }

    public static boolean isDateInPast(final Date date) {
        return isDateInPast(date, false);
    }

    public static boolean isDateInPast(final Date date, final boolean bFromMidnight) {
        // before is strict, so a date equal to the reference moment is not in the past. With
        // bFromMidnight, any time today counts as not past.
        return date.before(bFromMidnight ? CalendarUtils.getDateBeginOfDay(new Date()) : new Date());
    }

    public static Calendar getSafeTomorrowDate(Calendar date) {
        // Clamps to tomorrow: any date before tomorrow's start of day becomes tomorrow at the
        // start of day, as a new Calendar. A later date is returned as the same instance.
        Calendar tomorrowDate = getTomorrowBeginOfDay();
        if (date.before(tomorrowDate)) {
            return tomorrowDate;
        } else {
            return date;
        }
    }

    public static boolean isEndOfDay(Date date) {
        // Matches to the exact millisecond only; one millisecond before CalendarUtils' end of day
        // gives false.
        return CalendarUtils.getCalendarEndOfDay(CalendarUtils
                .getCalendarFrom(date)).getTimeInMillis() == date.getTime();
    }

    public static Date getSafeTomorrowDate(Date date) {
        return getSafeTomorrowDate(CalendarUtils.getCalendarFrom(date)).getTime();
    }

    private static Calendar getTomorrowBeginOfDay() {
        Calendar todayBeginOfDay = CalendarUtils.getCalendarBeginOfDay(CalendarUtils.getCalendarForToday());
        todayBeginOfDay.add(Calendar.DAY_OF_YEAR, 1);
        return todayBeginOfDay;
    }

    /**
     * Checks whether the date belongs the current month.
     *
     * @param date to check.
     * @return true if the date is in current month, otherwise false.
     */
    public static boolean isCurrentMonth(Date date) {
        boolean isCurrent = false;
        // A null date gives false.
        if (date != null) {
            Calendar current = CalendarUtils.getCalendarForToday();
            Calendar calendar = CalendarUtils.getCalendarFrom(date);

            isCurrent = (calendar.get(Calendar.YEAR) == current.get(Calendar.YEAR) &&
                    calendar.get(Calendar.MONTH) == current.get(Calendar.MONTH));
        }

        return isCurrent;
    }

    public static String getDurationString(int durationInMinutes) {
        // Hours are neither wrapped at a day nor padded, while minutes are padded to two digits:
        // 125 gives "2:05" and 1500 gives "25:00".
        int hours = durationInMinutes / 60;
        int minutes = durationInMinutes - (hours * 60);

        return hours + ":" + (minutes < 10 ? "0" + minutes : String.valueOf(minutes));
    }

    public static boolean isTimeMultipleOf(Date date, int wholeNumberInMinutes) {
        Calendar calendar = CalendarUtils.getCalendarFrom(date);
        // Only the minute field is tested; seconds are ignored. A zero wholeNumberInMinutes throws
        // ArithmeticException.
        int minutes = calendar.get(Calendar.MINUTE);
        return (minutes % wholeNumberInMinutes == 0);
    }

    /**
     * <p>
     * Rounds up the given date's minutes to to the nearest multiple of the given
     * wholeNumberInMinutes.
     * </p>
     * <p>
     * E.g. given date {@code 2017-06-27 11:06:40.456} and wholeNumberInMinutes = 15
     * then return will be {@code 2017-06-27 11:15:00.000}.
     * </p>
     *
     * @param date                 - date.
     * @param wholeNumberInMinutes - multiple.
     * @return {@link Date}
     */
    public static Date roundUp(Date date, int wholeNumberInMinutes) {
        Calendar calendar = CalendarUtils.getCalendarFrom(date);
        int minutes = calendar.get(Calendar.MINUTE);
        // The remainder is taken on the minute of the hour, so the step is relative to the hour.
        // Calendar.add carries into the next hour or day: 23:50 with 15 gives 00:00 on the next
        // day.
        minutes %= wholeNumberInMinutes;
        if (minutes > 0) {
            calendar.add(Calendar.MINUTE, wholeNumberInMinutes - minutes);
        }
        // Seconds and millis are cleared after the minute step, so a time already on a multiple,
        // such as 11:15:40, becomes 11:15:00.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Gets the absolute duration between 2 times in minutes
     *
     * @param time1 - first time.
     * @param time2 - second time.
     * @return duration time in minutes.
     */
    public static int getDurationInMinutes(Date time1, Date time2) {
        if (time1 == null || time2 == null) {
            return 0;
        }

        // Argument order does not matter and partial minutes are dropped: 90 seconds gives 1. A
        // null argument gives 0.
        long durationInMillis = time2.getTime() - time1.getTime();
        return (int) TimeUnit.MILLISECONDS.toMinutes(Math.abs(durationInMillis));
    }

    public static Date getEarliestDate(Date date1, Date date2) {
        if ((date1 == null) || (date2 == null)) {
            throw new IllegalArgumentException("One of given dates is null");
        }
        // Returns a new Date holding the earlier millis, not either argument.
        return new Date(Math.min(date1.getTime(), date2.getTime()));
    }

    /**
     * Gets the intersection between two periods.
     *
     * @param publishedDateStart start date of one period.
     * @param publishedDateEnd   end date of one period.
     * @param startDate          start date of second period.
     * @param endDate            end date of second period.
     * @return intersection between two periods, or null if they don't intersect.
     */
    public static TimePeriod getIntersection(Date publishedDateStart, Date publishedDateEnd,
                                             Date startDate, Date endDate) {
        // Takes the later start and the earlier end: 9-12 and 11-15 give 11-12. Periods that only
        // touch give null, because before is strict.
        Date highestStartDate = publishedDateStart.before(startDate) ? startDate : publishedDateStart;
        Date latestEndDate = publishedDateEnd.before(endDate) ? publishedDateEnd : endDate;

        return highestStartDate.before(latestEndDate) ? new TimePeriod(highestStartDate, latestEndDate) : null;
    }

    private static String getDateTimeInterval(Context context, final Date startDate, final Date endDate) {
        String formattedDate = DateTimeHelper.getInstance().toDate(startDate);
        String formattedTimes = DateTimeHelper.getInstance().toTimeInterval(startDate, endDate);

        // The date of startDate followed by the time range, joined by the x_comma_space_x
        // resource.
        return context.getResources().getString(R.string.x_comma_space_x, formattedDate, formattedTimes);
    }

    public static String getDateTimeInterval(final Date startDate, final Date endDate) {
        return TimeHelper.getDateTimeInterval(MyApplication.getContext(), startDate, endDate);
    }


}
