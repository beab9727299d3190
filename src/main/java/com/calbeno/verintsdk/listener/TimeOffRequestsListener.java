package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.request.TimeOffRequestsResponse;

/**
 * Receives the {@link TimeOffRequestsResponse} of a time off requests by time request.
 */
public abstract class TimeOffRequestsListener extends SimpleGenericResponseListener<TimeOffRequestsResponse> {
}
