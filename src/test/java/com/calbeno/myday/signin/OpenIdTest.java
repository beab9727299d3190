package com.calbeno.myday.signin;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.login.url.LoginUrlActivity;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.walkthrough.WalkthroughActivity;
import com.calbeno.verintsdk.CalbenoLoginHelper;
import com.calbeno.verintsdk.manager.Prefs;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An OpenID user signs in at the identity provider. The browser's part (opening the authorize
 * page, handing its redirect back to the app) is the host's; the rest is the app's. Her sign out
 * ends her session at the provider.
 */
public class OpenIdTest extends AppScenario {

    @Test
    public void signInThroughProvider() throws Exception {
        host.installBrowser();
        if (launch() instanceof WalkthroughActivity) {
            host.click("tvWalkthroughActivitySkip");
        }

        // a redirect whose state is not the app's is refused: the state-mismatch error (126)
        Uri redirect = authorizeInBrowser();
        Uri forged = Uri.parse(redirect.toString().replace("state=" + redirect.getQueryParameter("state"), "state=forged"));
        host.start(new Intent(Intent.ACTION_VIEW, forged));
        host.awaitActivity(LoginUrlActivity.class, 10000);
        host.await(() -> host.dialogTexts().contains("(126)"), 10000);
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);

        // the provider's redirect signs dora in
        host.start(new Intent(Intent.ACTION_VIEW, authorizeInBrowser()));
        host.awaitActivity(MainActivity.class, 10000);
        assertEquals(1004, CalbenoLoginHelper.getUserId());

        // signing out ends her session at the provider: her refresh token is refused
        String refreshToken = Prefs.getIDPRefreshToken();
        dismissTooltips();
        host.selectTab("Info");
        host.click("rlSignOutWrapper");
        host.awaitActivity(LoginUrlActivity.class, 10000);
        HttpURLConnection refresh = (HttpURLConnection) new URL(serverUrl + "/idp/token").openConnection();
        refresh.setDoOutput(true);
        refresh.getOutputStream().write(("client_id=myday-mobile&grant_type=refresh_token&refresh_token=" + refreshToken).getBytes());
        assertEquals(400, refresh.getResponseCode());

        // signed out at the provider already (its end session answers 401), sign out still goes on
        host.start(new Intent(Intent.ACTION_VIEW, authorizeInBrowser()));
        host.awaitActivity(MainActivity.class, 10000);
        assertEquals(200, ((HttpURLConnection) new URL(serverUrl + "/idp/logout?id_token_hint=" + Prefs.getIDPIdToken()).openConnection()).getResponseCode());
        dismissTooltips();
        host.selectTab("Info");
        host.click("rlSignOutWrapper");
        host.awaitActivity(LoginUrlActivity.class, 10000);
    }

    /** From the URL screen: dora's user name leads to the provider's authorize page, which the browser opens. */
    private Uri authorizeInBrowser() {
        int opened = host.outsideIntents().size();
        host.awaitActivity(LoginUrlActivity.class, 5000);
        host.type("signInUrlInputUrl", serverUrl);
        host.type("signInUrlInputUserName", "dora");
        host.click("signInUrlButtonContinue");
        host.await(() -> host.outsideIntents().size() > opened, 10000);
        return host.browse(host.outsideIntents().get(host.outsideIntents().size() - 1));
    }
}
