/*
 * Loads ribbon data for one fixed date range through CalbenoWFOHelper.getRibbon and relays the
 * outcome to one-shot observers kept by the AbstractDataDispatcher base. Instances are cached per
 * start/end date pair, so callers asking for the same range share one dispatcher and its
 * observers. getRibbon registers the caller first and then issues the request. The response
 * listener forwards success, error and done events, and clears the in-progress flag on done.
 */
package com.calbeno.myday.manager.dispatcher;

import com.android.volley.VolleyError;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.manager.dispatcher.schedule.ScheduleDataDispatcher;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.listener.RibbonResponseListener;
import com.calbeno.verintsdk.model.response.ribbon.RibbonResponse;
import com.calbeno.verintsdk.model.response.ribbon.RibbonWrapper;
import com.calbeno.verintsdk.util.Logger;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

public class RibbonDataDispatcher extends AbstractDataDispatcher<RibbonWrapper> {

    private static final String TAG = "RibbonDataDispatcher";

    /**
     * Cache keyed by start and end millis; read and written under the class lock in getInstance
     * and resetAll.
     */
    private static volatile ConcurrentHashMap<String, RibbonDataDispatcher> sInstancesByDatesHashKey = new ConcurrentHashMap<>();

    private Date mStartDate;
    private Date mEndDate;

    private RibbonDataDispatcher(Date startDate, Date endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
    }

    public static RibbonDataDispatcher getInstance(Date fromDate, Date toDate) {
        String hashKey = getHashKey(fromDate, toDate);
        synchronized (RibbonDataDispatcher.class) {
            RibbonDataDispatcher instance = sInstancesByDatesHashKey.get(hashKey);
            if (instance == null) {
                instance = new RibbonDataDispatcher(fromDate, toDate);
                sInstancesByDatesHashKey.put(hashKey, instance);
            }
            return instance;
        }
    }

    /**
     * Start millis followed by end millis as text, e.g. 1000 and 2000 give "10002000"; a null end
     * adds nothing.
     */
    private static String getHashKey(Date fromDate, Date toDate) {
        return fromDate.getTime() + (toDate != null ? Long.toString(toDate.getTime()) : "");
    }

    public void getRibbon(final DataManager.OnDataReceivedListener<RibbonWrapper> onDataReceivedListener) {
        // The observer is added before the request is sent, so it is already registered when the
        // response listener delivers results.
        addOneShotObserver(onDataReceivedListener, true);
        CalbenoWFOHelper.getRibbon(mStartDate, mEndDate, new RibbonResponseListener() {
            @Override
            public void onResponseReceived(RibbonResponse ribbonResponse) {
                // The response's single wrapper goes into a one-element list to fit the list-based
                // observer callback.
                informObserversOnSuccess(Collections.singletonList(ribbonResponse.getWrapper()), true);
            }

            @Override
            public void onErrorReceived(VolleyError volleyError) {
                informObserversOnError(volleyError);
                Logger.i(TAG, "onErrorReceived while was loading data from network");
            }

            @Override
            public void onDoneResponse(boolean isSuccess, boolean haveAnyErrors, VolleyError error) {
                // Runs the listener interface's own onDoneResponse first, then passes the done
                // event to observers, then marks loading as no longer in progress.
                super.onDoneResponse(isSuccess, haveAnyErrors, error);
                informAndRemoveObserversOnDone(isSuccess, haveAnyErrors, error, true);
                setInProgress(false);
                Logger.i(TAG, "OnDone after network loading attempt");
            }
        });
    }

    /**
     * Resets every cached dispatcher and empties the cache so later getInstance calls create new
     * ones.
     */
    public static void resetAll() {
        synchronized (RibbonDataDispatcher.class) {
            if (sInstancesByDatesHashKey != null) {
                for (RibbonDataDispatcher dataDispatcher : sInstancesByDatesHashKey.values()) {
                    dataDispatcher.reset();
                }
                sInstancesByDatesHashKey.clear();
            }
        }
    }

    /**
     * Subscribers are notified only while the base class's force-loading flag is set.
     */
    @Override
    protected boolean shouldNotifySubscribers() {
        return getForceLoadingDataEnabled().get();
    }

    @Override
    protected <T extends DataManager.OnDataReceivedListener<RibbonWrapper>> void getData(T onDataReceivedListener, boolean isForceLoadingDataEnabled) {
        // loading is done through getRibbon
    }
}
