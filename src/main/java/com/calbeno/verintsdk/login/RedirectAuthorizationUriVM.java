/*
 * Completes the OpenID authorization redirect and drives the next login step. onCreate reads the
 * redirect URI from the start intent, checks its state against the one stored in Prefs, and takes
 * the authorization code from it. The host listener then exchanges the code at the stored token
 * endpoint, using the stored client id, redirect URI and code verifier. The token listener stores
 * the three tokens and asks the host for the IDP login. handleLoginIDPResult then picks the
 * terms-of-use or main screen. Failures store an error code in Prefs, which onPause checks before
 * it reports a cancel, and then either finish with RESULT_CANCELED or go back to the login URL
 * screen.
 */
package com.calbeno.verintsdk.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.volley.VolleyError;
import com.calbeno.verintsdk.APILogger;
import com.calbeno.verintsdk.InternalResponseCode;
import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.listener.OpenIdTokenResponseListener;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.manager.WFODataApi;
import com.calbeno.verintsdk.model.response.error.OpenIdAccessTokenNotFoundException;
import com.calbeno.verintsdk.model.response.error.OpenIdIdTokenNotFoundException;
import com.calbeno.verintsdk.model.response.error.OpenIdRefreshTokenNotFoundException;
import com.calbeno.verintsdk.model.response.login.OpenIdTokenResponse;
import com.calbeno.verintsdk.util.Logger;

public class RedirectAuthorizationUriVM {
	private static final String TAG = RedirectAuthorizationUriVM.class.getSimpleName();

	/**
	 * Host that carries out navigation and network requests; most calls check it for null first.
	 */
	private RedirectAuthorizationUriDataListener mListener;

	/**
	 * The view model only decides what happens next; the host implementing this interface performs
	 * the requests and screen changes it asks for.
	 */
	interface RedirectAuthorizationUriDataListener {
        void performIDPLoginRequest ();
        void onFinishWithResult();
        void onFinishWithResult(int resultCode);
        void onProceedToTermsActivity();
        void onProceedToLoginUrlActivity();
        void onProceedToMainActivity();
        void onRetrieveRefreshAndAccessTokensRequest(String oidcEndpoint);
        void performGetOpenIdTokenRequest(String tokenEndpoint, String authorizationCode, String clientId, String redirectUri, String codeVerifier);
        void showErrorDialog(String errorMessage);
    }

	public RedirectAuthorizationUriVM(final RedirectAuthorizationUriDataListener listener) {
		mListener = listener;
	}

	/**
	 * savedInstanceState is ignored, so all work is driven again from the intent's data string on
	 * each creation.
	 */
	public void onCreate(@SuppressWarnings("UnusedParameters") final Bundle savedInstanceState, final Intent startIntent) {
        parseIntent(startIntent);
    }

    /**
     * The stored error code is the only signal checked, so a failure path that already stored one
     * and reported its result does not get a second cancel here.
     */
    public void onPause() {
        if (mListener != null && Prefs.getAuthorizationRedirectUriErrorCode() == null) {
            // No error has been recorded, so report the flow as cancelled
            mListener.onFinishWithResult(Activity.RESULT_CANCELED);
        }
    }

	// Verify the redirect data and request the OpenID token
    private void extractData (String redirectUrl) {
        // The raw redirect is logged before any validation, so redirects that fail the checks
        // below are logged too.
        APILogger.getInstance().setResponse(WFODataApi.TaskType.OPEN_ID_AUTHORIZE_TASK, redirectUrl);

        String codeVerifier = Prefs.getCodeVerifier();
        String openIdReceivedState = getReceivedOpenIdState(redirectUrl);
        String openIdReproducedState = Prefs.getOpenIdState();

        // The comparison ignores case: stored "AbC" and received "abc" pass, but a stored null
        // fails even when the received state is also null.
        if (!isReproducedStateVerified(openIdReproducedState, openIdReceivedState)) {
            finishWithResult(WFODataApi.TaskType.OPEN_ID_AUTHORIZE_TASK,
                    InternalResponseCode.OPEN_ID_STATE_MISMATCH);
            return;
        }

        final String openIdCode = getOpenIdCode(redirectUrl);
        // A redirect with "code=" and nothing after it gives an empty string, which counts as
        // missing here.
        if (openIdCode == null || openIdCode.length() <= 0) {
            Logger.i(TAG, "Failed to obtain open ID code");
            finishWithResult(WFODataApi.TaskType.OPEN_ID_AUTHORIZE_TASK,
                    InternalResponseCode.OPEN_ID_LOGIN_CODE_NOT_RECEIVED);
            return;
        }

        // The code is stored before the endpoint check, so it stays in Prefs even if the request
        // below is never made.
        Prefs.setAuthorizationCode(openIdCode);

        final String tokenEndpoint = Prefs.getTokenEndpoint();
        if (tokenEndpoint == null || tokenEndpoint.length() <= 0) {

            Logger.i(TAG, "Failed to obtain open ID token_endpoint");
            finishWithResult(WFODataApi.TaskType.OPEN_ID_AUTHORIZE_TASK,
                    InternalResponseCode.OPEN_ID_TOKEN_ENDPOINT_NOT_RECEIVED);
            return;
        }

        final String clientId = Prefs.getClientId();
        final String redirectUri = Prefs.getRedirectUri();

        if (mListener != null) {
            // The code verifier is passed on as read from Prefs; this method does not check it.
            mListener.performGetOpenIdTokenRequest(tokenEndpoint, openIdCode, clientId, redirectUri, codeVerifier);
        }
    }

