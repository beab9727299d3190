package com.calbeno.verintsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.calbeno.verintsdk.dialog.DialogHelper;

/**
 * Base for SDK screens. Each lifecycle step dispatches to a view model only when this instance's
 * exact runtime class equals the class registered for that role, so a subclass of a registered
 * class never matches.
 */
public abstract class CalbenoActivity extends AppCompatActivity {

    /////////////////////////////////////////////////////////////////////////
    // Abstract methods
    /////////////////////////////////////////////////////////////////////////

    /**
     * Called by CalbenoSdk when it needs to show a progress to the user.
     */
    public abstract void showProgress();

    /**
     * Called by CalbenoSdk when it needs to show a progress to the user.
     * @param cancelable Forces the activity to make the progress cancelable (if possible) or not.
     */
    public abstract void showProgress(boolean cancelable);

    /**
     * Called by CalbenoSdk when it needs to hide a progress shown by "showProgress".
     */
    public abstract void hideProgress();

    /**
     * Called by CalbenoSdk when it needs to hide a progress shown by "showProgress". If the action
     * that is hiding the progress is cancelable then true is sent to this function, otherwise false.
     * @param actionCancelable Has the progress been canceled by the user.
     */
    public abstract void hideProgress(boolean actionCancelable);

    /////////////////////////////////////////////////////////////////////////
    // Overrideable methods
    /////////////////////////////////////////////////////////////////////////

    /**
     * Should the SDK use the pre-defined authentication access token refresh and re-login mechanism.
     *
     * @return true if it should, false otherwise.
     */
    public boolean isAuthReloginMechanismSupported() {
        // Returns true unless a subclass overrides it with false.
        return true;
    }

    /////////////////////////////////////////////////////////////////////////
    // Private methods
    /////////////////////////////////////////////////////////////////////////

    /**
     * Helper method to prevent showing the sensitive data (contents) of this activity while this
     * is in the task (recent apps) manager.
     */
    private void hideActivityContentPreviewInTaskManager() {
        //Android Task Manager hides the sensitive data
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getWindow() != null) {
            // FLAG_SECURE blanks the recent-apps thumbnail and also blocks screenshots while set.
            // It is applied only on API 26 and above; older versions keep showing the content in
            // recent apps.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Helper method to know whether paused activity is a Main one.
     *
     * @param activity Activity to check.
     * @return true if activity is the Main activity, false otherwise.
     */
    private boolean isMainActivity( final Activity activity ) {
        // Compared with ==, so subclasses and a null registered class never match.
        return Calbeno.getMainActivityClass() == activity.getClass( );
    }

    /**
     * Helper method to know whether paused activity is a Sign in with form activity.
     *
     * @param activity Activity to check.
     * @return true if activity is the Sign in with form activity, false otherwise.
     */
    private boolean isSignInFormActivity( final Activity activity ) {
        return Calbeno.getSignInFormActivityClass( ) == activity.getClass( );
    }

    /**
     * Helper method to know whether paused activity is a Sign in URL activity.
     *
     * @param activity Activity to check.
     * @return true if activity is a Sign in URL activity, false otherwise.
     */
    private boolean isSignInUrlActivity( final Activity activity ) {
        return Calbeno.getSignInUrlActivityClass( ) == activity.getClass( );
    }

    /**
     * Helper method to know whether paused activity is a Splash activity.
     *
     * @param activity Activity to check.
     * @return true if activity is the Splash activity, false otherwise.
     */
    private boolean isSplashActivity( final Activity activity ) {
        return Calbeno.getSplashActivityClass( ) == activity.getClass( );
    }

    /**
     * Helper method triggered whenever Main activity is created.
     *
     * @param savedInstanceState If the activity is being re-initialized after previously being shut
     * down then this Bundle contains the data it most recently supplied in onSaveInstanceState.
     * Otherwise, it is null.
     */
    private void onMainActivityCreate( final Bundle savedInstanceState ) {
        MainActivityViewModel.onCreate( savedInstanceState );
    }

    /**
     * Helper method triggered whenever Main activity is resumed.
     */
    private void onMainActivityResume( ) {
        MainActivityViewModel.onResume( this );
    }

    /**
     * Helper method triggered whenever Sign in URL activity is resumed.
     */
    private void onSignInUrlActivityResume( ) {
        UrlActivityViewModel.onResume( this );
    }

    /**
     * Helper method triggered whenever Splash activity is created.
     */
    private void onSplashActivityCreate( ) {
        SplashActivityViewModel.onCreate( this, getIntent( ).getExtras( ) );
    }

    /**
     * Helper method to make the activity content screen (a screenshot) which was previously
     * hidden visible again in application task manager (recent apps).
     */
    private void showActivityContentPreviewInTaskManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getWindow() != null) {
            // Cleared on resume so screenshots and screen capture work again while the activity is
            // in front.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // Activity overridden methods
    /////////////////////////////////////////////////////////////////////////

    @Override
    protected void onActivityResult( final int requestCode, final int resultCode, final Intent data ) {
        // Only the sign-in URL screen forwards results to its view model, and it does so before
        // the superclass dispatches them to fragments.
        if ( isSignInUrlActivity( this ) ) {
            UrlActivityViewModel.onActivityResult( this, requestCode, resultCode, data );
        }
        super.onActivityResult( requestCode, resultCode, data );
    }

    @Override
    protected void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        //Note: Activity "onCreate" is called on every orientation change.
        Calbeno.setCurrentActivity( this );
        // The role checks are independent, so a class registered for two roles runs both handlers.
        // Both run after this activity is recorded as current.
        if ( isSplashActivity( this ) ) {
            onSplashActivityCreate( );
        }
        if ( isMainActivity( this ) ) {
            onMainActivityCreate( savedInstanceState );
        }
    }

