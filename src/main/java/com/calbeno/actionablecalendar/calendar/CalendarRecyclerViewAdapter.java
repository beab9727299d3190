/*
 * Feeds month pages to a RecyclerView. Each holder builds a title and a fixed 6 x 7 grid of
 * DayCellView cells once in code, then rebinds them to whichever month sits at its position.
 * addMonths is the only way the list grows and reports the inserted range, while getMonthPosition
 * scans it to map a date back to a page. A bind carrying PAYLOAD_INDICATIONS only invalidates the
 * cells, so indications changed in place on Day objects are redrawn without rebuilding the page.
 * Cells draw their day number, shift underline and icons straight onto the canvas and pass clicks
 * on current-month days to CalendarCallbacks.
 */
package com.calbeno.actionablecalendar.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.actionablecalendar.calendar.model.EventIndicator;
import com.calbeno.actionablecalendar.config.CalendarLib;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One item per month page: the month title above a grid of day cells, one row per week.
 * The month list is read by indication tasks on worker threads, so it is a copy-on-write list;
 * it is changed on the main thread only.
 */
public class CalendarRecyclerViewAdapter extends RecyclerView.Adapter<CalendarRecyclerViewAdapter.MonthViewHolder> {

  /**
   * Payload of a change of the day indications only: the cells are redrawn, the page is not
   * rebuilt.
   */
  static final Object PAYLOAD_INDICATIONS = new Object();

  /**
   * Holders build this many week rows once; bind hides rows past cells.size() / 7, and cells
   * beyond 6 * 7 are never shown.
   */
  private static final int MAX_WEEK_COUNT = 6;
  private static final int DAYS_IN_WEEK = 7;

  /**
   * Index i is adapter position i; getItemCount and both bind methods read this list by position.
   */
  private final List<MixedVisibleMonth> mMonths = new CopyOnWriteArrayList<>();
  private CalendarCallbacks mCalendarCallbacks;

  /**
   * Returns the live list itself, so callers index it by adapter position; changes must go through
   * addMonths to keep the RecyclerView notified.
   */
  public List<MixedVisibleMonth> getMonths() {
    return mMonths;
  }

  void setCalendarCallbacks(final CalendarCallbacks calendarCallbacks) {
    mCalendarCallbacks = calendarCallbacks;
  }

  /**
   * Inserts in the given order starting at position and reports that range, so later items shift:
   * inserting 3 months at 0 moves the old item 0 to position 3. Position must lie within 0..size,
   * and the notification needs the main thread.
   */
  void addMonths(final int position, final List<MixedVisibleMonth> months) {
    mMonths.addAll(position, months);
    notifyItemRangeInserted(position, months.size());
  }

  /**
   * Position of the page of the month containing the date, or NO_POSITION when it is not loaded.
   */
  int getMonthPosition(final Date date) {
    // Linear scan in list order; the first page whose current month contains the date wins.
    for (int i = 0; i < mMonths.size(); i++) {
      if (mMonths.get(i).getCurrentMonth().contains(date)) {
        return i;
      }
    }
    return RecyclerView.NO_POSITION;
  }

