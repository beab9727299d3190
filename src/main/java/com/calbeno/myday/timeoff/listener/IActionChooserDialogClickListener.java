/*
 * Callback reporting which action the user picked in the action chooser dialog.
 */
package com.calbeno.myday.timeoff.listener;

import com.calbeno.verintsdk.model.response.request.BaseAction;

public interface IActionChooserDialogClickListener
{
    void onActionItemClick(BaseAction action);
}
