/*
 * Runs a form-based login for an activity. loginToServer reports the start, shows progress on a
 * CalbenoActivity and calls CalbenoLoginHelper.login. When the response arrives it hides progress,
 * clears the password for blocked or wrong-credential codes, reports that the request finished,
 * and then routes the result. On success it finishes the activity for a relogin, or opens the
 * terms-of-use or main activity; any other code goes to onLoginError. On success the callbacks
 * object is cast to Activity, so it must also be an Activity.
 */
package com.calbeno.verintsdk;

import android.app.Activity;
import android.content.Intent;

import com.calbeno.verintsdk.login.listeners.CalbenoFormActivityCallbacks;
import com.calbeno.verintsdk.manager.Prefs;

public class FormActivityViewModel {

    /**
     * Result code set when the login moves on to the main or terms screen instead of returning to
     * a relogin caller.
     */
    public static final int LOGIN_VIA_FORM_RESULT_OK = -1000;

    //region auxiliary methods
    private static void cleanInputAfterError(InternalResponseCode serverResponse,
                                             CalbenoFormActivityCallbacks formActivityCallbacks) {
        // Only these three codes clear the password field; every other code leaves the input as it
        // is.
        switch (serverResponse) {
            case USER_IS_BLOCKED:
            case WRONG_CREDENTIALS:
            case WRONG_CREDENTIALS_CONTACT_ADMIN:
                if (formActivityCallbacks != null) {
                    formActivityCallbacks.onClearPasswordInput();
                }
                break;
        }
    }

    private static void handleLoginServerResponse(CalbenoFormActivityCallbacks formActivityCallbacks,
                                                  InternalResponseCode serverResponse) {
        if (formActivityCallbacks != null) {
            if (InternalResponseCode.SUCCESS == serverResponse) {
                Activity activity = (Activity) formActivityCallbacks;
                proceedToFinish(isStartedForRelogin(activity),
                        activity);
            } else {
                // For USER_IS_BLOCKED, the stored should-show flag is switched off before the
                // error is reported.
                if (InternalResponseCode.USER_IS_BLOCKED == serverResponse &&
                        Prefs.isShouldShowErrorDialog(serverResponse)) {
                    Prefs.setShouldShowErrorDialog(serverResponse, false);
                }
                formActivityCallbacks.onLoginError(serverResponse);
            }
        }
    }

    private static boolean isStartedForRelogin(Activity activity) {
        // Counts as a relogin only when the activity was started for a result and its action is
        // not login_via_form_action. Example: started for a result with that action gives false,
        // and started without a result also gives false.
        if (activity.getCallingActivity() != null) {
            // an activity started with the form login action is not a relogin
            return !(activity.getIntent() != null &&
                    activity.getIntent().getAction() != null &&
                    "login_via_form_action".equalsIgnoreCase(activity.getIntent().getAction()));
        }
        return false;
    }
    //endregion

    //region public API

    public static void loginToServer(final String userName, final String password, final String tenantId,
                                     final CalbenoFormActivityCallbacks activityListener) {
        if (activityListener == null) {
            return;
        }
        // Every listener gets onApiNetworkRequestStarted, but only a CalbenoActivity shows
        // progress.
        activityListener.onApiNetworkRequestStarted();
        if (activityListener instanceof CalbenoActivity)
            ((CalbenoActivity) activityListener).showProgress();

        CalbenoLoginHelper.login(userName, password, tenantId, new CalbenoLoginHelper.OnLoginResponseListener() {
            @Override
            public void onLoginToServerResponse(InternalResponseCode loginResponseCode) {
                if (activityListener == null) {
                    return;
                }
                // Progress and password clearing need a CalbenoActivity. Other listeners get only
                // the finished and response callbacks.
                if (activityListener instanceof CalbenoActivity) {
                    ((CalbenoActivity) activityListener).hideProgress();
                    cleanInputAfterError(loginResponseCode, activityListener);
                }
                // The finished callback is reported before routing, because routing may finish the
                // activity.
                activityListener.onApiNetworkRequestFinished(loginResponseCode);
                handleLoginServerResponse(activityListener, loginResponseCode);
            }
        });
    }
    //endregion

    //region optional activity callbacks
    private static void onFinishWithResult(Activity activity) {
        // Relogin path: returns RESULT_OK to the activity that asked for the result.
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }

    private static void onFinishWithResultForUrlActivity(Activity activity) {
        activity.setResult(LOGIN_VIA_FORM_RESULT_OK, new Intent());
        activity.finish();
    }
    //endregion

    //region SDK navigation
    private static void onProceedToMainActivity(Activity activity) {
        // The transition is set before startActivity, and the form activity then finishes with
        // LOGIN_VIA_FORM_RESULT_OK.
        Intent newIntent = new Intent(activity, Calbeno.getMainActivityClass());
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.startActivity(newIntent);
        onFinishWithResultForUrlActivity(activity);
    }

    private static void onProceedToTermsActivity(Activity activity) {
        Intent intent = new Intent(activity, Calbeno.getTermsOfUseActivityClass());
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.startActivity(intent);
        onFinishWithResultForUrlActivity(activity);
    }

    private static void proceedToFinish(boolean isRelogin, Activity activity) {
        if (isRelogin) {
            if (activity != null)
                onFinishWithResult(activity);
        } else {
            // The terms screen opens only when a terms activity class is configured and the stored
            // terms message is not empty; otherwise the main activity opens. getTermsOfUseMessage
            // must not return null here.
            if (Calbeno.getTermsOfUseActivityClass() != null && !Prefs.getTermsOfUseMessage().isEmpty()) {
                if (activity != null)
                    onProceedToTermsActivity(activity);
            } else {
                if (activity != null)
                    onProceedToMainActivity(activity);
            }
        }
    }
    //endregion
}
