package com.calbeno.myday.manager.dispatcher.schedule;

import android.os.Handler;

import com.android.volley.VolleyError;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.manager.dispatcher.AbstractDatabaseNetworkDataDispatcher;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.listener.SimpleGenericResponseListener;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEvent;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEventsResponse;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Allows to manage the Schedule Events data. The data is loaded from memory cache, from flash memory or from network.
 */

public class ScheduleDataDispatcher extends AbstractDatabaseNetworkDataDispatcher<ScheduleEvent, ScheduleEventsResponse> {

    private static final String TAG = ScheduleDataDispatcher.class.getSimpleName();
    /**
     * Starts at class-load time, so the data first counts as expired 5 minutes after loading.
     */
    private static volatile AtomicLong sScheduleEventsLastRefreshTime = new AtomicLong(new Date().getTime());
    /**
     * Marks a refresh cycle. It is set in getScheduleEvents and cleared by the first non-null
     * success, which then informs passive subscribers, or by onDone.
     */
    private static volatile AtomicBoolean sScheduleEventsUpdateInProgress = new AtomicBoolean();
    /**
     * Entries are dropped on resetAll and when a request finishes, so getInstance usually builds a
     * fresh dispatcher.
     */
    private static volatile ConcurrentHashMap<String, ScheduleDataDispatcher> sInstancesByDatesHashKey = new ConcurrentHashMap<String, ScheduleDataDispatcher>();
    /**
     * Range whose events are in the database; resetAll collapses it to zero width at the reset
     * time.
     */
    private static volatile AtomicLong sScheduleRangeStartInMillis = new AtomicLong();
    private static volatile AtomicLong sScheduleRangeEndInMillis = new AtomicLong();
    private static volatile CopyOnWriteArrayList<DataManager.OnDataReceivedListener<ScheduleEvent>> sPassiveObservers = new CopyOnWriteArrayList<DataManager.OnDataReceivedListener<ScheduleEvent>>();
    /**
     * Widest range requested, used by timed and immediate refreshes; resetAll(true) keeps it.
     */
    private static volatile AtomicLong sScheduleSeenRangeStartInMillis = new AtomicLong();
    private static volatile AtomicLong sScheduleSeenRangeEndInMillis = new AtomicLong();
    private static volatile AtomicBoolean sAutoRefreshEnabled = new AtomicBoolean();
    /**
     * Handler() binds to the Looper of the thread that initialises this class, and that thread
     * must have a Looper.
     */
    private static volatile Handler sTimeUpdateHandler = new Handler();

    /**
     * 5 * 60 * 1000 = 300,000 ms.
     */
    private static final long SCHEDULE_EVENTS_REFRESH_PERIOD = 5 * 60 * 1000;
    private Date mStartDate;
    private Date mEndDate;
    private String mHashKey;

    private ScheduleDataDispatcher(final Date startDate, final Date endDate) {
        super();
        this.mStartDate = startDate;
        this.mEndDate = endDate;
        mHashKey = getHashKey(startDate, endDate);
    }

    /**
     * Allows to gain access to an instance of ScheduleDataDispatcher. The instance is chosen according to the data range.
     *
     * @param startDate start of the data range for which the instance is required.
     * @param endDate   end of the data range for which the instance is required.
     * @return instance of ScheduleDataDispatcher managing the schedule events data for the required data range.
     */
    public static ScheduleDataDispatcher getInstance(final Date startDate, final Date endDate) {
        final String hashKey = getHashKey(startDate, endDate);
        if (!sInstancesByDatesHashKey.containsKey(hashKey)) {
            synchronized (ScheduleDataDispatcher.class) {
                if (!sInstancesByDatesHashKey.containsKey(hashKey)) {
                    sInstancesByDatesHashKey.put(hashKey, new ScheduleDataDispatcher(startDate, endDate));
                }
            }
        }
        return sInstancesByDatesHashKey.get(hashKey);
    }

