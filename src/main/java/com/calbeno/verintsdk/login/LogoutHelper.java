package com.calbeno.verintsdk.login;

import com.android.volley.VolleyError;
import com.calbeno.verintsdk.CalbenoActivity;
import com.calbeno.verintsdk.CalbenoApplication;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.CalbenoMultiDexApplication;
import com.calbeno.verintsdk.listener.SimpleResponseListener;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.model.response.login.LoginMethod;
import com.calbeno.verintsdk.model.response.login.OpenIdLogOutResponse;
import com.calbeno.verintsdk.pushnotification.MyFirebaseMessagingService;
import com.calbeno.verintsdk.pushnotification.OnRegisterResponseListener;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.Utils;

/**
 * Signs the current user out of the servers and the device, then shows the sign in URL screen.
 */
public class LogoutHelper {

    private static final String TAG = LogoutHelper.class.getSimpleName();

    private static volatile LogoutHelper sInstance = null;

    /**
     * Lazily creates the single shared instance under the class lock.
     */
    public static LogoutHelper getInstance() {
        if (sInstance == null) {
            synchronized (LogoutHelper.class) {
                if (sInstance == null) {
                    sInstance = new LogoutHelper();
                }
            }
        }
        return sInstance;
    }

    private LogoutHelper() {

    }

    /**
     * Signs the user out, in this order:
     * <ol>
     * <li>a Form user's session is closed on the WFO server,</li>
     * <li>the device's push token is deregistered on the server (register call, action logout),</li>
     * <li>an Open ID user is signed out at the identity provider, when it supports HTTP log out,</li>
     * <li>the SDK data is cleared ({@link CalbenoLoginHelper#logout()}),</li>
     * <li>the sign in URL screen is started as the only screen and the application erases its user
     * data ({@link OnUserSignOutListener#onSignOutEraseAllUserData()}).</li>
     * </ol>
     * Steps 2 and 3 wait for the server's answer, because step 4 cancels every pending request and
     * clears the tokens they are sent with; step 1's answer is only logged, and its request is on its
     * way while step 2 waits. Failed steps are logged and sign out goes on.
     *
     * @param activity current activity, which shows a progress meanwhile; may be null
     */
    public void logout(final CalbenoActivity activity) {
        Logger.i(TAG, "Signing out");
        showProgress(activity);
        // Does nothing unless a Form user is logged in.
        CalbenoLoginHelper.logoutFromWFO();

        MyFirebaseMessagingService.sendPushDeregisterToServer(new OnRegisterResponseListener() {
            @Override
            public void onRegistrationRequestResponse(boolean success) {
                if (!success) {
                    Logger.w(TAG, "Failed to deregister push token on sign out");
                }
                signOutFromServers(activity);
            }
        });
    }

    private void signOutFromServers(final CalbenoActivity activity) {
        if (!isOpenIdSignOutSupported()) {
            eraseUserDataAndProceedToSignIn(activity);
            return;
        }

        final String redirectUri = Prefs.getRedirectUri();
        CalbenoLoginHelper.getOpenIdSignOut(Prefs.getEndSessionEndpoint(), Prefs.getIDPIdToken(), redirectUri,
                redirectUri, Prefs.getOpenIdState(), new SimpleResponseListener<OpenIdLogOutResponse>() {
                    @Override
                    public void onResponseReceived(OpenIdLogOutResponse response) {
                        eraseUserDataAndProceedToSignIn(activity);
                    }

                    @Override
                    public void onErrorReceived(VolleyError error) {
                        Logger.w(TAG, "Failed to sign out from the identity provider");
                        eraseUserDataAndProceedToSignIn(activity);
                    }

                    @Override
                    public void onDoneResponse(boolean isResponseReceived, boolean hasHandledError, VolleyError error) {
                        // An error not judged final (a 401) reaches only this callback.
                        if (!isResponseReceived && !hasHandledError) {
                            onErrorReceived(error);
                        }
                    }
                });
    }

    /**
     * The end session endpoint and its HTTP log out support come with the Open ID configuration.
     */
    private boolean isOpenIdSignOutSupported() {
        final String endSessionEndpoint = Prefs.getEndSessionEndpoint();
        return LoginMethod.OPEN_ID == Prefs.getLoginMethod() && Prefs.isOpenIdHttpLogOutSupported()
                && endSessionEndpoint != null && endSessionEndpoint.length() > 0;
    }

    /**
     * The application erases its data after the sign in screen is asked for: erasing may start
     * loads (organization settings), which the request cancelling of both SDK calls would cut off
     * without an answer.
     */
    private void eraseUserDataAndProceedToSignIn(final CalbenoActivity activity) {
        CalbenoLoginHelper.logout();

        hideProgress(activity);
        Utils.proceedToSignInUrlActivity();

        final OnUserSignOutListener onUserSignOutListener = getOnUserSignOutListener();
        if (onUserSignOutListener != null) {
            onUserSignOutListener.onSignOutEraseAllUserData();
        }
    }

    /**
     * The application reported to by CalbenoActivity: CalbenoApplication first, then the multidex
     * base. Null before the application is created.
     */
    private static OnUserSignOutListener getOnUserSignOutListener() {
        if (CalbenoApplication.getInstance() != null) {
            return CalbenoApplication.getOnUserSignOutListener();
        }
        return CalbenoMultiDexApplication.getOnUserSignOutListener();
    }

    /**
     * Sign out may start on a network thread (auth retry), so the progress is handled on the UI
     * thread.
     */
    private static void showProgress(final CalbenoActivity activity) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showProgress();
                }
            });
        }
    }

    private static void hideProgress(final CalbenoActivity activity) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.hideProgress();
                }
            });
        }
    }

    /**
     * Implemented by the application, which keeps user data of its own.
     */
    public interface OnUserSignOutListener {
        /**
         * Called when the user is signed out. Application should clear all user data.
         */
        void onSignOutEraseAllUserData();
    }
}
