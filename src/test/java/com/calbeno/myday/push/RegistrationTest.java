/*
 * Checks the device's push registration on the fake server through its whole life. After sign-in
 * the app registers the shadow Firebase token with pushActive true, action login and the employee
 * id. A renewed token passed to onNewToken is registered too. Signing out from the Info tab
 * removes the renewed token's registration.
 */
package com.calbeno.myday.push;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calbeno.host.ShadowFirebaseMessaging;
import com.calbeno.myday.AppScenario;
import com.calbeno.myday.login.url.LoginUrlActivity;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.main.model.TabSection;
import com.calbeno.verintsdk.pushnotification.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The device is registered for push after sign-in and deregistered on sign-out. */
public class RegistrationTest extends AppScenario {

    @Test
    public void registeredAfterSignInDroppedOnSignOut() {
        MainActivity main = signInAsAnna();
        String token = ShadowFirebaseMessaging.token();
        // Registration is posted asynchronously after sign-in, so the server is polled.
        host.await(() -> server.deviceRegistration(token) != null, 5000);
        String registration = server.deviceRegistration(token);
        // The registration is checked as raw JSON text, so key order and spacing do not matter but
        // quoting does.
        assertTrue(registration, registration.contains("\"pushActive\":\"true\""));
        assertTrue(registration, registration.contains("\"action\":\"login\""));
        assertTrue(registration, registration.contains("\"employeeId\":1001"));

        // Google's servers give the installation a new token: the app registers that one
        String renewed = ShadowFirebaseMessaging.newToken();
        // Calls the service directly, as Firebase would when it issues a new token.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken(renewed);
        host.await(() -> server.deviceRegistration(renewed) != null, 5000);

        dismissTooltips();
        main.onSelectTabSafely(TabSection.INFORMATION);
        host.pass(500);
        dismissTooltips();
        host.click("rlSignOutWrapper");
        host.awaitActivity(LoginUrlActivity.class, 5000);
        // The registration dropped on sign-out is the renewed token's, not the first one's.
        host.await(() -> server.deviceRegistration(renewed) == null, 5000);
    }
}
