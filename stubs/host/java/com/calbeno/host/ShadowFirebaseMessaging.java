/*
 * Stand-in for Google's Firebase Cloud Messaging service, for the host (Robolectric) only: a
 * shadow registered in robolectric.properties. The app only asks FirebaseMessaging for this
 * installation's push token; a device gets it from Google's servers, which the host can't reach,
 * so this hands out a token made on this machine, the same for the life of the process.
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
    private static final String TOKEN = "host-" + UUID.randomUUID();

    @Implementation
    protected static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) {
            sInstance = Shadow.newInstanceOf(FirebaseMessaging.class);
        }
        return sInstance;
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }

    /** The token this host hands out (what the server should hold after registration). */
    public static String token() {
        return TOKEN;
    }
}
