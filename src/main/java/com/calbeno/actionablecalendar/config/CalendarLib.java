package com.calbeno.actionablecalendar.config;

/**
 * Entry point of the calendar library. The application calls {@link #init(CalendarConfiguration)}
 * once at start; the calendar views read the configuration from here.
 */
public final class CalendarLib {

  private static CalendarConfiguration sConfiguration;

  private CalendarLib() {
  }

  public static void init(final CalendarConfiguration configuration) {
    sConfiguration = configuration;
  }

  /**
   * Automation stays off until the library is initialised with a configuration that enables it.
   */
  public static boolean isAutomationEnabled() {
    return sConfiguration != null && sConfiguration.isAutomationEnabled();
  }
}
