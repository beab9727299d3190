/*
 * Shared host callbacks: supply the request bindable being shown and handle cancellation.
 */
package com.calbeno.myday.timeoff.listener;

import com.calbeno.myday.timeoff.model.TimeOffRequestBindable;

public interface IBaseTimeOffRequestListener
{
    TimeOffRequestBindable getTimeOffRequestBindable();
    void onCancel();
}
