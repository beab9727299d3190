package com.calbeno.actionablecalendar.calendar.model;

/**
 * Direction in which months are added to the calendar. NONE is used when the direction does not
 * matter, for example for the first loading or for a refresh of already loaded months.
 */
public enum Direction {
  NONE,
  PAST,
  FUTURE
}
