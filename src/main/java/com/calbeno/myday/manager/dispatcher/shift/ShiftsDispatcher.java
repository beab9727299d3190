/*
 * Fetches and caches shift lists per date range, keeping one dispatcher per start/end pair in a
 * static map until its request finishes or a reset clears it. getShifts resets everything once the
 * data is over five minutes old, then calls the base class's getData, which answers from
 * getDataFromDatabase or loadDataFromNetwork. onNetworkRequestSuccess replaces the stored shifts
 * for the range and widens two static ranges: the loaded range decides whether the database may
 * answer, and the seen range decides what a refresh refetches. Registering a passive subscriber
 * starts a five-minute main-thread timer that resets and refetches the seen range, and subscribers
 * are told of the result once per update cycle.
 */
package com.calbeno.myday.manager.dispatcher.shift;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.calbeno.myday.app.MyApplication;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.manager.dispatcher.AbstractDatabaseNetworkDataDispatcher;
import com.calbeno.myday.util.AnalyticsHelper;
import com.calbeno.myday.util.ScheduleDataHelper;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.listener.SimpleGenericResponseListener;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.model.response.schedule.WorkplaceType;
import com.calbeno.verintsdk.model.response.shift.ShiftsResponse;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

public class ShiftsDispatcher extends AbstractDatabaseNetworkDataDispatcher<Shift, ShiftsResponse> {

    private static final String TAG = "ShiftsDispatcher";

    @Inject AnalyticsHelper mAnalyticsHelper;
    
    /**
     * Starts at class-load time, so isShiftsDataExpired is false for the first five minutes; it is
     * updated only by the getShifts caller that claims the update flag.
     */
    private static volatile AtomicLong sShiftsLastRefreshTime = new AtomicLong(new Date().getTime());
    /**
     * True from the moment a getShifts call triggers a reset until the first success or onDone
     * clears it; it admits one reset per cycle and one passive notification.
     */
    private static volatile AtomicBoolean sShiftsUpdateInProgress = new AtomicBoolean();
    /**
     * Entries leave the map in onDone or in resetAll, so each dispatcher normally serves one
     * request.
     */
    private static volatile ConcurrentHashMap<String, ShiftsDispatcher> sInstancesByDatesHashKey = new ConcurrentHashMap<>();

    /**
     * Span whose shifts were written to the database by a successful network load; zero on both
     * ends until the first store.
     */
    private static volatile AtomicLong sShiftsRangeStartInMillis = new AtomicLong();
    private static volatile AtomicLong sShiftsRangeEndInMillis = new AtomicLong();

    private static volatile CopyOnWriteArrayList<DataManager.OnDataReceivedListener<Shift>> sPassiveObservers = new CopyOnWriteArrayList<>();
    /**
     * Union of the ranges that were loaded; timed and immediate refreshes refetch it, and only a
     * full resetAll collapses it to the current time.
     */
    private static volatile AtomicLong sShiftsSeenRangeStartInMillis = new AtomicLong();
    private static volatile AtomicLong sShiftsSeenRangeEndInMillis = new AtomicLong();
    private static volatile AtomicBoolean sAutoRefreshEnabled = new AtomicBoolean();
    /**
     * Bound to the main looper, so timed refresh runs and the getShifts calls they make execute on
     * the main thread.
     */
    private static volatile Handler sTimeUpdateHandler = new Handler(Looper.getMainLooper());

    private Date mStartDate;
    private Date mEndDate;

    private String mHashKey;

    private ShiftsDispatcher(final Date startDate, final Date endDate) {
        this.mStartDate = startDate;
        this.mEndDate = endDate;

        this.mHashKey = getHashKey(startDate, endDate);

        // Injection runs after the dates and key are set; mAnalyticsHelper is needed only once a
        // network response arrives.
        MyApplication.getInstance().getDaggerComponentManager().getAppComponent().inject(this);
    }

    /**
     * Double-checked under the class lock so concurrent callers for the same range share one
     * instance; the unlocked check skips locking when the key already exists.
     */
    public static ShiftsDispatcher getInstance(final Date startDate, final Date endDate) {
        final String hashKey = getHashKey(startDate, endDate);
        if (!sInstancesByDatesHashKey.containsKey(hashKey)) {
            synchronized (ShiftsDispatcher.class) {
                if (!sInstancesByDatesHashKey.containsKey(hashKey)) {
                    sInstancesByDatesHashKey.put(hashKey, new ShiftsDispatcher(startDate, endDate));
                }
            }
        }
        return sInstancesByDatesHashKey.get(hashKey);
    }

    private static String getHashKey(final Date startDate, final Date endDate) {
        // Digits are joined with no separator, e.g. start 1000 and end 2000 give "10002000".
        return Long.toString(startDate.getTime()) + endDate.getTime();
    }

