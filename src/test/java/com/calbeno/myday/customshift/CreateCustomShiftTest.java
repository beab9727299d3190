package com.calbeno.myday.customshift;

import static org.junit.Assert.assertTrue;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Date;

/** J22: a shift & change request for an hour's extension after today's shift (09:00-17:00). */
public class CreateCustomShiftTest extends AppScenario {

    @Test
    public void extensionAfterTodaysShiftIsListedPending() {
        MainActivity main = signInAsAnna();
        // what the "+" menu's shift & change item calls for the selected day
        main.onProceedToCustomShiftCreate(new Date(), "DaySchedule", "ControlActionBar");
        host.awaitActivity(CustomShiftActivity.class, 10000);
        host.await(() -> host.texts(host.current()).contains("Day shift 8h"), 10000);

        host.clickText("After shift");
        host.idle(500);
        host.select("spinnerExtensionType", 1);
        assertTrue(host.texts(host.current()).contains("Extend 1h | 1:00 | 0:00"));
        host.click("ivCustomShiftToolbarApply");
        host.awaitActivity(MainActivity.class, 10000);

        String newest = server.customShiftRequests(1001).get(0);
        assertTrue(newest, newest.contains("\"statusCode\":1,")
                && newest.contains("\"endTime\":\"" + LocalDate.now(ZoneOffset.UTC) + "T18:00:00Z\"")
                && newest.contains("\"extensionAfter\":{\"id\":301,"));
    }
}
