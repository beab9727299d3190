package com.calbeno.verintsdk.util;

import androidx.core.app.NotificationManagerCompat;

import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.manager.Prefs;

/**
 * Push notification state reported to the server on device registration.
 */
public final class PushHelper {

    private PushHelper() {
    }

    /**
     * True when the user allows this application to show notifications, so pushes can reach them.
     */
    public static boolean isPushEnabled() {
        return NotificationManagerCompat.from(Calbeno.getContext()).areNotificationsEnabled();
    }

    /**
     * Stores the push token of this device, as refreshed by Firebase.
     */
    public static void setPushToken(String pushToken) {
        Prefs.setPushToken(pushToken);
    }
}
