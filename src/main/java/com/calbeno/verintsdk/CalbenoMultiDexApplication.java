package com.calbeno.verintsdk;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.calbeno.verintsdk.login.LogoutHelper;
import com.calbeno.verintsdk.login.UserLoginData;
import com.calbeno.verintsdk.login.listeners.OnUserLoginDataReceivedListener;
import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.model.response.login.LoginMethod;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Calbeno application class implemented to make our SDK work on WFM back end servers.
 * <p>
 */
public abstract class CalbenoMultiDexApplication extends MultiDexApplication
        implements LogoutHelper.OnUserSignOutListener, OnUserLoginDataReceivedListener {

    /**
     * Private static variable to this instance.
     */
    private static volatile CalbenoMultiDexApplication sInstance;

    /**
     * Counter of all active activities in this application.
     */
    private int mActivityCounter;

    /**
     * True if application is in current foreground, false otherwise.
     */
    private boolean mApplicationInForeground;

    /**
     * True if application is started, false otherwise.
     */
    private boolean mApplicationStarted;

    /**
     * List of listeners which listen to different User login data changes.
     */
    private CopyOnWriteArrayList<OnUserLoginDataReceivedListener>
            mOnUserLoginDataReceivedListeners = new CopyOnWriteArrayList<>();

    /**
     * Helper method to impersonate the fact that application has come to background.
     */
    private void applicationComesToBackground() {

        //Logout automatically if current login method is "Form".
        if ( CalbenoLoginHelper.isLoggedIn() &&
                LoginMethod.FORM == Prefs.getLoginMethod() ) {

            //On application comes to background (only for applications that use forms for login)
            CalbenoLoginHelper.logoutFromWFO();
        }

        //Enable calling onApplicationComesToBackground from possible overrides of it.
        onApplicationComesToBackground();
    }

    /**
     * Helper method to impersonate the fact that application has come to foreground.
     */
    private void applicationComesToForeground() {
        // The token refresh runs only for a logged-in user, and it runs before the subclass's
        // onApplicationComesToForeground.
        if ( CalbenoLoginHelper.isLoggedIn() ) {

            //Fetch new fresh session token
            CalbenoLoginHelper.forceSessionTokenRefresh();
        }

        //Enable calling onApplicationComesToForeground from possible overrides of it.
        onApplicationComesToForeground();
    }

    /**
     * Helper method to notify all the listeners about new login data.
     *
     * @param data User's login data.
     */
    private void notifyListeners( final UserLoginData data ) {

        // CopyOnWriteArrayList iterates a snapshot, so listeners may unregister during
        // notification; changes apply from the next call. A listener that throws stops the rest.
        for ( final OnUserLoginDataReceivedListener listener :
                mOnUserLoginDataReceivedListeners ) {
            listener.onUserLoginDataReceived( data );
        }
    }

    /**
     * Static method that returns instance of this application.
     *
     * @return Application (instance of this).
     */
    public static Context getContext() {
        // Null until onCreate runs, for example while ContentProviders are initialised.
        return sInstance;
    }

    /**
     * Static method that returns instance of this application.
     *
     * @return Application (instance of this).
     */
    public static CalbenoMultiDexApplication getInstance() {
        // CalbenoActivity reports to this instance only when CalbenoApplication.getInstance()
        // returns null.
        return sInstance;
    }

    /**
     * Public static getter for (global) User sign out listener.
     *
     * @return User sign out listener.
     */
    public static LogoutHelper.OnUserSignOutListener getOnUserSignOutListener() {
        // The application itself acts as the sign-out listener, and this is null before onCreate.
        return sInstance;
    }

    /**
     * Each activity in this application should report itself so we know how many activities are in
     * this application.
     */
    protected void activityStarted() {

        //Track number of started activities.
        mActivityCounter++;

        //First activity lets application know that it started.
        if ( !mApplicationStarted ) {
            // Never reset, so this stays true for the process lifetime once any activity has
            // started.
            mApplicationStarted = true;
        }

        // Only the background-to-foreground transition triggers the refresh. The flag is set
        // afterwards, so the handlers still see isApplicationInForeground return false.
        if ( !mApplicationInForeground ) {

            //Application comes to foreground.
            applicationComesToForeground( );
        }

        //From now on this application is in foreground, until no activity is started.
        mApplicationInForeground = true;

        //Enable intercepting other important events (without application background-foreground detection).
        onActivityStarted();
    }

    /**
     * Each activity in this application should report itself when it stops so we know when all
     * activities of this application are stopped (there's no lifecycle method for that).
     *
     * @param changingConfigurations True if the activity stops to be recreated for a configuration
     *                               change (rotation), so it starts again at once.
     */
    protected void activityStopped(boolean changingConfigurations) {

        //One less active activity counter.
        mActivityCounter--;

        // For example, A is started (count 1). A launches B, and B starts (2) before A stops (1),
        // so no background event fires. Pressing Home stops B (0).
        if ( mActivityCounter == 0 && !changingConfigurations ) {

            //If the number of started activities reached 0 this means that this application is
            //now in background (not visible or purposely minimized).
            mApplicationInForeground = false;
        }

        // Background handling, including the form-login logout, runs from the stop that reaches
        // zero, unless that stop is for a configuration change. It runs before the subclass's
        // onActivityStopped.
        if ( !mApplicationInForeground ) {

            //Application comes to background.
            applicationComesToBackground( );
        }

        //Enable intercepting other important events (without application background-foreground detection).
        onActivityStopped();
    }

    /**
     * Add a listener which is to listen to different User login data changes.
     *
     * @param listener Listener to be added.
     */
    public void addOnUserLoginDataReceivedListener(final OnUserLoginDataReceivedListener listener) {
        if ( listener != null ) {
            // addIfAbsent compares with equals, so a duplicate registration keeps a single entry.
            // Null is ignored.
            mOnUserLoginDataReceivedListeners.addIfAbsent( listener );
        }
    }

    /**
     * Clears all the listeners previously added to listen to different User login data changes.
     */
    public void clearOnUserLoginDataReceivedListeners() {
        // Removes every listener, including ones registered by other components.
        mOnUserLoginDataReceivedListeners.clear( );
    }

    /**
     * Callback which is called after any of the application's activities are started.
     */
    public abstract void onActivityStarted();

    /**
     * Callback which is called after any of the application's activities are stopped.
     */
    public abstract void onActivityStopped();

    /**
     * Called immediately after the application has come to background.
     */
    public void onApplicationComesToBackground() {
    }

    /**
     * Called immediately after the application has come to foreground.
     */
    public void onApplicationComesToForeground() {
    }

    /**
     * Called before a "graceful restart" of the application.
     */
    public abstract void onPreApplicationGracefulRestart();

    /**
     * Called when the user is signed out. Application should clear all user data.
     */
    @Override
    public abstract void onSignOutEraseAllUserData();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned after super.onCreate, which installs the multidex support. The volatile field
        // publishes the reference to other threads.
        sInstance = this;
    }

    @Override
    public void onUserLoginDataReceived( final UserLoginData data ) {
        // Relays the data to the registered listeners on the caller's thread.
        notifyListeners( data );
    }

    /**
     * Removes a listener which is listening to different User login data changes.
     *
     * @param listener Listener to be removed.
     */
    public void removeOnUserLoginDataReceivedListener(final OnUserLoginDataReceivedListener listener) {
        if ( listener != null ) {
            // Removes the first equal entry. An unknown listener is a no-op.
            mOnUserLoginDataReceivedListeners.remove( listener );
        }
    }

    /**
     * Returns true if this application is currently in background mode.
     *
     * @return true if application is in background, false otherwise.
     */
    public boolean isApplicationInBackground() {
        // Also true before any activity has started, because the flag starts false.
        return !mApplicationInForeground;
    }

    /**
     * Returns true if this application is currently in foreground mode.
     *
     * @return true if application is in foreground, false otherwise.
     */
    public boolean isApplicationInForeground() {
        return mApplicationInForeground;
    }

    /**
     * Returns true if this application is currently started.
     *
     * @return true if application is started, false otherwise.
     */
    public boolean isApplicationStarted() {
        // Stays true once set, even while the application is in the background.
        return mApplicationStarted;
    }
}
