/*
 * Single-method callback with no arguments, signalling a shift assignment change.
 */
package com.calbeno.myday.customshift.listener;

public interface OnShiftAssignmentChangedListener {

    void onShiftAssignmentChanged();
}