    public static void addPassiveSubscriberForTimedUpdates(final DataManager.OnDataReceivedListener<Shift> subscriber) {
        if (sPassiveObservers != null && subscriber != null) {
            // addIfAbsent keeps a listener from being registered twice, and compareAndSet lets
            // only the first subscriber after a disabled state start the timer.
            sPassiveObservers.addIfAbsent(subscriber);
            // Since subscriber was added - auto reset can be triggered
            if (sAutoRefreshEnabled.compareAndSet(false, true)) {
                Logger.i(TAG, "Starting timed updates for " + sPassiveObservers.size() + " observers");
                doAutoRefresh();
            }
        }
    }

    public static void removePassiveSubscriberForTimedUpdates(final DataManager.OnDataReceivedListener<Shift> subscriber) {
        if (sPassiveObservers != null && sPassiveObservers.size() > 0) {
            sPassiveObservers.remove(subscriber);
            if (sPassiveObservers.size() == 0) {
                // Auto refresh can be stopped
                sAutoRefreshEnabled.compareAndSet(true, false);
                Logger.i(TAG, "Stopping timed updates since there is no subscribed passive observers");
            }
        }
}

    private static void clearPassiveSubscribersForTimedUpdates() {
        if (sPassiveObservers != null) {
            // CopyOnWriteArrayList iterates over a snapshot, so removing listeners inside the loop
            // is allowed; emptying the list also disables timed refresh.
            for (final DataManager.OnDataReceivedListener<Shift> listener : sPassiveObservers) {
                removePassiveSubscriberForTimedUpdates(listener);
            }
        }
    }

    private static void informPassiveSubscribers(final List<Shift> shifts, final Object...objects) {
        if (sPassiveObservers != null) {
            for (final DataManager.OnDataReceivedListener<Shift> listener : sPassiveObservers) {
                listener.onSuccess(shifts, objects);
            }
        }
    }

