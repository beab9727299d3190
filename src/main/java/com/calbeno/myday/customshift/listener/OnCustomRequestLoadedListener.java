/*
 * Single-method callback that hands a CustomShiftRequest to whoever implements it.
 */
package com.calbeno.myday.customshift.listener;

import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;

public interface OnCustomRequestLoadedListener {

    void onRequestLoaded(final CustomShiftRequest request);
}
