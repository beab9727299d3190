package com.calbeno.actionablecalendar.calendar.model;

/**
 * Counters over the day cells of the loaded months: days with a shift, and days with one, two or
 * more than two icons (the last ones show the "more" icon).
 */
public class CalendarSnapshotData {

  private final int mIndicatorCount;
  private final int mSingleIconCellCount;
  private final int mTwoIconCellCount;
  private final int mPotentiallyExtraIconCellCount;

  public CalendarSnapshotData(final int indicatorCount, final int singleIconCellCount,
                              final int twoIconCellCount, final int potentiallyExtraIconCellCount) {
    mIndicatorCount = indicatorCount;
    mSingleIconCellCount = singleIconCellCount;
    mTwoIconCellCount = twoIconCellCount;
    mPotentiallyExtraIconCellCount = potentiallyExtraIconCellCount;
  }

  /**
   * Number of days whose shift indicator (the underline) is shown.
   */
  public int getIndicatorCount() {
    return mIndicatorCount;
  }

  public int getSingleIconCellCount() {
    return mSingleIconCellCount;
  }

  public int getTwoIconCellCount() {
    return mTwoIconCellCount;
  }

  /**
   * Number of days with more than two icons.
   */
  public int getPotentiallyExtraIconCellCount() {
    return mPotentiallyExtraIconCellCount;
  }
}
