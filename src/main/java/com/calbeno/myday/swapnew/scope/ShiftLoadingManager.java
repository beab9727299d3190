/*
 * Sends shift requests per organization for a loading period built around a date, and forwards
 * each outcome to one listener. It records the periods now in flight for each organization, so a
 * request for a date inside a period already being loaded is dropped. requestForShifts registers
 * the period before calling DataManager.getShifts, and only onDoneResponse unregisters it. An
 * error with status 409 is reported as a successful load with empty lists. Other errors are logged
 * and passed to onError. Results that arrive while no listener is set are dropped.
 */
package com.calbeno.myday.swapnew.scope;

import android.util.SparseArray;

import com.android.volley.VolleyError;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.verintsdk.listener.ShiftsResponseListener;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.schedule.Shift;
import com.calbeno.verintsdk.model.response.schedule.ShiftScheduleEvent;
import com.calbeno.verintsdk.model.response.shift.ShiftsResponse;
import com.calbeno.verintsdk.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ShiftLoadingManager {

    private OnDataLoadedListener mOnDataLoadedListener;

    /**
     * Maps an organization id to the periods currently being requested for it.
     */
    private SparseArray<List<TimePeriod>> mLoadingPeriods = new SparseArray<>();

    ShiftLoadingManager() {
    }

    public void setOnDataLoadedListener(OnDataLoadedListener onDataLoadedListener) {
        mOnDataLoadedListener = onDataLoadedListener;
    }

    /**
     * A 409 status is treated as "nothing visible" rather than as a failure; a null error or a
     * missing network response never matches.
     */
    private boolean isNotAuthorizedToViewGroupShiftsError(VolleyError error) {
        return (error != null) && (error.networkResponse != null) &&
                (409 == error.networkResponse.statusCode);
    }

    public void requestForShifts(final int organizationId, final Date date) {
        // Example: while a period covering the whole range around a date is loading for
        // organization 7, any date inside that range returns here with no callback, and the caller
        // relies on the response already pending.
        if (isDataLoading(organizationId, date)) {
            return;
        }

        // The same period object is registered, sent with the request, reported to the listener
        // and removed afterwards, so the later removal can find it.
        final TimePeriod loadingPeriod = TimePeriodUtils.getPeriodForLoading(date);
        addLoadingPeriod(organizationId, loadingPeriod);

        DataManager.getInstance().getShifts(organizationId, loadingPeriod.getStart(), loadingPeriod.getEnd(), new ShiftsResponseListener() {

            @Override
            public void onResponseReceived(ShiftsResponse response) {
                if (mOnDataLoadedListener != null) {
                    mOnDataLoadedListener.onDataLoaded(organizationId, loadingPeriod, response.getShifts(), response.getScheduleEvents());
                }
            }

            @Override
            public void onErrorReceived(VolleyError error) {
                if (isNotAuthorizedToViewGroupShiftsError(error)) {
                    if (mOnDataLoadedListener != null) {
                        // Empty lists let the listener mark the period as loaded, so callers
                        // waiting on it still get an answer.
                        mOnDataLoadedListener.onDataLoaded(organizationId, loadingPeriod, Collections.<Shift>emptyList(), Collections.<ShiftScheduleEvent>emptyList());
                    }
                } else {
                    Logger.e(ShiftLoadingManager.class.getSimpleName(), error);

                    if (mOnDataLoadedListener != null) {
                        mOnDataLoadedListener.onError(organizationId, loadingPeriod, error);
                    }
                }
            }

            @Override
            public void onDoneResponse(boolean success, boolean cancelledOnError, VolleyError error) {
                // The period stays marked as loading until this callback arrives, rather than
                // being cleared in the success or error callbacks.
                removeLoadingPeriod(organizationId, loadingPeriod);
            }

        });

    }

    /**
     * Forgets the in-flight periods; requests already sent still call back, and their removal then
     * finds no list and does nothing.
     */
    public void dispose() {
        mLoadingPeriods.clear();
    }

    private boolean isDataLoading(final int organizationId, final Date date) {
        List<TimePeriod> periods = mLoadingPeriods.get(organizationId);
        if (periods != null) {
            for (TimePeriod period : periods) {
                // Both ends are inclusive, so a date equal to a period's start or end counts as
                // loading.
                if (period.getStart().getTime() <= date.getTime() && date.getTime() <= period.getEnd().getTime()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void addLoadingPeriod(final int organizationId, final TimePeriod requestedPeriod) {
        List<TimePeriod> periods = mLoadingPeriods.get(organizationId);
        if (periods == null) {
            periods = new ArrayList<>();
            mLoadingPeriods.put(organizationId, periods);
        }

        periods.add(requestedPeriod);
    }

    /**
     * Removal depends on TimePeriod equality; if the organization has no list, nothing happens.
     */
    private void removeLoadingPeriod(final int organizationId, final TimePeriod doneRequestedPeriod) {
        List<TimePeriod> periods = mLoadingPeriods.get(organizationId);
        if (periods != null) {
            periods.remove(doneRequestedPeriod);
        }
    }

    public interface OnDataLoadedListener {
        void onDataLoaded(int organization, TimePeriod loadedPeriod, List<Shift> shifts, List<ShiftScheduleEvent> events);

        void onError(int organization, TimePeriod requestedPeriod, VolleyError error);
    }

}
