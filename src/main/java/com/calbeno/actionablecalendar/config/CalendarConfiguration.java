package com.calbeno.actionablecalendar.config;

/**
 * Settings of the calendar library, built with {@link Builder} and passed to
 * {@link CalendarLib#init(CalendarConfiguration)}.
 */
public class CalendarConfiguration {

  private final boolean mAutomationEnabled;

  private CalendarConfiguration(final Builder builder) {
    mAutomationEnabled = builder.mAutomationEnabled;
  }

  /**
   * When true, the calendar views describe their content (dates, icon resource names) for test
   * automation.
   */
  public boolean isAutomationEnabled() {
    return mAutomationEnabled;
  }

  public static class Builder {

    private boolean mAutomationEnabled;

    public Builder() {
    }

    public Builder automationEnabled(final Boolean automationEnabled) {
      mAutomationEnabled = automationEnabled;
      return this;
    }

    public CalendarConfiguration build() {
      return new CalendarConfiguration(this);
    }
  }
}
