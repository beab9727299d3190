/*
 * Groups the callbacks DialogHelper invokes: one per dialog button, a text result for input
 * dialogs, and a single close event.
 */
package com.calbeno.verintsdk.dialog;

public interface InputDialogInterface {

    interface OnClickListener {

        void onPositiveClicked();

        void onNeutralClicked();

        void onNegativeClicked();
    }

    interface OnTextEnteredListener extends OnClickListener {

        void onTextInputDone(String result);
    }

    interface OnDialogClosedListener {

        void onDialogClosed();
    }

}
