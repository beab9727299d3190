/*
 * Base sign-in callbacks plus a request to clear password input.
 */
package com.calbeno.verintsdk.login.listeners;

public interface CalbenoFormActivityCallbacks extends CalbenoSignInBaseCallbacks {
	void onClearPasswordInput();
}
