package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.request.SwapPostingResponse;

/**
 * Receives the {@link SwapPostingResponse} of a swap posting request (create or edit).
 */
public abstract class SwapPostingResponseListener extends SimpleGenericResponseListener<SwapPostingResponse> {
}
