package com.calbeno.verintsdk.analytics.listener;

import com.calbeno.verintsdk.analytics.ApplicationApi;

/**
 * Listener interface that transmits the Api call status changes.
 * <p>
 */
public interface OnApiCallListener<T extends ApplicationApi.GenericApiType> {

    /**
     * Api call just started.
     *
     * @param apiCallType Type of Api call.
     */
    void onApiCallBegin( T apiCallType );

    /**
     * Api call just ended.
     *
     * @param apiCallType  Type of Api call.
     * @param isSuccessful Is Api call successful or not.
     * @param statusCode   Status code of the Api call result.
     * @param duration     Duration of Api call.
     */
    void onApiCallEnd( T apiCallType,
                       boolean isSuccessful,
                       int statusCode,
                       int duration );
}
