package com.calbeno.myday.listener;

import android.widget.Checkable;

/*
 * A simple interface to listen to the CheckedChanged event for a Checkable implementing View
 *
 * @see RadioButton
 * @see CheckBox
 */
public interface OnCheckableStateChangeListener {

    /**
     * Called when the checked state of a compound button has changed.
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    void onCheckedChanged(Checkable buttonView, boolean isChecked);
}