    @Override
    protected void onDestroy( ) {
        // The dialog helper is notified before super.onDestroy, while the activity is still alive.
        DialogHelper.getInstance( ).onActivityDestroy( this );
        super.onDestroy( );
    }

    @Override
    protected void onPause( ) {
        // The flag is set before super.onPause, ahead of the recent-apps snapshot being taken.
        hideActivityContentPreviewInTaskManager( );
        super.onPause( );
    }

    @Override
    protected void onResume( ) {
        showActivityContentPreviewInTaskManager( );
        // The activity re-registers as current on every resume. Going Back to an earlier activity
        // makes it current again even though its onCreate is not repeated.
        super.onResume( );

        //Remember this activity as the current one.
        Calbeno.setCurrentActivity( this );

        if ( isSignInUrlActivity( this ) ) {
            onSignInUrlActivityResume( );
        }
        if ( isMainActivity( this ) ) {
            onMainActivityResume( );
        }
    }

    @Override
    protected void onStart( ) {
        super.onStart( );
        // CalbenoApplication is checked first; the multidex base is used only when that has no
        // instance. With neither, nothing is counted and no foreground or background events fire.
        if ( CalbenoApplication.getInstance() != null ) {
            CalbenoApplication.getInstance( ).activityStarted( );
        } else if ( CalbenoMultiDexApplication.getInstance() != null ) {
            CalbenoMultiDexApplication.getInstance( ).activityStarted( );
        }
    }

    @Override
    protected void onStop( ) {
        // This must report to the same application as onStart, or the started-activity counter
        // drifts. It is reported before super.onStop.
        if ( CalbenoApplication.getInstance() != null ) {
            CalbenoApplication.getInstance( ).activityStopped( isChangingConfigurations( ) );
        } else if ( CalbenoMultiDexApplication.getInstance() != null ) {
            CalbenoMultiDexApplication.getInstance( ).activityStopped( isChangingConfigurations( ) );
        }
        super.onStop( );
    }
}
