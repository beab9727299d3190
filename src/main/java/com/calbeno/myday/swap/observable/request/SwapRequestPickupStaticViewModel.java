/*
 * Exposes the pickup item of a swap request to data binding as read-only values: its day-off and
 * entire-shift flags, and its start and end, each formatted separately as date text and time text
 * by DateTimeHelper.
 */
package com.calbeno.myday.swap.observable.request;

import androidx.databinding.Bindable;

import com.calbeno.myday.swap.listener.BaseSwapRequestListener;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.util.DateTimeHelper;

public class SwapRequestPickupStaticViewModel <T extends BaseSwapRequestListener> extends BaseSwapRequestViewModel<T> {

    public SwapRequestPickupStaticViewModel(T aSwapRequestVVMListener, SwapRequestWrapper swapRequestWrapper) {
        super(aSwapRequestVVMListener, swapRequestWrapper);
    }

    @Bindable
    public boolean isPickupDayOff() {
        return getPickupItem().getShiftType() == ShiftType.TIME_OFF;
    }

    @Bindable
    public boolean isPickupEntireShift() {
        // Entire shift is stored inverted, as the item's partial flag.
        return !getPickupItem().isPartial();
    }

    @Bindable
    public String getPickupStartDate() {
        // The date and time getters format the same stored Date, so whatever changes it must
        // notify both fields.
        return DateTimeHelper.getInstance().toDate(getPickupItem().getStartDate());
    }

    @Bindable
    public String getPickupStartTime() {
        return DateTimeHelper.getInstance().toTime(getPickupItem().getStartDate());
    }

    @Bindable
    public String getPickupEndDate() {
        return DateTimeHelper.getInstance().toDate(getPickupItem().getEndDate());
    }

    @Bindable
    public String getPickupEndTime() {
        return DateTimeHelper.getInstance().toTime(getPickupItem().getEndDate());
    }
}
