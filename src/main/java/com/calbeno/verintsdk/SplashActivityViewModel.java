/*
 * Drives the splash screen: onCreate logs the launch extras, then posts a delayed task on the main
 * looper that picks the next screen and finishes the splash activity. The choice is the
 * walkthrough when a walkthrough class is configured and Prefs says the intro was not shown,
 * otherwise the main activity when logged in, otherwise the sign-in URL activity. The walkthrough
 * intent and a data reset hook come from the activity itself when it implements
 * CalbenoSplashActivityCallbacks.
 */
package com.calbeno.verintsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.calbeno.verintsdk.login.listeners.CalbenoSplashActivityCallbacks;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.util.Logger;

import java.util.Iterator;
import java.util.Set;

public class SplashActivityViewModel {

    private final static String TAG = SplashActivityViewModel.class.getSimpleName();

    /**
     * Delay before leaving the splash screen, in milliseconds.
     */
    private final static long SPLASH_DURATION_IN_MILLIS = 1200;

    private static void checkForNotificationMessageData(Context context, Bundle data) {
        // Log the data passed with the launch intent, if any
        if (data != null) {
            StringBuilder dataValues = new StringBuilder();
            Set<String> keys;
            keys = data.keySet();
            Iterator<String> iterator = keys.iterator();
            String key;
            String value;
            while (iterator.hasNext()) {
                key = iterator.next();
                // Non-string values are logged with an empty value, so extras {a="x", n=5} produce
                // "[a,x][n,]".
                value = data.get(key) instanceof String ? data.getString(key) : "";
                dataValues.append("[");
                dataValues.append(key);
                dataValues.append(",");
                dataValues.append(value);
                dataValues.append("]");
            }
            // An empty bundle logs nothing.
            if (dataValues.length() > 0) {
                Logger.i(TAG, dataValues.toString());
            }
        }
    }

    public static void onCreate(Activity activity, Bundle bundle) {
        checkForNotificationMessageData(activity, bundle);
        proceedToNextActivityWithDelay(activity, bundle);
    }

    private static void proceedToLoginUrlActivity(Activity activity) {
        Intent intent = new Intent(activity, Calbeno.getSignInUrlActivityClass());
        activity.startActivity(intent);
        // Each route fades and then finishes the splash activity, so Back does not return to it.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }

    private static void proceedToMainActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, Calbeno.getMainActivityClass());
        // Launch extras are forwarded so the main activity receives the same data the splash was
        // started with.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }

    private static void proceedToNextActivity(Activity activity, Bundle bundle) {
        if (activity != null) {
            boolean isIntroShown = Prefs.isIntroShown();
            // When the activity does not implement the callbacks interface, nothing is started
            // here and the splash is not finished.
            if (Calbeno.getWalkthroughActivityClass() != null && !isIntroShown) {
                if (activity instanceof CalbenoSplashActivityCallbacks) {
                    CalbenoSplashActivityCallbacks splashActivityCallbacks =
                            (CalbenoSplashActivityCallbacks) activity;
                    proceedToWalkthroughActivity(activity,
                            splashActivityCallbacks.getWalkthroughActivityStartIntent());
                }
            } else {
                if (CalbenoLoginHelper.isLoggedIn()) {
                    if (activity instanceof CalbenoSplashActivityCallbacks) {
                        CalbenoSplashActivityCallbacks splashActivityCallbacks =
                                (CalbenoSplashActivityCallbacks) activity;
                        // Invoked before the main activity is started.
                        splashActivityCallbacks.onAppDataResetRequest();
                    }
                    proceedToMainActivity(activity, bundle);

                } else {
                    proceedToLoginUrlActivity(activity);
                }
            }
        }
    }

    private static void proceedToNextActivityWithDelay(Activity activity, final Bundle bundle) {
        new Handler(activity.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The splash may be closed during the delay; a finishing or destroyed activity is
                // left alone rather than used to start the next screen.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    proceedToNextActivity(activity, bundle);
                }
            }
        }, SPLASH_DURATION_IN_MILLIS);
    }

    private static void proceedToWalkthroughActivity(Activity activity,
                                                     Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }
}
