/*
 * Callback that reports whether a push-token registration request succeeded.
 */
package com.calbeno.verintsdk.pushnotification;

public interface OnRegisterResponseListener {
    void onRegistrationRequestResponse(boolean success);
}
