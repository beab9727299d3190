package com.calbeno.myday.splash;

import android.content.Intent;
import android.os.Bundle;

import com.calbeno.myday.R;
import com.calbeno.myday.base.BaseActivity;
import com.calbeno.myday.main.helper.MenuHelper;
import com.calbeno.myday.manager.DataManager;
import com.calbeno.myday.walkthrough.WalkthroughActivity;
import com.calbeno.verintsdk.login.listeners.CalbenoSplashActivityCallbacks;

/**
 * Launcher screen. It shows the app name while the SDK routes on: CalbenoActivity.onCreate hands
 * the launch extras to SplashActivityViewModel, which waits 1200 ms and then opens the
 * walkthrough, the main screen or the sign-in screen.
 */
public class SplashActivity extends BaseActivity implements CalbenoSplashActivityCallbacks,
        SplashViewModel.SplashDataListener {

    private SplashViewModel mViewModel;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate already starts the delayed routing, because this is the registered
        // splash activity; starting it again here would open the next screen twice.
        super.onCreate(savedInstanceState);

        mViewModel = new SplashViewModel(this);
    }

    /**
     * The walkthrough opened from the splash is always the first-entrance one.
     */
    @Override
    public Intent getWalkthroughActivityStartIntent() {
        return WalkthroughActivity.newStartIntent(this, true);
    }

    /**
     * Called for a signed-in user right before the main screen opens. Cached data and the menu
     * privileges are dropped, so the main screen loads them afresh.
     */
    @Override
    public void onAppDataResetRequest() {
        DataManager.reset();
        MenuHelper.getInstance().reset();
    }
}
