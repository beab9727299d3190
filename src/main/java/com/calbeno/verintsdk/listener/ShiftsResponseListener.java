package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.shift.ShiftsResponse;

/**
 * Receives the {@link ShiftsResponse} of a shifts request.
 */
public abstract class ShiftsResponseListener extends SimpleGenericResponseListener<ShiftsResponse> {
}
