package com.calbeno.verintsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity checks made before any request is sent.
 */
public final class NetworkHelper {

    private NetworkHelper() {
    }

    /**
     * True when the device has an active network that is connected. It does not
     * test whether the server itself can be reached.
     */
    public static boolean isInternetEnabled() {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) Calbeno.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
