package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.shiftbid.ShiftBidRequestResponse;

/**
 * Receives the {@link ShiftBidRequestResponse} of a shift bid request (create, update, act on or update preferences).
 */
public abstract class ShiftBidRequestResponseListener extends SimpleGenericResponseListener<ShiftBidRequestResponse> {
}
