package com.calbeno.myday.manager.dispatcher;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.android.volley.VolleyError;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.util.ViewHelper;
import com.calbeno.verintsdk.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Abstract class for all Data dispatchers. Provides all necessary interface method definitions and implements common logic operations
 * for all implementing classes.
 *
 * @param <T> Data type that will be dispatched by current {@link com.calbeno.myday.manager.DataManager}.
 */
public abstract class AbstractDataDispatcher<T> {
    private static final String TAG = AbstractDataDispatcher.class.getSimpleName();
    /**
     * Default value of millis in time, when data loading was requested.
     */
    private static final long DEFAULT_LAST_UPDATE_TIME_VALUE = -1L;
    /**
     * 5 * 60 * 1000 = 300,000 ms. This is both the freshness window and the timed update period
     * unless getExpirationTimeForDataInMillis is overridden.
     */
    public static final long EXPIRATION_TIME_IN_MILLIS = 5 * 60 * 1000; //5 mins
    // Classic subscription list, used for timed updates. Observers got notified every time data is changed.
    private volatile CopyOnWriteArrayList<DataManager.OnDataReceivedListener<T>> mSubscribedObservers;
    // Processing observers list. Used for one-shot observers. After one-shot observer is notified it is removed from the list.
    private volatile CopyOnWriteArrayList<DataManager.OnDataReceivedListener<T>> mProcessingObservers;
    /**
     * Time value when data load was performed. Could be used to detect if data expired and reload is needed
     **/
    private volatile AtomicLong mLastUpdateTimeInMillis;
    private volatile AtomicBoolean mLoadingDataInProgress;
    private volatile AtomicBoolean mForceLoadingDataEnabled;
    // Handler, that will be used to execute all listeners notifications on Main UI Thread
    private final Handler mUiHandler;
    // Handlers, and runnables to perform timed updates of the data
    private final TimedUpdateTask mTimedUpdateTask;
    private final Handler mTimedUpdateHandler;
    /**
     * Not cleared by removing subscribers; only reset() or a tick that finds both lists empty
     * sets it back to false.
     */
    private boolean mTimedUpdateTaskScheduled;

    public AbstractDataDispatcher() {
        mProcessingObservers = new CopyOnWriteArrayList<>();
        mSubscribedObservers = new CopyOnWriteArrayList<>();
        mLastUpdateTimeInMillis = new AtomicLong(DEFAULT_LAST_UPDATE_TIME_VALUE);
        mLoadingDataInProgress = new AtomicBoolean();
        mForceLoadingDataEnabled = new AtomicBoolean();
        mUiHandler = new Handler(Looper.getMainLooper());
        // This is a separate handler from mUiHandler so that clearing it when rescheduling does
        // not drop queued listener notifications.
        mTimedUpdateHandler = new Handler(Looper.getMainLooper());
        mTimedUpdateTask = new TimedUpdateTask();
    }

    /**
     * Loads data for the given listener.
     * Timed updates call this method with a null listener and forceNetworkRequest set to true.
     * @param listener One-shot listener to notify, may be null
     * @param forceNetworkRequest True if network request is needed in any case
     **/
    protected abstract <T1 extends DataManager.OnDataReceivedListener<T>> void getData(T1 listener, boolean forceNetworkRequest);

    /**
     * Resets internal state of the dispatcher
     */
    public void reset() {
        // Discards notifications posted but not yet delivered, as well as any queued timed tick.
        mUiHandler.removeCallbacksAndMessages(null);
        mTimedUpdateHandler.removeCallbacksAndMessages(null);
        mTimedUpdateTaskScheduled = false;

        resetLastUpdateTimestamp();
        clearObservers();
        setInProgress(false);
    }

    /**
     * Adds listener that needs to get continuous refresh notifications for the data
     * @param listener Listener that will be notified on changes
     */
    public void addSubscriberForTimedUpdates(DataManager.OnDataReceivedListener<T> listener) {
        // Adding the same listener twice keeps one entry. The first subscriber starts the timed
        // cycle.
        mSubscribedObservers.addIfAbsent(listener);
        // If timed update task is not scheduled, and we have at least one subscriber at the moment - it will be scheduled
        if(mSubscribedObservers.size() > 0 && !mTimedUpdateTaskScheduled) {
            scheduleNextTimedUpdate();
        }
    }

    /**
     * Removes listener that needs to get continuous refresh notifications from the data
     * @param listener Listener that will be removed
     */
    public void removeSubscriberForTimedUpdates(DataManager.OnDataReceivedListener<T> listener) {
        // Does not cancel a queued tick; the tick itself stops the cycle when no observers are
        // left.
        mSubscribedObservers.remove(listener);
    }

