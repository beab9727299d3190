/*
 * Caches and serves custom-shift detail data for a start date and an optional end date, with one
 * shared dispatcher per distinct date pair. getInstance keys dispatchers by the dates' millisecond
 * values, and getDetailData hands requests to the base class's getData flow. That flow calls
 * loadDataFromNetwork, which fetches through CalbenoWFOHelper, and on success the wrapper is held
 * in memory so getDataFromDatabase can return it on later reads. isDataChanged compares the old
 * and new single-wrapper lists, and resetAll resets every cached dispatcher and empties the map.
 */
package com.calbeno.myday.manager.dispatcher.customshift;

import com.android.volley.VolleyError;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.manager.dispatcher.AbstractDatabaseNetworkDataDispatcher;
import com.calbeno.myday.manager.dispatcher.schedule.ScheduleDataDispatcher;
import com.calbeno.verintsdk.CalbenoWFOHelper;
import com.calbeno.verintsdk.listener.SimpleGenericResponseListener;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShiftResponse;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShiftWrapper;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class CustomShiftDetailDataDispatcher extends AbstractDatabaseNetworkDataDispatcher<DetailDataShiftWrapper, DetailDataShiftResponse> {

    /**
     * Instance
     */
    private static volatile ConcurrentHashMap<String, CustomShiftDetailDataDispatcher> sInstancesByDatesHashKey =
            new ConcurrentHashMap<>();

    @SuppressWarnings("SynchronizeOnNonFinalField")
    public static CustomShiftDetailDataDispatcher getInstance(final Date startDate, final Date endDate) {
        String hashKey = getHashKey(startDate, endDate);

        CustomShiftDetailDataDispatcher dispatcher = sInstancesByDatesHashKey.get(hashKey);
        if (dispatcher == null) {
            synchronized (CustomShiftDetailDataDispatcher.class) {
                dispatcher = sInstancesByDatesHashKey.get(hashKey);
                if (dispatcher == null) {
                    dispatcher = new CustomShiftDetailDataDispatcher(startDate, endDate);
                    sInstancesByDatesHashKey.put(hashKey, dispatcher);
                }
            }
        }
        return dispatcher;
    }

    public static CustomShiftDetailDataDispatcher getInstance(final Date startDate) {
        // A null end date gives a key of the start millis alone, so this dispatcher is separate
        // from any that has an end date.
        return getInstance(startDate, null);
    }

    /**
     * Constructor
     */
    private DetailDataShiftWrapper mDetailDataShiftWrapper;
    private Date mStartDate;
    private Date mEndDate;

    private CustomShiftDetailDataDispatcher(Date startDate, Date endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
    }

    @Override
    protected List<DetailDataShiftWrapper> getDataFromDatabase() {
        // Only the last network result kept in memory is served
        return mDetailDataShiftWrapper != null ? Collections.singletonList(mDetailDataShiftWrapper) : null;
    }

    @Override
    protected boolean loadDataFromNetwork(SimpleGenericResponseListener<DetailDataShiftResponse> internalCallback) {
        // The end date may be null here and is passed on as is.
        CalbenoWFOHelper.getDetailDataShift(mStartDate, mEndDate, internalCallback);
        return true;
    }

    @Override
    protected boolean shouldNotifySubscribers() {
        return false;
    }

    @Override
    protected boolean isDataChanged(List<DetailDataShiftWrapper> dataOld, List<DetailDataShiftWrapper> dataNew) {
        // A size of -1 stands for a null list, so a null list and an empty one can be told apart
        // below.
        int oldDataItemCount = dataOld != null ? dataOld.size() : -1;
        int newDataItemCount = dataNew != null ? dataNew.size() : -1;

        // Unchanged when both old and new are null or empty lists
        if ((oldDataItemCount >= 0 || newDataItemCount >= 0)
                && (oldDataItemCount != 0 || newDataItemCount != 0)) {
            // Counts are equal here, so when both are -1 or both 0 the earlier condition has
            // already excluded them, and dataOld is non-null inside this branch; for example sizes
            // 1 and 1 compare element 0 only.
            if (oldDataItemCount == newDataItemCount) {
                for (int i = 0, max = dataOld.size(); i < max; i++) {
                    DetailDataShiftWrapper s1 = dataOld.get(i);
                    DetailDataShiftWrapper s2 = dataNew.get(i);
                    if (isShiftDetailsDiffer(s1, s2)) {
                        return true;
                    }
                }
            } else {
                // Different sizes count as a change, including one null list against one empty
                // list (-1 against 0).
                return true;
            }
        }
        return false;
    }

    private boolean isShiftDetailsDiffer(DetailDataShiftWrapper dataOld, DetailDataShiftWrapper dataNew) {
        // Shift assignment and both most-deficient activities are compared with null-aware equals,
        // but the shift and activity lists are compared by size only, so edits inside lists of
        // equal length do not count as a change.
        return (dataOld.getShiftAssignment() != null
                ? !dataOld.getShiftAssignment().equals(dataNew.getShiftAssignment())
                : dataNew.getShiftAssignment() != null)
                || (dataOld.getShifts().size() != dataNew.getShifts().size())
                || (dataOld.getActivities().size() != dataNew.getActivities().size())
                || (dataOld.getMostDeficientActivity1() != null
                ? !dataOld.getMostDeficientActivity1().equals(dataNew.getMostDeficientActivity1())
                : dataNew.getMostDeficientActivity1() != null)
                || (dataOld.getMostDeficientActivity2() != null
                ? !dataOld.getMostDeficientActivity2().equals(dataNew.getMostDeficientActivity2())
                : dataNew.getMostDeficientActivity2() != null);
    }

    @Override
    protected List<DetailDataShiftWrapper> onNetworkRequestSuccess(DetailDataShiftResponse importEntityObjects) {
        // Keeping the wrapper here is what lets getDataFromDatabase serve it on the next read.
        mDetailDataShiftWrapper = importEntityObjects.getWrapper();

        return Collections.singletonList(importEntityObjects.getWrapper());
    }

    @Override
    protected void onNetworkRequestError(VolleyError volleyError) {
        super.onNetworkRequestError(volleyError);
        notifyObserverOnError(volleyError);
    }

    private void notifyObserverOnError(VolleyError volleyError) {
        String hashKey = getHashKey(mStartDate, mEndDate);

        if (sInstancesByDatesHashKey != null && sInstancesByDatesHashKey.contains(hashKey)) {
            CustomShiftDetailDataDispatcher dispatcher = sInstancesByDatesHashKey.get(hashKey);
            dispatcher.onNetworkRequestError(volleyError);
        }
    }

    private static String getHashKey(final Date startDate, final Date endDate) {
        // Concatenates start millis with end millis when there is an end date, e.g. 1000 and 2000
        // give "10002000", 1000 with null gives "1000"; startDate must be non-null since getTime
        // is called on it.
        return String.valueOf(startDate.getTime())
                + ((endDate != null) ? Long.toString(endDate.getTime()) : "");
    }

    public void getDetailData(final DataManager.OnDataReceivedListener<DetailDataShiftWrapper> listener) {
        // Uses cached data when the base class allows it rather than forcing a network request.
        super.getData(listener, false);
    }

    public void getDetailData(final DataManager.OnDataReceivedListener<DetailDataShiftWrapper> listener,
                                       final boolean forceNetworkRequestEnabled
    ) {
        super.getData(listener, forceNetworkRequestEnabled);
    }

    /**
     * Helper
     */
    public static void resetAll() {
        synchronized (CustomShiftDetailDataDispatcher.class) {
            if (sInstancesByDatesHashKey != null) {
                for (CustomShiftDetailDataDispatcher dispatcher: sInstancesByDatesHashKey.values()) {
                    dispatcher.reset();
                }
                // Clearing after the resets means the next getInstance builds a fresh dispatcher
                // instead of reusing a reset one.
                sInstancesByDatesHashKey.clear();
            }
        }
    }
}
