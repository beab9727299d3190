package com.calbeno.actionablecalendar.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.actionablecalendar.calendar.model.CalendarSnapshotData;
import com.calbeno.actionablecalendar.calendar.model.Direction;
import com.calbeno.actionablecalendar.calendar.model.EventIndicator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Vertical list of month pages. The first loading shows the months around the current one; more
 * months are added when the list is scrolled near either end, or when a date outside the loaded
 * months is scrolled to. Every batch of added months is reported to the
 * {@link OnNewMonthsAddedListener}, which loads their indications and hands them back through
 * {@link #updateMonths(List, boolean, boolean)}.
 */
public class CalendarRecyclerView extends RecyclerView {

  private static final int INITIAL_MONTHS_BEFORE_CURRENT = 3;
  private static final int INITIAL_MONTHS_AFTER_CURRENT = 3;
  private static final int MONTHS_PER_LOADING = 3;
  /**
   * More months are added once the first (or last) visible page is within this many pages of the
   * loaded range's end.
   */
  private static final int LOADING_THRESHOLD = 1;

  private LinearLayoutManager mLayoutManager;
  private CalendarRecyclerViewAdapter mAdapter;
  private OnNewMonthsAddedListener mOnNewMonthsAddedListener;
  private boolean mLoadingPosted;

  /**
   * First day of the month last scrolled to; used while no page is laid out.
   */
  private Date mTargetMonthFirstDay;
  /**
   * Month key (see getMonthKey) of the current month at the first loading, and the keys of the
   * months viewed after and before it.
   */
  private int mInitialMonthKey;
  private final Set<Integer> mViewedForwardMonthKeys = new HashSet<>();
  private final Set<Integer> mViewedBackwardMonthKeys = new HashSet<>();

  public interface OnNewMonthsAddedListener {
    void onNewMonthsAdded(List<MixedVisibleMonth> list);
  }

  public CalendarRecyclerView(@NonNull Context context) {
    super(context);
    init(context);
  }

  public CalendarRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public CalendarRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {
    mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    setLayoutManager(mLayoutManager);
    mAdapter = new CalendarRecyclerViewAdapter();
    setAdapter(mAdapter);
    addOnScrollListener(new OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        onPagesMoved();
      }
    });
  }

  public void setCalendarItemClickListener(final CalendarCallbacks calendarCallbacks) {
    mAdapter.setCalendarCallbacks(calendarCallbacks);
  }

  public void setOnNewMonthsAddedListener(final OnNewMonthsAddedListener onNewMonthsAddedListener) {
    mOnNewMonthsAddedListener = onNewMonthsAddedListener;
  }

  /**
   * Loads the current month with the months around it, shows the current month and reports the
   * loaded months as new.
   */
  public void initFirstLoading() {
    Calendar currentMonth = CalendarUtils.getCalendarBeginOfDay(CalendarUtils.getCalendarForToday());
    currentMonth.set(Calendar.DAY_OF_MONTH, 1);
    mInitialMonthKey = getMonthKey(currentMonth);

    Calendar month = (Calendar) currentMonth.clone();
    month.add(Calendar.MONTH, -INITIAL_MONTHS_BEFORE_CURRENT);
    List<MixedVisibleMonth> months = new ArrayList<>();
    for (int i = 0; i < INITIAL_MONTHS_BEFORE_CURRENT + 1 + INITIAL_MONTHS_AFTER_CURRENT; i++) {
      months.add(new MixedVisibleMonth(month));
      month.add(Calendar.MONTH, 1);
    }
    mAdapter.addMonths(0, months);

    scrollToDate(currentMonth.getTime());
    notifyNewMonthsAdded(months);
  }

  /**
   * Shows the page of the month containing the date, loading the months up to it first when it
   * is outside the loaded range.
   */
  public void scrollToDate(final Date date) {
    int position = mAdapter.getMonthPosition(date);
    if (position == NO_POSITION) {
      List<MixedVisibleMonth> months = mAdapter.getMonths();
      int monthKey = getMonthKey(CalendarUtils.getCalendarFrom(date));
      int firstMonthKey = getMonthKey(months.get(0).getCurrentMonth().getDay(0).getCalendar());
      if (monthKey < firstMonthKey) {
        addMonths(Direction.PAST, firstMonthKey - monthKey);
      } else {
        int lastMonthKey = getMonthKey(months.get(months.size() - 1).getCurrentMonth().getDay(0).getCalendar());
        addMonths(Direction.FUTURE, monthKey - lastMonthKey);
      }
      position = mAdapter.getMonthPosition(date);
    }

    mTargetMonthFirstDay = mAdapter.getMonths().get(position).getCurrentMonth().getDay(0).getDate();
    mLayoutManager.scrollToPositionWithOffset(position, 0);
  }

  public void scrollToCurrentMonth() {
    scrollToDate(CalendarUtils.getCalendarForToday().getTime());
  }

  /**
   * First day of the first month page shown in full; of the first page partly shown when none is
   * shown in full; of the month last scrolled to before the pages are laid out.
   */
  public Date getFirstDayOfFullyVisibleMonth() {
    int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
    if (position == NO_POSITION) {
      position = mLayoutManager.findFirstVisibleItemPosition();
    }
    return position != NO_POSITION
      ? mAdapter.getMonths().get(position).getCurrentMonth().getDay(0).getDate()
      : mTargetMonthFirstDay;
  }

  /**
   * Redraws the pages of the given months after their days' indications were changed. May be
   * called from any thread; the redraw runs on the main thread. Nothing is redrawn when neither
   * shifts nor requests were updated.
   */
  public void updateMonths(final List<MixedVisibleMonth> months, final boolean isShiftUpdate, final boolean isRequestUpdate) {
    if (!isShiftUpdate && !isRequestUpdate) {
      return;
    }
    final List<MixedVisibleMonth> updatedMonths = new ArrayList<>(months);
    post(new Runnable() {
      @Override
      public void run() {
        List<MixedVisibleMonth> loadedMonths = mAdapter.getMonths();
        for (MixedVisibleMonth month : updatedMonths) {
          int position = loadedMonths.indexOf(month);
          if (position != NO_POSITION) {
            mAdapter.notifyItemChanged(position, CalendarRecyclerViewAdapter.PAYLOAD_INDICATIONS);
          }
        }
      }
    });
  }

  /**
   * Counts over the days of all loaded months: days with a shift, and days with one, two or more
   * than two icons.
   */
  public CalendarSnapshotData getLoadedSnapshotData() {
    int indicatorCount = 0;
    int singleIconCellCount = 0;
    int twoIconCellCount = 0;
    int potentiallyExtraIconCellCount = 0;

    for (MixedVisibleMonth month : mAdapter.getMonths()) {
      for (Day day : month.getCurrentMonth().getDayList()) {
        if (day.isShiftEnabled()) {
          indicatorCount++;
        }
        List<EventIndicator> indicators = day.getIndicatorList();
        if (indicators.size() == 1) {
          singleIconCellCount++;
        } else if (indicators.size() == 2) {
          twoIconCellCount++;
        } else if (indicators.size() > 2) {
          potentiallyExtraIconCellCount++;
        }
      }
    }

    return new CalendarSnapshotData(indicatorCount, singleIconCellCount, twoIconCellCount, potentiallyExtraIconCellCount);
  }

  /**
   * Number of different months after the month current at the first loading that were shown.
   */
  public int getScrolledForwardMonthCount() {
    return mViewedForwardMonthKeys.size();
  }

  /**
   * Number of different months before the month current at the first loading that were shown.
   */
  public int getScrolledBackwardMonthCount() {
    return mViewedBackwardMonthKeys.size();
  }

  /**
   * Records the month now shown and adds months when the first or last visible page is near the
   * end of the loaded range. The adding is posted, because the adapter must not change while the
   * list is scrolling or being laid out.
   */
  private void onPagesMoved() {
    int firstPosition = mLayoutManager.findFirstVisibleItemPosition();
    int lastPosition = mLayoutManager.findLastVisibleItemPosition();
    if (firstPosition == NO_POSITION) {
      return;
    }

    int monthKey = getMonthKey(CalendarUtils.getCalendarFrom(getFirstDayOfFullyVisibleMonth()));
    if (monthKey > mInitialMonthKey) {
      mViewedForwardMonthKeys.add(monthKey);
    } else if (monthKey < mInitialMonthKey) {
      mViewedBackwardMonthKeys.add(monthKey);
    }

    final Direction direction;
    if (firstPosition <= LOADING_THRESHOLD) {
      direction = Direction.PAST;
    } else if (lastPosition >= mAdapter.getItemCount() - 1 - LOADING_THRESHOLD) {
      direction = Direction.FUTURE;
    } else {
      direction = Direction.NONE;
    }

    if (direction != Direction.NONE && !mLoadingPosted) {
      mLoadingPosted = true;
      post(new Runnable() {
        @Override
        public void run() {
          mLoadingPosted = false;
          addMonths(direction, MONTHS_PER_LOADING);
        }
      });
    }
  }

  /**
   * Adds count months before the first or after the last loaded month and reports them as new.
   */
  private void addMonths(final Direction direction, final int count) {
    List<MixedVisibleMonth> loadedMonths = mAdapter.getMonths();
    List<MixedVisibleMonth> newMonths = new ArrayList<>();

    if (direction == Direction.PAST) {
      Calendar month = loadedMonths.get(0).getCurrentMonth().getDay(0).getCalendar();
      for (int i = 0; i < count; i++) {
        month.add(Calendar.MONTH, -1);
        newMonths.add(0, new MixedVisibleMonth(month));
      }
      mAdapter.addMonths(0, newMonths);
    } else {
      Calendar month = loadedMonths.get(loadedMonths.size() - 1).getCurrentMonth().getDay(0).getCalendar();
      for (int i = 0; i < count; i++) {
        month.add(Calendar.MONTH, 1);
        newMonths.add(new MixedVisibleMonth(month));
      }
      mAdapter.addMonths(loadedMonths.size(), newMonths);
    }

    notifyNewMonthsAdded(newMonths);
  }

  private void notifyNewMonthsAdded(final List<MixedVisibleMonth> months) {
    if (mOnNewMonthsAddedListener != null) {
      mOnNewMonthsAddedListener.onNewMonthsAdded(months);
    }
  }

  /**
   * A number that grows by one from month to month: year * 12 + month.
   */
  private static int getMonthKey(final Calendar calendar) {
    return calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
  }
}