  @NonNull
  @Override
  public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Every holder has the same layout and there are no view types, so any holder can be rebound
    // to any month.
    return new MonthViewHolder(parent.getContext());
  }

  @Override
  public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
    holder.bind(mMonths.get(position));
  }

  @Override
  public void onBindViewHolder(@NonNull MonthViewHolder holder, int position, @NonNull List<Object> payloads) {
    // Merged notifications can deliver several payloads; any list containing PAYLOAD_INDICATIONS
    // takes the light path, even if other payloads came with it.
    if (payloads.contains(PAYLOAD_INDICATIONS)) {
      holder.refreshIndications();
    } else {
      // An empty or unknown payload list falls back to the RecyclerView default, which calls the
      // full two-argument bind.
      super.onBindViewHolder(holder, position, payloads);
    }
  }

  @Override
  public int getItemCount() {
    return mMonths.size();
  }

  /**
   * Converts dp to whole pixels with the current display metrics, rounding to nearest: 8dp at
   * density 2.0 gives 16px.
   */
  private static int dpToPx(final Context context, final float dp) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
  }

  /**
   * Holds the title and the 6 x 7 day cells of a page; rows beyond the month's weeks are hidden.
   */
  class MonthViewHolder extends RecyclerView.ViewHolder {

    private final TextView mTitle;
    private final LinearLayout[] mWeekRows = new LinearLayout[MAX_WEEK_COUNT];
    /**
     * Row-major grid: cell index = week * 7 + dayOfWeek, matching the order of the month's cell
     * list in bind.
     */
    private final DayCellView[] mCells = new DayCellView[MAX_WEEK_COUNT * DAYS_IN_WEEK];
    /**
     * Stand-alone month name and year in the device locale as it is when the holder is created,
     * for example a title such as "March 2024" in English.
     */
    private final SimpleDateFormat mTitleFormat = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());

    MonthViewHolder(final Context context) {
      super(new LinearLayout(context));
      LinearLayout root = (LinearLayout) itemView;
      root.setOrientation(LinearLayout.VERTICAL);
      // Full width and wrapped height, so a page's height follows how many week rows bind leaves
      // visible.
      root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

      mTitle = new TextView(context);
      mTitle.setGravity(Gravity.CENTER);
      mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
      mTitle.setTypeface(Typeface.DEFAULT_BOLD);
      int titlePadding = dpToPx(context, 8);
      mTitle.setPadding(titlePadding, titlePadding, titlePadding, titlePadding);
      root.addView(mTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

      for (int week = 0; week < MAX_WEEK_COUNT; week++) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int dayOfWeek = 0; dayOfWeek < DAYS_IN_WEEK; dayOfWeek++) {
          DayCellView cell = new DayCellView(context);
          // The listeners belong to the holder and read the cell's day when clicked, so rebinding
          // never re-registers them.
          cell.setOnClickListener(mOnCellClickListener);
          cell.setOnLongClickListener(mOnCellLongClickListener);
          // Zero width with weight 1 splits each row evenly into seven columns.
          row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
          mCells[week * DAYS_IN_WEEK + dayOfWeek] = cell;
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mWeekRows[week] = row;
      }
    }

    void bind(final MixedVisibleMonth month) {
      // The title comes from the first day of the page's own month, not from leading cells of the
      // previous month.
      mTitle.setText(mTitleFormat.format(month.getCurrentMonth().getDay(0).getDate()));

      final List<Day> cells = month.getCells();
      // Integer division: 35 cells give 5 weeks, so the sixth row is hidden.
      final int weekCount = cells.size() / DAYS_IN_WEEK;
      for (int week = 0; week < MAX_WEEK_COUNT; week++) {
        // GONE, not INVISIBLE, so hidden rows take no space and the page shrinks.
        mWeekRows[week].setVisibility(week < weekCount ? View.VISIBLE : View.GONE);
      }
      for (int i = 0; i < mCells.length; i++) {
        if (i < cells.size()) {
          // The index is passed as given; setDay treats a negative index as a day of another
          // month.
          mCells[i].setDay(cells.get(i), month.getCurrentMonthDayIndex(i));
        } else {
          // Clearing cells past the list keeps a holder reused from a longer month from showing
          // stale days.
          mCells[i].setDay(null, -1);
        }
      }
    }

    void refreshIndications() {
      for (DayCellView cell : mCells) {
        // Hidden and unused cells are refreshed too; refresh only invalidates them and may update
        // the description.
        cell.refresh();
      }
    }

    private final View.OnClickListener mOnCellClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        DayCellView cell = (DayCellView) view;
        // Ignored when no callbacks are set or the cell holds a neighbouring month's day or none.
        if (mCalendarCallbacks != null && cell.isCurrentMonthDay()) {
          mCalendarCallbacks.onCalendarItemClick(cell.getDay(), cell.getDayIndex());
        }
      }
    };

    private final View.OnLongClickListener mOnCellLongClickListener = new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        DayCellView cell = (DayCellView) view;
        if (mCalendarCallbacks != null && cell.isCurrentMonthDay()) {
          mCalendarCallbacks.onCalendarItemLongClick(cell.getDay(), cell.getDayIndex());
          // Returning true consumes the long press; false leaves it unhandled for
          // non-current-month cells.
          return true;
        }
        return false;
      }
    };
  }

  /**
   * Draws one day: the day number (greyed for days of the neighbouring months, bold for today),
   * the shift underline below it, and up to two icons with their badges. When the day has more
   * than two icons, the first icon is followed by the "more" icon.
   */
  static class DayCellView extends View {

    private static final int CELL_HEIGHT_DP = 56;
    private static final int ICON_SIZE_DP = 18;
    private static final int UNDERLINE_WIDTH_DP = 16;
    private static final int UNDERLINE_HEIGHT_DP = 2;
    private static final int COLOR_DAY = Color.rgb(0x33, 0x33, 0x33);
    private static final int COLOR_OTHER_MONTH_DAY = Color.rgb(0xBB, 0xBB, 0xBB);
    private static final int COLOR_ACCENT = Color.rgb(0x00, 0x7A, 0xC3);

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnderlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Per-cell cache keyed by drawable resource id, filled lazily by getCachedDrawable and never
     * cleared.
     */
    private final SparseArray<Drawable> mDrawables = new SparseArray<>();
    private final int mCellHeight;
    private final int mIconSize;
    private final int mUnderlineWidth;
    private final int mUnderlineHeight;
    private final int mPadding;

    private Day mDay;
    /**
     * -1 means the cell holds no current-month day.
     */
    private int mDayIndex = -1;

    DayCellView(final Context context) {
      super(context);
      mCellHeight = dpToPx(context, CELL_HEIGHT_DP);
      mIconSize = dpToPx(context, ICON_SIZE_DP);
      mUnderlineWidth = dpToPx(context, UNDERLINE_WIDTH_DP);
      mUnderlineHeight = dpToPx(context, UNDERLINE_HEIGHT_DP);
      mPadding = dpToPx(context, 4);
      mTextPaint.setTextAlign(Paint.Align.CENTER);
      mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
      mUnderlinePaint.setColor(COLOR_ACCENT);
    }

    /**
     * @param day      the day of the cell, null for an unused cell
     * @param dayIndex index of the day in the current month, -1 for a day of another month
     */
    void setDay(final Day day, final int dayIndex) {
      mDay = day;
      mDayIndex = dayIndex;
      // INVISIBLE keeps the cell's space, so the remaining cells stay in their weekday columns.
      setVisibility(day != null ? VISIBLE : INVISIBLE);
      // Only current-month days react to clicks, matching the guards in the holder's listeners.
      setClickable(isCurrentMonthDay());
      setLongClickable(isCurrentMonthDay());
      // Runs after both fields are set, so the description and the next draw use the new day.
      refresh();
    }

    Day getDay() {
      return mDay;
    }

    int getDayIndex() {
      return mDayIndex;
    }

    boolean isCurrentMonthDay() {
      return mDay != null && mDayIndex >= 0;
    }

    /**
     * Redraws the indications of the day, which the indication tasks change in place.
     */
    void refresh() {
      if (CalendarLib.isAutomationEnabled()) {
        setContentDescription(getAutomationDescription());
      }
      invalidate();
    }

    /**
     * The date (yyyy-MM-dd), "shift" when the underline is shown, then the resource entry names of
     * the icons and badges shown.
     */
    private String getAutomationDescription() {
      if (mDay == null) {
        // An unused cell has no description.
        return null;
      }
      // Locale.US with a fixed pattern keeps the date text the same on any device locale.
      StringBuilder description = new StringBuilder(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(mDay.getDate()));
      // Days of neighbouring months are described by their date only, matching what onDraw shows
      // for them.
      if (isCurrentMonthDay()) {
        if (mDay.isShiftEnabled()) {
          description.append(";shift");
        }
        for (EventIndicator eventIndicator : getShownIndicators()) {
          description.append(';').append(getResources().getResourceEntryName(eventIndicator.getIconImage()));
          // Badge id 0 means no badge, so nothing is appended.
          if (eventIndicator.getBadgeImage() != 0) {
            description.append('+').append(getResources().getResourceEntryName(eventIndicator.getBadgeImage()));
          }
        }
      }
      return description.toString();
    }

    /**
     * At most two icons: the first two, or the first one and "more" when there are more than two.
     */
    private List<EventIndicator> getShownIndicators() {
      List<EventIndicator> indicators = mDay.getIndicatorList();
      // Takes at most the first two: four indicators give the first two, one gives just that one.
      List<EventIndicator> shownIndicators = new ArrayList<>(indicators.subList(0, Math.min(2, indicators.size())));
      EventIndicator more = mDay.getMore();
      // With three indicators and "more" set, the result is [first, more]; with a single indicator
      // "more" is never shown.
      if (more != null && shownIndicators.size() == 2) {
        shownIndicators.set(1, more);
      }
      return shownIndicators;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The width comes from the parent's spec, which is exact in a weighted row. The height asks
      // for 56dp unless the spec limits it.
      setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(mCellHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Unused cells draw nothing.
      if (mDay == null) {
        return;
      }
      final boolean currentMonthDay = isCurrentMonthDay();
      // Today is highlighted only on a current-month day, never on the greyed days of neighbouring
      // months.
      final boolean today = currentMonthDay && CalendarUtils.isToday(mDay);
      final float centerX = getWidth() / 2f;

      mTextPaint.setColor(!currentMonthDay ? COLOR_OTHER_MONTH_DAY : today ? COLOR_ACCENT : COLOR_DAY);
      mTextPaint.setTypeface(today ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
      // ascent() is negative, so this puts the top of the text at the padding: padding 8px and
      // ascent -30 give baseline 38.
      final float textBaseline = mPadding - mTextPaint.ascent();
      canvas.drawText(String.valueOf(mDay.getCalendar().get(Calendar.DAY_OF_MONTH)), centerX, textBaseline, mTextPaint);

      // Neighbouring-month days show only their greyed number.
      if (!currentMonthDay) {
        return;
      }

      // The underline starts just below the text's descent.
      final float underlineTop = textBaseline + mTextPaint.descent();
      if (mDay.isShiftEnabled()) {
        canvas.drawRect(centerX - mUnderlineWidth / 2f, underlineTop, centerX + mUnderlineWidth / 2f,
          underlineTop + mUnderlineHeight, mUnderlinePaint);
      }

      final List<EventIndicator> indicators = getShownIndicators();
      // The icon row leaves room for the underline even when no underline is drawn, so icons line
      // up across cells.
      final int iconTop = Math.round(underlineTop + mUnderlineHeight + mPadding);
      // Centres the icon row: two 36px icons in a 100px-wide cell start at 50 - 36 = 14.
      int iconLeft = Math.round(centerX - indicators.size() * mIconSize / 2f);
      for (EventIndicator eventIndicator : indicators) {
        // Each icon is drawn in a square of mIconSize at iconLeft; the badge drawable is null when
        // the indicator has none.
        EventIndicatorView.drawIndicator(canvas, getCachedDrawable(eventIndicator.getIconImage()),
          getCachedDrawable(eventIndicator.getBadgeImage()), iconLeft, iconTop, mIconSize);
        iconLeft += mIconSize;
      }
    }

    private Drawable getCachedDrawable(final int drawableResourceId) {
      // Id 0 means no image and returns null without a lookup.
      if (drawableResourceId == 0) {
        return null;
      }
      Drawable drawable = mDrawables.get(drawableResourceId);
      if (drawable == null) {
        drawable = EventIndicatorView.getDrawable(getContext(), drawableResourceId);
        mDrawables.put(drawableResourceId, drawable);
      }
      return drawable;
    }
  }
}
