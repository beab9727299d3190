package com.calbeno.myday.swap.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.calbeno.myday.base.BaseViewModel;

/**
 * View Model class for action chooser dialog
 */
public class ActionChooserDialogViewModel extends BaseViewModel {
    /**
     * This is the hosting fragment; onCloseClick forwards to it so dismissal goes through its
     * isAdded check.
     */
    private ActionChooserDialogDataListener mListener;

    public ActionChooserDialogViewModel(final ActionChooserDialogDataListener listener) {
        mListener = listener;
    }

    /**
     * @return a listener method for dialog events
     */
    public DialogInterface.OnKeyListener getOnKeyListener() {
        // Returning false leaves the back key to the dialog's default handling, so back still
        // cancels; only the analytics report is added.
        return new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // this handles back button clicks
                if (KeyEvent.KEYCODE_BACK == keyCode && KeyEvent.ACTION_UP == event.getAction()) {
                    // inform analytics about it
                    getAnalyticsHelper().reportAnalyticsClickBackButton();
                }

                return false;
            }
        };
    }

    // region Protected interface

    public void onCloseClick() {
        // A null listener makes the close click do nothing.
        if (null != mListener) {
            // dismisses the dialog properly
            mListener.onDismissRequest();
        }
    }

    /**
     * Disables some specific actions like swipe/clicks etc
     *
     * @param dialog Target dialog instance
     */
    public void onCreateView(final Dialog dialog) {
        // remove dialog cancellation when user clicks on background
        disableDialogCancellationOnTouchOutside(dialog);
    }

    /**
     * Sets {@link Dialog#setCanceledOnTouchOutside(boolean)} property on dialog to {@code false}
     *
     * @param dialog Target dialog instance
     */
    private void disableDialogCancellationOnTouchOutside(final Dialog dialog) {
        // Only taps outside the dialog are blocked; the back key can still cancel it.
        if (null != dialog) {
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    // endregion

    public interface ActionChooserDialogDataListener {
        /**
         * A listener callback that dismisses dialog properly
         */
        void onDismissRequest();
    }
}
