/*
 * Fetches a single time-off interval calendar for a start date and an optional end date directly
 * from the network, with no database copy. Instances are pooled per date pair. A caller subscribes
 * through getIntervals, which registers a one-shot observer and fires the request. The response
 * callbacks then pass the calendar, any error and the final done signal to the registered
 * observers, and clear the in-progress flag. The overridden getData is empty, so getIntervals is
 * the only method here that starts a load.
 */
package com.calbeno.myday.manager.dispatcher;

import com.android.volley.VolleyError;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.manager.dispatcher.schedule.ScheduleDataDispatcher;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.listener.IntervalResponseListener;
import com.calbeno.verintsdk.model.response.interval.IntervalResponse;
import com.calbeno.verintsdk.model.response.interval.TimeOffIntervalCalendar;
import com.calbeno.verintsdk.util.Logger;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

/****************************************************************************
 * Class intended to load only one data object (TimeOffIntervalCalendar)
 * from network. Do not using database for data caching.
 ***************************************************************************/
public class IntervalTimeOffPoolDispatcher extends AbstractDataDispatcher<TimeOffIntervalCalendar> {

    private static final String TAG = "IntervalTimeOffPoolDispatcher";

    private Date mStartDate;
    private Date mEndDate;

    private static volatile ConcurrentHashMap<String, IntervalTimeOffPoolDispatcher> sInstancesByDatesHashKey = new ConcurrentHashMap<>();

    private IntervalTimeOffPoolDispatcher(final Date startDate, final Date endDate) {
        this.mStartDate = startDate;
        this.mEndDate = endDate;
    }

    public static IntervalTimeOffPoolDispatcher getInstance(final Date startDate, final Date endDate) {
        String hash = getHashKey(startDate, endDate);
        // The check and the insert both run under the class lock, so concurrent callers with the
        // same dates get the same instance.
        synchronized (IntervalTimeOffPoolDispatcher.class) {
            if (!sInstancesByDatesHashKey.containsKey(hash)) {
                sInstancesByDatesHashKey.put(hash, new IntervalTimeOffPoolDispatcher(startDate, endDate));
            }
            return sInstancesByDatesHashKey.get(hash);
        }
    }

    private static String getHashKey(final Date startDate, final Date endDate) {
        // The start and end millis are joined with no separator, so 1000 and 2000 give "10002000".
        // A null end date leaves only the start millis.
        return startDate.getTime() + (endDate != null ? Long.toString(endDate.getTime()) : "");
    }

    /**
     * Resets all instances.
     */
    public static void resetAll() {
        // Each pooled dispatcher is reset before the pool is emptied, so later getInstance calls
        // build fresh instances.
        synchronized (IntervalTimeOffPoolDispatcher.class) {
            if (sInstancesByDatesHashKey != null) {
                for (IntervalTimeOffPoolDispatcher dispatcher : sInstancesByDatesHashKey.values()) {
                    dispatcher.reset();
                }
                sInstancesByDatesHashKey.clear();
            }
        }
    }

    public void getIntervals(final DataManager.OnDataReceivedListener<TimeOffIntervalCalendar> listener) {
        // The observer is added before the request starts, so it is already registered when any
        // callback arrives.
        addOneShotObserver(listener, true);

        CalbenoWFOHelper.getInterval(mStartDate, mEndDate, true,
                new IntervalResponseListener() {
                    @Override
                    public void onResponseReceived(IntervalResponse response) {
                        // The calendar is wrapped in a one-element list because the observer
                        // interface delivers lists.
                        informObserversOnSuccess(Collections.singletonList(response.getTimeOffIntervalCalendar()), true);
                    }

                    @Override
                    public void onErrorReceived(VolleyError error) {
                        informObserversOnError(error);
                    }

                    @Override
                    public void onDoneResponse(boolean doneWithSuccess, boolean handled, VolleyError volleyError) {
                        super.onDoneResponse(doneWithSuccess, handled, volleyError);
                        // The one-shot observers are told the outcome and removed here, and only
                        // after that is the in-progress flag cleared.
                        informAndRemoveObserversOnDone(doneWithSuccess, handled, volleyError, true);
                        setInProgress(false);
                        Logger.i(TAG, "OnDone after network loading attempt");
                    }
                });
    }

    @Override
    protected <T1 extends DataManager.OnDataReceivedListener<TimeOffIntervalCalendar>> void getData(T1 listener, boolean forceLoadingDataEnabled) {
        // empty
    }

    @Override
    protected boolean shouldNotifySubscribers() {
        // Always returns false. Results reach callers through the one-shot observers registered in
        // getIntervals.
        return false;
    }
}