    /**
     * Removes all listeners types from dispatcher
     */
    private void clearObservers() {
        mProcessingObservers.clear();
        mSubscribedObservers.clear();
    }

    /**
     * Callback executed when force loading for data finished
     */
    protected void onForceLoadingFinished() {
        setForceLoadingDataEnabled(false);
        scheduleNextTimedUpdate();
    }

    private void scheduleNextTimedUpdate() {
        mTimedUpdateTaskScheduled = true;
        // Drops any pending tick, so at most one tick is queued and the countdown restarts from
        // now.
        mTimedUpdateHandler.removeCallbacksAndMessages(null);
        // The freshness timestamp is set when the next tick is scheduled, not when data is stored.
        // Adding the first subscriber therefore also counts any cached data as fresh for the next
        // interval.
        setLastUpdateTimeInMillis(SystemClock.elapsedRealtime());
        mTimedUpdateHandler.postDelayed(mTimedUpdateTask, getExpirationTimeForDataInMillis());
    }

    /**
     * Retrieves atomic instance of in progress flag
     * @return Instance of AtomicBoolean that holds in progress flag
     */
    protected AtomicBoolean getInProgress() {
        return mLoadingDataInProgress;
    }

    /**
     * Checks is current dispatcher in progress state
     * @return true if dispatcher is in progress, false otherwise
     */
    protected boolean isInProgress() {
        return mLoadingDataInProgress.get();
    }

    /**
     * Sets in progress state of the dispatcher
     * @param inProgress New dispatcher in progress state
     */
    protected void setInProgress(boolean inProgress) {
        mLoadingDataInProgress.set(inProgress);
    }

    /**
     * Retrieves atomic instance of force loading data flag
     * @return Instance of AtomicBoolean that holds force loading data flag
     */
    protected AtomicBoolean getForceLoadingDataEnabled() {
        return mForceLoadingDataEnabled;
    }

    /**
     * Sets force loading data state of the dispatcher
     * @param forceLoadingDataEnabled New force loading data state
     */
    protected void setForceLoadingDataEnabled(boolean forceLoadingDataEnabled) {
        mForceLoadingDataEnabled.set(forceLoadingDataEnabled);
    }

    /**
     * Updates the timestamp of last data refresh
     * @param timeInMillis New timestamp of last data refresh
     */
    private void setLastUpdateTimeInMillis(long timeInMillis) {
        mLastUpdateTimeInMillis.set(timeInMillis);
    }

    /**
     * Retrieves the timestamp of last data refresh
     * @return Timestamp of last data refresh
     */
    public long getLastUpdateTimeInMillis() {
        return mLastUpdateTimeInMillis.get();
    }

    /**
     * Resets the timestamp of last data refresh
     */
    private void resetLastUpdateTimestamp() {
        mLastUpdateTimeInMillis.set(DEFAULT_LAST_UPDATE_TIME_VALUE);
    }

    /**
     * Checks if last update time is set, and data is not expired yet
     * @return True if data is still relevant, false otherwise
     */
    public boolean isDataUpToDate() {
        return isLastUpdateTimeInitialized() && isDataStillRelevant();
    }

    // One shot observers processing operations

    /**
     * Adds one shot observer to the dispatcher
     * @param listener Listener to add
     * @param forceRequest Is force request
     */
    protected synchronized void addOneShotObserver(DataManager.OnDataReceivedListener<T> listener, boolean forceRequest) {
        // Force can only be raised here, never lowered. A non-forced request cannot cancel a
        // pending forced one; only onForceLoadingFinished clears it.
        getForceLoadingDataEnabled().compareAndSet(false, forceRequest);
        if (listener != null) {
            mProcessingObservers.addIfAbsent(listener);
        }
    }

    /**
     * Adds several one shot observers to the dispatcher
     * @param listeners List of observers to add
     * @param forceRequest Is force request
     */
    protected void addOneShotObservers(List<DataManager.OnDataReceivedListener<T>> listeners, boolean forceRequest) {
        getForceLoadingDataEnabled().compareAndSet(false, forceRequest);
        // Not synchronized and does not filter nulls, unlike addOneShotObserver; null entries are
        // skipped at notification time.
        mProcessingObservers.addAllAbsent(listeners);
    }

    /**
     * Removes one shot observer from the dispatcher
     * @param listener Listener to remove
     */
    protected void removeOneShotObserver(DataManager.OnDataReceivedListener<T> listener) {
        mProcessingObservers.remove(listener);
    }

    // Loading operations
    public void informObserversOnSuccess(final List<T> result, boolean isDataChanged, Object... additionalArguments) {
        informObserversOnSuccessInMainThread(result, isDataChanged, additionalArguments);
    }

