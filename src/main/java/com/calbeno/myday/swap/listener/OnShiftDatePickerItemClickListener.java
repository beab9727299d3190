/*
 * Callback invoked with the date picker item the user clicked.
 */
package com.calbeno.myday.swap.listener;

import com.calbeno.myday.swap.model.SwapDatePickerItem;

public interface OnShiftDatePickerItemClickListener {

    void onItemClicked(SwapDatePickerItem swapDatePickerItem);
}
