package com.calbeno.myday.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.login.form.LoginFormActivity;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.walkthrough.WalkthroughActivity;
import com.calbeno.verintsdk.CalbenoLoginHelper;

import org.junit.Test;

/** Server URL and user name lead to the password screen; a wrong password is refused, the right one signs in. */
public class SignInTest extends AppScenario {

    @Test
    public void passwordSignIn() {
        if (launch() instanceof WalkthroughActivity) {
            host.click("tvWalkthroughActivitySkip");
        }
        serverUrl = serverUrl.substring("http://".length()); // no scheme: https is tried first, then http
        enterUrlAndUser("anna");
        host.awaitActivity(LoginFormActivity.class, 15000);

        host.type("signInFormPassword", "wrong");
        host.click("signInFormButtonContinue");
        host.await(() -> host.dialogTexts().contains("Wrong user name or password."), 10000);
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(host.current() instanceof LoginFormActivity);

        host.type("signInFormPassword", "secret1");
        host.click("signInFormButtonContinue");
        host.awaitActivity(MainActivity.class, 10000);
        assertEquals(1001, CalbenoLoginHelper.getUserId());
    }
}
