package com.calbeno.verintsdk.mdm;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Build;
import android.os.Bundle;

/**
 * Class is responsible to communicate with MDM Manager to provide additional info in MDM
 */

@SuppressWarnings("WeakerAccess")
public class MDMManager {

    private static final String SERVER_URL_RESTRICTION_KEY = "server_url_prefix";
    private static final String USER_NAME_RESTRICTION_KEY = "user_name";

    private static MDMManager sInstance = null;

    private MDMManager() {
    }

    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * from each creating one.
     */
    public static MDMManager getInstance() {
        if (sInstance == null) {
            synchronized (MDMManager.class) {
                if (sInstance == null) {
                    sInstance = new MDMManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Reads the managed app restrictions through the application context. Returns null when the
     * restrictions service is unavailable.
     */
    private Bundle requestAppRestrictions(Context context) {
        RestrictionsManager restrictionsManager = (RestrictionsManager) context.getApplicationContext().getSystemService(Context.RESTRICTIONS_SERVICE);
        if (restrictionsManager != null) {
            return restrictionsManager.getApplicationRestrictions();
        }
        return null;
    }

    /**
     * The method returns server url prefix previously set by MDM Manager
     *
     * @param context Application context
     * @return The server url prefix previously set by MDM manager or null if the server url prefix wasn't set.
     */
    public String getServerUrlPrefix(Context context) {
        Bundle bundle = requestAppRestrictions(context);
        // The containsKey check makes an absent key return null rather than a default value.
        if (bundle != null && bundle.containsKey(SERVER_URL_RESTRICTION_KEY)) {
            return bundle.getString(SERVER_URL_RESTRICTION_KEY);
        }
        return null;
    }

    /**
     * Returns the "user_name" restriction, or null when it is not set or no restrictions are
     * available.
     */
    public String getUserName(Context context) {
        Bundle bundle = requestAppRestrictions(context);
        if (bundle != null && bundle.containsKey(USER_NAME_RESTRICTION_KEY)) {
            return bundle.getString(USER_NAME_RESTRICTION_KEY);
        }
        return null;
    }

    /**
     * RestrictionsManager exists only from API 21 (Lollipop). Check this before calling the
     * getters.
     */
    public boolean isAppConfigSupportedByOS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
