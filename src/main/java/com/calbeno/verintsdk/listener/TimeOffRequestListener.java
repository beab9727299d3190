package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.request.TimeOffRequestResponse;

/**
 * Receives the {@link TimeOffRequestResponse} of a time off request (get, create, update or act on).
 */
public abstract class TimeOffRequestListener extends SimpleGenericResponseListener<TimeOffRequestResponse> {
}
