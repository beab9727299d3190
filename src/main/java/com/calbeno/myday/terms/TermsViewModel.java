/*
 * Holds the terms text and server prefix for data binding and turns button clicks into TermsState
 * values on a LiveData that the activity observes. Each click first posts a vibrate state, then
 * sends the choice to the server through CalbenoLoginHelper. The response listener then posts
 * PROCEED_TO_MAIN or LEAVE_APPLICATION. Accept clears the stored terms message before sending, and
 * the success check later reads that message.
 */
package com.calbeno.myday.terms;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.calbeno.myday.BR;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.listener.TermsOfUseAcceptanceResponseListener;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.model.response.terms.TermsOfUseAcceptanceResponse;

public class TermsViewModel extends BaseObservable {

    private String mContent;
    private String mServerUrlPrefix;
    private MutableLiveData<TermsState> mTermsState;

    public TermsViewModel(String content, String serverUrlPrefix) {
        setContent(content);
        mServerUrlPrefix = serverUrlPrefix;
    }

    /**
     * Created lazily on first use; every caller gets the same instance.
     */
    public MutableLiveData<TermsState> getTermsState() {
        if (mTermsState == null) {
            mTermsState = new MutableLiveData<>();
        }
        return mTermsState;
    }

    private void setTermsState(TermsState termsState) {
        // LiveData.setValue must run on the main thread and notifies active observers straight
        // away.
        getTermsState().setValue(termsState);
    }

    @Bindable
    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public String getServerUrlPrefix() {
        // Null is mapped to an empty string, so the binding never receives null.
        return (mServerUrlPrefix == null) ? "" : mServerUrlPrefix;
    }

    private void sendUserSelectionToServer(boolean isTermsAccepted) {
        CalbenoLoginHelper.notifyTermsOfUseAcceptance(
            Prefs.getServerUrlPrefix(),
            isTermsAccepted,
            getTermsOfUseAcceptanceListener()
        );
    }

    public void onAcceptClicked() {
        vibrateOnAccept();
        // The response handler checks the stored message for emptiness, so clearing it here is
        // what lets an accepted response continue to main.
        Prefs.setTermsOfUseMessage(null);
        sendUserSelectionToServer(true);
    }

    public void onDenyClicked() {
        vibrateOnDeny();
        sendUserSelectionToServer(false);
    }

    private void vibrateOnAccept() {
        setTermsState(TermsState.VIBRATE_ON_ACCEPT);
    }

    private void vibrateOnDeny() {
        setTermsState(TermsState.VIBRATE_ON_DENY);
    }

    private void proceedToMain() {
        setTermsState(TermsState.PROCEED_TO_MAIN);
    }

    private void leaveApplication() {
        setTermsState(TermsState.LEAVE_APPLICATION);
    }

    private TermsOfUseAcceptanceResponseListener getTermsOfUseAcceptanceListener() {
        return new TermsOfUseAcceptanceResponseListener() {
            @Override
            public void onResponseReceived(TermsOfUseAcceptanceResponse termsOfUseAcceptanceResponse) {
                // A successful response proceeds only when the stored message is empty. After deny
                // the message is still set, so the response is turned into an error and the
                // application is left.
                if (Prefs.getTermsOfUseMessage().isEmpty()) {
                    proceedToMain();
                } else {
                    onErrorReceived(new VolleyError("Terms and conditions weren't accepted by user"));
                }
            }

            @Override
            public void onErrorReceived(VolleyError error) {
                // Any error, including the one built above, leads to leaving the application.
                leaveApplication();
            }
        };
    }

    /**
     * UNKNOWN is never posted by this class; only the other four states are set.
     */
    public enum TermsState {
        UNKNOWN,
        VIBRATE_ON_ACCEPT,
        VIBRATE_ON_DENY,
        PROCEED_TO_MAIN,
        LEAVE_APPLICATION
    }
}
