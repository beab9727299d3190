package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.summarie.SummaryResponse;

/**
 * Receives the {@link SummaryResponse} of a time off summary request.
 */
public abstract class SummaryResponseListener extends SimpleGenericResponseListener<SummaryResponse> {
}
