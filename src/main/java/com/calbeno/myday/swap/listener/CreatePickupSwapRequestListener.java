package com.calbeno.myday.swap.listener;

import com.calbeno.myday.swap.model.PickupSwapRequestBindable;

/**
 * Listener for creating a new posting for Pickup Shifts
 * <p>
 *
 */
public interface CreatePickupSwapRequestListener {
    /**
     * Triggered when Create request operation happens
     * <b>Action</b> New Swap request will be created for a provided request date
     *
     */
    void onCreatePickupSwapRequest();

    /**
     * Triggers cancellation of the new swap request
     * <b>Action</b> will close the new swap request panel
     */
    void onCancel();

    /**
     * Returns the bindable that carries the pickup and swap periods, the expiration, the
     * confirmation flag and the comment for the request.
     */
    PickupSwapRequestBindable getPickupSwapRequestBindable();
}
