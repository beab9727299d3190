package com.calbeno.myday;

import android.app.Activity;

import com.calbeno.host.Host;
import com.calbeno.host.HostRunner;
import com.calbeno.myday.login.form.LoginFormActivity;
import com.calbeno.myday.login.url.LoginUrlActivity;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.terms.TermsActivity;
import com.calbeno.myday.walkthrough.WalkthroughActivity;
import com.calbeno.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;

/**
 * A test's world: the stand-in server (fresh data), the app started from its launcher with the
 * real MyApplication, and a user driving it through the Host. The app starts once per process
 * (its singletons refuse a second init), so each test class runs in a JVM of its own and holds one
 * test, which may play several related cases in one run of the app.
 */
@RunWith(HostRunner.class)
public abstract class AppScenario {

    protected final Host host = new Host();
    protected StubServer server;
    protected String serverUrl;

    @Before
    public void startWorld() throws Exception {
        server = new StubServer();
        serverUrl = "http://127.0.0.1:" + server.start(0);
    }

    @After
    public void stopWorld() {
        server.stop();
    }

    /** Starts the app from its launcher and lets the splash route; returns the screen shown. */
    protected Activity launch() {
        host.launch();
        return host.pass(1500);
    }

    /** From the URL screen: types the server and user name and continues. */
    protected Activity enterUrlAndUser(String user) {
        host.awaitActivity(LoginUrlActivity.class, 5000);
        host.type("signInUrlInputUrl", serverUrl);
        host.type("signInUrlInputUserName", user);
        host.click("signInUrlButtonContinue");
        return host.await(() -> !(host.current() instanceof LoginUrlActivity) || host.current().isFinishing(), 10000);
    }

    /** A new user signs in: walkthrough skipped, server URL and user name, password; returns the screen after it. */
    protected Activity signIn(String user, String password) {
        if (launch() instanceof WalkthroughActivity) {
            host.click("tvWalkthroughActivitySkip");
        }
        enterUrlAndUser(user);
        host.awaitActivity(LoginFormActivity.class, 10000);
        host.type("signInFormPassword", password);
        host.click("signInFormButtonContinue");
        return host.await(() -> host.current() instanceof MainActivity || host.current() instanceof TermsActivity, 10000);
    }

    /** Signs in as the seeded full-privilege user and waits for the main screen's first loads. */
    protected MainActivity signInAsAnna() {
        signIn("anna", "secret1");
        MainActivity main = host.awaitActivity(MainActivity.class, 10000);
        host.pass(1000);
        return main;
    }

    /** Taps "Got it" on the tooltips shown over the screen until none is left. */
    protected void dismissTooltips() {
        int gotIt = R.id.bTooltipDialogFragmentGotItButton;
        for (int i = 0; i < 20 && host.root().findViewById(gotIt) != null; i++) {
            host.click("bTooltipDialogFragmentGotItButton");
            host.pass(300);
        }
    }

    /** Waits as host.await does, putting away the tooltips that come up meanwhile (a reload that answers can bring one). */
    protected Activity awaitPastTooltips(java.util.function.BooleanSupplier condition, long timeoutMillis) {
        return host.await(() -> {
            dismissTooltips();
            return condition.getAsBoolean();
        }, timeoutMillis);
    }

    /** On the main screen: opens the Updates tab and scrolls its list from the top until a view shows exactly this text. */
    protected void showInUpdates(String text) {
        host.selectTab("Updates");
        host.pass(1000);
        ((androidx.recyclerview.widget.RecyclerView) host.view("rvUpdatesRecyclerView")).scrollToPosition(0);
        host.pass(300);
        for (int i = 0; i < 10 && !(" | " + host.texts(host.current()) + " | ").contains(" | " + text + " | "); i++) {
            host.drag(host.view("rvUpdatesRecyclerView"), -150);
        }
    }
}
