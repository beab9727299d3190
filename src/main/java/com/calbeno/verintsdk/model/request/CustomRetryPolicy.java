/*
 * Volley retry policy with a 30000 ms timeout, no retries and a backoff multiplier of 1.0; the
 * getters are overridden to always return these constants, so the timeout Volley reads stays 30000
 * ms.
 */
package com.calbeno.verintsdk.model.request;

import com.android.volley.DefaultRetryPolicy;

public class CustomRetryPolicy extends DefaultRetryPolicy {

    private static final int CUSTOM_TIME_OUT_MS = 30000;
    private static final int CUSTOM_MAX_RETRIES = 0;
    private static final float CUSTOM_BACKOFF_MULT = 1.0f;

    public CustomRetryPolicy() {
        super (CUSTOM_TIME_OUT_MS, CUSTOM_MAX_RETRIES, CUSTOM_BACKOFF_MULT);
    }

    @Override
    public int getCurrentTimeout() {
        return CUSTOM_TIME_OUT_MS;
    }

    @Override
    public int getCurrentRetryCount() {
        return CUSTOM_MAX_RETRIES;
    }

    @Override
    public float getBackoffMultiplier() {
        return CUSTOM_BACKOFF_MULT;
    }
}
