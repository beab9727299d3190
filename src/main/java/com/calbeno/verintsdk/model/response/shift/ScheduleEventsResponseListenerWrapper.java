/*
 * Adapts a schedule-events listener to a listener that expects a ShiftsResponse. Each callback is
 * forwarded to the wrapped listener, and responses are first converted by
 * ScheduleEventsResponse.toShiftResponse. When the wrapped listener is null, every callback is
 * dropped.
 */
package com.calbeno.verintsdk.model.response.shift;

import com.android.volley.VolleyError;
import com.calbeno.verintsdk.listener.GenericResponseListener;
import com.calbeno.verintsdk.listener.ScheduleEventsResponseListener;
import com.calbeno.verintsdk.model.response.schedule.ScheduleEventsResponse;

/**
 * Wrapper that converts a {@link ScheduleEventsResponse} into a {@link ShiftsResponse}
 * and passes it on to the wrapped listener.
 * @param <T>
 */
public class ScheduleEventsResponseListenerWrapper<T extends GenericResponseListener<ShiftsResponse>> extends ScheduleEventsResponseListener {

    private T mListener;

    public ScheduleEventsResponseListenerWrapper(T listener){
        this.mListener = listener;
    }

    @Override
    public void onErrorReceived(VolleyError error) {
        if(mListener != null){
            mListener.onErrorReceived(error);
        }
    }

    @Override
    public void onResponseReceived(ScheduleEventsResponse object) {
        // A null response is turned into a VolleyError and sent through onErrorReceived, so the
        // wrapped listener sees it as an error; onDoneResponse is not called from here.
        if(object == null){
            this.onErrorReceived(new VolleyError("Received response but it is null"));
            return;
        }

        if(mListener != null){
            mListener.onResponseReceived(ScheduleEventsResponse.toShiftResponse(object));
        }
    }

    @Override
    public void onDoneResponse(boolean success, boolean unauthorised, VolleyError error) {
        if(mListener != null){
            mListener.onDoneResponse(success, unauthorised, error);
        }
    }


}
