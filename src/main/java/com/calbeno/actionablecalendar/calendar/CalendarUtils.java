package com.calbeno.actionablecalendar.calendar;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers of the calendar. Every helper works in the device default time zone and locale
 * (Calendar.getInstance()). Helpers that return a Calendar or a Date always return a new instance
 * and never change their arguments.
 * The beginning of a day is 00:00:00.000 and the end of a day is 23:59:59.000, so adding one
 * second to the end of a day gives the beginning of the next day.
 */
public final class CalendarUtils {

  private CalendarUtils() {
  }

  /**
   * The current time in milliseconds.
   */
  public static long getSystemTimeInMillis() {
    return System.currentTimeMillis();
  }

  /**
   * A new calendar set to the current moment (not truncated to the beginning of the day).
   */
  public static Calendar getCalendarForToday() {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(getSystemTimeInMillis());
    return calendar;
  }

  /**
   * A new calendar set to the given date.
   */
  public static Calendar getCalendarFrom(final Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    return calendar;
  }

  /**
   * A copy of the calendar set to 00:00:00.000 of its day.
   */
  public static Calendar getCalendarBeginOfDay(final Calendar calendar) {
    Calendar beginOfDay = (Calendar) calendar.clone();
    beginOfDay.set(Calendar.HOUR_OF_DAY, 0);
    beginOfDay.set(Calendar.MINUTE, 0);
    beginOfDay.set(Calendar.SECOND, 0);
    beginOfDay.set(Calendar.MILLISECOND, 0);
    return beginOfDay;
  }

  public static Calendar getCalendarBeginOfDay(final Date date) {
    return getCalendarBeginOfDay(getCalendarFrom(date));
  }

  /**
   * A copy of the calendar set to 23:59:59.000 of its day.
   */
  public static Calendar getCalendarEndOfDay(final Calendar calendar) {
    Calendar endOfDay = (Calendar) calendar.clone();
    endOfDay.set(Calendar.HOUR_OF_DAY, 23);
    endOfDay.set(Calendar.MINUTE, 59);
    endOfDay.set(Calendar.SECOND, 59);
    endOfDay.set(Calendar.MILLISECOND, 0);
    return endOfDay;
  }

  public static Date getDateBeginOfDay(final Date date) {
    return getCalendarBeginOfDay(getCalendarFrom(date)).getTime();
  }

  public static Date getDateEndOfDay(final Date date) {
    return getCalendarEndOfDay(getCalendarFrom(date)).getTime();
  }

  /**
   * The same time of the previous day.
   */
  public static Date getYesterday(final Date date) {
    Calendar calendar = getCalendarFrom(date);
    calendar.add(Calendar.DATE, -1);
    return calendar.getTime();
  }

  /**
   * An end date that lies exactly at midnight (00:00:00.000) belongs to the day before: a copy set
   * to the end of the previous day is returned. Any other end date is returned as an unchanged
   * copy. Example: 10 Mar 00:00 gives 9 Mar 23:59:59, 10 Mar 00:01 stays 10 Mar 00:01.
   */
  public static Calendar getMidnightSafeEndDate(final Calendar endDate) {
    Calendar safeEndDate = (Calendar) endDate.clone();
    if (safeEndDate.getTimeInMillis() == getCalendarBeginOfDay(endDate).getTimeInMillis()) {
      safeEndDate.add(Calendar.DATE, -1);
      safeEndDate = getCalendarEndOfDay(safeEndDate);
    }
    return safeEndDate;
  }

  public static boolean isSameDay(final Calendar first, final Calendar second) {
    return first.get(Calendar.ERA) == second.get(Calendar.ERA)
      && first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
      && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
  }

  public static boolean isSameDay(final Date first, final Date second) {
    return isSameDay(getCalendarFrom(first), getCalendarFrom(second));
  }

  public static boolean isSameMonth(final Date first, final Date second) {
    Calendar firstCalendar = getCalendarFrom(first);
    Calendar secondCalendar = getCalendarFrom(second);
    return firstCalendar.get(Calendar.ERA) == secondCalendar.get(Calendar.ERA)
      && firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR)
      && firstCalendar.get(Calendar.MONTH) == secondCalendar.get(Calendar.MONTH);
  }

  public static boolean isToday(final Calendar calendar) {
    return isSameDay(calendar, getCalendarForToday());
  }

  public static boolean isToday(final Date date) {
    return isToday(getCalendarFrom(date));
  }

  public static boolean isToday(final Day day) {
    return isToday(day.getCalendar());
  }

  /**
   * True when the day is today or a later day.
   */
  public static boolean isTodayBeforeOrSame(final Day day) {
    Calendar todayBeginOfDay = getCalendarBeginOfDay(getCalendarForToday());
    return !todayBeginOfDay.after(getCalendarBeginOfDay(day.getCalendar()));
  }

  /**
   * Same as isInThePast(date, true): the date lies before the current moment.
   */
  public static boolean isInThePast(final Date date) {
    return isInThePast(date, true);
  }

  /**
   * @param withTime true to compare with the current moment, false to compare days only, so any
   *                 time of today is not in the past.
   */
  public static boolean isInThePast(final Date date, final boolean withTime) {
    Date now = new Date(getSystemTimeInMillis());
    return withTime
      ? date.before(now)
      : date.before(getDateBeginOfDay(now));
  }

  /**
   * True when start <= date <= end, both bounds included.
   */
  public static boolean isDateBetween(final Date date, final Date start, final Date end) {
    return !date.before(start) && !date.after(end);
  }

  /**
   * Number of calendar days from the day of start to the day of end (negative when end is on an
   * earlier day). Times of day are ignored and a daylight saving change does not change the count.
   * Example: today and the same date one year later give 365 (366 over a 29 February).
   */
  public static int daysBetween(final Calendar start, final Calendar end) {
    Calendar startDay = getCalendarBeginOfDay(start);
    Calendar endDay = getCalendarBeginOfDay(end);
    long startMillis = startDay.getTimeInMillis() + startDay.getTimeZone().getOffset(startDay.getTimeInMillis());
    long endMillis = endDay.getTimeInMillis() + endDay.getTimeZone().getOffset(endDay.getTimeInMillis());
    return (int) ((endMillis - startMillis) / TimeUnit.DAYS.toMillis(1));
  }

  /**
   * A key unique for each calendar day, yyyymmdd (for example 20240315 for 15 March 2024). Any two
   * times of the same day give the same key.
   */
  public static int getHashKey(final Calendar calendar) {
    return calendar.get(Calendar.YEAR) * 10000
      + (calendar.get(Calendar.MONTH) + 1) * 100
      + calendar.get(Calendar.DAY_OF_MONTH);
  }

  public static int getHashKey(final Date date) {
    return getHashKey(getCalendarFrom(date));
  }

  /**
   * Number of icons the day has (time off, custom shift, swap request, auction, swap post),
   * without the "more" icon. An indicator with no icon image does not count.
   */
  public static int getIconTotalForDay(final Day day) {
    return day.getIndicatorList().size();
  }
}
