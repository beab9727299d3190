package com.calbeno.actionablecalendar.calendar.model;

/**
 * An icon with an optional badge, both given as drawable resource ids. 0 means no icon or no
 * badge.
 */
public class EventIndicator {

  private int mIconImage;
  private int mBadgeImage;

  public EventIndicator(final int iconImage, final int badgeImage) {
    mIconImage = iconImage;
    mBadgeImage = badgeImage;
  }

  public int getIconImage() {
    return mIconImage;
  }

  public void setIconImage(final int iconImage) {
    mIconImage = iconImage;
  }

  public int getBadgeImage() {
    return mBadgeImage;
  }

  public void setBadgeImage(final int badgeImage) {
    mBadgeImage = badgeImage;
  }

  /**
   * Two indicators are equal when they show the same icon and the same badge.
   */
  @Override
  public boolean equals(final Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof EventIndicator)) {
      return false;
    }
    EventIndicator other = (EventIndicator) object;
    return mIconImage == other.mIconImage && mBadgeImage == other.mBadgeImage;
  }

  @Override
  public int hashCode() {
    return 31 * mIconImage + mBadgeImage;
  }
}
