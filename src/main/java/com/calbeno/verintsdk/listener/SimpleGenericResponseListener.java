package com.calbeno.verintsdk.listener;

import com.android.volley.VolleyError;

/**
 * {@link GenericResponseListener} for callers that handle only the response and the error;
 * onDoneResponse does nothing unless a subclass overrides it.
 *
 * @param <T> type of the parsed server response
 */
public abstract class SimpleGenericResponseListener<T> implements GenericResponseListener<T> {

    @Override
    public void onDoneResponse(boolean isResponseReceived, boolean hasHandledError, VolleyError error) {
    }
}
