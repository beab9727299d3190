package com.calbeno.myday.customshift;

import static org.junit.Assert.assertTrue;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Date;

/** J22: a shift & change request for an extension after today's shift. */
public class CreateCustomShiftTest extends AppScenario {

    @Test
    public void extensionAfterTodaysShiftIsListedPending() {
        MainActivity main = signInAsAnna();
        // what the "+" menu's shift & change item calls for the selected day
        main.onProceedToCustomShiftCreate(new Date(), "DaySchedule", "ControlActionBar");
        host.awaitActivity(CustomShiftActivity.class, 10000);
        host.await(() -> host.texts(host.current()).contains("Day shift 8h"), 10000);
        System.out.println("CREATE: " + host.texts(host.current()));

        host.clickText("After shift");
        host.idle(500);
        host.select("spinnerExtensionType", 1);
        System.out.println("AFTER: " + host.texts(host.current()));
        host.click("ivCustomShiftToolbarApply");
        host.awaitActivity(MainActivity.class, 10000);
        System.out.println("MAIN: " + host.texts(host.current()));

        String today = LocalDate.now(ZoneOffset.UTC).toString();
        String newest = server.customShiftRequests(1001).get(0);
        System.out.println("NEWEST: " + newest);
        assertTrue(newest, newest.contains("\"statusCode\":1,")
                && newest.contains("\"endTime\":\"" + today + "T18:00:00Z\""));
    }
}
