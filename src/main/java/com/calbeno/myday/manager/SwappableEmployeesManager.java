/*
 * Fetches the swappable-employees list once and hands it to callers through one-shot observers.
 * getSwappableEmployees delivers a cached response at once; otherwise it queues the observer and
 * starts a single request. When the request ends, each queued observer hears of success or failure
 * and is removed. The cache, queue and in-flight flag are shared by all callers until reset
 * discards them.
 */
package com.calbeno.myday.manager;

import com.android.volley.VolleyError;
import com.calbeno.myday.BuildConfig;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.listener.SimpleGenericResponseListener;
import com.calbeno.verintsdk.model.response.swap.SwappableEmployeesResponse;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class SwappableEmployeesManager {

    private static volatile SwappableEmployeesManager sInstance;

    private volatile SwappableEmployeesResponse mResponse;

    /**
     * Prevents overlapping requests; loadData sets it, and either completion handler or reset
     * clears it.
     */
    private volatile AtomicBoolean mInProgress = new AtomicBoolean();
    private volatile CopyOnWriteArrayList<SwappableEmployeesManagerObserver> mObservers =
            new CopyOnWriteArrayList<>();
    private volatile boolean mIncludeSkills = BuildConfig.SKILLS_FUNCTIONALITY_ENABLED;
    /**
     * Fixed when the instance is created, so queries start at the beginning of that day;
     * resetInstance lets the next getInstance take a new date.
     */
    private volatile Date mStartDate = DateTimeHelper.getInstance().getBeginningOfTheDay(new Date());
    private volatile Date mEndDate = null;

    public static SwappableEmployeesManager getInstance() {
        SwappableEmployeesManager instance = sInstance;
        if (instance == null) {
            synchronized (SwappableEmployeesManager.class) {
                instance = sInstance;
                if (instance == null) {
                    instance = new SwappableEmployeesManager();
                    sInstance = instance;
                }
            }
        }
        return instance;
    }

    private SwappableEmployeesManager() {

    }


    private void loadData() {
        // Only the caller that flips false to true sends a request; a caller arriving mid-request
        // just waits in the observer list for the same result.
        if (mInProgress.compareAndSet(false, true)) {
            CalbenoWFOHelper.getSwappableEmployees(mIncludeSkills, mStartDate, mEndDate, new SimpleGenericResponseListener<SwappableEmployeesResponse>() {

                @Override
                public void onResponseReceived(SwappableEmployeesResponse response) {
                    // A null response, or one without its wrapper, goes down the error path with
                    // an empty VolleyError, so mResponse stays null and a later call fetches
                    // again.
                    if (response == null || response.getSwappableEmployeesWrapper() == null) {
                        onErrorReceived(new VolleyError());
                    } else {
                        handleSuccessfulResponse(response);
                    }
                }

                @Override
                public void onErrorReceived(VolleyError volleyError) {
                    handleErrorResponse(volleyError);
                }
            });
        }
    }

    private void handleSuccessfulResponse(SwappableEmployeesResponse response) {
        mInProgress.compareAndSet(true, false);
        // Cached before notifying, so observers and later callers read the same response.
        mResponse = response;
        notifyObservers(true, null);
    }

    private void handleErrorResponse(VolleyError volleyError) {
        mInProgress.compareAndSet(true, false);
        notifyObservers(false, volleyError);
    }

    public void addSingleShotObserver(SwappableEmployeesManagerObserver observer) {
        mObservers.addIfAbsent(observer);
    }

    public void removeSingleShotObserver(SwappableEmployeesManagerObserver observer) {
        mObservers.remove(observer);
    }

    private void notifyObservers(boolean success, VolleyError volleyError) {
        // CopyOnWriteArrayList iterates over a snapshot, so removing each observer inside the loop
        // is allowed and each one present when the loop began is notified once.
        for (SwappableEmployeesManagerObserver observer : mObservers) {
            if (observer != null) {
                if (success) {
                    observer.onSwappableEmployeesLoaded(mResponse);
                } else {
                    observer.onSwappableEmployeesLoadingFailed(volleyError);
                }
                removeSingleShotObserver(observer);
            }
        }
    }

    public synchronized void reset() {
        mObservers.clear();
        if (mResponse != null) {
            mResponse = null;
        }
        mInProgress.compareAndSet(true, false);
    }

    public static void resetInstance() {
        synchronized (SwappableEmployeesManager.class) {
            if (sInstance != null) {
                sInstance.reset();
            }
            sInstance = null;
        }
    }

    public void getSwappableEmployees(SwappableEmployeesManagerObserver observer) {
        if (observer != null) {
            // With a cached response the callback runs synchronously on the calling thread; the
            // removal also drops the observer if it was queued earlier.
            if (mResponse != null) {
                observer.onSwappableEmployeesLoaded(mResponse);
                removeSingleShotObserver(observer);
            } else {
                addSingleShotObserver(observer);
                loadData();
            }
        }
    }

    public interface SwappableEmployeesManagerObserver {
        void onSwappableEmployeesLoaded(SwappableEmployeesResponse swappableEmployeesResponse);
        void onSwappableEmployeesLoadingFailed(VolleyError error);
    }
}