    /**
     * Notifies all observers in main UI thread
     * @param result List of requested data objects
     * @param isDataChanged Is data changed
     */
    private void informObserversOnSuccessInMainThread(final List<T> result, boolean isDataChanged, Object... additionalArguments) {
        if (isDataChanged) {
            Logger.i(TAG, getClass().getSimpleName() + ":notify subscribers of changes");
            // Subscribers hear about results only when the data changed. One-shot observers below
            // always receive the result.
            for (DataManager.OnDataReceivedListener<T> observer : mSubscribedObservers) {
                // If subscriptions observer is already in processing list (in other words - one-shot observer) we skip it for now, and it will be notified during processing list iteration
                if (!mProcessingObservers.contains(observer)) {
                    Logger.i(TAG, getClass().getSimpleName() + ":notify subscriber of changes: " + observer);
                    informObserverOnSuccess(observer, result, additionalArguments);
                } else {
                    Logger.i(TAG, getClass().getSimpleName() + ":not notify subscriber of changes, because it is in one shot observers: " + observer);
                }
            }
        } else {
            Logger.i(TAG, getClass().getSimpleName() + ": no need to notify subscribers of changes, data is not changed or there were no force loading data");
        }

        for (DataManager.OnDataReceivedListener<T> observer : mProcessingObservers) {
            Logger.i(TAG, getClass().getSimpleName() + ":notify observer of changes: " + observer);
            informObserverOnSuccess(observer, result, additionalArguments);
        }
    }

