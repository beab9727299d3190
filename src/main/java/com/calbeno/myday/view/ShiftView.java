/*
 * Draws one day as a horizontal bar. It has a background strip, a rectangle per shift, a thin bar
 * along the top for a time period, event rectangles laid over the shifts, and a triangle under the
 * strip at the current time. Every time is turned into minutes since the start of the first
 * shift's day, and minute m lands at x = m * width / 1440. Each setter stores its data, reruns the
 * matching init methods and invalidates. Events are placed only relative to the shifts, so
 * setShifts lays out any events already stored. When events first appear on a visible view, they
 * grow to full height with a bounce.
 */
package com.calbeno.myday.view;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.BounceInterpolator;

import androidx.core.content.ContextCompat;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.R;
import com.calbeno.myday.util.TimeHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.model.response.schedule.Shift;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ShiftView extends View {

    private List<Shift> mShifts = new ArrayList<>();
    private List<TimePeriodInMinutes> mShiftTimePeriods = new ArrayList<>();
    /**
     * Minutes from the start of the first shift's day to now. It is only refreshed when that day
     * is today, and only then is the triangle drawn.
     */
    private long mCurrentTimeInMinutes;
    /**
     * Length of the bar in minutes (1440). It is the divisor in every minute-to-x conversion.
     */
    private long mEndDayInMinutes;
    private int mTimePeriodHeight;
    private int mShiftTopMargin;
    private int mCurrentTimeTriangleHeight;
    private int mCurrentTimeTriangleWidth;
    private TimePeriod mTimePeriod;
    /**
     * Start and end minutes of mTimePeriod on the same scale as the shifts; the end is capped at
     * 1440.
     */
    private long mTimePeriodStartInMinutes;
    private long mTimePeriodEndInMinutes;
    /**
     * When true, the first shift in the list and the events inside it are drawn in their active
     * colors.
     */
    private boolean mHasActiveShift;
    private boolean mShiftToday;
    List<ScheduleEventItem> mScheduleEvents = new ArrayList<>();
    /**
     * Current height of the event rectangles. Null means not yet known: onDraw then sets the full
     * line height, and the animation sets it frame by frame starting at 0.
     */
    private Integer mScheduleEventHeight;

    private int mShiftColor;
    private int mInActiveShiftColor;
    private int mCurrentTimeColor;
    private int mTimePeriodColor;
    private int mBackgroundColor;
    /**
     * Palette handed out in turn to distinct event color codes, for events that are not active.
     */
    private int[] mInactiveColors;

    private Paint mShiftPaint;
    private Paint mInActiveShiftPaint;
    private Paint mTimePeriodPaint;
    private Paint mBackgroundPaint;
    private Paint mScheduleEventPaint;
    private Paint mCurrentTimePaint;

    public ShiftView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In layout preview, seeds one sample shift from 10:00 to 16:00 and a time period from
        // 12:00 to 14:00 on the current day.
        if (isInEditMode()) {
            Date now = new Date();
            Calendar calendarTomorrow = CalendarUtils.getCalendarBeginOfDay(CalendarUtils.getCalendarFrom(now));

            // Shift: 10-16
            Calendar calendarShift = (Calendar) calendarTomorrow.clone();
            calendarShift.add(Calendar.HOUR, 10);
            Date start = calendarShift.getTime();
            calendarShift.add(Calendar.HOUR, 6);
            Date end = calendarShift.getTime();
            mShifts.add(new Shift(start, end));

            // Time Period: 12-14
            Calendar calendarReadingBills = (Calendar) calendarTomorrow.clone();
            calendarReadingBills.add(Calendar.HOUR, 12);
            start = calendarReadingBills.getTime();
            calendarReadingBills.add(Calendar.HOUR, 2);
            end = calendarReadingBills.getTime();
            mTimePeriod = new TimePeriod(start, end);
        }

        initAttributes(attrs);
        init();
    }

    private void init() {
        // 24 hours * 60 = 1440 minutes.
        mEndDayInMinutes = TimeUnit.HOURS.toMinutes(24);
        calculateSize();
        initShiftTimes();
        initTimePeriodTimes();
        initGraphics();
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShiftView);
        mShiftColor = a.getColor(R.styleable.ShiftView_shiftViewShiftColor, Color.parseColor("#69c298"));
        mInActiveShiftColor = a.getColor(R.styleable.ShiftView_shiftViewInactiveShiftColor, Color.parseColor("#ccd0d9"));
        mTimePeriodColor = a.getColor(R.styleable.ShiftView_shiftViewTimePeriodColor, Color.parseColor("#656d78"));
        mBackgroundColor = a.getColor(R.styleable.ShiftView_shiftViewBackgroundColor, Color.parseColor("#eef0f2"));
        mCurrentTimeColor = a.getColor(R.styleable.ShiftView_shiftViewCurrentTimeColor, Color.parseColor("#656d78"));

        mInactiveColors = new int[] {
                Color.parseColor("#b8bcc4"),
                Color.parseColor("#ccd0d9"),
                Color.parseColor("#b8bcc4"),
                Color.parseColor("#dde1ea"),
                Color.parseColor("#afb3ba")
        };

        // The TypedArray must be recycled once the colors are read.
        a.recycle();
    }

    private void calculateSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Converts dp to pixels and truncates; at density 3.0, 2dp becomes 6px.
        mTimePeriodHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics);
        mShiftTopMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics);
        mCurrentTimeTriangleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, metrics);
        mCurrentTimeTriangleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
    }

    /**
     * Turns each shift into minutes from midnight of the first shift's day. Only end times are
     * capped: a shift from 22:00 to 02:00 the next day becomes 1320..1560, then 1320..1440. An
     * empty list leaves no periods and clears mShiftToday.
     */
    private void initShiftTimes() {
        mShiftTimePeriods.clear();
        mShiftToday = false;

        if (mShifts.size() > 0) {
            // get today date begin as reference for dates difference
            Shift firstShift = mShifts.get(0);
            Date startDateBeginOfDateOfReferenceTimes = CalendarUtils.getDateBeginOfDay(firstShift.getStart());
            // The current time only has meaning on this scale when the reference day is today;
            // otherwise the triangle stays hidden.
            mShiftToday = CalendarUtils.isToday(firstShift.getStart());
            if (mShiftToday) {
                mCurrentTimeInMinutes = TimeHelper.getDurationInMinutes(startDateBeginOfDateOfReferenceTimes, new Date());
            }

            for (Shift shift : mShifts) {
                long from = TimeHelper.getDurationInMinutes(startDateBeginOfDateOfReferenceTimes, shift.getStart());
                long to = TimeHelper.getDurationInMinutes(startDateBeginOfDateOfReferenceTimes, shift.getEnd());
                // truncate at end of day
                if (to > mEndDayInMinutes) {
                    to = mEndDayInMinutes;
                }
                mShiftTimePeriods.add(new TimePeriodInMinutes(from, to));
            }
        }

    }

    private void initTimePeriodTimes() {
        // Needs a shift to fix the reference day. With no shifts or no period, the previously
        // computed minutes are kept.
        if (mTimePeriod != null && mShifts.size() > 0) {
            // get today date begin as reference for dates difference
            Shift firstShift = mShifts.get(0);
            Date startDateBeginOfDateOfReferenceTimes = CalendarUtils.getDateBeginOfDay(firstShift.getStart());
            mTimePeriodStartInMinutes = TimeHelper.getDurationInMinutes(startDateBeginOfDateOfReferenceTimes, mTimePeriod.getStart());
            mTimePeriodEndInMinutes = TimeHelper.getDurationInMinutes(startDateBeginOfDateOfReferenceTimes, mTimePeriod.getEnd());
            // truncate at end of day
            if (mTimePeriodEndInMinutes > mEndDayInMinutes) {
                mTimePeriodEndInMinutes = mEndDayInMinutes;
            }
        }
    }

    private void initGraphics() {
        mShiftPaint = new Paint();
        mShiftPaint.setColor(mShiftColor);
        mInActiveShiftPaint = new Paint();
        mInActiveShiftPaint.setColor(mInActiveShiftColor);
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(mBackgroundColor);
        mTimePeriodPaint = new Paint();
        mTimePeriodPaint.setColor(mTimePeriodColor);
        mScheduleEventPaint = new Paint();
        mCurrentTimePaint = new Paint();
        mCurrentTimePaint.setColor(mCurrentTimeColor);
        mCurrentTimePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Copies the shifts into the view's own list, and null clears it. Shift minutes are recomputed
     * first, then the period and event minutes, which use the same reference day.
     */
    public void setShifts(List<Shift> shifts) {
        mShifts.clear();
        if (shifts != null) {
            mShifts.addAll(shifts);
        }
        initShiftTimes();
        initTimePeriodTimes();
        initEventTimesAndActiveFlag();
        invalidate();
    }

    /**
     * Reruns event layout so each event's active flag follows the new value.
     */
    public void setActiveShift(boolean hasActiveShift) {
        mHasActiveShift = hasActiveShift;
        initEventTimesAndActiveFlag();
        invalidate();
    }

    public void setTimePeriod(TimePeriod timePeriod) {
        mTimePeriod = timePeriod;
        initTimePeriodTimes();
        invalidate();
    }

    /**
     * Null clears the events and redraws.
     */
    public void setScheduleEvents(final List<ScheduleEvent> scheduleEvents) {
        if (scheduleEvents == null) {
            mScheduleEvents.clear();
            invalidate();
            return;
        }

        // Animates only when going from no events to some, while the view is shown and already
        // measured, so the animation has a real target height.
        boolean animate = scheduleEvents.size() > 0 && mScheduleEvents.size() == 0 && isShown() && getHeight() > 0;

        mScheduleEvents.clear();
        mScheduleEvents.addAll(convertEvents(scheduleEvents));

        // Without shifts, events are stored but not placed or redrawn; a later setShifts places
        // them.
        if (mShifts.size() > 0) {
            initEventTimesAndActiveFlag();

            if (animate) {
                playScheduleEventsAnimation();
            } else {
                // Resetting to null makes onDraw use the full line height.
                mScheduleEventHeight = null;
                invalidate();
            }
        }
    }

    /**
     * Items with both a start and end of 0 minutes are left out. 0/0 is what initEventTimesAndActiveFlag
     * stores for events that overlap no shift.
     */
    public List<ScheduleEventItem> getScheduleEventItems() {
        List<ScheduleEventItem> outputEventItems = new ArrayList<>();
        for (ScheduleEventItem eventItem : mScheduleEvents) {
            if (eventItem.startTimeInMinutes != 0 || eventItem.endTimeInMinutes != 0) {
                outputEventItems.add(eventItem);
            }
        }
        return outputEventItems;
    }

    private void playScheduleEventsAnimation() {
        // Grows the event height from 0 to the line height over 1000 ms with a bounce. Each frame
        // stores the value and redraws.
        PropertyValuesHolder heightHolder = PropertyValuesHolder.ofInt("height", 0, getShiftLineHeight());
        ValueAnimator scheduleEventsAnimation = new ValueAnimator();
        scheduleEventsAnimation.setValues(heightHolder);
        scheduleEventsAnimation.setInterpolator(new BounceInterpolator());
        scheduleEventsAnimation.setDuration(1000);
        scheduleEventsAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mScheduleEventHeight = (Integer) animation.getAnimatedValue("height");
                invalidate();
            }
        });
        scheduleEventsAnimation.start();
    }

    private int getShiftLineHeight() {
        // Height between the top period bar plus margin and the triangle row. For example, a 60px
        // view at density 2 gives 60 - (4 + 4 + 12) = 40px.
        return getHeight() - (mTimePeriodHeight + mShiftTopMargin + mCurrentTimeTriangleHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw background
        canvas.drawRect(getShiftBackgroundRect(), mBackgroundPaint);

        // draw shifts
        for (int i = 0; i < mShiftTimePeriods.size(); i++) {
            TimePeriodInMinutes timeInMinutes = mShiftTimePeriods.get(i);
            // The shift at index 0 gets the active color only when setActiveShift(true) was
            // called; all other shifts use the inactive color.
            Paint paint = (i == 0 && mHasActiveShift) ? mShiftPaint : mInActiveShiftPaint;
            canvas.drawRect(getShiftRect(timeInMinutes), paint);
        }

        // draw time period
        Rect timePeriodRect = getTimePeriodRect();
        if (timePeriodRect != null) {
            canvas.drawRect(timePeriodRect, mTimePeriodPaint);
        }

        // With no animation running and the height unknown, events fill the whole shift line.
        if (mScheduleEventHeight == null && mScheduleEvents.size() > 0) {
            mScheduleEventHeight = getShiftLineHeight();
        }
        // draw events
        for (ScheduleEventItem scheduleEventItem : mScheduleEvents) {
            drawScheduleEvent(canvas, scheduleEventItem);
        }

        // draw current time triangle
        Path currentTimeTrianglePath = getCurrentTimeTrianglePath();
        if (currentTimeTrianglePath != null) {
            canvas.drawPath(currentTimeTrianglePath, mCurrentTimePaint);
        }
    }

    private Rect getShiftBackgroundRect() {
        return new Rect(0,
                mTimePeriodHeight + mShiftTopMargin,
                getRight(),
                getHeight() - mCurrentTimeTriangleHeight);
    }

    private Rect getShiftRect(TimePeriodInMinutes shiftTimePeriod) {
        if (shiftTimePeriod != null) {
            // Multiplies before dividing, in long arithmetic. For a 720px width, a 600..960 shift
            // gives x = 300..480.
            int startX = (int) (shiftTimePeriod.getStart() * getWidth() / mEndDayInMinutes);
            int endX = (int) (shiftTimePeriod.getEnd() * getWidth() / mEndDayInMinutes);
            return new Rect(startX,
                    mTimePeriodHeight + mShiftTopMargin,
                    endX,
                    getHeight() - mCurrentTimeTriangleHeight);
        }
        return null;
    }

    private Rect getTimePeriodRect() {
        if (mTimePeriod != null) {
            int startX = (int) (mTimePeriodStartInMinutes * getWidth() / mEndDayInMinutes);
            int endX = (int) (mTimePeriodEndInMinutes * getWidth() / mEndDayInMinutes);
            // A period that is empty or reversed, even after the end is capped, is not drawn.
            if (startX < endX) {
                return new Rect(startX, 0, endX, mTimePeriodHeight);
            }
        }
        return null;
    }

    private Path getCurrentTimeTrianglePath() {

        if (mShiftToday) {
            Path path = new Path();

            // The tip sits at the current-time x on the bottom edge of the shift strip, and the
            // base spans the triangle width along the view's bottom.
            int x = (int) (mCurrentTimeInMinutes * getWidth() / mEndDayInMinutes);

            path.moveTo(x, getHeight() - mCurrentTimeTriangleHeight);
            int startX = x - mCurrentTimeTriangleWidth / 2;
            int endX = x + mCurrentTimeTriangleWidth / 2;
            path.lineTo(startX, getHeight());
            path.lineTo(endX, getHeight());
            path.close();
            return path;
        } else {
            return null;
        }
    }


    /*
     **** Events ***
     */

    private static class TimePeriodInMinutes {
        private long mStart;
        private long mEnd;

        public TimePeriodInMinutes(long start, long end) {
            this.mStart = start;
            this.mEnd = end;
        }

        public long getStart() {
            return mStart;
        }

        public long getEnd() {
            return mEnd;
        }
    }

    /**
     * Filled in two stages: convert/convertEvents set the dates and colors, and
     * initEventTimesAndActiveFlag sets the minutes and the active flag.
     */
    public static class ScheduleEventItem {
        Date startTime;
        Date endTime;
        int startTimeInMinutes;
        int endTimeInMinutes;
        int color;
        int inactiveColor;
        boolean active;
    }

    /**
     * Drops events whose color code is null. Each distinct code gets the next palette entry,
     * wrapping after five; codes A, B, A, C get entries 0, 1, 0, 2.
     */
    private List<ScheduleEventItem> convertEvents(final List<ScheduleEvent> events) {
        List<ScheduleEventItem> eventItems = new ArrayList<>();
        Map<String, Integer> mapIds = new HashMap<>();
        for (ScheduleEvent event : events) {
            String id = event.getColorCode();
            if (id == null) {
                continue;
            }

            if (!mapIds.containsKey(id)) {
                mapIds.put(id, mInactiveColors[mapIds.size() % mInactiveColors.length]);
            }

            ScheduleEventItem eventItem = convert(event);

            if (mapIds.containsKey(id)) {
                Integer color = mapIds.get(id);
                if (color != null) {
                    eventItem.inactiveColor = color;
                }
            }

            eventItems.add(eventItem);
        }
        return eventItems;
    }

    /**
     * Expects a non-null color code; convertEvents filters out null ones. A leading '#' is added
     * if missing, and a code that does not parse falls back to the lime resource color.
     */
    private ScheduleEventItem convert(ScheduleEvent event) {
        ScheduleEventItem eventItem = new ScheduleEventItem();
        eventItem.startTime = event.getStartTime();
        eventItem.endTime = event.getEndTime();

        String colorCode;
        if (event.getColorCode().startsWith("#")) {
            colorCode = event.getColorCode();
        } else {
            colorCode = "#" + event.getColorCode();
        }
        try {
            eventItem.color = Color.parseColor(colorCode);
        } catch (IllegalArgumentException e) {
            eventItem.color = ContextCompat.getColor(getContext(), R.color.lime);
        }

        return eventItem;
    }

    /**
     * For each event, takes the first shift in list order that it overlaps and stores the overlap
     * in minutes, so each event is clipped to that shift. The event is active only if that shift
     * is the first one and the active flag is set. Events that overlap no shift get 0/0, which
     * draws with zero width.
     */
    public void initEventTimesAndActiveFlag() {
        if (mShifts.size() > 0) {
            // get today date begin as reference for dates difference
            Shift firstShift = mShifts.get(0);
            Date startDateBeginOfDateOfReferenceTimes = CalendarUtils.getDateBeginOfDay(firstShift.getStart());

            for (ScheduleEventItem eventItem : mScheduleEvents) {
                // Stays null when no shift overlaps the event.
                TimePeriod timePeriod = null;
                for (Shift activeShift : mShifts) {
                    // Use only events that intersect with Shift time
                    timePeriod = TimeHelper.getIntersection(activeShift.getStart(), activeShift.getEnd(),
                            eventItem.startTime, eventItem.endTime);
                    if (timePeriod != null) {
                        // if event belongs to active shift then set it active
                        eventItem.active = activeShift == firstShift && mHasActiveShift;
                        break;
                    }
                }

                if (timePeriod != null) {
                    eventItem.startTimeInMinutes = TimeHelper.getDurationInMinutes(startDateBeginOfDateOfReferenceTimes, timePeriod.getStart());
                    eventItem.endTimeInMinutes = TimeHelper.getDurationInMinutes(startDateBeginOfDateOfReferenceTimes, timePeriod.getEnd());
                } else {
                    eventItem.startTimeInMinutes = 0;
                    eventItem.endTimeInMinutes = 0;
                }
            }
        }
    }

    private void drawScheduleEvent(Canvas canvas, ScheduleEventItem scheduleEventItem) {
        Rect rect = getScheduleEventRect(scheduleEventItem);
        if (rect != null) {
            mScheduleEventPaint.setColor(scheduleEventItem.active ? scheduleEventItem.color : scheduleEventItem.inactiveColor);
            canvas.drawRect(rect, mScheduleEventPaint);
        }
    }

    private Rect getScheduleEventRect(ScheduleEventItem eventItem) {
        // Nothing is drawn until a height is known.
        if (mShifts.size() > 0 && mScheduleEventHeight != null) {
            int top = mTimePeriodHeight + mShiftTopMargin;
            int startEventX = (int) (eventItem.startTimeInMinutes * getWidth() / mEndDayInMinutes);
            int endEventX = (int) (eventItem.endTimeInMinutes * getWidth() / mEndDayInMinutes);
            return new Rect(startEventX,
                    top,
                    endEventX,
                    top + mScheduleEventHeight);
        }
        return null;
    }

    /**
     * Rebuilds every paint to pick up the new color; no invalidate is called, so the color appears
     * on the next redraw.
     */
    public void setShiftBackground(int color) {
        mBackgroundColor = color;
        initGraphics();
    }
}
