package com.calbeno.myday.login;

import android.content.DialogInterface;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * A view model for {@link LoginErrorDialog}
 */
public class LoginErrorDialogViewModel {

    private final LoginErrorRequest mRequest;

    public LoginErrorDialogViewModel(final LoginErrorRequest request) {
        mRequest = request;
    }

    /**
     * Set the {@link android.content.DialogInterface.OnClickListener} reference for the {@link com.calbeno.myday.common.dialogs.MyDayDialog}'s
     * positive button click event
     *
     * @return an {@link android.content.DialogInterface.OnClickListener} instance, which will be used
     * to set the click listener definition for the {@link com.calbeno.myday.common.dialogs.MyDayDialog} positive button
     * click event
     */
    public DialogInterface.OnClickListener getDialogButtonClickListener() {
        // Any button dismisses the dialog, because which is ignored; a null dialog is skipped.
        return (dialog, which) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        };
    }


    /**
     * Observable so bound dialog views update when a field changes after creation.
     */
    public static class LoginErrorRequest extends BaseObservable {

        private String mTitle;

        private String mMessage;

        private String mButtonText;

        public LoginErrorRequest(final String title, final String message, final String buttonText) {
            mTitle = title;
            mMessage = message;
            mButtonText = buttonText;
        }

        @Bindable
        public String getTitle() {
            return mTitle;
        }

        public void setTitle(final String title) {
            mTitle = title;
            // notifyChange refreshes every bindable property of this request, not just the title.
            notifyChange();
        }

        @Bindable
        public String getMessage() {
            return mMessage;
        }

        public void setMessage(final String message) {
            mMessage = message;
            notifyChange();
        }

        @Bindable
        public String getButtonText() {
            return mButtonText;
        }

        public void setButtonText(final String buttonText) {
            // Like the other setters, this notifies, so bound views show the new text
            // right away.
            mButtonText = buttonText;
            notifyChange();
        }
    }
}
