package com.calbeno.myday.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.verintsdk.CalbenoLoginHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A data call refused (401) relogs and is retried; leaving the app ends the web session, coming back relogs. */
public class SessionTest extends AppScenario {

    @Test
    public void staysSignedIn() {
        signInAsAnna();
        String firstToken = CalbenoLoginHelper.getSessionToken();

        // the server ends the web session; the month view's schedule call is refused, the app
        // relogs and the call is retried
        server.endWebSessions();
        dismissTooltips();
        host.click("ivToolbarMonthDayViewIcon");
        host.await(() -> !firstToken.equals(CalbenoLoginHelper.getSessionToken()), 10000);
        host.pass(1000);
        String secondToken = CalbenoLoginHelper.getSessionToken();
        assertTrue(server.acceptsSession(secondToken));
        assertTrue(host.current() instanceof MainActivity);

        // a Form user leaving the app ends the web session; coming back gets a new one
        host.home();
        host.pass(1000);
        assertFalse(server.acceptsSession(secondToken));
        host.reopen();
        host.await(() -> server.acceptsSession(CalbenoLoginHelper.getSessionToken()), 10000);
        assertTrue(host.current() instanceof MainActivity);

        // turning the device recreates the screen: the user stays signed in on the same session
        String thirdToken = CalbenoLoginHelper.getSessionToken();
        RuntimeEnvironment.setQualifiers("+land");
        host.current().recreate();
        host.pass(1000);
        assertEquals(thirdToken, CalbenoLoginHelper.getSessionToken());
        assertTrue(server.acceptsSession(thirdToken));
    }
}
