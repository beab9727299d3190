/*
 * Presents the swap item read-only: it turns the item's shift type, partial flag and start and end
 * Dates into the booleans and formatted strings the layout shows, with DateTimeHelper doing the
 * date and time formatting. The editable subclass writes the same item and notifies these
 * properties by name.
 */
package com.calbeno.myday.swap.observable.request;

import androidx.databinding.Bindable;

import com.calbeno.myday.swap.listener.BaseSwapRequestListener;
import com.calbeno.myday.swap.model.SwapRequestWrapper;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.util.DateTimeHelper;

public class SwapRequestSwapStaticViewModel<T extends BaseSwapRequestListener> extends BaseSwapRequestViewModel<T> {
    public SwapRequestSwapStaticViewModel(T swapRequestVVMListener, SwapRequestWrapper shiftSwapItem) {
        super(swapRequestVVMListener, shiftSwapItem);
    }

    @Bindable
    public boolean isSwapDayOff() {
        return getSwapItem().getShiftType() == ShiftType.TIME_OFF;
    }

    @Bindable
    public boolean isSwapEntireShift() {
        // Entire shift is stored inverted, as the item's partial flag.
        return !getSwapItem().isPartial();
    }

    @Bindable
    public String getSwapStartDate() {
        return DateTimeHelper.getInstance().toDate(getSwapItem().getStartDate());
    }

    @Bindable
    public String getSwapStartTime() {
        return DateTimeHelper.getInstance().toTime(getSwapItem().getStartDate());
    }

    @Bindable
    public String getSwapEndDate() {
        return DateTimeHelper.getInstance().toDate(getSwapItem().getEndDate());
    }

    @Bindable
    public String getSwapEndTime() {
        return DateTimeHelper.getInstance().toTime(getSwapItem().getEndDate());
    }
}