	// Response listener for the IDP login request
    CalbenoLoginHelper.OnLoginResponseListener getOnLoginResponseListener () {
        return new CalbenoLoginHelper.OnLoginResponseListener() {
            @Override
            public void onLoginToServerResponse(InternalResponseCode internalResponseCode) {
                finishWithResult(WFODataApi.TaskType.OPEN_ID_TOKEN_TASK, internalResponseCode);
            }
        };
    }

    /**
     * Note: On success this shows the terms of use screen when a terms of use message
     * and activity are available, otherwise the main screen.
     * @param result is the result of the IDP login; SUCCESS or an error code
     */

    public void handleLoginIDPResult (InternalResponseCode result) {
        // On success, the next screen is chosen without finishing with a result code. Any other
        // code is stored and the user goes back to the login URL screen.
        switch (result) {
            case SUCCESS:
                proceedToFinish(false);
                break;
            default:
                Prefs.setAuthorizationRedirectUriErrorCode(result);
                onError();
                break;
        }
    }

	private void finishWithResult(WFODataApi.TaskType taskType, final InternalResponseCode responseCode) {
        // A stored non-success code is what onPause checks; logging also depends on the code being
        // loggable.
        if (InternalResponseCode.SUCCESS != responseCode) {
            Prefs.setAuthorizationRedirectUriErrorCode(responseCode);

            if (APILogger.isLoggableResponseCode(responseCode)) {
                APILogger.getInstance().setInternalResponseCode(taskType, responseCode);
            }
        }

        if (mListener != null) {
            mListener.onFinishWithResult(InternalResponseCode.SUCCESS == responseCode ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        }
    }

	private static String getOpenIdCode(String redirectUrl) {
        return getValueFromAuthorizeResponse(redirectUrl, "code=");
    }

	/**
     * Retrieves the value of a parameter from the query or fragment part
     * of the redirect uri received from the browser.
     *
     * @param redirectUrl uri received from the browser
     * @param paramToTrack parameter prefix, including the "=" sign
     * @return the parameter value, or null if it was not found
     */
    private static String getValueFromAuthorizeResponse(String redirectUrl, final String paramToTrack) {
        // For a redirect ending in "?code=xyz&state=s1" and the prefix "code=", the text after '?'
        // splits into "code=xyz" and "state=s1", and "xyz" is returned. '?' is preferred over '#'
        // when both appear, the first matching parameter wins, and values are returned without URL
        // decoding.
        if (redirectUrl == null || redirectUrl.length() == 0) {
            return null;
        }

        if (!redirectUrl.contains("?") && !redirectUrl.contains("#")) {
            return null;
        }

        if (paramToTrack == null || paramToTrack.length() == 0) {
            return null;
        }

        int paramsIndex;
        if (redirectUrl.contains("?")) {
            paramsIndex = redirectUrl.indexOf('?');
        } else {
            paramsIndex = redirectUrl.indexOf('#');
        }

        String[] params = redirectUrl.substring(paramsIndex + 1).split("&");
        for (int i = 0; i < params.length; i++) {
            // The prefix includes "=", so asking for "code=" does not match a parameter named
            // "codeX".
            if (params[i].startsWith(paramToTrack)) {
                return params[i].substring(paramToTrack.length());
            }
        }
        return null;
    }

	private static String getReceivedOpenIdState(String redirectUrl) {
        return getValueFromAuthorizeResponse(redirectUrl, "state=");
    }

	private void initiateLoginViaOpenId(final String provider) {
        if (mListener != null) {
            mListener.onRetrieveRefreshAndAccessTokensRequest(provider);
        }
    }

	private static boolean isReproducedStateVerified(final String state1, final String state2) {
        return state1 != null && state1.equalsIgnoreCase(state2);
    }

	// Prepare values for IDP request
	private void parseIntent(Intent intent) {
        // With no redirect data but a stored server prefix, tokens are requested from that
        // provider instead. Without a prefix, the user returns to the login URL screen even if
        // redirect data is present.
        final String provider = Prefs.getServerUrlPrefix();
        if (intent == null || intent.getDataString() == null || provider == null) {
            if (provider != null) {
                initiateLoginViaOpenId(provider);
            } else {
                finishAndReturnBackToLoginUrlActivity();
            }
        } else {
            extractData(intent.getDataString());
        }
    }

	//region OAuth OpenId Token Flow

	OpenIdTokenResponseListener getOpenIdTokenResponseListener() {
        return new OpenIdTokenResponseListener() {
            @Override
            public void onResponseReceived(final OpenIdTokenResponse response) {
                // All three tokens must be present; none are stored unless every one is, and only
                // then does the IDP login start.
                if (response != null && response.getIdToken() != null && response.getAccessToken() != null && response.getRefreshToken() != null) {
                    Prefs.setIDPIdToken(response.getIdToken());
                    Prefs.setIDPAccessToken(response.getAccessToken());
                    Prefs.setIDPRefreshToken(response.getRefreshToken());

                    if (mListener != null) {
                        mListener.performIDPLoginRequest();
                    }
                } else if (response != null && response.getAccessToken() == null) {
                    onErrorReceived(new OpenIdAccessTokenNotFoundException());
                } else if (response != null && response.getRefreshToken() == null) {
                    onErrorReceived(new OpenIdRefreshTokenNotFoundException());
                } else if (response != null && response.getIdToken() == null) {
                    onErrorReceived(new OpenIdIdTokenNotFoundException());
                } else {
                    // A null response becomes a plain VolleyError, which onErrorReceived maps to
                    // UNKNOWN.
                    onErrorReceived(new VolleyError("Received response but it is null"));
                }
            }

            @Override
            public void onErrorReceived(final VolleyError error) {
                InternalResponseCode ENDPOINT_ERROR;

                if (error instanceof OpenIdAccessTokenNotFoundException) {
                    ENDPOINT_ERROR = InternalResponseCode.OPEN_ID_ACCESS_TOKEN_NOT_RECEIVED;
                } else if (error instanceof OpenIdRefreshTokenNotFoundException) {
                    ENDPOINT_ERROR = InternalResponseCode.OPEN_ID_REFRESH_TOKEN_NOT_RECEIVED;
                } else if (error instanceof OpenIdIdTokenNotFoundException) {
                    ENDPOINT_ERROR = InternalResponseCode.OPEN_ID_ID_TOKEN_NOT_RECEIVED;
                } else {
                    // Network and server errors from the token request also land here as UNKNOWN.
                    ENDPOINT_ERROR = InternalResponseCode.UNKNOWN;
                }

                // Logging here is gated on the task type, whereas finishWithResult gates on the
                // response code.
                if (APILogger.isLoggableTaskType(WFODataApi.TaskType.OPEN_ID_TOKEN_TASK)) {
                    APILogger.getInstance().setInternalResponseCode(WFODataApi.TaskType.OPEN_ID_TOKEN_TASK, ENDPOINT_ERROR);
                }
                // The code is stored before navigating, so onPause sees it and does not report a
                // cancel.
                Prefs.setAuthorizationRedirectUriErrorCode(ENDPOINT_ERROR);

                onError();
            }
        };
    }
    //endregion

    public void onBackPressed() {
        finishAndReturnBackToLoginUrlActivity();
    }


    public void onErrorDialogDismissed() {
        mListener.onProceedToLoginUrlActivity();
    }


    public void onError() {
        finishAndReturnBackToLoginUrlActivity();
    }


    /**
     * This class only calls it with false; true finishes without a result code.
     */
    private void proceedToFinish(boolean afterTermsOfUse) {
        if (afterTermsOfUse) {
            if (mListener != null) {
                mListener.onFinishWithResult();
            }
        } else {
            // The terms screen needs both a non-empty stored message and a configured activity
            // class; otherwise the main screen follows.
            if (!Prefs.getTermsOfUseMessage().isEmpty() && Calbeno.getTermsOfUseActivityClass() != null) {
                if (mListener != null) {
                    mListener.onProceedToTermsActivity();
                }
            } else {
                if (mListener != null) {
                    mListener.onProceedToMainActivity();
                }
            }
        }
    }

    /**
     * Shared by back press, onError and parseIntent's fallback.
     */
    private void finishAndReturnBackToLoginUrlActivity() {
        if (mListener != null) {
            mListener.onProceedToLoginUrlActivity();
        }
    }
}
