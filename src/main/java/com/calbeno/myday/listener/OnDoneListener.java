/*
 * A callback with no arguments, called once some work has finished.
 */
package com.calbeno.myday.listener;

public interface OnDoneListener {
    void onDone();
}
