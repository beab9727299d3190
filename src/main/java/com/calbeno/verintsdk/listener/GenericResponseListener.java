package com.calbeno.verintsdk.listener;

import com.android.volley.VolleyError;

/**
 * Receives the outcome of one server request. On success onResponseReceived runs first and then
 * onDoneResponse(true, true, null). On failure onErrorReceived runs only for errors judged final,
 * and onDoneResponse(false, wasErrorNotified, error) always follows, so a listener can tell from
 * the second argument whether the error has already been delivered.
 *
 * @param <T> type of the parsed server response
 */
public interface GenericResponseListener<T> {

    /**
     * Called with the parsed response of a successful request.
     *
     * @param response parsed server response
     */
    void onResponseReceived(T response);

    /**
     * Called when the request failed with an error that is not going to be retried.
     *
     * @param error the error of the request
     */
    void onErrorReceived(VolleyError error);

    /**
     * Called last, once the request has finished.
     *
     * @param isResponseReceived true if the request succeeded
     * @param hasHandledError    true if onErrorReceived (or onResponseReceived) has already run
     * @param error              the error of a failed request, null on success
     */
    void onDoneResponse(boolean isResponseReceived, boolean hasHandledError, VolleyError error);
}
