// Stand-in for WeekDatePicker of the week-date-picker library (the fork with the automation
// members the app uses), written for this project. Only the members the app calls are public.
package solar.blaz.date.week;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.OverScroller;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAdjusters;

import java.util.Calendar;
import java.util.Locale;

import solar.blaz.date.week.util.Utils;

/**
 * One week in a row: per day the day-of-week letter and the day number, the selected day on a
 * filled circle. A tap selects a day, a horizontal swipe pages to the previous or next week.
 * Days outside the limits are greyed out and cannot be selected, and weeks without any day inside
 * the limits cannot be paged to.
 */
public class WeekDatePicker extends View {
    private static final String TAG = "WeekDatePicker";

    public interface OnDateSelected {
        /**
         * Called when the user picks a day.
         */
        void onDateSelected(LocalDate date);
    }

    public interface OnWeekChanged {
        /**
         * Called when another week is shown.
         *
         * @param firstDayOfWeek midnight of the first day of the shown week.
         */
        void onItemSelected(Calendar firstDayOfWeek);
    }

    private static final int DAYS_IN_WEEK = 7;
    private static final int SETTLE_DURATION_MS = 250;
    private static final int TEXT_COLOR = 0xFF424242;
    private static final int DISABLED_TEXT_COLOR = 0xFFBDBDBD;
    private static final int ACCENT_COLOR = 0xFF1E88E5;
    private static final int SELECTED_TEXT_COLOR = 0xFFFFFFFF;

    private final DayOfWeek mFirstDayOfWeek = DayOfWeek.of(Utils.getFirstDayOfWeek());
    private final TextPaint mDayOfWeekPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mDayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mCircleRadius;
    private final float mSpacing;
    private final GestureDetector mGestureDetector;
    private final OverScroller mScroller;

    /** Day 0 of getDayFromDateRelatedToFirstDate: the first limit, or today when none is set. */
    private LocalDate mFirstDate = LocalDate.now();
    private LocalDate mMinDate;
    private LocalDate mMaxDate;
    private LocalDate mSelectedDate = LocalDate.now();
    private LocalDate mWeekStart = getWeekStart(mSelectedDate);
    private float mOffsetX;
    private boolean mDragging;
    private boolean mAutomationSupportEnabled;

    private OnDateSelected mOnDateSelected;
    private OnWeekChanged mOnWeekChanged;

    public WeekDatePicker(Context context) {
        this(context, null);
    }

    public WeekDatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCircleRadius = dp(16);
        mSpacing = dp(6);
        mDayOfWeekPaint.setTextAlign(Paint.Align.CENTER);
        mDayOfWeekPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mDayPaint.setTextAlign(Paint.Align.CENTER);
        mDayPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mSelectionPaint.setColor(ACCENT_COLOR);

