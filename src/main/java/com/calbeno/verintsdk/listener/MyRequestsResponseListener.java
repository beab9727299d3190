package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.request.MyRequestsResponse;

/**
 * Receives the {@link MyRequestsResponse} of a my requests request.
 */
public abstract class MyRequestsResponseListener extends SimpleGenericResponseListener<MyRequestsResponse> {
}
