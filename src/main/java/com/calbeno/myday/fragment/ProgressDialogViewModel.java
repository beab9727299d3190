/*
 * Wraps the dialog text in an observable request object that the progress dialog layout binds to.
 */
package com.calbeno.myday.fragment;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calbeno.myday.BR;

public class ProgressDialogViewModel {

    private final ProgressDialogRequest mRequest;

    public ProgressDialogViewModel(final ProgressDialogRequest request) {
        mRequest = request;
    }

    public ProgressDialogRequest getRequest() {
        return mRequest;
    }

    public static class ProgressDialogRequest extends BaseObservable {

        private String mMessage;

        public ProgressDialogRequest(final String message) {
            mMessage = message;
        }

        @Bindable
        public String getMessage() {
            return mMessage;
        }

        public void setMessage(final String message) {
            mMessage = message;
            // Firing BR.message makes the bound layout read getMessage again, so the text changes
            // while the dialog is showing.
            notifyPropertyChanged(BR.message);
        }
    }
}
