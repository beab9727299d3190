package com.calbeno.myday.listener;

import com.calbeno.verintsdk.model.response.request.CustomShiftRequest;

/**
 * The callback used by the caller to store the {@link CustomShiftRequest} in the Application State
 * and {@link com.calbeno.verintsdk.ModelManager} for future use
 */
public interface OnCustomShiftRequestReceivedListener {

    /**
     * Callback method to be invoked when a {@link CustomShiftRequest} has been received successfully from the
     * server
     *
     * @param customShiftRequest The newly obtained {@link CustomShiftRequest} which has been created by the {@link com.calbeno.myday.manager.DataManager}
     */
    void onCustomShiftRequestReceived(final CustomShiftRequest customShiftRequest);
}