        mScroller = new OverScroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mScroller.forceFinished(true);
                mOffsetX = 0;
                mDragging = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mDragging = true;
                mOffsetX -= distanceX;
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    mDragging = false;
                    pageWeek(velocityX < 0 ? 1 : -1);
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                float cellWidth = getCellWidth();
                int index = (int) ((e.getX() - getPaddingLeft()) / cellWidth);
                if (index < 0 || index >= DAYS_IN_WEEK) {
                    return false;
                }
                LocalDate date = mWeekStart.plusDays(index);
                if (!isWithinLimits(date)) {
                    return false;
                }
                playSoundEffect(SoundEffectConstants.CLICK);
                performDateSelection(date);
                return true;
            }
        });
    }

    public void setOnDateSelectedListener(OnDateSelected onDateSelected) {
        mOnDateSelected = onDateSelected;
    }

    public void setOnWeekChangedListener(OnWeekChanged onWeekChanged) {
        mOnWeekChanged = onWeekChanged;
    }

    /**
     * @param firstDate first day that can be selected, also day 0 of
     *                  {@link #getDayFromDateRelatedToFirstDate(LocalDate)}; null for no limit.
     * @param lastDate  last day that can be selected; null for no limit.
     */
    public void setLimits(LocalDate firstDate, LocalDate lastDate) {
        mMinDate = firstDate;
        mMaxDate = lastDate;
        if (firstDate != null) {
            mFirstDate = firstDate;
        }
        invalidate();
    }

    /**
     * Selects the day and shows its week. OnDateSelected is not called; OnWeekChanged is when the
     * week changes.
     *
     * @param smooth true to slide the new week in.
     */
    public void selectDay(LocalDate date, boolean smooth) {
        mSelectedDate = date;
        showWeek(getWeekStart(date), smooth);
        invalidate();
    }

    /**
     * @return position of the selected day in its week, 0 for the first day of the week.
     */
    public int getSelectedDay() {
        return (int) ChronoUnit.DAYS.between(getWeekStart(mSelectedDate), mSelectedDate);
    }

    /**
     * @return midnight of the selected day in the system time zone.
     */
    public Calendar getSelectedDayCalendar() {
        return Utils.localDateToCalendar(mSelectedDate);
    }

    /**
     * @return days from the first date to the given one; 0 for the first date itself.
     */
    public int getDayFromDateRelatedToFirstDate(LocalDate date) {
        return (int) ChronoUnit.DAYS.between(mFirstDate, date);
    }

    public int getDayFromSelectedDateRelatedToFirstDate() {
        return getDayFromDateRelatedToFirstDate(mSelectedDate);
    }

    public void setAutomationSupportEnabled(boolean automationSupportEnabled) {
        mAutomationSupportEnabled = automationSupportEnabled;
    }

    /**
     * Picks the day as a tap would, calling OnDateSelected.
     *
     * @param month 1-based month.
     */
    public void automationSelectDay(int day, int month, int year) {
        if (!isAutomationSupported()) {
            return;
        }
        LocalDate date = LocalDate.of(year, month, day);
        showWeek(getWeekStart(date), true);
        performDateSelection(date);
    }

    /**
     * Pages one week, as a swipe would.
     */
    public void automationScrollWeekDatePicker(boolean forward) {
        if (!isAutomationSupported()) {
            return;
        }
        pageWeek(forward ? 1 : -1);
    }

    public int automationGetDay() {
        return isAutomationSupported() ? mSelectedDate.getDayOfMonth() : -1;
    }

    /**
     * @return 1-based month of the selected day.
     */
    public int automationGetMonth() {
        return isAutomationSupported() ? mSelectedDate.getMonthValue() : -1;
    }

    public int automationGetYear() {
        return isAutomationSupported() ? mSelectedDate.getYear() : -1;
    }

    private boolean isAutomationSupported() {
        if (!mAutomationSupportEnabled) {
            Log.w(TAG, "Automation support is not enabled");
        }
        return mAutomationSupportEnabled;
    }

    private void performDateSelection(LocalDate date) {
        mSelectedDate = date;
        invalidate();
        if (mOnDateSelected != null) {
            mOnDateSelected.onDateSelected(date);
        }
    }

    private LocalDate getWeekStart(LocalDate date) {
        return date.with(TemporalAdjusters.previousOrSame(mFirstDayOfWeek));
    }

    private boolean isWithinLimits(LocalDate date) {
        return (mMinDate == null || !date.isBefore(mMinDate))
                && (mMaxDate == null || !date.isAfter(mMaxDate));
    }

    /**
     * Pages by the given number of weeks when the target week has a day within the limits;
     * otherwise the week slides back into place.
     */
    private void pageWeek(int weeks) {
        LocalDate weekStart = mWeekStart.plusWeeks(weeks);
        LocalDate weekEnd = weekStart.plusDays(DAYS_IN_WEEK - 1);
        if ((mMinDate == null || !weekEnd.isBefore(mMinDate)) && (mMaxDate == null || !weekStart.isAfter(mMaxDate))) {
            showWeek(weekStart, true);
        } else {
            settle();
        }
    }

    private void showWeek(LocalDate weekStart, boolean smooth) {
        if (weekStart.equals(mWeekStart)) {
            return;
        }
        boolean forward = weekStart.isAfter(mWeekStart);
        mWeekStart = weekStart;
        if (smooth) {
            // The new week starts where it stands now (right of the old one when moving forward)
            // and slides to 0.
            mOffsetX += forward ? getWidth() : -getWidth();
            settle();
        } else {
            mScroller.forceFinished(true);
            mOffsetX = 0;
            invalidate();
        }
        if (mOnWeekChanged != null) {
            mOnWeekChanged.onItemSelected(Utils.localDateToCalendar(weekStart));
        }
    }

    private void settle() {
        mScroller.startScroll((int) mOffsetX, 0, (int) -mOffsetX, 0, SETTLE_DURATION_MS);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mDragging) {
            mDragging = false;
            if (mOffsetX < -getWidth() / 4f) {
                pageWeek(1);
            } else if (mOffsetX > getWidth() / 4f) {
                pageWeek(-1);
            } else {
                settle();
            }
        }
        return handled || super.onTouchEvent(event);
    }

    /** Horizontal drags page the weeks, so a paging parent (a ViewPager) leaves them to this view. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            mOffsetX = mScroller.getCurrX();
            postInvalidateOnAnimation();
        } else if (!mDragging && mOffsetX != 0) {
            mOffsetX = 0;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(getPaddingTop() + mSpacing + mDayOfWeekPaint.getFontSpacing()
                + mSpacing + 2 * mCircleRadius + mSpacing + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float getCellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) DAYS_IN_WEEK;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWeek(canvas, mWeekStart, mOffsetX);
        if (mOffsetX > 0) {
            drawWeek(canvas, mWeekStart.minusWeeks(1), mOffsetX - getWidth());
        } else if (mOffsetX < 0) {
            drawWeek(canvas, mWeekStart.plusWeeks(1), mOffsetX + getWidth());
        }
    }

    private void drawWeek(Canvas canvas, LocalDate weekStart, float offsetX) {
        float cellWidth = getCellWidth();
        float dayOfWeekBaseline = getPaddingTop() + mSpacing - mDayOfWeekPaint.ascent();
        float circleCenterY = getPaddingTop() + mSpacing + mDayOfWeekPaint.getFontSpacing() + mSpacing + mCircleRadius;
        float dayBaseline = circleCenterY - (mDayPaint.ascent() + mDayPaint.descent()) / 2;
        LocalDate today = LocalDate.now();

        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            LocalDate date = weekStart.plusDays(i);
            float centerX = offsetX + getPaddingLeft() + cellWidth * (i + 0.5f);
            boolean enabled = isWithinLimits(date);
            boolean selected = date.equals(mSelectedDate);

            mDayOfWeekPaint.setColor(enabled ? TEXT_COLOR : DISABLED_TEXT_COLOR);
            canvas.drawText(date.getDayOfWeek().getDisplayName(TextStyle.NARROW, Locale.getDefault()),
                    centerX, dayOfWeekBaseline, mDayOfWeekPaint);

            if (selected) {
                canvas.drawCircle(centerX, circleCenterY, mCircleRadius, mSelectionPaint);
                mDayPaint.setColor(SELECTED_TEXT_COLOR);
            } else if (!enabled) {
                mDayPaint.setColor(DISABLED_TEXT_COLOR);
            } else {
                mDayPaint.setColor(date.equals(today) ? ACCENT_COLOR : TEXT_COLOR);
            }
            canvas.drawText(String.valueOf(date.getDayOfMonth()), centerX, dayBaseline, mDayPaint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
