package com.calbeno.myday.customshift.listener;

/**
 * Contract for screens where the request can be modified, including the create screen.
 */
public interface IEditableCustomShiftListener extends IBaseCustomShiftListener {
    /**
     * Fetches the detail data shift of the employee.
     */
    void executeGetDetailDataShiftRequest();

    /**
     * Called when the custom shift request changes.
     */
    void onCustomShiftRequestChanged();
}
