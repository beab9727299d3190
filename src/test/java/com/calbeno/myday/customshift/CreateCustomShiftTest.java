package com.calbeno.myday.customshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * J22: shift & change requests opened as the "+" menu opens them: an hour's extension after
 * today's shift (09:00-17:00), then a half day on a day off, its start rounded to the quarter hour.
 */
public class CreateCustomShiftTest extends AppScenario {

    @Test
    public void extensionAndNewShiftAreListedPending() {
        MainActivity main = signInAsAnna();
        // what the "+" menu's shift & change item calls for the selected day
        main.onProceedToCustomShiftCreate(new Date(), "DaySchedule", "ControlActionBar");
        host.awaitActivity(CustomShiftActivity.class, 10000);
        host.await(() -> host.texts(host.current()).contains("Day shift 8h"), 10000);

        host.clickText("After shift");
        host.idle(500);
        host.select("spinnerExtensionType", 1);
        assertEquals("Extend 1h", host.text("spinnerExtensionType"));
        assertEquals("0:00", host.text("tvCustomShiftExtGap"));
        host.click("ivCustomShiftToolbarApply");
        host.awaitActivity(MainActivity.class, 10000);
        String extension = server.customShiftRequests(1001).get(0);
        assertTrue(extension, extension.contains("\"statusCode\":1,")
                && extension.contains("\"endTime\":\"" + LocalDate.now(ZoneOffset.UTC) + "T18:00:00Z\"")
                && extension.contains("\"extensionAfter\":{\"id\":301,"));

        // five days on is a day off: a new shift
        main.onProceedToCustomShiftCreate(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(5)),
                "DaySchedule", "ControlActionBar");
        host.awaitActivity(CustomShiftActivity.class, 10000);
        host.await(() -> host.texts(host.current()).contains("You are asking for a new shift."), 10000);
        host.click("tvCustomShiftFromTime");
        host.pickTime(10, 7);
        host.select("spinnerShift", 1);
        assertEquals("10:07 AM", host.text("tvCustomShiftFromTime"));
        assertEquals("2:07 PM", host.text("tvCustomShiftToTime"));
        host.click("ivCustomShiftToolbarApply");
        assertTrue(host.dialogTexts(), host.dialogTexts().contains("10:00 AM?"));
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
        host.awaitActivity(MainActivity.class, 10000);
        String day = LocalDate.now(ZoneOffset.UTC).plusDays(5).toString();
        String shift = server.customShiftRequests(1001).get(0);
        assertTrue(shift, shift.contains("\"statusCode\":1,") && shift.contains("\"subType\":1,")
                && shift.contains("\"startTime\":\"" + day + "T10:00:00Z\",\"endTime\":\"" + day + "T14:00:00Z\""));
    }
}
