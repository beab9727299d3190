/*
 * Respond-mode view model for picking up a swap. At construction it decides whether confirmation
 * is required, based on the logged-in user's item in the request. It overrides two settings: the
 * comment field offers a Send action, and the pickup period cannot be changed.
 */
package com.calbeno.myday.swap.fragment.request.update;

import android.view.inputmethod.EditorInfo;

import com.calbeno.myday.swap.fragment.request.SwapRequestSelectPickupFragmentViewModel;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.myday.util.SwapDataHelper;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

public class UpdateSwapRequestRespondViewModel extends SwapRequestSelectPickupFragmentViewModel {

    public UpdateSwapRequestRespondViewModel(EmployeesVVMListener swapRequestListener, SwapRequestWrapper swapRequestWrapper) {
        super(swapRequestListener, swapRequestWrapper);

        SwapRequestEntity swapRequest = getSwapRequestWrapper().getSwapRequest();
        // Confirmation is set only when the request exists, has a last status history entry and
        // contains an item for the current user; otherwise the inherited default stays. For
        // example, a user item whose isNegotiation() is true makes confirmation required.
        if (swapRequest != null && SwapDataHelper.getLastStatusHistoryFromSwapRequest(swapRequest) != null) {
            ShiftSwapItemEntity shiftSwapItemEntity = SwapDataHelper.getShiftSwapItemEntityByUserId(CalbenoLoginHelper.getUserId(), swapRequest);
            if (shiftSwapItemEntity != null) {
                setConfirmationRequired(shiftSwapItemEntity.isNegotiation());
            }
        }
    }

    @Override
    public int getCommentsImeOptions() {
        return EditorInfo.IME_ACTION_SEND;
    }

    @Override
    public boolean isPossibleChangePickupPeriod() {
        return false;
    }
}
