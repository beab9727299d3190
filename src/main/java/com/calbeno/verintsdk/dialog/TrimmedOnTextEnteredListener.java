package com.calbeno.verintsdk.dialog;

/**
 * Empty button callbacks leave only onTextInputDone for subclasses to implement.
 */
public abstract class TrimmedOnTextEnteredListener implements InputDialogInterface.OnTextEnteredListener {

    @Override
    public void onPositiveClicked() {
        // Override if desired
    }

    @Override
    public void onNeutralClicked() {
        // Override if desired
    }

    @Override
    public void onNegativeClicked() {
        // Override if desired
    }

}
