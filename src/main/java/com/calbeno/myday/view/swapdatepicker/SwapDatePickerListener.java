/*
 * Callbacks for a swap date picker: an item tap, which SwapDatePickerAdapter raises, and the
 * start, success and Volley failure of a data load.
 */
package com.calbeno.myday.view.swapdatepicker;

import com.android.volley.VolleyError;
import com.calbeno.myday.swap.model.SwapDatePickerItem;

public interface SwapDatePickerListener {
    void onSwapDatePickerItemClicked(SwapDatePickerItem swapDatePickerItem);

    void onSwapDatePickerDataLoadStarted();

    void onSwapDatePickerDataLoadSucceed();

    void onSwapDatePickerDataLoadFailed(VolleyError error);
}
