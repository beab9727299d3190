package com.calbeno.myday.swap.listener;

/**
 * Listener for creating a new posting for a shift to be swapped
 * <p>
 *
 */
public interface CreateSwapPostListener extends EditableSwapPostListener {
    /**
     * Triggered when Create swap post operation happens
     * <b>Action</b> New Swap posting will be created for a provided request date
     */
    void onCreateSwapPost();
}