    /**
     * Notifies observer in main UI thread
     * @param observer Observer to be notified
     * @param result List of requested data objects
     */
    private void informObserverOnSuccess(final DataManager.OnDataReceivedListener<T> observer, final List<T> result, final Object... additionalArguments) {
        if (observer != null) {
            // Each observer gets its own copy, so one listener modifying its list does not affect
            // the others. result must not be null, because the ArrayList constructor throws on
            // null.
            final ArrayList<T> resultCopy = new ArrayList<>(result);
            // On the main thread the call is synchronous; otherwise it is queued on mUiHandler, so
            // deliveries keep their posting order.
            if (ViewHelper.isMainUiThread()) {
                observer.onSuccess(resultCopy, additionalArguments);
            } else {
                mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        observer.onSuccess(resultCopy, additionalArguments);
                    }
                });
            }
        }
    }

    /**
     * Notifies all observers that error of data loading occurred
     * @param volleyError Volley error object of data load error
     */
    public void informObserversOnError(final VolleyError volleyError) {
        informObserversOnErrorInMainThread(volleyError);
    }

    /**
     * Notifies observers in main UI thread
     * @param volleyError Volley error object that has occurred
     */
    private void informObserversOnErrorInMainThread(final VolleyError volleyError) {
        //One shot observers - we do not check here for same elements in subscription list, since it is not important
        //at this point. Anyway, all elements from processing (one-shot) observers list will be removed in 'onDone' handler
        for (DataManager.OnDataReceivedListener<T> observer : mProcessingObservers) {
            // Only one-shot observers receive onError; timed-update subscribers are never told
            // about failures.
            informObserverOnErrorInMainThread(observer, volleyError);
        }
    }

    /**
     * Notifies observer in main UI thread
     * @param observer Observer to be notified
     * @param volleyError Volley error object of data load error
     */
    private void informObserverOnErrorInMainThread(final DataManager.OnDataReceivedListener<T> observer, final VolleyError volleyError) {
        if (observer != null) {
            if (ViewHelper.isMainUiThread()) {
                observer.onError(volleyError);
            } else {
                mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        observer.onError(volleyError);
                    }
                });
            }
        }
    }

    /**
     * Notifies all observers in main UI thread, that data loading is done and all listeners could be removed.
     * For subscriptions observers {@link DataManager.OnDataReceivedListener#onDone(boolean, boolean, VolleyError)} is called only if
     * isDataChanged is true
     * @param requestSuccess Data loading result
     * @param dataHasBeenLoaded Is data has been loaded
     * @param volleyError Volley error object of data load error
     * @param isDataChanged Did data changed from the last request
     */
    protected void informAndRemoveObserversOnDone(final boolean requestSuccess, final boolean dataHasBeenLoaded, final VolleyError volleyError, boolean isDataChanged) {
        informAndRemoveObserversOnDoneInMainThread(requestSuccess, dataHasBeenLoaded, volleyError, isDataChanged);
    }

    /**
     * Make all operations for informing observers about the events regarding data loading and removing one shot observers.
     * @param requestSuccess Data loading result
     * @param dataHasBeenLoaded Is data has been loaded
     * @param volleyError Volley error object of data load error
     * @param isDataChanged Did data changed from the last request
     */
    private void informAndRemoveObserversOnDoneInMainThread(final boolean requestSuccess, final boolean dataHasBeenLoaded, final VolleyError volleyError, boolean isDataChanged) {
        if (isDataChanged) {
            for (DataManager.OnDataReceivedListener<T> observer : mSubscribedObservers) {
                // If subscriptions observer is already in processing list (in other words - one-shot observer) we skip it for now, and it will be notified below in processing list iteration
                if (!mProcessingObservers.contains(observer)) {
                    informObserverOnDoneInMainThread(observer, requestSuccess, dataHasBeenLoaded, volleyError);
                }
            }
        }

        // Iteration runs over a snapshot, so removing inside the loop does not disturb it.
        // Observers added meanwhile are neither notified nor removed here and wait for the next
        // load.
        for (DataManager.OnDataReceivedListener<T> observer : mProcessingObservers) {
            informObserverOnDoneInMainThread(observer, requestSuccess, dataHasBeenLoaded, volleyError);
            // Remove processed observer from one shot observers processing list
            removeOneShotObserver(observer);
        }

        // The force flag is set for every network request, so any network attempt or data change
        // restarts the timed cycle. A plain database hit does not.
        if (getForceLoadingDataEnabled().get() || isDataChanged) {
            onForceLoadingFinished();
        }
    }

    /**
     * Notifies observer in main UI thread, that data loading is done, listener could be removed from the observer list.
     * @param observer Observer to be notified
     * @param requestSuccess Data loading result
     * @param dataRetrieved Flag that indicates if data has been loaded
     * @param volleyError Volley error object of data load error
     */
    private void informObserverOnDoneInMainThread(final DataManager.OnDataReceivedListener<T> observer, final boolean requestSuccess, final boolean dataRetrieved, final VolleyError volleyError) {
        if (observer != null) {
            if (ViewHelper.isMainUiThread()) {
                observer.onDone(requestSuccess, dataRetrieved, volleyError);
            } else {
                mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        observer.onDone(requestSuccess, dataRetrieved, volleyError);
                    }
                });
            }
        }
    }

    protected Handler getUiHandler() {
        return mUiHandler;
    }

    /**
     * Checks if the last update time has been set
     * @return True if last update time has been set, false otherwise
     */
    private boolean isLastUpdateTimeInitialized() {
        // elapsedRealtime never returns a negative value, so -1 can only mean the timestamp is
        // unset.
        return mLastUpdateTimeInMillis.get() != DEFAULT_LAST_UPDATE_TIME_VALUE;
    }

    /**
     * Checks if data is still valid (expiration time did not come yet)
     * @return True if data has not expired yet, false otherwise
     */
    private boolean isDataStillRelevant() {
        // Uses the monotonic clock, which also counts deep sleep. For example, an update at
        // 1,000,000 ms stays fresh until 1,300,000 ms with the default interval.
        return SystemClock.elapsedRealtime() < (mLastUpdateTimeInMillis.get() + getExpirationTimeForDataInMillis());
    }

    /**
     * Retrieves current data expiration time in milliseconds. If this value changes during runtime then
     * it will be applied during the next rescheduling operation
     * @return Timed update interval in milliseconds
     */
    protected long getExpirationTimeForDataInMillis() {
        return EXPIRATION_TIME_IN_MILLIS;
    }

    /**
     * Checks if subscribers should receive a notification about data state change
     * @return True if can notify, false otherwise
     */
    protected abstract boolean shouldNotifySubscribers();

    /**
     * Timed update task, will perform periodic check and refresh of data used in current dispatcher
     */
    private class TimedUpdateTask implements Runnable {
        @Override
        public void run() {
            Logger.i(TAG, AbstractDataDispatcher.this.getClass().getSimpleName() + ":timed update tick");
            // Ends the cycle without rescheduling. The next addSubscriberForTimedUpdates call
            // restarts it only if the scheduled flag was cleared here.
            if (mProcessingObservers.isEmpty() && mSubscribedObservers.isEmpty()) {
                Logger.i(TAG, AbstractDataDispatcher.this.getClass().getSimpleName() + ":no subscribers or listeners");
                mTimedUpdateTaskScheduled = false;
            } else {
                Logger.i(TAG, AbstractDataDispatcher.this.getClass().getSimpleName() + ":timed update tick processing");
                // Issue an update request to the data. Notice, that force parameter is "true" since it is a timed update
                getData(null, true);
            }
        }
    }
}
