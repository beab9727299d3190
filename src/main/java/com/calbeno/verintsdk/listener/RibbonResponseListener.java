package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.ribbon.RibbonResponse;

/**
 * Receives the {@link RibbonResponse} of a ribbon request.
 */
public abstract class RibbonResponseListener extends SimpleGenericResponseListener<RibbonResponse> {
}
