/*
 * Loads organization settings through CalbenoWFOHelper, caches them in memory and hands them to
 * observers waiting for the load. A caller with an observer is either answered at once from the
 * cache or queued, and a load is started. An atomic in-progress flag lets only one request run,
 * while later callers wait in the listener list. Both the response and the error callback finish
 * through handleSuccessfulResponse, using settings from memory, Prefs or defaults when the server
 * gives none, so waiting observers are always told the settings loaded. Reset clears observers,
 * the cached copy and the in-progress flag.
 */
package com.calbeno.verintsdk.manager;

import com.android.volley.VolleyError;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.listener.OrganizationSettingsResponseListener;
import com.calbeno.verintsdk.model.response.organization.DefaultOrganizationSettingsResponse;
import com.calbeno.verintsdk.model.response.request.OrgSettings;
import com.calbeno.verintsdk.model.response.request.OrganizationSettingsResponse;
import com.calbeno.verintsdk.util.Logger;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OrganizationSettingsManager {

    private static final String TAG = OrganizationSettingsManager.class.getSimpleName();

    public interface OrganizationSettingsManagerObserver {
        void onOrganizationSettingsLoaded(OrgSettings orgSettings);

        void onOrganizationSettingsLoadFailed(VolleyError volleyError);
    }

    private volatile OrgSettings mOrganizationSettings;
    private volatile AtomicBoolean sInProgress = new AtomicBoolean();
    private volatile CopyOnWriteArrayList<OrganizationSettingsManagerObserver> sListenerList = new CopyOnWriteArrayList<>();

    private static volatile OrganizationSettingsManager sInstance;

    /**
     * Building the instance starts a load right away, so the first getInstance call sends a
     * request.
     */
    private OrganizationSettingsManager() {
        init();
    }

    private void clearObservers() {
        sListenerList.clear();
    }

    public static OrganizationSettingsManager getInstance() {
        OrganizationSettingsManager instance = sInstance;
        if (instance == null) {
            synchronized (OrganizationSettingsManager.class) {
                instance = sInstance;
                if (instance == null) {
                    sInstance = instance = new OrganizationSettingsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Picks the best available settings in order: the in-memory copy, then the copy from Prefs,
     * then a newly built default.
     */
    private synchronized OrgSettings getSafeOrgSettings() {
        OrgSettings orgSettings;
        if (mOrganizationSettings != null) {
            orgSettings = mOrganizationSettings;
        } else {
            orgSettings = Prefs.getOrganizationSettings();
            if (orgSettings == null) {
                orgSettings = new DefaultOrganizationSettingsResponse().getOrgSettings();
            }
        }
        return orgSettings;
    }

    private synchronized void handleErrorResponse(VolleyError volleyError) {
        logLoadingError();
        sInProgress.compareAndSet(true, false);
        notifyObservers(false, volleyError);
    }

    private synchronized void handleSuccessfulResponse(OrgSettings orgSettings) {
        // The flag is cleared and the settings stored before observers are notified, so each
        // callback reads the new value from mOrganizationSettings.
        sInProgress.compareAndSet(true, false);
        mOrganizationSettings = orgSettings;
        notifyObservers(true, null);
    }

    private void init() {
        loadBusinessData();
    }

    private void loadBusinessData() {
        // Only the caller that flips the flag from false to true sends the request. While one is
        // in flight, further calls return here and their observers wait for that result.
        if (sInProgress.compareAndSet(false, true)) {
            CalbenoWFOHelper.getOrganizationSettings(new OrganizationSettingsResponseListener() {
                @Override
                public void onResponseReceived(OrganizationSettingsResponse orgSettingsResponse) {
                    OrgSettings orgSettings;
                    // A null response or one without settings is logged as a failure but still
                    // completes as a load, using the fallback settings.
                    if (orgSettingsResponse != null && orgSettingsResponse.getOrgSettings() != null) {
                        orgSettings = orgSettingsResponse.getOrgSettings();
                    } else {
                        logLoadingError();
                        orgSettings = getSafeOrgSettings();
                    }
                    handleSuccessfulResponse(orgSettings);
                }

                @Override
                public void onErrorReceived(VolleyError error) {
                    logLoadingError();
                    // Errors are also reported to observers as a successful load, with the
                    // fallback settings.
                    handleSuccessfulResponse(getSafeOrgSettings());
                }
            });
        }
    }

    private void logLoadingError() {
        Logger.e(TAG, "Failed to obtain org settings, using " + DefaultOrganizationSettingsResponse.class.getSimpleName());
    }

    private void notifyObservers(boolean isSuccess, VolleyError volleyError) {
        // Each observer is removed and then notified once, so one that registers again from its
        // callback (a forced refresh) stays for the next load. CopyOnWriteArrayList iterates a
        // snapshot, so removing during the loop is allowed.
        for (OrganizationSettingsManagerObserver updater : sListenerList) {
            if(updater != null){
                removeObserver(updater);
                if(isSuccess) {
                    updater.onOrganizationSettingsLoaded(mOrganizationSettings);
                } else {
                    updater.onOrganizationSettingsLoadFailed(volleyError);
                }
            }
        }
    }

    /**
     * Destroys the local instance of {@link OrganizationSettingsManager}
     * after resetting its state and stored settings.
     */
    public static void resetInstance() {
        // The old instance is reset before the reference is dropped, so its observers and stored
        // settings are cleared. The next getInstance builds a new instance, which starts a fresh
        // load.
        synchronized (OrganizationSettingsManager.class) {
            if (sInstance != null) {
                sInstance.reset();
            }
            sInstance = null;
        }
    }

    public void addObserver(OrganizationSettingsManagerObserver observer) {
        // addIfAbsent keeps an observer from being listed twice, so it is notified once per load.
        sListenerList.addIfAbsent(observer);
    }

    public void getOrganizationSettings(OrganizationSettingsManagerObserver observer) {
        getOrganizationSettings(observer, false);
    }

    public boolean inProgress() {
        return sInProgress.get();
    }

    public boolean isInitialized() {
        return mOrganizationSettings != null;
    }

    public void removeObserver(OrganizationSettingsManagerObserver observer) {
        sListenerList.remove(observer);
    }

    public void reset() {
        synchronized (OrganizationSettingsManager.class) {
            clearObservers();
            if (mOrganizationSettings != null) {
                mOrganizationSettings = null;
            }
            // The in-memory copy is dropped and null is passed to Prefs for the stored copy. The
            // in-progress flag is cleared so the next request can start a new load, even if one
            // was in flight.
            Prefs.setOrganizationSettingsInitialized(false);
            Prefs.setOrganizationSettings(null);
            sInProgress.compareAndSet(true, false);
        }
    }

    public void getOrganizationSettings(OrganizationSettingsManagerObserver observer, boolean forceRefresh) {
        // With cached settings and no forced refresh, the observer is answered synchronously on
        // the caller's thread. Removing it first drops any earlier registration, so a pending load
        // does not call it again.
        if (isInitialized() && !forceRefresh) {
            if(observer != null){
                removeObserver(observer);
                observer.onOrganizationSettingsLoaded(mOrganizationSettings);
            }
        } else {
            // A forced refresh while a load is in flight sends no new request; the observer just
            // joins the list for the current one.
            addObserver(observer);
            loadBusinessData();
        }
    }

    /**
     * Unlike the observer form, this returns at once and never starts a load. Before the first
     * load completes, it gives the Prefs or default settings.
     */
    public OrgSettings getOrganizationSettings() {
        return getSafeOrgSettings();
    }

}
