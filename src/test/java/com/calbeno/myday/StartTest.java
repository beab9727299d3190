package com.calbeno.myday;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.calbeno.myday.login.url.LoginUrlActivity;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.splash.SplashActivity;
import com.calbeno.myday.walkthrough.WalkthroughActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The launcher's splash routes by the app's state. */
public class StartTest extends AppScenario {

    @Test
    public void splashRoutesByState() {
        // back on the splash closes the app: no screen opens after the splash time
        host.launch();
        host.back();
        host.pass(1500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // clean install: the splash, then the walkthrough
        assertTrue(host.launch() instanceof SplashActivity);
        assertTrue(host.pass(1500) instanceof WalkthroughActivity);
        host.click("tvWalkthroughActivitySkip");
        host.back();

        // intro already shown: the URL screen
        assertTrue(launch() instanceof LoginUrlActivity);
        host.back();

        // signed in: straight to the main screen
        signIn("anna", "secret1");
        host.awaitActivity(MainActivity.class, 10000);
        host.back();
        assertTrue(launch() instanceof MainActivity);
    }
}
