package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.request.BiddableSchedulesResponse;

/**
 * Receives the {@link BiddableSchedulesResponse} of a biddable schedules request.
 */
public abstract class BiddableSchedulesListener extends SimpleGenericResponseListener<BiddableSchedulesResponse> {
}
