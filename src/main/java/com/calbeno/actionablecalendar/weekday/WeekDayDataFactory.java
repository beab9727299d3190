package com.calbeno.actionablecalendar.weekday;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Builds the names shown above the month grid: the short week day names of the default locale,
 * starting with the locale's first day of the week, the same order as the grid's columns.
 */
public class WeekDayDataFactory {

  private static final int DAYS_IN_WEEK = 7;

  public List<String> create() {
    final String[] shortWeekdays = DateFormatSymbols.getInstance(Locale.getDefault()).getShortWeekdays();
    final int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();

    List<String> weekDayNames = new ArrayList<>();
    for (int i = 0; i < DAYS_IN_WEEK; i++) {
      // Calendar.SUNDAY (1) .. Calendar.SATURDAY (7) index the symbols array
      weekDayNames.add(shortWeekdays[(firstDayOfWeek - 1 + i) % DAYS_IN_WEEK + 1]);
    }
    return weekDayNames;
  }
}
