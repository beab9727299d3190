package com.calbeno.myday.swap.listener;

/**
 * Base listener for Swap Request operations
 *
 */
public interface BaseSwapRequestListener {
    /**
     * Triggers cancellation of the shift swap request operation
     */
    void onCancel();

    /**
     * Receives the message to show when a request operation fails.
     */
    void showErrorOnFail(String errorMessage);
}
