/*
 * Adds to the shared callbacks a factory for the adapter that lists requestable activity types.
 */
package com.calbeno.myday.timeoff.listener;

import android.widget.ArrayAdapter;

import com.calbeno.myday.timeoff.manager.RequestableActivityWrapper;

public interface IEditableTimeOffRequestListener extends IBaseTimeOffRequestListener
{
    ArrayAdapter<RequestableActivityWrapper> onCreateTypesAdapter();
}
