package com.calbeno.verintsdk.manager;

import com.android.volley.VolleyError;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.listener.UserPreferencesResponseListener;
import com.calbeno.verintsdk.model.response.user.UserPreferenceResponse;
import com.calbeno.verintsdk.model.response.user.UserPreferences;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton that loads user preferences once and caches them until reset. Observers are one-shot:
 * each is removed right after it gets a success or failure callback.
 */
public class UserPreferencesManager {

    private static volatile UserPreferencesManager sInstance;
    private UserPreferences mUserPreferences;
    /**
     * Incremented on reset, so that responses to requests started before it are ignored.
     */
    private volatile int mGeneration;
    /**
     * True while a request is in flight, so that concurrent callers start at most one request.
     */
    private static volatile AtomicBoolean sInProgress = new AtomicBoolean();
    private static volatile CopyOnWriteArrayList<UserPreferencesManagerObserver> sListenerList = new CopyOnWriteArrayList<>();

    /**
     * Constructing the singleton immediately starts the first load.
     */
    private UserPreferencesManager() {
        init();
    }

    private void clearObservers() {
        sListenerList.clear();
    }

    public static UserPreferencesManager getInstance() {
        // Double check locking pattern
        if (sInstance == null) { //Check for the first time
            synchronized (UserPreferencesManager.class) {   //Check for the second time.
                //if there is no instance available... create new one
                if (sInstance == null) {
                    sInstance = new UserPreferencesManager();
                }
            }
        }
        return sInstance;
    }

    private synchronized void handleErrorResponse(VolleyError volleyError) {
        // Clears the in-flight flag before notifying, so an observer that calls getUserPreferences
        // from its callback can start a new request.
        sInProgress.compareAndSet(true, false);
        notifyObservers(false, volleyError);
    }

    private synchronized void handleSuccessfulResponse(UserPreferenceResponse userPreferenceResponse) {
        sInProgress.compareAndSet(true, false);
        mUserPreferences = userPreferenceResponse.getUserPreferences();
        notifyObservers(true, null);
    }

    private void init() {
        loadBusinessData();
    }

    private void loadBusinessData() {
        // Starts a request only if none is in flight. Otherwise the caller's observer waits for
        // the running one.
        if (sInProgress.compareAndSet(false, true)) {
            final int generation = mGeneration;
            // call server request
            CalbenoWFOHelper.getUserPreferences(new UserPreferencesResponseListener() {
                @Override
                public void onErrorReceived(VolleyError error) {
                    synchronized (UserPreferencesManager.this) {
                        if (generation == mGeneration) {
                            handleErrorResponse(error);
                        }
                    }
                }

                @Override
                public void onResponseReceived(UserPreferenceResponse response) {
                    // A null response or null preferences counts as a failure, reported with an
                    // empty-message VolleyError.
                    if (response != null && response.getUserPreferences() != null) {
                        synchronized (UserPreferencesManager.this) {
                            if (generation == mGeneration) {
                                handleSuccessfulResponse(response);
                            }
                        }
                    } else {
                        onErrorReceived(new VolleyError(""));
                    }
                }
            });
        }
    }

    /**
     * Notify observers with the result of the loading process.
     *
     * @param success     The result of the loading process.
     * @param volleyError The error if the loading process fails.
     */
    private void notifyObservers(boolean success, VolleyError volleyError) {
        // The copy-on-write list iterates over a snapshot, so removing the current listener inside
        // the loop neither throws nor skips entries.
        for (UserPreferencesManagerObserver listener : sListenerList) {
            // addObserver accepts null and stores it; null entries are skipped here.
            if (listener != null) {
                if (success) {
                    listener.onUserPreferencesLoaded(mUserPreferences);
                } else {
                    listener.onUserPreferencesLoadFailed(volleyError);
                }

                removeObserver(listener);
            }
        }
    }

    /**
     * Add observer that needs to be notified if the user preferences are loaded or not loaded.
     *
     * @param listener the observer or the listener.
     */
    public void addObserver(UserPreferencesManagerObserver listener) {
        // Duplicates are ignored, so an observer registered twice is notified only once.
        sListenerList.addIfAbsent(listener);
    }

    /**
     * When preferences are cached, the listener is called synchronously on the caller's thread.
     * Otherwise it is queued and a load is started unless one is already running.
     */
    public void getUserPreferences(UserPreferencesManagerObserver listener) {
        if (isInitialized()) {
            if (listener != null) {
                listener.onUserPreferencesLoaded(mUserPreferences);
                removeObserver(listener);
            }
        } else {
            addObserver(listener);
            loadBusinessData();
        }
    }

    /**
     * Check if the user preferences are already being loaded.
     */
    public boolean inProgress() {
        return sInProgress.get();
    }

    /**
     * Check if the user preferences are already loaded.
     */
    public boolean isInitialized() {
        return mUserPreferences != null;
    }

    /**
     * Remove the observer of the user preferences.
     */
    public void removeObserver(UserPreferencesManagerObserver listener) {
        sListenerList.remove(listener);
    }

    /**
     * Drops the pending observers, the cached preferences and the in-flight flag, so the next
     * getUserPreferences issues a fresh request.
     */
    public synchronized void reset() {
        // clear all observers
        clearObservers();
        if (mUserPreferences != null) {
            mUserPreferences = null;
        }
        mGeneration++;
        sInProgress.compareAndSet(true, false);
    }

    public interface UserPreferencesManagerObserver {

        /**
         * Called when the user preferences load successfully.
         *
         */
        void onUserPreferencesLoaded(UserPreferences userPreferences);

        /**
         * Called when the user preferences fail to load.
         *
         * @param error The error returned from the load.
         */
        void onUserPreferencesLoadFailed(VolleyError error);
    }
}