    /**
     * Allows to get a unique hash key for the given data range.
     *
     * @param startDate The start date of the data range, for which a hash key is requested.
     * @param endDate   The end date of the data range, for which a hash key is requested.
     * @return A string that is a unique identifier for the given data range.
     */
    private static String getHashKey(final Date startDate, final Date endDate) {
        // Start and end millis are joined with no separator; 1000 and 2000 give "10002000".
        return Long.toString(startDate.getTime()) + Long.toString(endDate.getTime());
    }

    /**
     * Adds a passive subscriber for timed updates to the list of subscribers. If the timed updates are not running yet, they
     * are started. The subscribers receive the data loaded by each timed update.
     *
     * @param listener An object of {@link DataManager.OnDataReceivedListener OnDataReceivedListener} that receives the loaded data.
     */
    public static void addPassiveSubscriberForTimedUpdates(final DataManager.OnDataReceivedListener<ScheduleEvent> listener) {
        if (sPassiveObservers != null && listener != null) {
            // addIfAbsent keeps each listener once, and compareAndSet lets only the call that
            // enables refreshing start the timer loop.
            sPassiveObservers.addIfAbsent(listener);
            if (sAutoRefreshEnabled.compareAndSet(false, true)) {
                Logger.i(TAG, "Starting timed updates for " + sPassiveObservers.size() + " observers");
                sTimeUpdateHandler.removeCallbacksAndMessages(null);
                doAutoRefresh();
            }

        }
    }

    /**
     * Removes a passive subscriber from the list of subscribers. If there are no more subscribers left in the list, the timed
     * updates stop automatically
     *
     * @param listener A object of {@link DataManager.OnDataReceivedListener OnDataReceivedListener} to be removed from the subscribers
     *                 list.
     */
    public static void removePassiveSubscriberForTimedUpdates(final DataManager.OnDataReceivedListener<ScheduleEvent> listener) {
        if (sPassiveObservers != null && sPassiveObservers.size() > 0) {
            sPassiveObservers.remove(listener);
            if (sPassiveObservers.size() == 0) {
                // Only the flag is cleared; the Runnable already posted still fires once, finds
                // the flag false and does not post again.
                sAutoRefreshEnabled.compareAndSet(true, false);
                Logger.i(TAG, "Stopping timed updates since there is no subscribed passive observers");
            }
        }
    }

    /**
     * Removes all subscribers from the list, which stops the timed updates.
     */
    private static void clearPassiveSubscribersForTimedUpdates() {
        if (sPassiveObservers != null) {
            // CopyOnWriteArrayList iterates over a snapshot, so removing during the loop is
            // allowed.
            for (final DataManager.OnDataReceivedListener<ScheduleEvent> listener : sPassiveObservers) {
                removePassiveSubscriberForTimedUpdates(listener);
            }
        }
    }

    /**
     * Distributes the new data to all passive subscribers in the list.
     *
     * @param data         The loaded schedule events.
     * @param itemsChanged Additional values passed on to the subscribers.
     */
    private static void informPassiveSubscribers(final List<ScheduleEvent> data, final Object... itemsChanged) {
        if (sPassiveObservers != null) {
            for (final DataManager.OnDataReceivedListener<ScheduleEvent> listener : sPassiveObservers) {
                listener.onSuccess(data, itemsChanged);
            }
        }
    }

