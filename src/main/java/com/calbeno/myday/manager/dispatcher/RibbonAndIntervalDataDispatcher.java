/*
 * Combines two independent loads, net staffing ribbon data and personal time-off interval
 * calendars, for one date range and reports them together through a single OnDataLoadedListener.
 * Instances are cached per start/end date pair through getInstance. loadData clears earlier
 * results, sets a countdown of two and starts each request only if the matching privilege is
 * granted; a skipped request counts as finished at once. The two received listeners store data or
 * errors and decrement the shared counter, and whichever takes it to zero fires the callback, with
 * success meaning neither error is stored.
 */
package com.calbeno.myday.manager.dispatcher;

import com.android.volley.VolleyError;
import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.manager.dispatcher.schedule.ScheduleDataDispatcher;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.verintsdk.model.response.interval.TimeOffIntervalCalendar;
import com.calbeno.verintsdk.model.response.ribbon.RibbonWrapper;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class RibbonAndIntervalDataDispatcher {

    private static final String TAG = "RibbonAndIntervalDataDispatcher";
    /**
     * Number of sub-loads (ribbon and intervals) that must finish before the combined callback
     * fires; the counter is reset to this value for every new round.
     */
    private static final int NUMBER_OF_REQUESTS = 2;

    /**
     * Cache keyed by getHashKey, so callers asking for the same range share one instance and its
     * stored results; it is read and written under the class lock.
     */
    private static volatile ConcurrentHashMap<String, RibbonAndIntervalDataDispatcher> sInstancesByDatesHashKey = new ConcurrentHashMap<>();

    private final Object mLockObject = new Object();
    private Date mStartDate;
    private Date mEndDate;
    private RibbonWrapper mRibbonWrapper;
    private TimeOffIntervalCalendar mTimeOffIntervalCalendar;
    private VolleyError mRibbonError;
    private VolleyError mIntervalError;
    private OnDataLoadedListener mOnDataLoadedListener;
    /**
     * Counts down the sub-loads still pending in the current round; reaching zero triggers the
     * callback.
     */
    private AtomicInteger mResponseCounter = new AtomicInteger(NUMBER_OF_REQUESTS);

    /**
     * Created once in the constructor and passed to the sub-dispatchers on every load, so each
     * load reports into this instance's fields.
     */
    private DataManager.OnDataReceivedListener<RibbonWrapper> mRibbonOnDataReceivedListener;
    private DataManager.OnDataReceivedListener<TimeOffIntervalCalendar> mIntervalOnDataReceivedListener;

    private RibbonAndIntervalDataDispatcher(Date startDate, Date endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
        mRibbonOnDataReceivedListener = createRibbonDataReceivedListener();
        mIntervalOnDataReceivedListener = createIntervalDataReceivedListener();
    }

    /**
     * Returns the cached dispatcher for the date pair, creating it on first use; lookup and insert
     * share the class lock so two threads asking for the same key get the same object. fromDate
     * must be non-null because the key reads its time.
     */
    public static RibbonAndIntervalDataDispatcher getInstance(Date fromDate, Date toDate) {
        String hashKey = getHashKey(fromDate, toDate);
        synchronized (RibbonAndIntervalDataDispatcher.class) {
            RibbonAndIntervalDataDispatcher instance = sInstancesByDatesHashKey.get(hashKey);
            if (instance == null) {
                instance = new RibbonAndIntervalDataDispatcher(fromDate, toDate);
                sInstancesByDatesHashKey.put(hashKey, instance);
            }
            return instance;
        }
    }

    /**
     * Appends the end time's millis to the start time's millis as decimal text, e.g. 1000 and 2000
     * give "10002000"; a null end date adds nothing, giving "1000".
     */
    private static String getHashKey(Date fromDate, Date toDate) {
        return fromDate.getTime() + (toDate != null ? Long.toString(toDate.getTime()) : "");
    }

    public RibbonWrapper getRibbonWrapper() {
        return mRibbonWrapper;
    }

    public TimeOffIntervalCalendar getTimeOffIntervalCalendar() {
        return mTimeOffIntervalCalendar;
    }

    public VolleyError getRibbonError() {
        return mRibbonError;
    }

    public VolleyError getIntervalError() {
        return mIntervalError;
    }

    /**
     * Clears every cached dispatcher's state and empties the cache, so the next getInstance builds
     * fresh instances.
     */
    public static void resetAll() {
        synchronized (RibbonAndIntervalDataDispatcher.class) {
            if (sInstancesByDatesHashKey != null) {
                for (RibbonAndIntervalDataDispatcher ribbonAndIntervalDispatcher : sInstancesByDatesHashKey.values()) {
                    ribbonAndIntervalDispatcher.reset();
                }
                sInstancesByDatesHashKey.clear();
            }
        }
    }

    /**
     * Drops the callback, both received listeners and any stored data and errors, and sets the
     * counter back to two, all under the instance lock.
     */
    public void reset() {
        synchronized (mLockObject) {
            if (mOnDataLoadedListener != null) {
                mOnDataLoadedListener = null;
            }
            if (mRibbonOnDataReceivedListener != null) {
                mRibbonOnDataReceivedListener = null;
            }
            if (mIntervalOnDataReceivedListener != null) {
                mIntervalOnDataReceivedListener = null;
            }
            if (mRibbonWrapper != null) {
                mRibbonWrapper = null;
            }
            if (mTimeOffIntervalCalendar != null) {
                mTimeOffIntervalCalendar = null;
            }
            if (mRibbonError != null) {
                mRibbonError = null;
            }
            if (mIntervalError != null) {
                mIntervalError = null;
            }
            mResponseCounter.set(NUMBER_OF_REQUESTS);
        }
    }

    /**
     * Called once per finished sub-load. When the decrement reaches zero the counter is set back
     * to NUMBER_OF_REQUESTS before notifying, so the next round starts from two. The listener is
     * copied to a local so a concurrent reset cannot null it between the check and the call.
     * Example: both sub-loads succeed, 2 → 1 → 0, and onDataLoaded gets true plus both results.
     */
    private void onAnyRequestFinished() {
        if (mResponseCounter.decrementAndGet() == 0) {
            mResponseCounter.set(NUMBER_OF_REQUESTS);
            OnDataLoadedListener onDataLoadedListener = mOnDataLoadedListener;
            if (onDataLoadedListener != null) {
                onDataLoadedListener.onDataLoaded(
                        mRibbonError == null && mIntervalError == null,
                        mRibbonWrapper,
                        mTimeOffIntervalCalendar
                );
            }
        }
    }

    /**
     * Stale data and errors are cleared and the counter is set back before any request is sent, so
     * results from the previous round cannot leak into this round's callback.
     */
    public void loadData(OnDataLoadedListener onDataLoadedListener) {
        synchronized (mLockObject) {
            if (mRibbonError != null) {
                mRibbonError = null;
            }
            if (mIntervalError != null) {
                mIntervalError = null;
            }
            if (mRibbonWrapper != null) {
                mRibbonWrapper = null;
            }
            if (mTimeOffIntervalCalendar != null) {
                mTimeOffIntervalCalendar = null;
            }
            mResponseCounter.set(NUMBER_OF_REQUESTS);

            mOnDataLoadedListener = onDataLoadedListener;
        }

        if (mStartDate == null) {
            mStartDate = new Date();
        }

        // Default end is the calendar for today advanced by one day.
        if (mEndDate == null) {
            Calendar calendar = CalendarUtils.getCalendarForToday();
            calendar.add(Calendar.DATE, 1);
            mEndDate = calendar.getTime();
        }

        // A denied privilege still counts as a finished sub-load so the countdown can reach zero.
        // If both are denied, 2 → 1 → 0 happens inside this call and the callback fires
        // synchronously with isSuccess true and both results null.
        if (PrivilegeHelper.isViewNetStaffingRibbonDataGranted()) {
            RibbonDataDispatcher
                    .getInstance(mStartDate, mEndDate)
                    .getRibbon(mRibbonOnDataReceivedListener);
        } else {
            onAnyRequestFinished();
        }

        if (PrivilegeHelper.isViewPersonalIntervalCalendarGranted()) {
            IntervalTimeOffPoolDispatcher
                    .getInstance(mStartDate, mEndDate)
                    .getIntervals(mIntervalOnDataReceivedListener);
        } else {
            onAnyRequestFinished();
        }
    }

    /**
     * Passes a VolleyError through unchanged; any other exception, or null, becomes a generic
     * VolleyError, so the error fields only ever hold that type.
     */
    private VolleyError getOrCreateVolleyError(Exception e) {
        return (e instanceof VolleyError) ? (VolleyError) e : new VolleyError("Not possible to get data");
    }

    private DataManager.OnDataReceivedListener<RibbonWrapper> createRibbonDataReceivedListener() {
        return new DataManager.OnDataReceivedListener<RibbonWrapper>() {

            @Override
            public void onSuccess(List<RibbonWrapper> ribbonWrappers, Object... extras) {
                Logger.i(TAG, "getRibbon data " + Utils.getMethodName());
                // Only the first wrapper is kept; a null or empty list leaves the field null but
                // still counts as finished.
                if (ribbonWrappers != null && ribbonWrappers.size() > 0) {
                    mRibbonWrapper = ribbonWrappers.get(0);
                }
                onAnyRequestFinished();
            }

            @Override
            public void onError(Exception e) {
                Logger.w(TAG, "getRibbon data " + Utils.getMethodName());
                mRibbonError = getOrCreateVolleyError(e);
                onAnyRequestFinished();
            }

            @Override
            public void onDone(boolean doneWithSuccess, boolean doneWithError, Exception e) {
                Logger.i(TAG, "getRibbon data " + Utils.getMethodName());
                // When doneWithError is true this callback does nothing; otherwise a finish
                // without success stores an error, and in both remaining cases the sub-load is
                // counted as finished.
                if (!doneWithError) {
                    if (!doneWithSuccess) {
                        mRibbonError = getOrCreateVolleyError(e);
                    }
                    onAnyRequestFinished();
                }
            }
        };
    }

    /**
     * Mirrors the ribbon listener for interval calendars, writing into the interval fields
     * instead.
     */
    private DataManager.OnDataReceivedListener<TimeOffIntervalCalendar> createIntervalDataReceivedListener() {
        return new DataManager.OnDataReceivedListener<TimeOffIntervalCalendar>() {

            @Override
            public void onSuccess(List<TimeOffIntervalCalendar> timeOffIntervalCalendars, Object... extras) {
                Logger.i(TAG, "getIntervals data " + Utils.getMethodName());
                if (timeOffIntervalCalendars != null && timeOffIntervalCalendars.size() > 0) {
                    mTimeOffIntervalCalendar = timeOffIntervalCalendars.get(0);
                }
                onAnyRequestFinished();
            }

            @Override
            public void onError(Exception e) {
                Logger.w(TAG, "getIntervals data " + Utils.getMethodName());
                mIntervalError = getOrCreateVolleyError(e);
                onAnyRequestFinished();
            }

            @Override
            public void onDone(boolean doneWithSuccess, boolean doneWithError, Exception e) {
                Logger.i(TAG, "getIntervals data " + Utils.getMethodName());
                if (!doneWithError) {
                    if (!doneWithSuccess) {
                        mIntervalError = getOrCreateVolleyError(e);
                    }
                    onAnyRequestFinished();
                }
            }
        };
    }

    /**
     * Receives the combined outcome once per round; isSuccess is true only when neither error was
     * stored, and either result may be null.
     */
    public interface OnDataLoadedListener {

        void onDataLoaded(boolean isSuccess, RibbonWrapper ribbonWrapper, TimeOffIntervalCalendar intervals);
    }
}
