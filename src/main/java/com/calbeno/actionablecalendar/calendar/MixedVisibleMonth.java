package com.calbeno.actionablecalendar.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * One page of the calendar: the current month in whole weeks, where the first and the last week
 * are completed with days of the previous and of the next month. Only the days of the current
 * month carry indications and react to taps.
 */
public class MixedVisibleMonth {

  private final VisibleMonth mCurrentMonth;
  private final List<Day> mCells;

  /**
   * @param dayOfMonth any day of the current month
   */
  public MixedVisibleMonth(final Calendar dayOfMonth) {
    mCurrentMonth = new VisibleMonth(dayOfMonth);

    List<Day> cells = new ArrayList<>();
    Calendar calendar = mCurrentMonth.getDay(0).getCalendar();
    calendar.add(Calendar.DATE, -mCurrentMonth.getLeadingCellCount());
    final int cellCount = mCurrentMonth.getWeekCount() * 7;
    for (int i = 0; i < cellCount; i++) {
      int index = i - mCurrentMonth.getLeadingCellCount();
      cells.add(index >= 0 && index < mCurrentMonth.getDayList().size()
        ? mCurrentMonth.getDay(index)
        : new Day(calendar));
      calendar.add(Calendar.DATE, 1);
    }
    mCells = Collections.unmodifiableList(cells);
  }

  public VisibleMonth getCurrentMonth() {
    return mCurrentMonth;
  }

  /**
   * All cells of the page, week by week, 7 per week.
   */
  public List<Day> getCells() {
    return mCells;
  }

  /**
   * Index of the cell's day in the current month, or -1 when the cell shows a day of the previous
   * or the next month.
   */
  public int getCurrentMonthDayIndex(final int cellIndex) {
    int index = cellIndex - mCurrentMonth.getLeadingCellCount();
    return index >= 0 && index < mCurrentMonth.getDayList().size() ? index : -1;
  }
}
