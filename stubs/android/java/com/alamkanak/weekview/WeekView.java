// Stand-in for WeekView of the android-week-view library (the modified fork the app uses), written
// for this project. Only the members the app calls are public.
package com.alamkanak.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.OverScroller;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Vertical 24-hour grid of the visible day. Events are asked from the
 * {@link MonthLoader.MonthChangeListener} month by month and laid out by start and end time:
 * overlapping events stand side by side, schedule events in the first columns. Requests that would
 * need more than {@value #MAX_COLUMN_COUNT} columns go to a "more" box at the right of their group.
 * Interval time of pool segments are drawn in a pane at the right edge while the pane is open.
 * A vertical drag scrolls the hours, a horizontal swipe moves to the previous or next day.
 */
public class WeekView extends View {
    private static final String TAG = "WeekView";

    public interface EventClickListener {
        void onEventClick(WeekViewEvent event, RectF eventRect);
    }

    public interface MoreViewClickListener {
        void onMoreViewClick(List<WeekViewEvent> moreEventList);
    }

    public interface EventLongPressListener {
        void onEventLongPress(WeekViewEvent event, RectF eventRect);
    }

    public interface EmptyViewLongPressListener {
        /**
         * @param time the day and time of day at the pressed point.
         */
        void onEmptyViewLongPress(Calendar time);
    }

    public interface ScrollListener {
        /**
         * @param oldFirstVisibleDay null on the first call.
         */
        void onFirstVisibleDayChanged(Calendar newFirstVisibleDay, Calendar oldFirstVisibleDay);
    }

    private static final int HOURS_PER_DAY = 24;
    private static final int MINUTES_PER_DAY = HOURS_PER_DAY * 60;
    private static final int MAX_COLUMN_COUNT = 3;
    private static final int SETTLE_DURATION_MS = 250;
    /** Share of white mixed into an event colour for its background. */
    private static final float BACKGROUND_WHITE_SHARE = 0.7f;

    private static final int SCHEDULE_EVENT_COLOR = 0xFF9E9E9E;
    private static final int TIME_OFF_REQUEST_COLOR = 0xFF4A90D9;
    private static final int SWAP_REQUEST_COLOR = 0xFF9575CD;
    private static final int SWAP_POST_COLOR = 0xFF78909C;
    private static final int CUSTOM_SHIFT_REQUEST_COLOR = 0xFF26A69A;
    private static final int OVER_TIME_COLOR = 0xFFFFA726;
    private static final int TIME_OFF_COLOR = 0xFF66BB6A;
    private static final int GRID_COLOR = 0xFFE0E0E0;
    private static final int TIME_TEXT_COLOR = 0xFF757575;
    private static final int EVENT_TEXT_COLOR = 0xFF212121;
    private static final int PANE_COLOR = 0xFFF5F5F5;
    private static final int MORE_COLOR = 0xFFEEEEEE;

    private static final int SCROLL_NONE = 0;
    private static final int SCROLL_VERTICAL = 1;
    private static final int SCROLL_HORIZONTAL = 2;

    /** An event placed on one day: minutes of that day, its column, and its rectangle on screen. */
    private static final class EventRect {
        final WeekViewEvent event;
        final float startMinute;
        final float endMinute;
        final RectF rect = new RectF();
        int column;
        int columnCount = 1;

        EventRect(WeekViewEvent event, float startMinute, float endMinute) {
            this.event = event;
            this.startMinute = startMinute;
            this.endMinute = endMinute;
        }
    }

    /** Requests of one overlapping group that found no free column. */
    private static final class MoreGroup {
        final List<WeekViewEvent> events = new ArrayList<>();
        float startMinute = MINUTES_PER_DAY;
        float endMinute;
        final RectF rect = new RectF();

        void add(EventRect eventRect) {
            events.add(eventRect.event);
            startMinute = Math.min(startMinute, eventRect.startMinute);
            endMinute = Math.max(endMinute, eventRect.endMinute);
        }
    }

    private static final class DayLayout {
        final List<EventRect> allEvents = new ArrayList<>();
        final List<EventRect> events = new ArrayList<>();
        final List<EventRect> poolEvents = new ArrayList<>();
        final List<MoreGroup> moreGroups = new ArrayList<>();
        final RectF paneRect = new RectF();
        int columnCount;
    }

    /**
     * Fixed at one day in this stub. The library lets the number of visible days be set by
     * attribute or setter, with three as its default.
     */
    private final int mNumberOfVisibleDays = 1;
    private final float mHourHeight;
    private final float mTextPadding;
    private final float mEventPadding;
    private final float mColumnGap;
    private final float mBorderWidth;
    private final float mMoreColumnWidth;
    private final float mIconSize;
    private final float mCornerRadius;

    private final Paint mGridPaint = new Paint();
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTimeTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mEventTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    private final OverScroller mScroller;
    private final SparseArray<Drawable> mDrawables = new SparseArray<>();
    private final Map<Integer, List<WeekViewEvent>> mMonthEvents = new HashMap<>();
    private final Map<Long, DayLayout> mDayLayouts = new HashMap<>();

    private Calendar mFirstVisibleDay = beginOfDay(Calendar.getInstance());
    private Calendar mReportedFirstVisibleDay;
    private float mScrollY;
    private float mDragOffsetX;
    private double mPendingHour = -1;
    private int mScrollDirection = SCROLL_NONE;
    private boolean mSettlingHorizontally;
    private int mDataGeneration;
    private String[] mTimeLabels;
    private float mTimeColumnWidth;

    private boolean mRequestsVisible = true;
    private boolean mIntervalTimeOfPoolVisible;
    private int mIntervalTimeOfPoolPaneWidth;
    private int mIntervalTimeOfPoolOverTimeColor = OVER_TIME_COLOR;
    private int mIntervalTimeOfPoolTimeOffColor = TIME_OFF_COLOR;
    private boolean mAutomationSupportEnabled;

    private MonthLoader.MonthChangeListener mMonthChangeListener;
    private EventClickListener mEventClickListener;
    private MoreViewClickListener mMoreViewClickListener;
    private EventLongPressListener mEventLongPressListener;
    private EmptyViewLongPressListener mEmptyViewLongPressListener;
    private ScrollListener mScrollListener;
    private DateTimeInterpreter mDateTimeInterpreter;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads none of the view's XML attributes; sizes and colours are fixed here. The library takes
     * hour height, text sizes, colours and the number of visible days from its styleable
     * attributes.
     */
    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHourHeight = dp(60);
        mTextPadding = dp(8);
        mEventPadding = dp(4);
        mColumnGap = dp(1);
        mBorderWidth = dp(4);
        mMoreColumnWidth = dp(36);
        mIconSize = dp(16);
        mCornerRadius = dp(2);

        mGridPaint.setColor(GRID_COLOR);
        mGridPaint.setStrokeWidth(dp(1));
        mTimeTextPaint.setColor(TIME_TEXT_COLOR);
        mTimeTextPaint.setTextAlign(Paint.Align.RIGHT);
        mTimeTextPaint.setTextSize(sp(12));
        mEventTextPaint.setColor(EVENT_TEXT_COLOR);
        mEventTextPaint.setTextSize(sp(12));

        mScroller = new OverScroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mScroller.forceFinished(true);
                if (mSettlingHorizontally) {
                    mSettlingHorizontally = false;
                    mDragOffsetX = 0;
                }
                mScrollDirection = SCROLL_NONE;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mScrollDirection == SCROLL_NONE) {
                    mScrollDirection = Math.abs(distanceX) > Math.abs(distanceY) ? SCROLL_HORIZONTAL : SCROLL_VERTICAL;
                }
                if (mScrollDirection == SCROLL_HORIZONTAL) {
                    mDragOffsetX -= distanceX;
                } else {
                    scrollToY(mScrollY + distanceY);
                }
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (mScrollDirection == SCROLL_HORIZONTAL) {
                    finishHorizontalDrag(velocityX);
                } else {
                    mScroller.fling(0, (int) mScrollY, 0, (int) -velocityY, 0, 0, 0, (int) getMaxScrollY());
                    invalidate();
                }
                mScrollDirection = SCROLL_NONE;
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return handleTap(e.getX(), e.getY());
            }

            @Override
            public void onLongPress(MotionEvent e) {
                handleLongPress(e.getX(), e.getY());
            }
        });
    }

    // Listeners and data

    public void setMonthChangeListener(MonthLoader.MonthChangeListener monthChangeListener) {
        mMonthChangeListener = monthChangeListener;
        notifyDatasetChanged();
    }

    public void setOnEventClickListener(EventClickListener eventClickListener) {
        mEventClickListener = eventClickListener;
    }

    public void setOnMoreViewClickListener(MoreViewClickListener moreViewClickListener) {
        mMoreViewClickListener = moreViewClickListener;
    }

    public void setEventLongPressListener(EventLongPressListener eventLongPressListener) {
        mEventLongPressListener = eventLongPressListener;
    }

    public void setEmptyViewLongPressListener(EmptyViewLongPressListener emptyViewLongPressListener) {
        mEmptyViewLongPressListener = emptyViewLongPressListener;
    }

    /**
     * The listener is called once the view is laid out, and then on every change of the first
     * visible day.
     */
    public void setScrollListener(ScrollListener scrollListener) {
        mScrollListener = scrollListener;
    }

    public void setDateTimeInterpreter(DateTimeInterpreter dateTimeInterpreter) {
        mDateTimeInterpreter = dateTimeInterpreter;
        mTimeLabels = null;
        invalidate();
    }

    /**
     * Drops every loaded month, so the months are asked again from the listener.
     */
    public void notifyDatasetChanged() {
        mDataGeneration++;
        mMonthEvents.clear();
        mDayLayouts.clear();
        invalidate();
    }

    public void setAutomationSupportEnabled(boolean automationSupportEnabled) {
        mAutomationSupportEnabled = automationSupportEnabled;
    }

    // Navigation

    /**
     * Shows the given day as the first visible day.
     */
    public void goToDate(Calendar date) {
        mScroller.forceFinished(true);
        mSettlingHorizontally = false;
        mDragOffsetX = 0;
        mFirstVisibleDay = beginOfDay(date);
        invalidate();
        reportFirstVisibleDayIfChanged();
    }

    /**
     * Scrolls so that the given hour is at the top, as far as the grid allows. Before the view has
     * a size the hour is kept and applied once it has.
     */
    public void goToHour(double hour) {
        if (getHeight() == 0) {
            mPendingHour = hour;
            return;
        }
        mScroller.forceFinished(true);
        scrollToY((float) (hour * mHourHeight));
        invalidate();
    }

    /**
     * @param visibleOnly true to look only at what the view shows (requests while they are shown,
     *                    pane segments while the pane is open); false for every event of the day.
     * @return the hour at which the first event of the day starts, -1 when the day has none.
     */
    public int getFirstEventHourForDate(Calendar date, boolean visibleOnly) {
        DayLayout layout = getDayLayout(date);
        List<EventRect> candidates = new ArrayList<>(visibleOnly ? layout.events : layout.allEvents);
        if (visibleOnly && mIntervalTimeOfPoolVisible) {
            candidates.addAll(layout.poolEvents);
        }
        float firstMinute = MINUTES_PER_DAY;
        for (EventRect eventRect : candidates) {
            firstMinute = Math.min(firstMinute, eventRect.startMinute);
        }
        if (visibleOnly) {
            for (MoreGroup group : layout.moreGroups) {
                firstMinute = Math.min(firstMinute, group.startMinute);
            }
        }
        return firstMinute < MINUTES_PER_DAY ? (int) (firstMinute / 60) : -1;
    }

    // Requests and interval time of pool pane

    /**
     * Shows or hides the request events (time off, swap, swap post and shift change requests).
     */
    public void toggleRequestVisibility() {
        mRequestsVisible = !mRequestsVisible;
        mDayLayouts.clear();
        invalidate();
    }

    public void toggleIntervalTimeOfPoolVisibility() {
        mIntervalTimeOfPoolVisible = !mIntervalTimeOfPoolVisible;
        invalidate();
    }

    public void hideIntervalTimeOfPool() {
        mIntervalTimeOfPoolVisible = false;
        invalidate();
    }

    public boolean isIntervalTimeOfPoolPaneVisible() {
        return mIntervalTimeOfPoolVisible;
    }

    /**
     * @param width width of the pane in pixels; a negative width counts as 0.
     */
    public void setIntervalTimeOfPoolPaneWidth(int width) {
        mIntervalTimeOfPoolPaneWidth = width;
        invalidate();
    }

    public void setIntervalTimeOfPoolThemeColors(int overTimeColor, int timeOffColor) {
        mIntervalTimeOfPoolOverTimeColor = overTimeColor;
        mIntervalTimeOfPoolTimeOffColor = timeOffColor;
        invalidate();
    }

    /**
     * @return number of pane segments of the visible days, -1 while the pane is closed.
     */
    public int getIntervalTimeOfPoolSegmentsCountOnScreen() {
        if (!mIntervalTimeOfPoolVisible) {
            return -1;
        }
        int count = 0;
        for (int i = 0; i < mNumberOfVisibleDays; i++) {
            count += getDayLayout(getVisibleDay(i)).poolEvents.size();
        }
        return count;
    }

    /**
     * @return the events of the given type the visible days show, including those in a "more" box
     * and, while the pane is open, the pane segments.
     */
    public List<WeekViewEvent> getEventListOnScreenByType(WeekViewEvent.EventType eventType) {
        List<WeekViewEvent> result = new ArrayList<>();
        for (int i = 0; i < mNumberOfVisibleDays; i++) {
            DayLayout layout = getDayLayout(getVisibleDay(i));
            for (EventRect eventRect : layout.events) {
                if (eventRect.event.getEventType() == eventType) {
                    result.add(eventRect.event);
                }
            }
            for (MoreGroup group : layout.moreGroups) {
                for (WeekViewEvent event : group.events) {
                    if (event.getEventType() == eventType) {
                        result.add(event);
                    }
                }
            }
            if (mIntervalTimeOfPoolVisible) {
                for (EventRect eventRect : layout.poolEvents) {
                    if (eventRect.event.getEventType() == eventType) {
                        result.add(eventRect.event);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Counts of the given day as it is laid out now. The column count includes the hour column.
     *
     * @param day the day, or null (as the old day of the first scroll report), which gives an
     *            unset snapshot.
     */
    public WeekViewSnapshotData getWeekViewSnapshotData(Calendar day) {
        if (day == null) {
            return new WeekViewSnapshotData();
        }
        DayLayout layout = getDayLayout(day);
        int[] counts = new int[WeekViewEvent.EventType.values().length];
        for (EventRect eventRect : layout.events) {
            counts[eventRect.event.getEventType().ordinal()]++;
        }
        int moreCount = 0;
        for (MoreGroup group : layout.moreGroups) {
            for (WeekViewEvent event : group.events) {
                counts[event.getEventType().ordinal()]++;
                moreCount++;
            }
        }
        for (EventRect eventRect : layout.poolEvents) {
            counts[eventRect.event.getEventType().ordinal()]++;
        }
        return new WeekViewSnapshotData.Builder()
                .columnCount(layout.columnCount + 1)
                .scheduleEventCount(counts[WeekViewEvent.EventType.SCHEDULE_EVENT.ordinal()])
                .swapPostCount(counts[WeekViewEvent.EventType.SWAP_POST.ordinal()])
                .swapRequestCount(counts[WeekViewEvent.EventType.SWAP_REQUEST.ordinal()])
                .timeOffRequestCount(counts[WeekViewEvent.EventType.TIME_OFF_REQUEST.ordinal()])
                .customShiftRequestCount(counts[WeekViewEvent.EventType.CUSTOM_SHIFT_REQUEST.ordinal()])
                .moreSectionVisible(moreCount > 0)
                .moreSectionValue(moreCount)
                .timeOfPoolTimeOffCount(counts[WeekViewEvent.EventType.INTERVAL_TIME_OF_POOL_TIME_OFF.ordinal()])
                .timeOfPoolOvertimeCount(counts[WeekViewEvent.EventType.INTERVAL_TIME_OF_POOL_OVER_TIME.ordinal()])
                .build();
    }

    // Colours

    /**
     * @param color        colour of the event, 0 when it has none.
     * @param defaultColor colour used when the event has none.
     * @return the fill of the event: its colour mixed with white, keeping its alpha (so 0 stays
     * transparent).
     */
    public static int getEventBackgroundColor(int color, int defaultColor) {
        int base = color != 0 ? color : defaultColor;
        return Color.argb(Color.alpha(base),
                mixWithWhite(Color.red(base)),
                mixWithWhite(Color.green(base)),
                mixWithWhite(Color.blue(base)));
    }

    /**
     * @param color        colour of the event, 0 when it has none.
     * @param defaultColor colour used when the event has none.
     * @return the colour of the stripe at the start of the event: the event colour itself.
     */
    public static int getEventBackgroundBorderColor(int color, int defaultColor) {
        return color != 0 ? color : defaultColor;
    }

    private static int mixWithWhite(int component) {
        return Math.round(component + (255 - component) * BACKGROUND_WHITE_SHARE);
    }

    private int getTypeColor(WeekViewEvent.EventType eventType) {
        switch (eventType) {
            case TIME_OFF_REQUEST:
                return TIME_OFF_REQUEST_COLOR;
            case SWAP_REQUEST:
                return SWAP_REQUEST_COLOR;
            case SWAP_POST:
                return SWAP_POST_COLOR;
            case CUSTOM_SHIFT_REQUEST:
                return CUSTOM_SHIFT_REQUEST_COLOR;
            case INTERVAL_TIME_OF_POOL_TIME_OFF:
                return mIntervalTimeOfPoolTimeOffColor;
            case INTERVAL_TIME_OF_POOL_OVER_TIME:
                return mIntervalTimeOfPoolOverTimeColor;
            default:
                return SCHEDULE_EVENT_COLOR;
        }
    }

    private static boolean isIntervalTimeOfPool(WeekViewEvent.EventType eventType) {
        return eventType == WeekViewEvent.EventType.INTERVAL_TIME_OF_POOL_TIME_OFF
                || eventType == WeekViewEvent.EventType.INTERVAL_TIME_OF_POOL_OVER_TIME;
    }

    // Automation

    public void automationGoToHour(int hour) {
        if (!isAutomationSupported()) {
            return;
        }
        goToHour(hour);
    }

    /**
     * Taps the view at the given view coordinates, as a finger would.
     */
    public void automationClickByCoordinates(int x, int y) {
        if (!isAutomationSupported()) {
            return;
        }
        long downTime = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(downTime, downTime + 50, MotionEvent.ACTION_UP, x, y, 0);
        dispatchTouchEvent(down);
        dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /**
     * @return the events of the visible days as a JSON array, each with its type, texts, times,
     * resource names and its rectangle in view coordinates ("inMoreSection" events carry the
     * rectangle of their "more" box).
     */
    public String automationGetShownEventListAsJson() {
        JSONArray array = new JSONArray();
        if (!isAutomationSupported()) {
            return array.toString();
        }
        try {
            for (int i = 0; i < mNumberOfVisibleDays; i++) {
                DayLayout layout = getPositionedDayLayout(i);
                for (EventRect eventRect : layout.events) {
                    array.put(eventToJson(eventRect.event, eventRect.rect).put("inMoreSection", false));
                }
                for (MoreGroup group : layout.moreGroups) {
                    for (WeekViewEvent event : group.events) {
                        array.put(eventToJson(event, group.rect).put("inMoreSection", true));
                    }
                }
            }
        } catch (JSONException e) {
            Log.w(TAG, "Failed to write events as JSON", e);
        }
        return array.toString();
    }

    /**
     * @return the pane segments of the visible days as a JSON array, empty while the pane is
     * closed.
     */
    public String automationGetShownIntervalTimeOffPoolListAsJson() {
        JSONArray array = new JSONArray();
        if (!isAutomationSupported() || !mIntervalTimeOfPoolVisible) {
            return array.toString();
        }
        try {
            for (int i = 0; i < mNumberOfVisibleDays; i++) {
                for (EventRect eventRect : getPositionedDayLayout(i).poolEvents) {
                    array.put(eventToJson(eventRect.event, eventRect.rect)
                            .put("subType", eventRect.event.getEventType().getSubType().name()));
                }
            }
        } catch (JSONException e) {
            Log.w(TAG, "Failed to write interval time of pool segments as JSON", e);
        }
        return array.toString();
    }

    private boolean isAutomationSupported() {
        if (!mAutomationSupportEnabled) {
            Log.w(TAG, "Automation support is not enabled");
        }
        return mAutomationSupportEnabled;
    }

    private JSONObject eventToJson(WeekViewEvent event, RectF rect) throws JSONException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        return new JSONObject()
                .put("type", event.getEventType().name())
                .put("id", event.getId())
                .put("extraId", event.getExtraId())
                .put("name", event.getName())
                .put("comment", event.getComment())
                .put("start", format.format(event.getStartTime().getTime()))
                .put("end", format.format(event.getEndTime().getTime()))
                .put("color", String.format("#%08X", event.getColor()))
                .put("iconResourceName", event.getIconResourceName())
                .put("badgeResourceName", event.getBadgeResourceName())
                .put("workplaceTitle", event.getWorkplaceTitle())
                .put("left", Math.round(rect.left))
                .put("top", Math.round(rect.top))
                .put("right", Math.round(rect.right))
                .put("bottom", Math.round(rect.bottom));
    }

    // Layout of a day

    private Calendar getVisibleDay(int index) {
        Calendar day = (Calendar) mFirstVisibleDay.clone();
        day.add(Calendar.DATE, index);
        return day;
    }

    private DayLayout getDayLayout(Calendar day) {
        Calendar dayStart = beginOfDay(day);
        Long key = dayStart.getTimeInMillis();
        DayLayout layout = mDayLayouts.get(key);
        if (layout == null) {
            int generation = mDataGeneration;
            layout = layoutDay(dayStart);
            // A listener that called notifyDatasetChanged meanwhile may have made it stale.
            if (generation == mDataGeneration) {
                mDayLayouts.put(key, layout);
            }
        }
        return layout;
    }

    /**
     * @param index 0 for the first visible day; -1 and the visible day count for the neighbours
     *              shown while swiping.
     * @return the layout of that day with the rectangles set for the current size and scroll.
     */
    private DayLayout getPositionedDayLayout(int index) {
        DayLayout layout = getDayLayout(getVisibleDay(index));
        float dayWidth = getDayWidth();
        float dayLeft = getTimeColumnWidth() + mDragOffsetX + index * dayWidth;
        float paneWidth = mIntervalTimeOfPoolVisible ? Math.max(0, mIntervalTimeOfPoolPaneWidth) : 0;
        float moreWidth = layout.moreGroups.isEmpty() ? 0 : mMoreColumnWidth;
        float eventsWidth = Math.max(0, dayWidth - paneWidth - moreWidth);

        for (EventRect eventRect : layout.events) {
            float columnWidth = eventsWidth / eventRect.columnCount;
            float left = dayLeft + eventRect.column * columnWidth;
            eventRect.rect.set(left + mColumnGap, minuteToY(eventRect.startMinute),
                    left + columnWidth - mColumnGap, minuteToY(eventRect.endMinute) - mColumnGap);
        }
        for (MoreGroup group : layout.moreGroups) {
            group.rect.set(dayLeft + eventsWidth + mColumnGap, minuteToY(group.startMinute),
                    dayLeft + eventsWidth + moreWidth - mColumnGap, minuteToY(group.endMinute) - mColumnGap);
        }
        layout.paneRect.set(dayLeft + dayWidth - paneWidth, 0, dayLeft + dayWidth, getHeight());
        for (EventRect eventRect : layout.poolEvents) {
            eventRect.rect.set(layout.paneRect.left + mColumnGap, minuteToY(eventRect.startMinute),
                    layout.paneRect.right - mColumnGap, minuteToY(eventRect.endMinute) - mColumnGap);
        }
        return layout;
    }

    private DayLayout layoutDay(Calendar dayStart) {
        Calendar dayEnd = (Calendar) dayStart.clone();
        dayEnd.add(Calendar.DATE, 1);
        DayLayout layout = new DayLayout();
        List<EventRect> mainEvents = new ArrayList<>();

        for (WeekViewEvent event : getEventsOfDay(dayStart, dayEnd)) {
            float startMinute = event.getStartTime().before(dayStart) ? 0 : minuteOfDay(event.getStartTime());
            float endMinute = event.getEndTime().before(dayEnd) ? minuteOfDay(event.getEndTime()) : MINUTES_PER_DAY;
            EventRect eventRect = new EventRect(event, startMinute, endMinute);
            layout.allEvents.add(eventRect);
            WeekViewEvent.EventType eventType = event.getEventType();
            if (isIntervalTimeOfPool(eventType)) {
                layout.poolEvents.add(eventRect);
            } else if (eventType == WeekViewEvent.EventType.SCHEDULE_EVENT || mRequestsVisible) {
                mainEvents.add(eventRect);
            }
        }

        // Split into groups of events that overlap one another, directly or through others.
        Collections.sort(mainEvents, (a, b) -> Float.compare(a.startMinute, b.startMinute));
        List<EventRect> group = new ArrayList<>();
        float groupEnd = 0;
        for (EventRect eventRect : mainEvents) {
            if (!group.isEmpty() && eventRect.startMinute >= groupEnd) {
                layoutGroup(layout, group);
                group = new ArrayList<>();
            }
            groupEnd = group.isEmpty() ? eventRect.endMinute : Math.max(groupEnd, eventRect.endMinute);
            group.add(eventRect);
        }
        if (!group.isEmpty()) {
            layoutGroup(layout, group);
        }
        return layout;
    }

    /**
     * Gives each event of the group the first column where it overlaps nothing. Schedule events
     * are placed first and always get a column; a request that would need a column past
     * {@value #MAX_COLUMN_COUNT} goes to the "more" box of the group.
     */
    private void layoutGroup(DayLayout layout, List<EventRect> group) {
        // The sort is stable, so each kind stays ordered by start.
        Collections.sort(group, (a, b) -> Boolean.compare(
                a.event.getEventType() != WeekViewEvent.EventType.SCHEDULE_EVENT,
                b.event.getEventType() != WeekViewEvent.EventType.SCHEDULE_EVENT));
        List<List<EventRect>> columns = new ArrayList<>();
        List<EventRect> placed = new ArrayList<>();
        MoreGroup moreGroup = null;

        for (EventRect eventRect : group) {
            int column = 0;
            while (column < columns.size() && overlapsAny(columns.get(column), eventRect)) {
                column++;
            }
            if (column >= MAX_COLUMN_COUNT
                    && eventRect.event.getEventType() != WeekViewEvent.EventType.SCHEDULE_EVENT) {
                if (moreGroup == null) {
                    moreGroup = new MoreGroup();
                    layout.moreGroups.add(moreGroup);
                }
                moreGroup.add(eventRect);
                continue;
            }
            if (column == columns.size()) {
                columns.add(new ArrayList<>());
            }
            columns.get(column).add(eventRect);
            eventRect.column = column;
            placed.add(eventRect);
        }
        for (EventRect eventRect : placed) {
            eventRect.columnCount = columns.size();
        }
        layout.events.addAll(placed);
        layout.columnCount = Math.max(layout.columnCount, columns.size());
    }

    private static boolean overlapsAny(List<EventRect> column, EventRect eventRect) {
        for (EventRect other : column) {
            if (other.startMinute < eventRect.endMinute && eventRect.startMinute < other.endMinute) {
                return true;
            }
        }
        return false;
    }

    /**
     * Events overlapping the day, from the months of the day and of the month before it (for
     * events that started earlier and still run).
     */
    private List<WeekViewEvent> getEventsOfDay(Calendar dayStart, Calendar dayEnd) {
        Calendar previousMonth = (Calendar) dayStart.clone();
        previousMonth.add(Calendar.MONTH, -1);
        List<WeekViewEvent> result = new ArrayList<>();
        for (Calendar month : new Calendar[]{previousMonth, dayStart}) {
            for (WeekViewEvent event : getMonthEvents(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1)) {
                if (event.getStartTime().before(dayEnd) && event.getEndTime().after(dayStart)) {
                    result.add(event);
                }
            }
        }
        return result;
    }

    private List<WeekViewEvent> getMonthEvents(int year, int month) {
        Integer key = year * 12 + month - 1;
        List<WeekViewEvent> events = mMonthEvents.get(key);
        if (events == null) {
            events = new ArrayList<>();
            if (mMonthChangeListener != null) {
                events.addAll(mMonthChangeListener.onMonthChange(year, month));
            }
            mMonthEvents.put(key, events);
        }
        return events;
    }

    // Geometry

    private String[] getTimeLabels() {
        if (mTimeLabels == null) {
            mTimeLabels = new String[HOURS_PER_DAY];
            mTimeColumnWidth = 0;
            for (int hour = 0; hour < HOURS_PER_DAY; hour++) {
                mTimeLabels[hour] = getDateTimeInterpreter().interpretTime(hour);
                mTimeColumnWidth = Math.max(mTimeColumnWidth, mTimeTextPaint.measureText(mTimeLabels[hour]));
            }
            mTimeColumnWidth += 2 * mTextPadding;
        }
        return mTimeLabels;
    }

    private float getTimeColumnWidth() {
        getTimeLabels();
        return mTimeColumnWidth;
    }

    private float getDayWidth() {
        return (getWidth() - getTimeColumnWidth()) / mNumberOfVisibleDays;
    }

    /** Room above 0:00 and below 24:00, so the first and last hour labels are not cut. */
    private float getGridPadding() {
        return mTimeTextPaint.getTextSize();
    }

    private float minuteToY(float minute) {
        return getGridPadding() - mScrollY + minute * mHourHeight / 60;
    }

    private float getMaxScrollY() {
        return Math.max(0, HOURS_PER_DAY * mHourHeight + 2 * getGridPadding() - getHeight());
    }

    private void scrollToY(float y) {
        mScrollY = Math.max(0, Math.min(y, getMaxScrollY()));
    }

    private DateTimeInterpreter getDateTimeInterpreter() {
        if (mDateTimeInterpreter == null) {
            mDateTimeInterpreter = new DateTimeInterpreter() {
                @Override
                public String interpretDate(Calendar date) {
                    return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date.getTime());
                }

                @Override
                public String interpretTime(int hour) {
                    return String.format(Locale.getDefault(), "%02d:00", hour);
                }
            };
        }
        return mDateTimeInterpreter;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mPendingHour >= 0 && h > 0) {
            scrollToY((float) (mPendingHour * mHourHeight));
            mPendingHour = -1;
        } else {
            scrollToY(mScrollY);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mScrollListener != null && !isFirstVisibleDayReported()) {
            // Reported after the layout pass, as the listener updates other views.
            post(this::reportFirstVisibleDayIfChanged);
        }
    }

    private boolean isFirstVisibleDayReported() {
        return mReportedFirstVisibleDay != null
                && WeekViewUtil.isSameDay(mReportedFirstVisibleDay, mFirstVisibleDay);
    }

    private void reportFirstVisibleDayIfChanged() {
        if (mScrollListener != null && !isFirstVisibleDayReported()) {
            Calendar oldFirstVisibleDay = mReportedFirstVisibleDay;
            mReportedFirstVisibleDay = (Calendar) mFirstVisibleDay.clone();
            mScrollListener.onFirstVisibleDayChanged((Calendar) mFirstVisibleDay.clone(), oldFirstVisibleDay);
        }
    }

    // Touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mScrollDirection == SCROLL_HORIZONTAL) {
                finishHorizontalDrag(0);
            }
            mScrollDirection = SCROLL_NONE;
        }
        return handled || super.onTouchEvent(event);
    }

    /**
     * Ends a horizontal drag: a fling, or a drag past a quarter of the day width, moves one day
     * back or forth at once; the offset left over slides back to 0.
     */
    private void finishHorizontalDrag(float velocityX) {
        float dayWidth = getDayWidth();
        boolean toPrevious = velocityX != 0 ? velocityX > 0 : mDragOffsetX > dayWidth / 4;
        boolean toNext = velocityX != 0 ? velocityX < 0 : mDragOffsetX < -dayWidth / 4;
        if (toPrevious) {
            mFirstVisibleDay.add(Calendar.DATE, -1);
            mDragOffsetX -= dayWidth;
        } else if (toNext) {
            mFirstVisibleDay.add(Calendar.DATE, 1);
            mDragOffsetX += dayWidth;
        }
        mSettlingHorizontally = true;
        mScroller.startScroll((int) mDragOffsetX, 0, (int) -mDragOffsetX, 0, SETTLE_DURATION_MS);
        invalidate();
        reportFirstVisibleDayIfChanged();
    }

    /** Horizontal drags move the days, so a paging parent (a ViewPager) leaves them to this view. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            if (mSettlingHorizontally) {
                mDragOffsetX = mScroller.getCurrX();
            } else {
                scrollToY(mScroller.getCurrY());
            }
            postInvalidateOnAnimation();
        } else if (mSettlingHorizontally) {
            mSettlingHorizontally = false;
            mDragOffsetX = 0;
            invalidate();
        }
    }

    /**
     * @return the event, pane segment or "more" box at the point: an EventRect, a MoreGroup or
     * null.
     */
    private Object findAt(float x, float y) {
        for (int i = 0; i < mNumberOfVisibleDays; i++) {
            DayLayout layout = getPositionedDayLayout(i);
            for (MoreGroup group : layout.moreGroups) {
                if (group.rect.contains(x, y)) {
                    return group;
                }
            }
            if (mIntervalTimeOfPoolVisible) {
                for (EventRect eventRect : layout.poolEvents) {
                    if (eventRect.rect.contains(x, y)) {
                        return eventRect;
                    }
                }
            }
            for (EventRect eventRect : layout.events) {
                if (eventRect.rect.contains(x, y)) {
                    return eventRect;
                }
            }
        }
        return null;
    }

    private boolean handleTap(float x, float y) {
        Object target = findAt(x, y);
        if (target instanceof MoreGroup && mMoreViewClickListener != null) {
            playSoundEffect(SoundEffectConstants.CLICK);
            mMoreViewClickListener.onMoreViewClick(new ArrayList<>(((MoreGroup) target).events));
            return true;
        }
        if (target instanceof EventRect && mEventClickListener != null) {
            EventRect eventRect = (EventRect) target;
            playSoundEffect(SoundEffectConstants.CLICK);
            mEventClickListener.onEventClick(eventRect.event, new RectF(eventRect.rect));
            return true;
        }
        return false;
    }

    private void handleLongPress(float x, float y) {
        Object target = findAt(x, y);
        if (target instanceof EventRect) {
            if (mEventLongPressListener != null) {
                EventRect eventRect = (EventRect) target;
                performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                mEventLongPressListener.onEventLongPress(eventRect.event, new RectF(eventRect.rect));
            }
        } else if (target == null && mEmptyViewLongPressListener != null && x > getTimeColumnWidth()) {
            Calendar time = getVisibleDay((int) Math.floor((x - getTimeColumnWidth() - mDragOffsetX) / getDayWidth()));
            time.add(Calendar.MINUTE, (int) ((y - getGridPadding() + mScrollY) * 60 / mHourHeight));
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            mEmptyViewLongPressListener.onEmptyViewLongPress(time);
        }
    }

    // Drawing

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws no header row of day labels, so DateTimeInterpreter.interpretDate is never called.
        // The library labels each day column with it.
        super.onDraw(canvas);
        String[] timeLabels = getTimeLabels();
        float timeColumnWidth = getTimeColumnWidth();
        float labelOffset = -(mTimeTextPaint.ascent() + mTimeTextPaint.descent()) / 2;

        for (int hour = 0; hour <= HOURS_PER_DAY; hour++) {
            float y = minuteToY(hour * 60);
            canvas.drawLine(timeColumnWidth, y, getWidth(), y, mGridPaint);
            if (hour < HOURS_PER_DAY) {
                canvas.drawText(timeLabels[hour], timeColumnWidth - mTextPadding, y + labelOffset, mTimeTextPaint);
            }
        }
        canvas.drawLine(timeColumnWidth, 0, timeColumnWidth, getHeight(), mGridPaint);

        canvas.save();
        canvas.clipRect(timeColumnWidth, 0, getWidth(), getHeight());
        int firstIndex = mDragOffsetX > 0 ? -1 : 0;
        int lastIndex = mDragOffsetX < 0 ? mNumberOfVisibleDays : mNumberOfVisibleDays - 1;
        for (int i = firstIndex; i <= lastIndex; i++) {
            drawDay(canvas, getPositionedDayLayout(i));
        }
        canvas.restore();
    }

    private void drawDay(Canvas canvas, DayLayout layout) {
        for (EventRect eventRect : layout.events) {
            drawEvent(canvas, eventRect);
        }
        for (MoreGroup group : layout.moreGroups) {
            mFillPaint.setColor(MORE_COLOR);
            canvas.drawRoundRect(group.rect, mCornerRadius, mCornerRadius, mFillPaint);
            mEventTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("+" + group.events.size(), group.rect.centerX(),
                    group.rect.top + mEventPadding - mEventTextPaint.ascent(), mEventTextPaint);
            mEventTextPaint.setTextAlign(Paint.Align.LEFT);
        }
        if (mIntervalTimeOfPoolVisible) {
            mFillPaint.setColor(PANE_COLOR);
            canvas.drawRect(layout.paneRect, mFillPaint);
            for (EventRect eventRect : layout.poolEvents) {
                RectF rect = eventRect.rect;
                mFillPaint.setColor(getTypeColor(eventRect.event.getEventType()));
                canvas.drawRoundRect(rect, mCornerRadius, mCornerRadius, mFillPaint);
                if (eventRect.event.getIconId() != 0 && rect.height() > mIconSize && rect.width() > mIconSize) {
                    drawDrawable(canvas, eventRect.event.getIconId(), eventRect.event.getIconColor(),
                            rect.centerX() - mIconSize / 2, rect.top + mEventPadding);
                }
            }
        }
    }

    private void drawEvent(Canvas canvas, EventRect eventRect) {
        WeekViewEvent event = eventRect.event;
        RectF rect = eventRect.rect;
        int typeColor = getTypeColor(event.getEventType());
        int borderColor = getEventBackgroundBorderColor(event.getColor(), typeColor);

        mFillPaint.setColor(getEventBackgroundColor(event.getColor(), typeColor));
        canvas.drawRoundRect(rect, mCornerRadius, mCornerRadius, mFillPaint);
        mFillPaint.setColor(borderColor);
        canvas.drawRect(rect.left, rect.top, rect.left + mBorderWidth, rect.bottom, mFillPaint);

        float textLeft = rect.left + mBorderWidth + mEventPadding;
        float textRight = rect.right - mEventPadding;
        float top = rect.top + mEventPadding;
        if (event.getIconId() != 0) {
            // The icon sits on a dot of the border colour, so white icons stay visible.
            float radius = mIconSize / 2 + mEventPadding / 2;
            canvas.drawCircle(textLeft + radius, top + radius, radius, mFillPaint);
            drawDrawable(canvas, event.getIconId(), event.getIconColor(),
                    textLeft + radius - mIconSize / 2, top + radius - mIconSize / 2);
            textLeft += 2 * radius + mEventPadding;
        }
        if (event.getBadgeId() != 0) {
            drawDrawable(canvas, event.getBadgeId(), 0, textRight - mIconSize, top);
            textRight -= mIconSize + mEventPadding;
        }

        float baseline = top - mEventTextPaint.ascent();
        for (String line : new String[]{event.getName(), event.getWorkplaceTitle()}) {
            if (TextUtils.isEmpty(line) || textRight <= textLeft
                    || baseline + mEventTextPaint.descent() > rect.bottom) {
                continue;
            }
            CharSequence text = TextUtils.ellipsize(line, mEventTextPaint, textRight - textLeft, TextUtils.TruncateAt.END);
            canvas.drawText(text, 0, text.length(), textLeft, baseline, mEventTextPaint);
            baseline += mEventTextPaint.getFontSpacing();
        }
    }

    private void drawDrawable(Canvas canvas, int resId, int tint, float left, float top) {
        Drawable drawable = mDrawables.get(resId);
        if (drawable == null) {
            drawable = getResources().getDrawable(resId, getContext().getTheme()).mutate();
            mDrawables.put(resId, drawable);
        }
        if (tint != 0) {
            drawable.setTint(tint);
        } else {
            drawable.setTintList(null);
        }
        drawable.setBounds(Math.round(left), Math.round(top), Math.round(left + mIconSize), Math.round(top + mIconSize));
        drawable.draw(canvas);
    }

    // Helpers

    private static Calendar beginOfDay(Calendar date) {
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static float minuteOfDay(Calendar time) {
        return time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
