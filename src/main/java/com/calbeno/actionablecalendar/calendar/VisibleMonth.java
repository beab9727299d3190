package com.calbeno.actionablecalendar.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The days of one month, from the 1st to the last day, laid out in weeks that start on the
 * locale's first day of the week.
 */
public class VisibleMonth {

  private final List<Day> mDayList;
  private final int mLeadingCellCount;

  /**
   * @param dayOfMonth any day of the month to show
   */
  public VisibleMonth(final Calendar dayOfMonth) {
    Calendar calendar = CalendarUtils.getCalendarBeginOfDay(dayOfMonth);
    calendar.set(Calendar.DAY_OF_MONTH, 1);

    // cells of the first week that belong to the previous month
    mLeadingCellCount = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;

    List<Day> dayList = new ArrayList<>();
    final int dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    for (int i = 0; i < dayCount; i++) {
      dayList.add(new Day(calendar));
      calendar.add(Calendar.DATE, 1);
    }
    mDayList = Collections.unmodifiableList(dayList);
  }

  public Day getDay(final int index) {
    return mDayList.get(index);
  }

  public List<Day> getDayList() {
    return mDayList;
  }

  /**
   * Number of cells before the 1st of the month in its first week (0 to 6).
   */
  public int getLeadingCellCount() {
    return mLeadingCellCount;
  }

  /**
   * Number of weeks (rows) the month spans: 4 to 6.
   */
  public int getWeekCount() {
    return (mLeadingCellCount + mDayList.size() + 6) / 7;
  }

  public boolean contains(final Date date) {
    return CalendarUtils.isSameMonth(getDay(0).getDate(), date);
  }
}
