package com.calbeno.verintsdk.login.listeners;

import com.calbeno.verintsdk.login.UserLoginData;

/**
 * Listener that passes a UserLoginData object
 */

public interface OnUserLoginDataReceivedListener {
    /**
     * Receives login data whose name fields may be null if unset.
     */
    void onUserLoginDataReceived(UserLoginData userLoginData);
}
