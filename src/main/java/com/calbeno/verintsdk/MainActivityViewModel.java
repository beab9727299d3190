/*
 * Static hooks the main activity calls from its lifecycle: onCreate sends push registration on a
 * fresh start unless Prefs reports it was already sent after login, and onResume routes to terms
 * of use or to an employee-settings-changed dialog.
 */
package com.calbeno.verintsdk;

import android.app.Activity;
import android.os.Bundle;

import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.pushnotification.MyFirebaseMessagingService;

/**
 * View model for the main activity of the application.
 */
public class MainActivityViewModel {

    protected static void onCreate(Bundle savedInstanceState) {
        // A non-null savedInstanceState means the activity is being recreated, so registration is
        // skipped.
        if (savedInstanceState == null && !Prefs.isRegistrationAfterLoginSent()) {
            registerForPushNotification();
        }
    }

    protected static void onResume(Activity activity) {
        // Terms of use take priority; the settings dialog is considered only when no terms message
        // is pending.
        if (Calbeno.getTermsOfUseActivityClass() != null && !Prefs.getTermsOfUseMessage().isEmpty()) {
            CalbenoLoginHelper.proceedToTermsOfUseActivity(activity);
        } else if (Prefs.isPrivilegesChanged() || Prefs.isOrganizationSettingsChanged()) {
            CalbenoLoginHelper.showEmployeeSettingsChangedDialog(activity);
        }
    }

    private static void registerForPushNotification() {
        MyFirebaseMessagingService.sendPushRegisterToServer();
    }
}
