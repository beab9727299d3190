/*
 * Stand-in for Google's Firebase Cloud Messaging service, for the host (Robolectric) only: a
 * shadow registered in robolectric.properties. The app only asks FirebaseMessaging for this
 * installation's push token; a device gets it from Google's servers, which the host can't reach,
 * so this hands out a token made on this machine, until the host gives the installation a new one
 * (newToken, which the host hands to the app's FirebaseMessagingService.onNewToken as a device does).
 * Push messages themselves arrive as on a device: the host hands a RemoteMessage to the app's
 * FirebaseMessagingService.
 */
package com.calbeno.host;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.util.UUID;

@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {

    private static FirebaseMessaging sInstance;
    private static volatile String sToken = "host-" + UUID.randomUUID();

    @Implementation
    protected static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) {
            sInstance = Shadow.newInstanceOf(FirebaseMessaging.class);
        }
        return sInstance;
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(sToken);
    }

    /** The token this host hands out now (what the server should hold after registration). */
    public static String token() {
        return sToken;
    }

    /** Google's servers give the installation a new token: from now on it is the one handed out. */
    public static String newToken() {
        sToken = "host-" + UUID.randomUUID();
        return sToken;
    }
}
