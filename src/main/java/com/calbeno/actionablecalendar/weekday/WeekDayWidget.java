/*
 * Lays out week day names as a horizontal row of centered gray labels, and builds all the labels
 * again on each call to set; the constructors only fix the horizontal orientation.
 */
package com.calbeno.actionablecalendar.weekday;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * A row of week day names, one equal column per name, matching the columns of the month grid.
 */
public class WeekDayWidget extends LinearLayout {

  public WeekDayWidget(Context context) {
    this(context, null);
  }

  public WeekDayWidget(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WeekDayWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(HORIZONTAL);
  }

  /**
   * Replaces the shown names, see {@link WeekDayDataFactory#create()}.
   */
  public void set(final List<String> weekDayNames) {
    // Clearing first lets set be called again with a new list without keeping the old labels; an
    // empty list leaves the row empty.
    removeAllViews();
    // 4 dp of vertical padding converted to pixels with the display density, so at a density of
    // 2.0 it becomes 8 px.
    final int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
    for (String weekDayName : weekDayNames) {
      TextView textView = new TextView(getContext());
      textView.setText(weekDayName);
      textView.setGravity(Gravity.CENTER);
      textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
      textView.setTextColor(Color.GRAY);
      textView.setPadding(0, padding, 0, padding);
      // Width 0 with weight 1 gives every label an equal share of the row, whatever its text
      // length, so n names each get 1/n of the width.
      addView(textView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }
  }
}
