package com.calbeno.verintsdk.listener;

import com.android.volley.VolleyError;

/**
 * {@link GenericResponseListener} whose callbacks all do nothing, so a subclass overrides only the
 * ones it needs.
 *
 * @param <T> type of the parsed server response
 */
public class SimpleResponseListener<T> implements GenericResponseListener<T> {

    @Override
    public void onResponseReceived(T response) {
    }

    @Override
    public void onErrorReceived(VolleyError error) {
    }

    @Override
    public void onDoneResponse(boolean isResponseReceived, boolean hasHandledError, VolleyError error) {
    }
}
