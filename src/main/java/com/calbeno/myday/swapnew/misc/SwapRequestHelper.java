/*
 * Picks the current user's and the peer's items out of a swap request and turns them into shift
 * time periods. The user's item is the first whose employee id equals
 * CalbenoLoginHelper.getUserId(), and the peer's is the first whose id differs. getUserShift and
 * getPeerShift pass these items to getShiftFromSwapItem, which builds a TimePeriod only for items
 * whose type is ShiftType.SHIFT.
 */
package com.calbeno.myday.swapnew.misc;

import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

public class SwapRequestHelper {

    private SwapRequestEntity mSwapRequestEntity;

    public SwapRequestHelper(SwapRequestEntity swapRequestEntity) {
        mSwapRequestEntity = swapRequestEntity;
    }

    /**
     * Returns null when no item belongs to the logged-in user.
     */
    public ShiftSwapItemEntity getUserSwapItem() {
        ShiftSwapItemEntity entity = null;
        for (ShiftSwapItemEntity swapItemEntity : mSwapRequestEntity.getItemCollection()) {
            if (swapItemEntity.getEmployeeId() == CalbenoLoginHelper.getUserId()) {
                entity = swapItemEntity;
                break;
            }
        }
        return entity;
    }

    /**
     * With several other employees in the collection, only the first in iteration order is
     * returned; null when every item is the user's.
     */
    public ShiftSwapItemEntity getPeerSwapItem() {
        ShiftSwapItemEntity entity = null;
        for (ShiftSwapItemEntity swapItemEntity : mSwapRequestEntity.getItemCollection()) {
            if (swapItemEntity.getEmployeeId() != CalbenoLoginHelper.getUserId()) {
                entity = swapItemEntity;
                break;
            }
        }
        return entity;
    }

    public TimePeriod getUserShift() {
        return getShiftFromSwapItem(getUserSwapItem());
    }

    public TimePeriod getPeerShift() {
        return getShiftFromSwapItem(getPeerSwapItem());
    }

    /**
     * Gives null for a missing item or any shift type other than SHIFT, so callers of both shift
     * getters must handle null.
     */
    private TimePeriod getShiftFromSwapItem(ShiftSwapItemEntity shiftSwapItemEntity) {
        TimePeriod timePeriod = null;
        if (shiftSwapItemEntity != null &&
                ShiftType.SHIFT.equals(shiftSwapItemEntity.getShiftType())) {
            timePeriod = new TimePeriod(shiftSwapItemEntity.getStartDate(), shiftSwapItemEntity.getEndDate());
        }
        return timePeriod;
    }
}
