package com.calbeno.myday.listener;

/**
 * An interface which can be used to classify a callback. But instead of receiving feedback for
 * just button clicks, this interface is extended to include feedback for text entry from a dialog
 * which includes an {@link android.widget.EditText} view.
 */
public interface IDialogButtonsAndTextInputListener extends IDialogButtonsListener {

    /**
     * A general function to inform the listener of the text entered from an {@link android.widget.EditText}
     *
     * @param s the text entered into the {@link android.widget.EditText}
     */
    void onTextInputDone(String s);
}
