package com.calbeno.myday.listener;

/**
 * Empty implementations of every button callback, so subclasses override only the ones they
 * handle.
 */
public class SimpleDialogButtonsListener implements IDialogButtonsListener {
    @Override
    public void onPositiveClicked() {
        // Do nothing, left to the child to implement
    }

    @Override
    public void onNeutralClicked() {
        // Do nothing, left to the child to implement
    }

    @Override
    public void onNegativeClicked() {
        // Do nothing, left to the child to implement
    }
}
