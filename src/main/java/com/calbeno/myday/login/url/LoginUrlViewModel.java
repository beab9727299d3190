/*
 * Holds the server URL, user name and license-agreement text for the first sign-in screen, and
 * starts the login-method lookup once both fields are non-empty. Initial values come from
 * CalbenoLoginHelper with null replaced by empty strings, and the activity may later overwrite
 * them through setUserName and setServerUrl. One-off UI actions reach the activity through the
 * state LiveData. Request callbacks toggle Continue and bracket each lookup with a timed
 * ClickUrlContinue analytics event.
 */
package com.calbeno.myday.login.url;

import android.app.Application;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.calbeno.myday.BR;
import com.calbeno.myday.R;
import com.calbeno.myday.login.base.SignInBaseViewModel;
import com.calbeno.myday.util.ColorHelper;
import com.calbeno.myday.util.StringUtils;
import com.calbeno.verintsdk.InternalResponseCode;
import com.calbeno.verintsdk.UrlActivityViewModel;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.util.TrimmedTextWatcher;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public class LoginUrlViewModel extends SignInBaseViewModel {

    public enum UrlViewModelState {
        UNKNOWN, PROCEED_TO_LICENSE_AGREEMENT, VIBRATE_FEEDBACK_FOR_MAIN_ACTION
    }

    /**
     * Has no methods and serves only as the constructor's listener type; makeGetLoginMethodRequest
     * acts only when the listener is a LoginUrlActivity.
     */
    public interface LoginUrlDataListener {
    }

    //region Private fields and public methods

    private final LoginUrlDataListener mListener;
    private String mServerUrl;
    private String mUserName;
    private String mLicenseAgreement;
    private MutableLiveData<UrlViewModelState> mState;

    public LoginUrlViewModel(@NonNull Application application, LoginUrlDataListener listener) {
        super(application);
        mListener = listener;
        // Both initial values are non-null, which isDataFilled relies on when it calls length().
        mServerUrl = getInitialServerUrl();
        mUserName = getInitialUserName();
        initLicenseAgreementText();
    }

    private void initLicenseAgreementText() {
        // Builds the prompt from two colored pieces, the Continue label and the license link text,
        // inserted in that order into the format string. The result is parsed as HTML in
        // getLicenseAgreement.
        String continueButtonText = getApplication().getString(R.string.activity_login_url_continue_button_text);
        String continueText = ColorHelper.getInstance()
                .getColoredString(continueButtonText, R.color.warmish_grey);
        String licenseText = getApplication().getString(R.string.of_license_agreement);
        String licenseLinkText = ColorHelper.getInstance()
                .getColoredString(licenseText, R.color.colorPrimaryDark);

        mLicenseAgreement = String.format(getApplication().getString(R.string.license_agreement_condition_format),
                continueText, licenseLinkText);
    }

    /**
     * Created lazily so the activity's observer and setState share one instance; setValue must be
     * called on the main thread.
     */
    public MutableLiveData<UrlViewModelState> getState() {
        if (mState == null) {
            mState = new MutableLiveData<>();
        }
        return mState;
    }

    private void setState(final UrlViewModelState state) {
        getState().setValue(state);
    }

    public void onResume() {
        getAnalyticsHelper().reportAnalyticsPageViewBegin("PageViewLoginUrl");
    }

    public void onPause() {
        getAnalyticsHelper().reportAnalyticsPageViewEnd("PageViewLoginUrl", "1");
    }

    //endregion

    //region Property getters/setters

    @Bindable
    public String getServerUrl() {
        return mServerUrl;
    }

    /**
     * Must receive a non-null value, since isDataFilled calls length() on it; the activity passes
     * only non-null managed values.
     */
    public void setServerUrl(String serverUrl) {
        mServerUrl = serverUrl;
        notifyPropertyChanged(BR.serverUrl);
    }

    @Bindable
    public String getUserName() {
        return mUserName;
    }

    /**
     * Same non-null rule as setServerUrl.
     */
    public void setUserName(String userName) {
        mUserName = userName;
        notifyPropertyChanged(BR.userName);
    }

    @NonNull
    private String getInitialUserName() {
        String value = CalbenoLoginHelper.getEnteredUserName();
        if (value == null) {
            value = "";
        }
        return value;
    }

    @NonNull
    private String getInitialServerUrl() {
        String value = CalbenoLoginHelper.getLoginServerUrlPrefix();
        if (value == null) {
            value = "";
        }
        return value;
    }

    //endregion

    //region Public methods for binding

    public Spanned getLicenseAgreement() {
        // Parses the stored markup on each call, so a new Spanned is built every time the binding
        // reads it.
        return StringUtils.fromHtml(mLicenseAgreement);
    }

    public TextView.OnEditorActionListener getOnEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result = false;
                // Done is always consumed. The lookup starts only when both fields are filled,
                // without checking the Continue state.
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    result = true;
                    if (isDataFilled()) {
                        makeGetLoginMethodRequest();
                    }
                }
                return result;
            }
        };
    }

    public TextWatcher getUrlTextWatcher() {
        // Each watcher only re-evaluates the Continue state; neither writes the fields itself.
        return new TrimmedTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                updateContinueStateIfNeeded();
            }
        };
    }

    public TextWatcher getUserNameTextWatcher() {
        return new TrimmedTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                updateContinueStateIfNeeded();
            }
        };
    }

    public void onContinueClicked() {
        // Does nothing when either field is empty; otherwise the vibration state is posted before
        // the request starts.
        if (isDataFilled()) {
            vibrateFeedbackForMainAction();
            makeGetLoginMethodRequest();
        }
    }

    public void onLicenseAgreementClicked() {
        setState(UrlViewModelState.PROCEED_TO_LICENSE_AGREEMENT);
    }

    private void vibrateFeedbackForMainAction() {
        setState(UrlViewModelState.VIBRATE_FEEDBACK_FOR_MAIN_ACTION);
    }


    //endregion

    //region Network request

    private void makeGetLoginMethodRequest() {
        // With any other listener type the request is skipped; the activity itself is passed to
        // UrlActivityViewModel as the callback target.
        if (mListener instanceof LoginUrlActivity) {
            UrlActivityViewModel.makeGetLoginMethodRequest(mServerUrl, mUserName, (LoginUrlActivity) mListener);
        }
    }


    //endregion

    //region Utility methods

    private void updateContinueStateIfNeeded() {
        final boolean dataFilled = isDataFilled();
        // Writes only on a change. For example, user "a" with URL "" keeps Continue off, and
        // typing one URL character turns it on once.
        if (getIsContinueEnabled() != dataFilled) {
            setContinueEnabled(dataFilled);
        }
    }

    private boolean isDataFilled() {
        // Checks raw lengths, e.g. user "a" and URL "x" give true; neither field is trimmed here.
        return mUserName.length() > 0 && mServerUrl.length() > 0;
    }

    //endregion

    //region Analytics

    @Override
    public void onApiNetworkRequestStarted() {
        // Disables Continue while the lookup is in flight and starts the timed event that
        // onApiNetworkRequestFinished closes.
        setContinueEnabled(false);
        reportAnalyticsClickContinueBegin();
    }

    @Override
    public void onApiNetworkRequestFinished(final InternalResponseCode code) {
        // Continue is re-enabled for every result code.
        setContinueEnabled(true);
        reportAnalyticsClickContinueEnd(code);
    }

    private void reportAnalyticsClickContinueBegin() {
        getAnalyticsHelper().logEvent("ClickUrlContinue", null, true);
    }

    private void reportAnalyticsClickContinueEnd(final InternalResponseCode code) {
        Map<String, String> params = new HashMap<>();
        params.put("ReturnState",
                String.valueOf(InternalResponseCode.SUCCESS == code ? HttpURLConnection.HTTP_OK : code.getValue()));
        getAnalyticsHelper().endTimedEvent("ClickUrlContinue", params);
    }

    //endregion
}