    /**
     * Handler process that resets the data with its subsequent loading according to a regular interval.
     */
    private static void doAutoRefresh() {
        // Each run reposts itself only while auto refresh is enabled, so one chain runs at a time.
        sTimeUpdateHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if (sAutoRefreshEnabled.get()) {
                            final Date currentDate = new Date();
                            final long currentTime = currentDate.getTime();
                            final long lastDataRefreshTime = sScheduleEventsLastRefreshTime.get();
                            final long timePassed = currentTime - lastDataRefreshTime;
                            Logger.i(TAG, "Resetting data, time passed since last reset: " + TimeUnit.MILLISECONDS.toSeconds(timePassed) + " seconds, for " + sPassiveObservers.size() + " observers");
                            // Passing true keeps passive observers and the seen range, so the
                            // reload below covers the widest range seen.
                            resetAll(true);
                            final ScheduleDataDispatcher handler = getInstance(new Date(sScheduleSeenRangeStartInMillis.get()), new Date(sScheduleSeenRangeEndInMillis.get()));
                            // There is no direct listener. Passive subscribers get this result
                            // only if the call starts a cycle, which with forceLoadingDataEnabled
                            // false needs the data to have expired.
                            handler.getScheduleEvents(null, true, false);
                            doAutoRefresh();
                        }
                    }
                }
                , SCHEDULE_EVENTS_REFRESH_PERIOD);
    }

    public static void doImmediateRefresh() {
        // Does nothing without passive subscribers. forceLoadingDataEnabled true starts a cycle
        // unless one is already in progress.
        if (sPassiveObservers != null && sPassiveObservers.size() > 0) {
            resetAll(true);
            final ScheduleDataDispatcher handler = getInstance(new Date(sScheduleSeenRangeStartInMillis.get()), new Date(sScheduleSeenRangeEndInMillis.get()));
            handler.getScheduleEvents(null, true, true);
        }
    }

    /**
     * Allows to get the list of schedule events. Schedule events data is loaded from memory cache, from flash memory or from
     * network, or forced to reload from network. The last variant can be specified by making the appropriate value of the
     * respective argument. The request range is specified in the current instance of manager.
     *
     * @param listener                An object of {@link DataManager.OnDataReceivedListener OnDataReceivedListener} that receives the loaded data.
     * @param forceNetworkEnable      Specifies whether the network request should be run, regardless of whether the data is already
     *                                loaded or not.
     * @param forceLoadingDataEnabled Specifies whether all data should be reset before loading, even if it has not expired yet.
     */
    public void getScheduleEvents(final DataManager.OnDataReceivedListener<ScheduleEvent> listener, final boolean forceNetworkEnable, final boolean forceLoadingDataEnabled) {
        // compareAndSet lets only one caller start a cycle. That caller stamps the refresh time
        // and resets every instance, including this one.
        if ((isScheduleEventsDataExpired() || forceLoadingDataEnabled) && sScheduleEventsUpdateInProgress.compareAndSet(false, true)) {
            sScheduleEventsLastRefreshTime.set(new Date().getTime());
            resetAll(true);
        }
        getData(new DataManager.OnDataReceivedListener<ScheduleEvent>() {
            @Override
            public void onSuccess(List<ScheduleEvent> data, Object... params) {
                if (data != null) {
                    if (listener != null) {
                        listener.onSuccess(data, params);
                    }
                    // Only the first successful result of a cycle reaches passive subscribers;
                    // clearing the flag stops later results from repeating it.
                    if (sScheduleEventsUpdateInProgress.compareAndSet(true, false)) {
                        informPassiveSubscribers(data);
                    }
                } else {
                    if (listener != null) {
                        // Null data goes to the caller as an error, and passive subscribers are
                        // not told.
                        listener.onError(new VolleyError("Received response but it is null"));
                    }
                    return;
                }

            }

            @Override
            public void onError(Exception exception) {
                if (listener != null) {
                    listener.onError(exception);
                }
            }

            @Override
            public void onDone(boolean bWaitForFinish, boolean bWasCanceled, Exception exception) {
                if (listener != null) {
                    listener.onDone(bWaitForFinish, bWasCanceled, exception);
                }
                // Clearing here as well means a cycle that never succeeded does not block the next
                // one.
                sScheduleEventsUpdateInProgress.compareAndSet(true, false);
                // The next getInstance for this range creates a new dispatcher.
                sInstancesByDatesHashKey.remove(mHashKey);
            }
        }, forceNetworkEnable);
    }

    /**
     * Allows to get the list of schedule events without forcing a network request. Schedule events data is loaded from
     * memory cache, from flash memory or from network. The range is specified in the current instance of manager.
     *
     * @param listener An object of {@link DataManager.OnDataReceivedListener OnDataReceivedListener} that receives the loaded data.
     */
    public void getScheduleEvents(final DataManager.OnDataReceivedListener<ScheduleEvent> listener) {
        getScheduleEvents(listener, false, false);
    }

    /**
     * Allows to find out whether the schedule events data has expired.
     *
     * @return A flag that determines whether the schedule events data has expired and should be loaded again.
     */
    public static boolean isScheduleEventsDataExpired() {
        final long currentTimeInMillis = new Date().getTime();
        final long lastScheduleRefreshMomentInMillis = sScheduleEventsLastRefreshTime.get();
        // Strictly greater: after a refresh at t=0 the data is expired from t=300,001 ms.
        return currentTimeInMillis > lastScheduleRefreshMomentInMillis + SCHEDULE_EVENTS_REFRESH_PERIOD;
    }

    private static boolean hasScheduleEventsInDataBase(final Date targetStartDate, final Date targetEndDate) {
        final long requestedRangeStartTime = targetStartDate.getTime();
        final long requestedRangeEndTime = targetEndDate.getTime();
        final long dbRangeStartTime = sScheduleRangeStartInMillis.get();
        final long dbRangeEndTime = sScheduleRangeEndInMillis.get();
        // The database is used only when the requested range lies fully inside the stored range;
        // after resetAll that range is [now, now].
        return requestedRangeStartTime >= dbRangeStartTime && requestedRangeEndTime <= dbRangeEndTime;
    }

    private static void updateLoadedScheduleEventsRange(final Date targetStartDate, final Date targetEndDate) {
        final long requestedRangeStartTime = targetStartDate.getTime();
        final long requestedRangeEndTime = targetEndDate.getTime();
        final long dbRangeStartTime = sScheduleRangeStartInMillis.get();
        final long dbRangeEndTime = sScheduleRangeEndInMillis.get();
        // A start of 0 is the initial AtomicLong value and means no range has been recorded yet;
        // both bounds only ever widen, except that a range disjoint from the stored one replaces
        // it, so the dates between are not marked as stored.
        if (requestedRangeStartTime > dbRangeEndTime || requestedRangeEndTime < dbRangeStartTime) {
            sScheduleRangeStartInMillis.set(requestedRangeStartTime);
            sScheduleRangeEndInMillis.set(requestedRangeEndTime);
        }
        if (requestedRangeStartTime < dbRangeStartTime || sScheduleRangeStartInMillis.get() == 0) {
            sScheduleRangeStartInMillis.set(requestedRangeStartTime);
        }
        if (requestedRangeStartTime < sScheduleSeenRangeStartInMillis.get() || sScheduleSeenRangeStartInMillis.get() == 0) {
            sScheduleSeenRangeStartInMillis.set(requestedRangeStartTime);
        }
        if (requestedRangeEndTime > dbRangeEndTime) {
            sScheduleRangeEndInMillis.set(requestedRangeEndTime);
        }
        if (requestedRangeEndTime > sScheduleSeenRangeEndInMillis.get()) {
            sScheduleSeenRangeEndInMillis.set(requestedRangeEndTime);
        }
    }

    /**
     * Allows to make reset of all data managed by all instances of ScheduleDataDispatcher and remove passive observers from
     * the list.
     */
    public static void resetAll() {
        resetAll(false);
    }

    /**
     * true keeps passive observers and the seen range; false also clears subscribers and resets
     * the seen range to now.
     */
    private static void resetAll(boolean withoutReleasingPassiveObservers) {
        synchronized (ScheduleDataDispatcher.class) {
            for (final ScheduleDataDispatcher handler : sInstancesByDatesHashKey.values()) {
                handler.reset();
            }
        }
        sInstancesByDatesHashKey.clear();
        final Date currentDate = new Date();
        if (!withoutReleasingPassiveObservers) {
            clearPassiveSubscribersForTimedUpdates();
            sScheduleSeenRangeStartInMillis.set(currentDate.getTime());
            sScheduleSeenRangeEndInMillis.set(currentDate.getTime());
        }
        // The loaded range becomes zero-width at the current time, so getDataFromDatabase answers
        // null until a network load records a range.
        sScheduleRangeStartInMillis.set(currentDate.getTime());
        sScheduleRangeEndInMillis.set(sScheduleRangeStartInMillis.get());
        Logger.i(TAG, "Making reset of all " + ScheduleDataDispatcher.class.getSimpleName() + " instances");
    }

    @Override
    public boolean isLoadingFromDatabasePossible(final List<ScheduleEvent> data) {
        return !isInProgress() && !getForceLoadingDataEnabled().get() && data != null && isDataUpToDate();
    }

    @Override
    protected List<ScheduleEvent> getDataFromDatabase() {
        List<ScheduleEvent> events = null;
        // Outside the stored range, or on a database error, this returns null.
        if (hasScheduleEventsInDataBase(mStartDate, mEndDate)) {
            try {
                events = DatabaseHelper.getInstance().getScheduleEventDao().daoFindAllBetweenDates(mStartDate, mEndDate);
            } catch (final SQLException ex) {
                Logger.e(TAG, Utils.getMethodName(), ex);
            }
        }
        return events;
    }

    @Override
    protected boolean loadDataFromNetwork(final SimpleGenericResponseListener<ScheduleEventsResponse> listener) {
        return CalbenoWFOHelper.getScheduleEvents(mStartDate, mEndDate, listener);
    }

    @Override
    protected boolean isDataChanged(List<ScheduleEvent> oldData, List<ScheduleEvent> newData) {
        boolean result = false;
        // Different sizes count as changed. For equal sizes, each new event is compared with the
        // first old event that has the same start and end times.
        if (newData != null && newData.size() > 0) {
            if (oldData != null && oldData.size() != 0) {
                if (oldData.size() != newData.size()) {
                    return true;
                } else {
                    for (final ScheduleEvent scheduleEvent : newData) {
                        final Date startTime = scheduleEvent.getStartTime();
                        final Date endTime = scheduleEvent.getEndTime();
                        result = true;
                        for (final ScheduleEvent scheduleEventOld : oldData) {
                            if (startTime.equals(scheduleEventOld.getStartTime()) &&
                                    endTime.equals(scheduleEventOld.getEndTime())) {
                                result = !scheduleEventOld.equals(scheduleEvent);
                                break;
                            }
                        }
                        if (result) {
                            return true;
                        }
                    }
                }
            } else {
                return true;
            }
        } else {
            // Null or empty new data counts as changed unless both lists are non-null and empty.
            if (newData == null || newData.size() != 0 || oldData == null || oldData.size() != 0) {
                return true;
            }
        }
        return result;
    }

    @Override
    protected List<ScheduleEvent> onNetworkRequestSuccess(final ScheduleEventsResponse response) {
        List<ScheduleEvent> data = null;
        if (response != null && response.getScheduleEventList() != null) {
            boolean updateScheduleRange = false;
            data = response.getScheduleEventList();
            try {
                // Stored events in the requested range are deleted before the response is written,
                // so events the server no longer returns disappear locally.
                final List<ScheduleEvent> scheduleEvents = DatabaseHelper.getInstance().getScheduleEventDao().daoFindAllBetweenDates(mStartDate, mEndDate);
                for (final ScheduleEvent event : scheduleEvents) {
                    DatabaseHelper.getInstance().getScheduleEventDao().daoDelete(event);
                }
                for (final ScheduleEvent schedule : data) {
                    DatabaseHelper.getInstance().getScheduleEventDao().daoCreateOrUpdate(schedule);
                }
                // The range is recorded only if every delete and write succeeded.
                updateScheduleRange = true;
            } catch (final SQLException ex) {
                Logger.e(TAG, Utils.getMethodName(), ex);
            }
            if (updateScheduleRange) {
                updateLoadedScheduleEventsRange(mStartDate, mEndDate);
            }
        }
        // The response list is returned even when storing it failed.
        return data;
    }

}
