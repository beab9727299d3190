/*
 * Backs the respond screen with the shared swap request state of BaseSwapRequestViewModel and adds
 * one analytics report for the submit click.
 */
package com.calbeno.myday.swap.activity.request;

import com.calbeno.myday.swap.listener.BaseSwapRequestListener;
import com.calbeno.myday.swap.observable.request.BaseSwapRequestViewModel;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

import java.util.HashMap;

public class UpdateSwapRequestRespondActivityViewModel extends BaseSwapRequestViewModel<BaseSwapRequestListener> {
    public UpdateSwapRequestRespondActivityViewModel(final BaseSwapRequestListener listener, final SwapRequestEntity swapRequest) {
        super(listener, swapRequest);
    }

    /**
     * Logs "ClickSubmitSwapRequest" with the submit label for a false flag. It adds a swap type
     * built from whether the swap is two-way and from the swap item's shift type.
     */
    public void reportAnalyticsClickSubmitButton() {
        final HashMap<String, String> eventProperties = new HashMap<>();
        eventProperties.put("SubmitAction", getAnalyticsHelper().analyticsValueFromSubmitActionBoolean(false));
        eventProperties.put("SwapType", getAnalyticsHelper().analyticsValueFromSwapType(isSwapTwoWay(), getSwapItem().getShiftType()));
        getAnalyticsHelper().logEvent("ClickSubmitSwapRequest", eventProperties, false);
    }

}
