package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.customshift.CustomShiftResponse;

/**
 * Receives the {@link CustomShiftResponse} of a custom shift request (get, create, edit or process).
 */
public abstract class CustomShiftRequestListener extends SimpleGenericResponseListener<CustomShiftResponse> {
}
