package com.calbeno.myday.swap.listener;

import com.calbeno.myday.swap.model.SwapPostBindable;

/**
 * Base listener for posting Swaps
 *
 */
public interface BaseSwapPostListener {
    /**
     * Triggers cancellation of the shift swap posting operation
     */
    void onCancel();

    /**
     * Returns the bindable that holds the posting being edited, so the listener can read its
     * current values.
     */
    SwapPostBindable getShiftSwapBindable();
}
