package com.calbeno.myday.swap.callback;

/**
 * Adds step navigation, cancel and toolbar title hooks on top of swap request wrapper access.
 */
public interface SwapRequestCallback extends BaseSwapRequestCallback {

    /**
     * Called when inner content received the order to go to next step
     */
    void onInnerContentAskedToGoNext();

    /**
     * Called when no important data was loaded in current step
     */
    void onImportantDataLoadedForStepIsEmpty();

    /**
     * Called when the inner content cancels the swap request flow.
     */
    void onCancel();

    /**
     * Called when inner content ask to update the toolbar title
     */
    void onUpdateToolbarTitle(String title);

}