    private static void doAutoRefresh() {
        // Keep a single pending timer
        sTimeUpdateHandler.removeCallbacksAndMessages(null);
        sTimeUpdateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (sAutoRefreshEnabled.get()) {
                    // Only used for logging how long it has been since getShifts last recorded a
                    // refresh.
                    final long timePassed = new Date().getTime() - sShiftsLastRefreshTime.get();
                    Logger.i(TAG, "Resetting data, time passed since last reset: " + TimeUnit.MILLISECONDS.toSeconds(timePassed)
                            + " seconds, for " + sPassiveObservers.size() + " observers");

                    // Only reset data and then make network update
                    resetAll(true);
                    // Make network call to update after reset
                    ShiftsDispatcher.getInstance(new Date(sShiftsSeenRangeStartInMillis.get()),
                            new Date(sShiftsSeenRangeEndInMillis.get())).getShifts(null, true, false);

                    // Set new reset timer
                    doAutoRefresh();
                }

            }
        }, 5 * 60 * 1000); // Every 5 minutes
    }

    /**
     * Consider using with caution - this will reset all instances and make an
     * immediate refresh with a forced network request!
     */
    public static void doImmediateRefresh() {
        // Does nothing without passive subscribers; with doImmediateRefresh true, getShifts may
        // claim the update flag and reset again before the forced network request.
        if (sPassiveObservers != null && sPassiveObservers.size() > 0) {
            // Only reset data and then make network update
            resetAll(true);
            // Make network call to update after reset
            ShiftsDispatcher.getInstance(new Date(sShiftsSeenRangeStartInMillis.get()),
                    new Date(sShiftsSeenRangeEndInMillis.get())).getShifts(null, true, true);
        }
    }

    public void getShifts(final DataManager.OnDataReceivedListener<Shift> listener,
                          final boolean forceNetworkRequestEnabled,
                          final boolean doImmediateRefresh) {

        // If there is a need to reset all instances
        if ((isShiftsDataExpired() || doImmediateRefresh)) {
            // Only the caller that flips the flag records the time and resets; concurrent callers
            // go straight to getData without a second reset.
            if (sShiftsUpdateInProgress.compareAndSet(false, true)) {
                sShiftsLastRefreshTime.set(new Date().getTime());
                // Reset all data and dispatchers
                resetAll(true);
            }
        }

        getData(new DataManager.OnDataReceivedListener<Shift>() {

            @Override
            public void onSuccess(final List<Shift> response, final Object... extraParams) {
                // A null list is reported to the caller as a VolleyError and passive subscribers
                // are not informed.
                if (response == null) {
                    if (listener != null) {
                        listener.onError(new VolleyError("Received response but it is null"));
                    }
                    return;
                }

                if (listener != null) {
                    listener.onSuccess(response, extraParams);
                }

                // Whichever callback clears the flag first informs the passive subscribers, so
                // they get one result per update even when several dispatchers finish.
                if (sShiftsUpdateInProgress.compareAndSet(true, false)) {
                    // Only if update is in progress - allow passive subscriber
                    // to be informed
                    informPassiveSubscribers(response);
                }
            }

            @Override
            public void onError(Exception exception) {
                if (listener != null) {
                    listener.onError(exception);
                }
            }

            @Override
            public void onDone(boolean isDataReceived, boolean isLoadedFromDatabase, Exception exception) {
                if (listener != null) {
                    listener.onDone(isDataReceived, isLoadedFromDatabase, exception);
                }

                // The flag is cleared even after a failure so the next expiry can start a new
                // update; removing the instance makes the next getInstance for this range build a
                // fresh one.
                sShiftsUpdateInProgress.compareAndSet(true, false);
                sInstancesByDatesHashKey.remove(ShiftsDispatcher.this.mHashKey);
            }

        }, forceNetworkRequestEnabled);
    }

    public void getShifts(final DataManager.OnDataReceivedListener<Shift> listener) {
        getShifts(listener, false, false);
    }

    public static boolean isShiftsDataExpired() {
        // With a last refresh at 10:00:00, data counts as expired only after 10:05:00, since the
        // comparison is strict.
        return new Date().getTime() > sShiftsLastRefreshTime.get() + 5 * 60 * 1000; // 5 minutes
    }

    private static boolean hasShiftsInDatabase(final Date dateRegionStart, final Date dateRegionEnd) {
        // True only when the requested span lies inside the loaded range: loaded [100, 500]
        // accepts [200, 300] but rejects [50, 300]; after resetAll the range is a single instant,
        // so ordinary queries go to the network.
        final boolean hasDataForRegion = dateRegionStart.getTime() >= sShiftsRangeStartInMillis.get()
                && dateRegionEnd.getTime() <= sShiftsRangeEndInMillis.get();

        return hasDataForRegion;
    }

    private static void updateLoadedShiftsRange(final Date dateRegionStart, final Date dateRegionEnd) {
        final long startInMillis = dateRegionStart.getTime();
        final long endInMillis = dateRegionEnd.getTime();

        // Zero means no range has been stored since class load. resetAll sets the current time
        // instead of zero. The seen range is widened independently of the loaded range.
        if (startInMillis > sShiftsRangeEndInMillis.get() || endInMillis < sShiftsRangeStartInMillis.get()) {
            // When new range is disjoint from the stored one - keep only the new range
            sShiftsRangeStartInMillis.set(startInMillis);
            sShiftsRangeEndInMillis.set(endInMillis);
        }

        // With stored [100, 200] and new [50, 300], this moves the start to 50 and the end check
        // below moves the end to 300.
        if (startInMillis < sShiftsRangeStartInMillis.get() || sShiftsRangeStartInMillis.get() == 0) {
            // When new start extends the current range or no range is stored yet
            sShiftsRangeStartInMillis.set(startInMillis);
        }
        // The seen range is never replaced wholesale, only widened, so it can cover dates whose
        // stored shifts are no longer in the loaded range.
        if (startInMillis < sShiftsSeenRangeStartInMillis.get() || sShiftsSeenRangeStartInMillis.get() == 0) {
            // Also update seen range
            sShiftsSeenRangeStartInMillis.set(startInMillis);
        }

        if (endInMillis > sShiftsRangeEndInMillis.get()) {
            // When new end extends the current range
            sShiftsRangeEndInMillis.set(endInMillis);
        }
        if (endInMillis > sShiftsSeenRangeEndInMillis.get()) {
            // Also update seen range
            sShiftsSeenRangeEndInMillis.set(endInMillis);
        }
    }

    public static void resetAll() {
        resetAll(false);
    }

    /**
     * A partial reset keeps subscribers and the seen range for the refresh that follows; a full
     * reset removes subscribers, which stops timed refresh, and collapses the seen range to now.
     */
    private static void resetAll(final boolean isPartialReset) {
        // Holding the class lock stops getInstance from adding a dispatcher while the existing
        // ones are being reset.
        synchronized (ShiftsDispatcher.class) {
            for (final ShiftsDispatcher dispatcher : sInstancesByDatesHashKey.values()) {
                dispatcher.reset();
            }
        }
        sInstancesByDatesHashKey.clear();

        final Date currentDate = new Date();
        if (!isPartialReset) {
            clearPassiveSubscribersForTimedUpdates();
            // Set seen data range to current day - it will be updated when some
            // dispatcher will try to fetch data
            sShiftsSeenRangeStartInMillis.set(currentDate.getTime());
            sShiftsSeenRangeEndInMillis.set(currentDate.getTime());
        }

        // Collapsing the loaded range to now makes hasShiftsInDatabase fail, so the next fetch has
        // to hit the network.
        sShiftsRangeStartInMillis.set(currentDate.getTime());
        sShiftsRangeEndInMillis.set(sShiftsRangeStartInMillis.get());

        Logger.i(TAG, "Making reset of all " + ShiftsDispatcher.class.getSimpleName() + " instances");
    }

    @Override
    public boolean isLoadingFromDatabasePossible(final List<Shift> dataFromDatabase) {
        // Database data is used only if no request is running, loading is not forced, the query
        // returned a list and the base class considers it up to date.
        return !isInProgress()
                && !getForceLoadingDataEnabled().get()
                && dataFromDatabase != null && isDataUpToDate();
    }

    @Override
    protected List<Shift> getDataFromDatabase() {
        // Null is returned when the range is outside the loaded range or the query throws.
        if (hasShiftsInDatabase(mStartDate, mEndDate)) {
            try {
                return DatabaseHelper.getInstance().getShiftsDao().daoFindAllBetweenDates(mStartDate, mEndDate);
            } catch (java.sql.SQLException e) {
                Logger.e(TAG, Utils.getMethodName(), e);
            }
        }

        return null;
    }

    @Override
    protected boolean loadDataFromNetwork(final SimpleGenericResponseListener<ShiftsResponse> internalCallback) {
        return CalbenoWFOHelper.getShifts(mStartDate, mEndDate, internalCallback);
    }

    @Override
    protected boolean isDataChanged(final List<Shift> dataFromDatabase, final List<Shift> dataFromNetwork) {
        // Non-empty network data counts as changed if the database is empty or differs in size, or
        // if any network shift has no local shift with the same start and end that also equals it.
        if (dataFromNetwork != null && dataFromNetwork.size() > 0) {
            if (dataFromDatabase == null || dataFromDatabase.size() == 0
                    || dataFromDatabase.size() != dataFromNetwork.size()) {
                return true;
            } else {
                for (final Shift shiftNetwork : dataFromNetwork) {
                    boolean isMatched = false;
                    for (final Shift shiftLocal : dataFromDatabase) {
                        if (shiftNetwork.getStart().equals(shiftLocal.getStart())
                                && shiftNetwork.getEnd().equals(shiftLocal.getEnd())) {
                            if (!shiftLocal.equals(shiftNetwork)) {
                                return true;
                            }

                            isMatched = true;
                            break;
                        }
                    }
                    if (!isMatched) {
                        return true;
                    }
                }
            }
        } else {
            // Empty network data counts as unchanged only when both lists are non-null and empty;
            // any other case reports a change.
            if (dataFromNetwork != null && dataFromDatabase != null && dataFromDatabase.size() == 0) {
                return false;
            }
            return true;
        }

        return false;
    }

    @Override
    protected List<Shift> onNetworkRequestSuccess(final ShiftsResponse responseFromNetwork) {
        if (responseFromNetwork != null && responseFromNetwork.getShifts() != null) {
            final List<Shift> dataFromNetwork = responseFromNetwork.getShifts();

            boolean isDatabaseUpdated = false;

            reportAnalyticsWorkplaceReceived(responseFromNetwork);

            // Delete-then-store; if either step throws, isDatabaseUpdated stays false and the
            // loaded range is not widened, but the network list is still returned.
            try {
                // Clear local database from all shifts between selected dates
                final List<Shift> shiftsList = DatabaseHelper.getInstance().getShiftsDao().daoFindAllBetweenDates(
                        mStartDate, mEndDate);
                for (final Shift shift : shiftsList) {
                    DatabaseHelper.getInstance().getShiftsDao().daoDelete(shift);
                }

                // Store new shifts
                for (final Shift shift : dataFromNetwork) {
                    DatabaseHelper.getInstance().getShiftsDao().daoCreateOrUpdate(shift);
                }
                isDatabaseUpdated = true;
            } catch (java.sql.SQLException e) {
                Logger.e(TAG, Utils.getMethodName(), e);
            }

            if (isDatabaseUpdated) {
                // Update already loaded shifts range
                updateLoadedShiftsRange(mStartDate, mEndDate);
            }

            return dataFromNetwork;
        }

        return null;
    }

    private void reportAnalyticsWorkplaceReceived(final ShiftsResponse shiftsResponse) {
        // Logs the event only when the helper finds a home or office indication in the response.
        if (ScheduleDataHelper.hasWorkplaceIndication(shiftsResponse, WorkplaceType.HOME, WorkplaceType.OFFICE)) {
            mAnalyticsHelper.logEvent("WorkplaceLocation", null);
        }
    }
}
