/*
 * Empty defaults for every dialog button and text-input callback, so subclasses override only
 * those they use.
 */
package com.calbeno.myday.listener;

public class SimpleDialogButtonsAndTextInputListener extends SimpleDialogButtonsListener implements IDialogButtonsAndTextInputListener {
    @Override
    public void onTextInputDone(String s) {

    }
}
