/*
 * Static logic behind the sign-in URL screen: it asks the server for the login method for a URL
 * and organization, then, on success, either returns RESULT_OK to a caller that started it for
 * result or opens the form or OpenID login screen according to the method stored in Prefs. Request
 * errors go to the activity's onLoginError. Errors left in Prefs by the OpenID redirect activity
 * and pending error-dialog flags are picked up in onResume and when the OpenID screen returns.
 * Callbacks reach the activity only when it implements CalbenoUrlActivityCallbacks.
 */
package com.calbeno.verintsdk;

import android.app.Activity;
import android.content.Intent;

import com.calbeno.verintsdk.login.RedirectAuthorizationUriActivity;
import com.calbeno.verintsdk.login.listeners.CalbenoUrlActivityCallbacks;
import com.calbeno.verintsdk.manager.Prefs;

public class UrlActivityViewModel {

    /**
     * Action set on the form login intent.
     */
    public final static String LOGIN_VIA_FORM_ACTION = "login_via_form_action";

    /**
     * Request codes that onActivityResult uses to tell the two login screens apart.
     */
    private final static int LOGIN_VIA_FORM_REQUEST = 9001;
    private final static int LOGIN_VIA_OPEN_ID_REQUEST = 9002;

    private static void checkErrorDialog(Activity activity) {
        // show the first pending error dialog, if any
        InternalResponseCode[] responseCodeValues = InternalResponseCode.values();
        // Codes are checked in declaration order and the loop stops at the first flagged one; with
        // TIME_OUT and BAD_GATEWAY both flagged, BAD_GATEWAY is reported and TIME_OUT waits for a
        // later resume.
        for (InternalResponseCode item: responseCodeValues) {
            if (Prefs.isShouldShowErrorDialog(item)) {
                if (activity instanceof CalbenoUrlActivityCallbacks) {
                    // The flag is cleared before the callback so each error is reported once; when
                    // the activity lacks the interface the flag stays set and the loop still
                    // stops.
                    Prefs.setShouldShowErrorDialog(item, false);
                    ((CalbenoUrlActivityCallbacks) activity).onLoginError(item);
                }
                break;
            }
        }
    }

    private static void checkErrorFromAuthorizationRedirectURIActivity(Activity activity) {
        // show errors from Authorization Redirect URI activity if any
        InternalResponseCode uriErrorCode = Prefs.getAuthorizationRedirectUriErrorCode();
        if (uriErrorCode != null) {
            // For USER_IS_BLOCKED the matching dialog flag is also cleared, so checkErrorDialog
            // later in the same onResume does not report the code a second time.
            if (InternalResponseCode.USER_IS_BLOCKED == uriErrorCode) {
                if (Prefs.isShouldShowErrorDialog(uriErrorCode)) {
                    Prefs.setShouldShowErrorDialog(uriErrorCode, false);
                }
            }
            // Cleared before notifying so the stored error is delivered once.
            Prefs.setAuthorizationRedirectUriErrorCode(null);
            if (activity instanceof CalbenoUrlActivityCallbacks) {
                ((CalbenoUrlActivityCallbacks) activity).onLoginError(uriErrorCode);
            }
        }
    }

    private static void handleLoginMethodResponse(CalbenoUrlActivityCallbacks activityListener,
                                                  InternalResponseCode internalResponseCode) {
        if (activityListener != null) {
            if (InternalResponseCode.SUCCESS == internalResponseCode) {
                // The listener is treated as the Activity to navigate from.
                Activity activity = (Activity) activityListener;
                proceedToFinish(isStartedForRelogin(activity), activity);
            } else {
                activityListener.onLoginError(internalResponseCode);
            }
        }
    }

    /**
     * getCallingActivity is non-null only when the activity was started with
     * startActivityForResult, which is taken here to mean a relogin.
     */
    private static boolean isStartedForRelogin(Activity activity) {
        // default implementation checks that activity was started for result
        return activity.getCallingActivity() != null;
    }

    public static void makeGetLoginMethodRequest(String url, String organizationId,
                                                 final CalbenoUrlActivityCallbacks activityListener) {
        if (activityListener != null) {
            // The listener hears the start before progress is shown; on response progress is
            // hidden before onApiNetworkRequestFinished, then success or error handling runs.
            activityListener.onApiNetworkRequestStarted();

            if (activityListener instanceof CalbenoActivity) {
                ((CalbenoActivity) activityListener).showProgress();
            }

            CalbenoLoginHelper.getLoginMethod(url, organizationId,
                    new CalbenoLoginHelper.OnLoginResponseListener() {
                        @Override
                        public void onLoginToServerResponse(InternalResponseCode
                                                                    internalResponseCode) {
                            if (activityListener != null) {
                                if (activityListener instanceof CalbenoActivity) {
                                    ((CalbenoActivity) activityListener).hideProgress();
                                }
                                activityListener.onApiNetworkRequestFinished(internalResponseCode);
                                handleLoginMethodResponse(activityListener, internalResponseCode);
                            }
                        }
                    });
        }
    }

    static void onActivityResult(Activity activity, int requestCode, int resultCode,
                                 Intent data) {
        switch (requestCode) {
            case LOGIN_VIA_FORM_REQUEST:
                // Login via form activity finished with result -1000
                // -> close the Url activity as well
                if (-1000 == resultCode) {
                    activity.finish();
                }
                break;
            case LOGIN_VIA_OPEN_ID_REQUEST:
                if (activity != null) {
                    // Reads any error the redirect activity stored in Prefs; the stored code is
                    // cleared once read, so the onResume check that follows does not repeat it.
                    checkErrorFromAuthorizationRedirectURIActivity(activity);
                }
                break;
        }
    }

    private static void onFinishWithResult(Activity activity) {
        // RESULT_OK with an empty intent tells the calling activity the relogin succeeded.
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }

    private static void onProceedToLoginViaForm(Activity activity) {
        Intent intent = new Intent(activity, Calbeno.getSignInFormActivityClass());
        intent.setAction(LOGIN_VIA_FORM_ACTION);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.startActivityForResult(intent, LOGIN_VIA_FORM_REQUEST);
    }

    private static void onProceedToLoginViaOpenId(Activity activity) {
        Intent intent = new Intent(activity, RedirectAuthorizationUriActivity.class);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // NO_ANIMATION together with REORDER_TO_FRONT brings an already running redirect activity
        // forward instead of stacking another one with a transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, LOGIN_VIA_OPEN_ID_REQUEST);
    }

    static void onResume(Activity activity) {
        // Redirect errors are handled before dialog flags, so the USER_IS_BLOCKED flag is cleared
        // before checkErrorDialog scans the flags.
        checkErrorFromAuthorizationRedirectURIActivity(activity);
        checkErrorDialog(activity);
    }

    private static void proceedToFinish(boolean isForRelogin, Activity activity) {
        // in case already logged in
        // we do coming back to the place where we were called from
        if (isForRelogin) {
            if (activity != null) {
                onFinishWithResult(activity);
            }
        } else {
            // default implementation depending on the type
            // of login method received from server
            loginMethodSwitch:
            switch (Prefs.getLoginMethod()) {
                case FORM:
                    if (activity != null) {
                        onProceedToLoginViaForm(activity);
                    }
                    break loginMethodSwitch;
                case OPEN_ID:
                    if (activity != null) {
                        onProceedToLoginViaOpenId(activity);
                    }
                    break loginMethodSwitch;
                // Any other login method leaves the screen where it is.
                default:
                    break;
            }
        }
    }
}
