/*
 * Supplies the shared ShiftBidBindable that view models read once at construction, and handles
 * cancel.
 */
package com.calbeno.myday.shiftbid.listener;

import com.calbeno.myday.shiftbid.model.ShiftBidBindable;

public interface IBaseShiftBidListener {

    ShiftBidBindable getShiftBidBindable();

    void onCancel();

}
