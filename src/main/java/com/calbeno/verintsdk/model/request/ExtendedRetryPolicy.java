/*
 * Volley retry policy with a 60000 ms timeout, one retry and a backoff multiplier of 1.0; the
 * getters are overridden to always return these constants, so the timeout Volley reads stays 60000
 * ms.
 */
package com.calbeno.verintsdk.model.request;

import com.android.volley.DefaultRetryPolicy;

public class ExtendedRetryPolicy extends DefaultRetryPolicy {

    private static final int CUSTOM_TIMEOUT_MS = 60000;
    private static final int CUSTOM_MAX_RETRIES = 1;
    private static final float CUSTOM_BACKOFF_MULT = 1.0f;

    public ExtendedRetryPolicy() {
        super (CUSTOM_TIMEOUT_MS, CUSTOM_MAX_RETRIES, CUSTOM_BACKOFF_MULT);
    }

    @Override
    public int getCurrentTimeout() {
        return CUSTOM_TIMEOUT_MS;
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
