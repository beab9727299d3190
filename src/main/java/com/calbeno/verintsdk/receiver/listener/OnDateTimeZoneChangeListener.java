/*
 * Callback with one no-argument method, onDateTimeZoneChanged, for listeners to implement.
 */
package com.calbeno.verintsdk.receiver.listener;

public interface OnDateTimeZoneChangeListener {
    void onDateTimeZoneChanged();
}
