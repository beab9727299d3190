package com.calbeno.actionablecalendar.calendar;

import com.calbeno.actionablecalendar.calendar.model.EventIndicator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One day cell of the calendar, at the beginning of its day, with the indications shown on it:
 * the shift underline and the icons (each an {@link EventIndicator}, null when there is none).
 */
public class Day {

  private final Calendar mCalendar;

  private boolean mShiftEnabled;
  private EventIndicator mTimeOffItem;
  private EventIndicator mCustomShiftItem;
  private EventIndicator mSwapRequest;
  private EventIndicator mMyAuction;
  /**
   * Swap posts of the user, of the other users and of both together. The cell shows the icon of
   * all posts of the day (the general one).
   */
  private EventIndicator mMySwapPost;
  private EventIndicator mRestUsersSwapPost;
  private EventIndicator mGeneralSwapPost;
  private EventIndicator mMore;

  public Day(final Calendar calendar) {
    mCalendar = CalendarUtils.getCalendarBeginOfDay(calendar);
  }

  public Date getDate() {
    return mCalendar.getTime();
  }

  /**
   * A copy, so callers cannot move the day.
   */
  public Calendar getCalendar() {
    return (Calendar) mCalendar.clone();
  }

  public boolean isShiftEnabled() {
    return mShiftEnabled;
  }

  public void setShiftEnabled(final boolean shiftEnabled) {
    mShiftEnabled = shiftEnabled;
  }

  public void setTimeOffItem(final EventIndicator timeOffItem) {
    mTimeOffItem = timeOffItem;
  }

  public void setCustomShiftItem(final EventIndicator customShiftItem) {
    mCustomShiftItem = customShiftItem;
  }

  public void setSwapRequest(final EventIndicator swapRequest) {
    mSwapRequest = swapRequest;
  }

  public void setMyAuction(final EventIndicator myAuction) {
    mMyAuction = myAuction;
  }

  public void setMySwapPost(final EventIndicator mySwapPost) {
    mMySwapPost = mySwapPost;
  }

  public void setRestUsersSwapPost(final EventIndicator restUsersSwapPost) {
    mRestUsersSwapPost = restUsersSwapPost;
  }

  public void setGeneralSwapPost(final EventIndicator generalSwapPost) {
    mGeneralSwapPost = generalSwapPost;
  }

  public EventIndicator getMore() {
    return mMore;
  }

  public void setMore(final EventIndicator more) {
    mMore = more;
  }

  /**
   * The icons to show, in display order: time off, custom shift, swap request, auction, swap post.
   * Missing indicators and indicators without an icon image are left out; "more" is not part of
   * the list.
   */
  public List<EventIndicator> getIndicatorList() {
    List<EventIndicator> indicators = new ArrayList<>();
    for (EventIndicator eventIndicator : new EventIndicator[]{mTimeOffItem, mCustomShiftItem, mSwapRequest, mMyAuction, mGeneralSwapPost}) {
      if (eventIndicator != null && eventIndicator.getIconImage() != 0) {
        indicators.add(eventIndicator);
      }
    }
    return indicators;
  }
}
