/*
 * Sign-in callbacks for the URL screen; adds nothing to the base set.
 */
package com.calbeno.verintsdk.login.listeners;

public interface CalbenoUrlActivityCallbacks extends CalbenoSignInBaseCallbacks {
}
