/*
 * Runs the app for the start command: launches the manifest's launcher activity, lets the splash
 * route, then plays the steps given in the system property start.steps (comma separated):
 *   wait:<ms>        let the app run for that long
 *   click:<id>       tap the view with that id name
 *   text:<text>      tap the view that shows that text
 *   type:<id>=<text> type into an input ({server} stands for the stand-in server's URL)
 *   back             press back
 * After the start and after each step it prints the screen's texts (and those of a dialog or popup
 * that is up) and saves a PNG.
 */
package com.calbeno.host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void run() throws Exception {
        Host host = new Host();
        File out = new File(System.getProperty("start.out", "target/screens"));
        host.launch();
        show(host, 0, "start", out);
        host.pass(1500);
        show(host, 1, "splash done", out);
        String steps = System.getProperty("start.steps", "");
        int n = 2;
        for (String step : steps.split(",")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            if (step.startsWith("wait:")) {
                host.pass(Long.parseLong(step.substring(5)));
            } else if (step.startsWith("click:")) {
                host.click(step.substring(6));
            } else if (step.startsWith("text:")) {
                host.clickText(step.substring(5));
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                host.type(kv[0], kv[1].replace("{server}", System.getProperty("stub.url", "")));
            } else if (step.equals("back")) {
                host.back();
            } else {
                throw new IllegalArgumentException("Unknown step: " + step);
            }
            host.pass(500);
            show(host, n++, step, out);
        }
    }

    private static void show(Host host, int n, String step, File out) throws Exception {
        Activity a = host.current();
        File png = new File(out, String.format("screen-%02d.png", n));
        System.out.println("== after " + step + ": " + (a == null ? "(no activity)" : a.getClass().getSimpleName()));
        if (a != null) {
            System.out.println("   texts: " + host.texts(a));
            if (host.dialog() != null && host.dialog().getWindow().getDecorView() != host.root()) {
                System.out.println("   dialog: " + host.dialogTexts());
            }
            if (!host.popupItems().isEmpty()) {
                System.out.println("   popup: " + String.join(" | ", host.popupItems()));
            }
            host.screenshot(png);
            System.out.println("   screenshot: " + png.getPath());
        }
    }
}
