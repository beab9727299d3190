/*
 * Host callbacks for acting on a request: first show the action chooser, then run the chosen
 * action on the bindable.
 */
package com.calbeno.myday.timeoff.listener;

import com.calbeno.myday.timeoff.model.TimeOffRequestBindable;
import com.calbeno.verintsdk.model.response.request.BaseAction;

public interface IActOnTimeOffRequestListener extends IBaseTimeOffRequestListener
{
    void onShowActionsDialog();

    void onExecuteTimeOffRequestActOn(final TimeOffRequestBindable bindable,
                                     final BaseAction action);
}
