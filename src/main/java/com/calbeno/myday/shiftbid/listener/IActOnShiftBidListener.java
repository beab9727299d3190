/*
 * Extends the base shift bid listener with a callback that applies a chosen BaseAction to a bid,
 * and one that shows the actions dialog.
 */
package com.calbeno.myday.shiftbid.listener;

import com.calbeno.myday.shiftbid.model.ShiftBidBindable;
import com.calbeno.verintsdk.model.response.request.BaseAction;

public interface IActOnShiftBidListener extends IBaseShiftBidListener {

    void onExecuteShiftBidActOn(ShiftBidBindable shiftBidBindable, BaseAction action);

    void onShowActionsDialog();

}
