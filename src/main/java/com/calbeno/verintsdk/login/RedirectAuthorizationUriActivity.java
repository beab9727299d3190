package com.calbeno.verintsdk.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.CalbenoActivity;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.InternalResponseCode;
import com.calbeno.verintsdk.R;
import com.calbeno.verintsdk.dialog.DialogHelper;
import com.calbeno.verintsdk.dialog.InputDialogInterface;
import com.calbeno.verintsdk.manager.Prefs;

/**
 * Screen of the Open ID sign in. Started by the sign in URL screen without data, it opens the
 * identity provider's authorization page in the browser. The browser then comes back to it with
 * the redirect URI (scheme://host?code=...&state=..., see {@link ProviderConfiguration}) as intent
 * data, which {@link RedirectAuthorizationUriVM} checks and turns into the token and IdP login
 * requests. It has no layout of its own: the browser and the next screen carry the UI.
 */
public class RedirectAuthorizationUriActivity extends CalbenoActivity
        implements RedirectAuthorizationUriVM.RedirectAuthorizationUriDataListener {

    private RedirectAuthorizationUriVM mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new RedirectAuthorizationUriVM(this);
        mViewModel.onCreate(savedInstanceState, getIntent());
    }

    /**
     * The activity is single task, so a redirect that finds it still running arrives here instead
     * of in onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mViewModel.onCreate(null, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewModel.onPause();
    }

    @Override
    public void onBackPressed() {
        // The view model decides where back leads, so the default finish is not called.
        mViewModel.onBackPressed();
    }

    /////////////////////////////////////////////////////////////////////////
    // CalbenoActivity: no layout, so there is no progress to show
    /////////////////////////////////////////////////////////////////////////

    @Override
    public void showProgress() {
    }

    @Override
    public void showProgress(boolean cancelable) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void hideProgress(boolean actionCancelable) {
    }

    /////////////////////////////////////////////////////////////////////////
    // RedirectAuthorizationUriDataListener
    /////////////////////////////////////////////////////////////////////////

    @Override
    public void performIDPLoginRequest() {
        CalbenoLoginHelper.loginIDP(Prefs.getServerUrlPrefix(), new CalbenoLoginHelper.OnLoginResponseListener() {
            @Override
            public void onLoginToServerResponse(InternalResponseCode responseCode) {
                mViewModel.handleLoginIDPResult(responseCode);
            }
        });
    }

    @Override
    public void onFinishWithResult() {
        onFinishWithResult(Activity.RESULT_OK);
    }

    @Override
    public void onFinishWithResult(int resultCode) {
        // Errors travel through Prefs, the caller reads only whether the sign in went through.
        setResult(resultCode, new Intent());
        finish();
    }

    @Override
    public void onProceedToTermsActivity() {
        CalbenoLoginHelper.proceedToTermsOfUseActivity(this);
        finish();
    }

    @Override
    public void onProceedToLoginUrlActivity() {
        // Back to the sign in URL screen below, which shows the error stored in Prefs, if any.
        // CLEAR_TOP also drops the browser tab that may still sit between it and this screen.
        final Intent intent = new Intent(this, Calbeno.getSignInUrlActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onProceedToMainActivity() {
        // The sign in screens are dropped with the task, so back does not return to them.
        final Intent intent = new Intent(this, Calbeno.getMainActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRetrieveRefreshAndAccessTokensRequest(String oidcEndpoint) {
        // Loads the Open ID configuration and opens the authorization page. Only failures come back
        // here; they finish this screen with the error stored for the sign in URL screen.
        CalbenoLoginHelper.obtainAccessAndRefreshTokens(ContextCompat.getColor(this, R.color.colorPrimary),
                mViewModel.getOnLoginResponseListener());
    }

    @Override
    public void performGetOpenIdTokenRequest(String tokenEndpoint, String authorizationCode, String clientId,
                                             String redirectUri, String codeVerifier) {
        // No refresh token: the authorization code is exchanged for the first tokens.
        CalbenoLoginHelper.getOpenIdToken(tokenEndpoint, authorizationCode, clientId, redirectUri, null,
                codeVerifier, mViewModel.getOpenIdTokenResponseListener());
    }

    @Override
    public void showErrorDialog(String errorMessage) {
        DialogHelper.getInstance().showDialog(this, null, errorMessage, false, getString(android.R.string.ok),
                new InputDialogInterface.OnDialogClosedListener() {
                    @Override
                    public void onDialogClosed() {
                        mViewModel.onErrorDialogDismissed();
                    }
                });
    }
}
