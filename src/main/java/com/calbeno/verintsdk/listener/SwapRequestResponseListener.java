package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.request.SwapRequestResponse;

/**
 * Receives the {@link SwapRequestResponse} of a swap request (get, create, edit or act on).
 */
public abstract class SwapRequestResponseListener extends SimpleGenericResponseListener<SwapRequestResponse> {
}
