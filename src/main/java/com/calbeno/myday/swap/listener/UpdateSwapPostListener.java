package com.calbeno.myday.swap.listener;

/**
 * Listener for operations that will happen when interacting with currently existing Swap Posting data
 *
 */
public interface UpdateSwapPostListener extends EditableSwapPostListener {
    /**
     * Triggered when Update swap post operation happens
     * <b>Action</b> New Swap posting data will be saved for the existing post
     */
    void onUpdateSwapPost();

    /**
     * Triggered when Withdraw swap posting operation happens
     * <b>Action</b> Existing Swap post will be cancelled
     */
    void onWithdrawSwapPost();
}
