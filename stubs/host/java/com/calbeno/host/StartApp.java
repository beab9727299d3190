/*
 * The start command (README): starts the stand-in server, then runs the app's launcher activity
 * with the real MyApplication in Robolectric (AppHost), prints what each screen shows and saves
 * a PNG of it.
 */
package com.calbeno.host;

import com.calbeno.stubserver.StubServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class StartApp {

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        int port = server.start(Integer.getInteger("stub.port", 0));
        System.setProperty("stub.url", "http://127.0.0.1:" + port);
        System.out.println("stand-in server: http://127.0.0.1:" + port);
        Result result = new JUnitCore().run(AppHost.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("FAILED: " + failure.getMessage());
            failure.getException().printStackTrace(System.out);
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
