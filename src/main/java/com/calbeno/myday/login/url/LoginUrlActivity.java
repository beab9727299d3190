/*
 * Hosts the first sign-in screen, where the user enters a server URL and user name. It binds a
 * LoginUrlViewModel, opens the license agreement page or vibrates Continue on the model's state
 * changes, and relays request callbacks back to the model. Values from MDMManager overwrite the
 * fields at creation. They do so again whenever the application-restrictions-changed broadcast
 * arrives while the activity is started.
 */
package com.calbeno.myday.login.url;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.databinding.ActivityLoginUrlBinding;
import com.calbeno.verintsdk.InternalResponseCode;
import com.calbeno.verintsdk.login.listeners.CalbenoUrlActivityCallbacks;
import com.calbeno.verintsdk.mdm.MDMManager;
import com.calbeno.verintsdk.util.Utils;
import com.calbeno.verintsdk.util.WebHelper;

/**
 * Implements LoginUrlDataListener so the view model can hand this activity to UrlActivityViewModel
 * as the request callback target.
 */
public class LoginUrlActivity extends BaseActivity implements
        LoginUrlViewModel.LoginUrlDataListener, CalbenoUrlActivityCallbacks {

    private ActivityLoginUrlBinding mBinding;
    private LoginUrlViewModel mViewModel;
    private BroadcastReceiver mAppConfigChangedReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.bind(getContainerContent());
        mViewModel = new LoginUrlViewModel(getApplication(), this);
        mBinding.setViewModel(mViewModel);

        // Handles only PROCEED_TO_LICENSE_AGREEMENT and VIBRATE_FEEDBACK_FOR_MAIN_ACTION; null and
        // UNKNOWN do nothing.
        mViewModel.getState().observe(this, new Observer<LoginUrlViewModel.UrlViewModelState>() {
            @Override
            public void onChanged(LoginUrlViewModel.UrlViewModelState state) {
                if (state != null) {
                    switch (state) {
                        case PROCEED_TO_LICENSE_AGREEMENT:
                            proceedToLicenseAgreement();
                            break;

                        case VIBRATE_FEEDBACK_FOR_MAIN_ACTION:
                            vibrateOnContinueButton();
                            break;

                        default:
                            break;
                    }
                }
            }
        });
        // Runs after the view model exists, because resolveMDMAppConfig skips its work while
        // mViewModel is null.
        resolveMDMAppConfig();
    }

    /**
     * Lazily creates one receiver and returns the cached instance, so onStop unregisters the same
     * object that onStart registered. After onStop clears it, the next onStart builds a fresh one.
     */
    private BroadcastReceiver getAppConfigChangedReceiver() {
        if (mAppConfigChangedReceiver == null) {
            mAppConfigChangedReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Guards against a null intent or action before comparing, and acts only on
                    // the restrictions-changed action.
                    if (intent != null &&
                            intent.getAction() != null &&
                            Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED.equals(intent.getAction())) {
                        resolveMDMAppConfig();
                    }
                }
            };
        }
        return mAppConfigChangedReceiver;
    }

    private void resolveMDMAppConfig() {
        // Nothing is applied while finishing. Each managed value replaces the field only when
        // present; for example, a managed user name with no managed URL updates the name and keeps
        // the URL already shown.
        if (!isFinishing() && mViewModel != null) {
            final MDMManager mdmManager = MDMManager.getInstance();
            final String username = mdmManager.getUserName(this);
            if (username != null) {
                mViewModel.setUserName(username);
            }
            final String serverUrl = mdmManager.getServerUrlPrefix(this);
            if (serverUrl != null) {
                mViewModel.setServerUrl(serverUrl);
            }
        }
    }

    private void vibrateOnContinueButton() {
        if (mBinding != null) {
            Utils.vibrateViewLong(mBinding.signInUrlButtonContinue);
        }
    }

    private void proceedToLicenseAgreement() {
        WebHelper.getInstance().openLicenseAgreementWebPage(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED);
        // Registration spans onStart to onStop, so restriction changes arriving while the activity
        // is stopped are not received.
        registerReceiver(getAppConfigChangedReceiver(), intentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mViewModel != null) {
            mViewModel.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (mViewModel != null) {
            mViewModel.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Must pair with the registration in onStart; clearing the field afterwards forces a new
        // receiver next time.
        unregisterReceiver(getAppConfigChangedReceiver());
        mAppConfigChangedReceiver = null;
        super.onStop();
    }

    @Override
    public void showProgress() {
        super.showProgress(false);
    }

    //region CalbenoUrlActivityCallbacks overrides

    @Override
    public boolean isAuthReloginMechanismSupported() {
        return false;
    }

    @Override
    public void onLoginError(@NonNull InternalResponseCode internalResponseCode) {
        showDialog(this, internalResponseCode.getMessage(true));
    }

    @Override
    public void onApiNetworkRequestStarted() {
        if (mViewModel != null) {
            mViewModel.onApiNetworkRequestStarted();
        }
    }

    @Override
    public void onApiNetworkRequestFinished(InternalResponseCode internalResponseCode) {
        if (mViewModel != null) {
            mViewModel.onApiNetworkRequestFinished(internalResponseCode);
        }
    }

    //endregion

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_login_url;
    }
}
