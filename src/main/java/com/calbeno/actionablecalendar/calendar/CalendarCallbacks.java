/*
 * Receives click and long-click events for a calendar day and its index.
 */
package com.calbeno.actionablecalendar.calendar;

public interface CalendarCallbacks {

  void onCalendarItemClick(final Day day, final int index);

  void onCalendarItemLongClick(final Day day, final int index);
}
