/*
 * Holds the password form's state for data binding and starts the login with the user name,
 * password and server prefix given at construction. UI events arrive through the binding methods
 * and listeners, and one-off UI actions (vibrate, finish) go back to the activity through the
 * state LiveData. The network callbacks disable Continue during a request and re-enable it
 * afterwards. They also bracket the request with a timed ClickLogin analytics event, adding a
 * Privileges event after a successful login.
 */
package com.calbeno.myday.login.form;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.calbeno.myday.BR;
import com.calbeno.myday.login.base.SignInBaseViewModel;
import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.verintsdk.FormActivityViewModel;
import com.calbeno.verintsdk.InternalResponseCode;
import com.calbeno.verintsdk.login.listeners.CalbenoFormActivityCallbacks;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.util.TrimmedTextWatcher;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public class LoginFormViewModel extends SignInBaseViewModel {

    public enum FormViewModelState {
        UNKNOWN, FINISH, VIBRATE_FEEDBACK_FOR_MAIN_ACTION
    }
    //region Private fields and public methods

    CalbenoFormActivityCallbacks mListener;
    private MutableLiveData<FormViewModelState> mState;

    private String mUserName;
    private String mPassword;
    private String mServerUrl;

    public LoginFormViewModel(@NonNull Application application, @NonNull String username, String serverPrefix, CalbenoFormActivityCallbacks listener) {
        super(application);
        if (serverPrefix == null) {
            throw new IllegalArgumentException("Provided serverUrl argument is null");
        }
        if (username == null) {
            throw new IllegalArgumentException("Provided userName argument is null");
        }

        mUserName = username;
        mPassword = "";
        mServerUrl = serverPrefix;
        mListener = listener;
    }

    /**
     * Created lazily so the activity's observer and setState share one instance; setValue must be
     * called on the main thread.
     */
    public MutableLiveData<FormViewModelState> getState() {
        if (mState == null) {
            mState = new MutableLiveData<>();
        }
        return mState;
    }

    private void setState(final FormViewModelState state) {
        getState().setValue(state);
    }

    @Bindable
    public String getUserName() {
        return mUserName;
    }

    private void setUserName(String username) {
        mUserName = username;
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public String getPassword() {
        return mPassword;
    }

    public void setPassword(@NonNull String password) {
        mPassword = password;
        notifyPropertyChanged(BR.password);
    }

    /**
     * Reads the prefix from Prefs on each call rather than from mServerUrl, and maps null to an
     * empty string for the binding.
     */
    @Bindable
    public String getServerUrlPrefix() {

        String serverUrl = Prefs.getServerUrlPrefix();
        return serverUrl == null ? "" : serverUrl;
    }

    public TextWatcher getPasswordTextWatcher() {
        // Only re-evaluates the Continue state after each edit; the password text itself is not
        // read here.
        return new TrimmedTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                updateLoginButtonStateIfNeeded();
            }
        };
    }

    private void loginToServer() {
        FormActivityViewModel.loginToServer(mUserName, mPassword, mServerUrl, mListener);
    }
    //endregion


    //region Public methods for binding

    public void onContinueClicked() {
        // Unlike the keyboard Done path, this sends the login without checking isDataFilled or the
        // Continue state.
        vibrateToConfirmUserAction();
        loginToServer();
    }

    private void vibrateToConfirmUserAction() {
        setState(FormViewModelState.VIBRATE_FEEDBACK_FOR_MAIN_ACTION);
    }

    public void onBackClicked() {
        setState(FormViewModelState.FINISH);
    }

    public boolean isDataFilled() {
        // True only for a non-null password of at least one character, e.g. "" gives false and " "
        // gives true.
        return mPassword != null && mPassword.length() != 0;
    }

    private void updateLoginButtonStateIfNeeded() {
        // Writes the flag only when it differs. For example, enabled false with password "a" sets
        // it true, and a second typed character then changes nothing.
        if (getIsContinueEnabled() != isDataFilled()) {
            setContinueEnabled(isDataFilled());
        }
    }

    //endregion


    //region Analytics

    public void onResume() {
        getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewLoginForm");
    }

    public void onPause() {
        getAnalyticsHelper().reportAnalyticsPageViewEnd("PageViewLoginForm", "1");
    }

    @Override
    public void onApiNetworkRequestStarted() {
        // The Done key path also checks getIsContinueEnabled before it logs in.
        setContinueEnabled(false);
        reportAnalyticsClickLoginBegin();
    }

    @Override
    public void onApiNetworkRequestFinished(final InternalResponseCode code) {
        // Continue is re-enabled for every result code, success or failure.
        setContinueEnabled(true);
        reportAnalyticsClickLoginEnd(code);
        // The Privileges event is logged only after a SUCCESS code and only once Prefs reports
        // that privileges are initialized.
        if (InternalResponseCode.SUCCESS == code && Prefs.isPrivilegesInitialized()) {
            reportAnalyticsPrivileges();
        }
    }

    public TextView.OnEditorActionListener getOnEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true for Done even when no login starts, so the action is consumed;
                // other actions return false and keep their default handling.
                boolean result = false;
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    result = true;
                    if (isDataFilled() && getIsContinueEnabled()) {
                        loginToServer();
                    }
                }
                return result;
            }
        };
    }

    private void reportAnalyticsClickLoginBegin() {
        // Started here with the true flag and closed by endTimedEvent in
        // reportAnalyticsClickLoginEnd under the same name.
        getAnalyticsHelper().logEvent("ClickLogin", null, true);
    }

    private void reportAnalyticsClickLoginEnd(final InternalResponseCode code) {
        Map<String, String> params = new HashMap<>();
        // ReturnState is 200 for SUCCESS and the code's own value for anything else.
        params.put("ReturnState",
                String.valueOf(InternalResponseCode.SUCCESS == code ? HttpURLConnection.HTTP_OK : code.getValue()));
        getAnalyticsHelper().endTimedEvent("ClickLogin", params);
    }

    private void reportAnalyticsPrivileges() {
        Map<String, String> params = new HashMap<>();
        final boolean modifyPersonalRequestsGranted = PrivilegeHelper.isModifyPersonalRequestsGranted();
        // IsTimeoffRequestAllowed carries the modify-personal-requests privilege, converted by the
        // analytics helper.
        params.put("IsTimeoffRequestAllowed", getAnalyticsHelper().analyticsValueFromBoolean(modifyPersonalRequestsGranted));
        getAnalyticsHelper().logEvent("Privileges", params, false);
    }

    //endregion
}
