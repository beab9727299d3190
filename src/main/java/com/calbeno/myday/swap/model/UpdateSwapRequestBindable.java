package com.calbeno.myday.swap.model;

import androidx.databinding.BaseObservable;

import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

/**
 * Data binding class holding a swap request to update.
 */
public class UpdateSwapRequestBindable extends BaseObservable {
    private SwapRequestEntity mSwapRequestEntity;

    /**
     * Instantiates a new data-binding class for Swap Request Update.
     *
     * @param existingSwapRequest existing Swap Request
     */
    public UpdateSwapRequestBindable(SwapRequestEntity existingSwapRequest) {
        // This stores the caller's entity itself, not a copy, and it is not null-checked.
        mSwapRequestEntity = existingSwapRequest;
    }
}
