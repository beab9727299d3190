/*
 * Callback that receives the swap request action chosen in a chooser dialog.
 */
package com.calbeno.myday.swap.callback;

import com.calbeno.verintsdk.model.response.request.SwapRequestAction;

public interface ActionChooserDialogClickListener {

    void onActionItemClick(SwapRequestAction action);

}
