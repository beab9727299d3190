package com.calbeno.myday.listener;

/**
 * This interface is generally used as an approach to allow button clicks from an {@link MyDayDialog}
 * to be returned to the caller of the dialog.
 */
public interface IDialogButtonsListener {

    /**
     * General function to inform if the positive button of the caller dialog has been clicked.
     */
    void onPositiveClicked();

    /**
     * General function to inform if the neutral button of the caller dialog has been clicked.
     */
    void onNeutralClicked();

    /**
     * General function to inform if the negative button of the caller dialog has been clicked.
     */
    void onNegativeClicked();
}
