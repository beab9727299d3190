/*
 * A user with pending terms is first shown the terms screen; denying signs out, and accepting on
 * the next sign-in leads to the main screen, which must still be current after a short pause.
 */
package com.calbeno.myday.signin;

import static org.junit.Assert.assertTrue;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.login.url.LoginUrlActivity;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.terms.TermsActivity;

import org.junit.Test;

/** A user with pending terms sees them first; deny signs out to the URL screen, accept goes on to the main screen. */
public class TermsTest extends AppScenario {
    static { System.setProperty("stub.log", "true"); }
    /**
     * Sends Robolectric's Android log output to standard output for every test in this class; the
     * static block above sets its property once, when the class loads.
     */
    @org.junit.Before public void logs() { org.robolectric.shadows.ShadowLog.stream = System.out; }

    @Test
    public void denyThenAccept() {
        assertTrue(signIn("erik", "secret5") instanceof TermsActivity);
        // The screen's texts are the assertion message, so a failure shows what was on screen
        // instead.
        assertTrue(host.texts(host.current()), host.texts(host.current()).contains("Terms of use (version 2)"));
        host.click("termsAndConditionsButtonBack");
        host.awaitActivity(LoginUrlActivity.class, 10000);

        // The denial signed the user out, so the URL, user name and password steps run again.
        enterUrlAndUser("erik");
        host.type("signInFormPassword", "secret5");
        host.click("signInFormButtonContinue");
        host.awaitActivity(TermsActivity.class, 10000);
        host.click("termsAndConditionsButtonClose");
        host.awaitActivity(MainActivity.class, 10000);
        // The pause checks that the main screen stays current rather than being replaced right
        // after it appears.
        host.pass(500);
        assertTrue(host.current() instanceof MainActivity);
    }
}
