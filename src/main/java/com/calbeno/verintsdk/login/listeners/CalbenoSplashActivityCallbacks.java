package com.calbeno.verintsdk.login.listeners;

import android.content.Intent;

public interface CalbenoSplashActivityCallbacks {
	/**
	 * Supplies the intent used to open the walkthrough screen.
	 */
	Intent getWalkthroughActivityStartIntent();
	/**
	 * Called when the app data should be reset
	 */
	void onAppDataResetRequest();
}
