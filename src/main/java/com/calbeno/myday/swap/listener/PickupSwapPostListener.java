package com.calbeno.myday.swap.listener;

/**
 * Listener for posting a swap from an employees perspective who would like to swap a request taken from the pickers list
 * <p>
 *
 */
public interface PickupSwapPostListener extends BaseSwapPostListener {
    /**
     * Triggered when Pickup swap post operation happens
     * <b>Action</b> New Swap posting will be created for a provided request date
     */
    void onPickupSwapPost();
}
