/*
 * Hosts the password step of sign-in. onCreate builds a LoginFormViewModel from the stored user
 * name and server prefix, binds it to the layout and reacts to its state LiveData by vibrating the
 * Continue button or closing the screen. Login callbacks for request start, finish and password
 * clearing are relayed to the view model, and errors are shown as a dialog. onResume and onPause
 * forward to the view model so that each page view is opened and closed in pairs.
 */
package com.calbeno.myday.login.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.databinding.ActivityLoginFormBinding;
import com.calbeno.verintsdk.InternalResponseCode;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.login.listeners.CalbenoFormActivityCallbacks;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.util.Utils;

public class LoginFormActivity extends BaseActivity implements CalbenoFormActivityCallbacks {

    private ActivityLoginFormBinding mBinding;
    private LoginFormViewModel mViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.bind(getContainerContent());
        final String userName = CalbenoLoginHelper.getEnteredUserName();
        final String serverPrefix = Prefs.getServerUrlPrefix();
        // The constructor throws IllegalArgumentException if either stored value is null, so
        // onCreate fails unless both lookups return a value.
        mViewModel = new LoginFormViewModel(getApplication(), userName, serverPrefix, this);
        mBinding.setViewModel(mViewModel);

        // Only FINISH and VIBRATE_FEEDBACK_FOR_MAIN_ACTION act; null and UNKNOWN are ignored. The
        // observer is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        mViewModel.getState().observe(this, state -> {
            if (state != null) {
                switch (state) {
                    case FINISH:
                        onFinish();
                        break;

                    case VIBRATE_FEEDBACK_FOR_MAIN_ACTION:
                        vibrateOnContinueButton();
                        break;

                    default:
                        break;
                }
            }
        });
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
        // The view model ends its page view before the superclass pause runs. This mirrors
        // onResume, where the page view begins after super.
        if (mViewModel != null) {
            mViewModel.onPause();
        }
        super.onPause();
    }

    private void vibrateOnContinueButton() {
        if (mBinding != null) {
            Utils.vibrateViewLong(mBinding.signInFormButtonContinue);
        }
    }

    /**
     * Closes with RESULT_CANCELED and an empty intent, whether reached from the back key or from
     * the view model's FINISH state.
     */
    public void onFinish() {
        Intent resultIntent = new Intent();
        setResult(Activity.RESULT_CANCELED, resultIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    public void onBackPressed() {
        onFinish();
    }

    //region CalbenoFormActivityCallbacks overrides

    @Override
    public void onLoginError(@NonNull InternalResponseCode internalResponseCode) {
        // For UNKNOWN only, the stored show-error flag is cleared if it was set; the dialog below
        // is shown for every code either way.
        if (InternalResponseCode.UNKNOWN == internalResponseCode) {
            if (Prefs.isShouldShowErrorDialog(internalResponseCode)) {
                // Set the flag that the dialog is already shown and user was notified
                Prefs.setShouldShowErrorDialog(internalResponseCode,false);
            }
        }
        showDialog(this, internalResponseCode.getMessage(true));
    }

    @Override
    public boolean isAuthReloginMechanismSupported() {
        return false;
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

    @Override
    public void onClearPasswordInput() {
        if (mViewModel != null) {
            mViewModel.setPassword("");
        }
    }

    //endregion

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_login_form;
    }
}
