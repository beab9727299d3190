package com.calbeno.myday.customshift.listener;

/**
 * Implemented by controllers that must react when the request changes; registered through
 * ICustomShiftCallbackListener.
 */
public interface ICustomShiftRequestChangedListener {

    /**
     * Called when the custom shift request changes.
     */
    void onCustomShiftRequestChanged();
}
