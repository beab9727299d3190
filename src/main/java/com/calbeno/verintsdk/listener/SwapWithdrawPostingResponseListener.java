package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.request.SwapWithdrawPostingResponse;

/**
 * Receives the {@link SwapWithdrawPostingResponse} of a withdraw swap posting request.
 */
public abstract class SwapWithdrawPostingResponseListener extends SimpleGenericResponseListener<SwapWithdrawPostingResponse> {
}
