/*
 * Shows the stored terms-of-use text and reacts to the states posted by TermsViewModel: it
 * vibrates the pressed button, logs out, or opens MainActivity. Push notification extras that
 * arrived with the launch intent are kept, survive recreation through saved state and are
 * forwarded to MainActivity. The back button is ignored, so the user has to accept or deny.
 */
package com.calbeno.myday.terms;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.databinding.ActivityTermsBinding;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.verintsdk.login.LogoutHelper;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.util.Utils;

public class TermsActivity extends BaseActivity {

    private TermsViewModel mViewModel;
    private ActivityTermsBinding mBinding;
    private Bundle mPushNotificationExtras;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_terms;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.bind(getContainerContent());
        mViewModel = new TermsViewModel(Prefs.getTermsOfUseMessage(), Prefs.getServerUrlPrefix());
        mBinding.setViewModel(mViewModel);
        // Observing with this activity as lifecycle owner delivers states only while the activity
        // is active, and a null value is ignored.
        mViewModel.getTermsState().observe(this, new Observer<TermsViewModel.TermsState>() {
            @Override
            public void onChanged(TermsViewModel.TermsState termsState) {
                if (termsState == null) {
                    return;
                }
                switch (termsState) {
                    case LEAVE_APPLICATION:
                        TermsActivity.this.leaveApplication();
                        break;
                    case PROCEED_TO_MAIN:
                        TermsActivity.this.proceedToMain();
                        break;
                    case VIBRATE_ON_ACCEPT:
                        TermsActivity.this.vibrateOnAcceptButton();
                        break;
                    case VIBRATE_ON_DENY:
                        TermsActivity.this.vibrateOnDenyButton();
                        break;
                }
            }
        });
        // Extras are read from the intent on first creation and restored from saved state when recreated.
        if (savedInstanceState == null) {
            checkPushNotificationExtras(getIntent());
        } else {
            mPushNotificationExtras = savedInstanceState.getBundle("pushNotificationExtras");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPushNotificationExtras != null) {
            // The bundle is written only when present; on recreation getBundle then returns null
            // for the missing key, the same state as a launch without a notification.
            outState.putBundle("pushNotificationExtras", mPushNotificationExtras);
        }
    }

    private void checkPushNotificationExtras(Intent intent) {
        // Extras are kept only when a "landingPage" string extra is present; other launch extras
        // are not forwarded.
        if (intent.getStringExtra("landingPage") != null) {
            mPushNotificationExtras = intent.getExtras();
        }
    }

    private void vibrateOnAcceptButton() {
        if (mBinding != null) {
            Utils.vibrateViewLong(mBinding.termsAndConditionsButtonClose);
        }
    }

    private void vibrateOnDenyButton() {
        if (mBinding != null) {
            Utils.vibrateViewLong(mBinding.termsAndConditionsButtonBack);
        }
    }

    /**
     * Disable back button
     */
    @Override
    public void onBackPressed() {
    }

    public void leaveApplication() {
        LogoutHelper.getInstance().logout(this);
    }

    /**
     * Passes on the saved notification extras, if any, and finishes so that back cannot return to
     * the terms screen.
     */
    public void proceedToMain() {
        Intent intent = new Intent(TermsActivity.this, MainActivity.class);
        if (mPushNotificationExtras != null) {
            intent.putExtras(mPushNotificationExtras);
        }
        startActivity(intent);
        finish();
    }
}
