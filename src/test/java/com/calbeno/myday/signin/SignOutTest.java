package com.calbeno.myday.signin;

import static org.junit.Assert.assertFalse;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.login.url.LoginUrlActivity;
import com.calbeno.verintsdk.CalbenoLoginHelper;

import org.junit.Test;

/** Sign out from the Info tab; an expired login signs out too. */
public class SignOutTest extends AppScenario {

    @Test
    public void signOutAndExpiredLogin() {
        // the Info tab's sign out: the URL screen, and the server refuses the session token
        signInAsAnna();
        String sessionToken = CalbenoLoginHelper.getSessionToken();
        dismissTooltips();
        host.selectTab("Info");
        host.click("rlSignOutWrapper");
        host.awaitActivity(LoginUrlActivity.class, 10000);
        host.await(() -> !server.acceptsSession(sessionToken), 5000);
        assertFalse(CalbenoLoginHelper.isLoggedIn());

        // the login expires on the server while the app is away: back in the app, the relogin
        // is refused and the user is signed out to the URL screen
        enterUrlAndUser("anna");
        host.type("signInFormPassword", "secret1");
        host.click("signInFormButtonContinue");
        host.await(() -> CalbenoLoginHelper.isLoggedIn() && !(host.current() instanceof LoginUrlActivity), 10000);
        host.pass(1000);
        host.home();
        server.endSessions();
        host.reopen();
        host.awaitActivity(LoginUrlActivity.class, 10000);
        assertFalse(CalbenoLoginHelper.isLoggedIn());
    }
}
