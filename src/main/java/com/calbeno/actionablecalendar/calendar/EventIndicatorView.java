package com.calbeno.actionablecalendar.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Shows an event icon with an optional status badge on its top-right corner. Both are drawable
 * resource ids; 0 shows nothing. With wrap_content the view takes the default icon size.
 */
public class EventIndicatorView extends View {

  private static final int DEFAULT_SIZE_DP = 24;
  /**
   * The badge takes this part of the icon's side.
   */
  private static final float BADGE_SIZE_RATIO = 0.5f;

  private int mImageDrawableResourceId;
  private int mBadgeDrawableResourceId;
  private Drawable mImage;
  private Drawable mBadge;
  private int mDefaultSize;

  public EventIndicatorView(Context context) {
    this(context, null);
  }

  public EventIndicatorView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EventIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mDefaultSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SIZE_DP,
      getResources().getDisplayMetrics()));
  }

  /**
   * @param drawableResourceId icon drawable, or 0 for none
   */
  public void setImage(final int drawableResourceId) {
    mImageDrawableResourceId = drawableResourceId;
    mImage = getDrawable(getContext(), drawableResourceId);
    invalidate();
  }

  /**
   * @param drawableResourceId badge drawable, or 0 for none
   */
  public void setBadge(final int drawableResourceId) {
    mBadgeDrawableResourceId = drawableResourceId;
    mBadge = getDrawable(getContext(), drawableResourceId);
    invalidate();
  }

  /**
   * The badge drawable id last set, 0 when there is no badge.
   */
  public int getBadgeDrawableResourceId() {
    return mBadgeDrawableResourceId;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = mDefaultSize + getPaddingLeft() + getPaddingRight();
    setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(mDefaultSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int width = getWidth() - getPaddingLeft() - getPaddingRight();
    int height = getHeight() - getPaddingTop() - getPaddingBottom();
    int size = Math.min(width, height);
    drawIndicator(canvas, mImage, mBadge, getPaddingLeft() + (width - size) / 2, getPaddingTop() + (height - size) / 2, size);
  }

  /**
   * Draws the icon in the square at (left, top) with the given side, and the badge on its top-right
   * corner. Either drawable may be null.
   */
  static void drawIndicator(final Canvas canvas, final Drawable image, final Drawable badge,
                            final int left, final int top, final int size) {
    if (image != null) {
      image.setBounds(left, top, left + size, top + size);
      image.draw(canvas);
    }
    if (badge != null) {
      int badgeSize = Math.round(size * BADGE_SIZE_RATIO);
      badge.setBounds(left + size - badgeSize, top, left + size, top + badgeSize);
      badge.draw(canvas);
    }
  }

  /**
   * A new drawable for the resource id, or null for 0.
   */
  static Drawable getDrawable(final Context context, final int drawableResourceId) {
    if (drawableResourceId == 0) {
      return null;
    }
    return ContextCompat.getDrawable(context, drawableResourceId);
  }
}
