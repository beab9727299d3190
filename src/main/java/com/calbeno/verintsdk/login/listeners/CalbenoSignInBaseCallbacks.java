/*
 * Callbacks for login errors and for API requests starting and finishing with a response code.
 */
package com.calbeno.verintsdk.login.listeners;

import com.calbeno.verintsdk.InternalResponseCode;

public interface CalbenoSignInBaseCallbacks {
	void onLoginError(InternalResponseCode responseCode);

	void onApiNetworkRequestStarted();
	void onApiNetworkRequestFinished(InternalResponseCode responseCode);
}
