package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.interval.IntervalResponse;

/**
 * Receives the {@link IntervalResponse} of an interval time off calendar request.
 */
public abstract class IntervalResponseListener extends SimpleGenericResponseListener<IntervalResponse> {
}
