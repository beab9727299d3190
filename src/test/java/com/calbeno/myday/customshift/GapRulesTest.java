package com.calbeno.myday.customshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.R;
import com.calbeno.myday.main.MainActivity;

import org.junit.Test;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Date;

/**
 * The gap between today's shift (09:00-17:00) and an extension after it is held to the type's
 * range (Extend 2h: 15 to 60 minutes): the editor asks before taking a shorter one, the server
 * refuses it; opened from a segment clicked after the shift, a chosen type's gap is the distance
 * to the segment, within the type's range (GapDurationEnforceHelper).
 */
public class GapRulesTest extends AppScenario {

    @Test
    public void gapIsHeldToTheTypesRange() {
        MainActivity main = signInAsAnna();
        dismissTooltips();
        host.click("ivToolbarAdd");
        host.clickPopupItem(main.getString(R.string.menu_custom_shift_request_item_title));
        host.awaitActivity(CustomShiftActivity.class, 10000);
        host.await(() -> host.texts(host.current()).contains("Day shift 8h"), 10000);
        host.clickText("After shift");
        host.idle(500);
        host.select("spinnerExtensionType", "Extend 2h");
        assertEquals("0:15", host.text("tvCustomShiftExtGap"));

        // five minutes: asked about, cancelled, the gap stays
        host.click("tvCustomShiftExtGap");
        host.pickTime(0, 5);
        assertTrue(host.dialogTexts(), host.dialogTexts().contains("between 0:15 and 1:00"));
        host.dialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("0:15", host.text("tvCustomShiftExtGap"));

        // taken anyway: the server refuses the request
        host.click("tvCustomShiftExtGap");
        host.pickTime(0, 5);
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
        int count = server.customShiftRequests(1001).size();
        host.click("ivCustomShiftToolbarApply");
        host.await(() -> host.dialogTexts().contains("must be between 15 and 60 minutes"), 10000);
        assertEquals(count, server.customShiftRequests(1001).size());
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
        host.back();
        host.awaitActivity(MainActivity.class, 5000);
        host.pass(1500);
        dismissTooltips();

        // a segment 17:30-18:30 clicked on the day view: what the day view asks MainActivity for
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        main.onProceedToCustomShiftCreate(Date.from(Instant.parse(today + "T17:30:00Z")),
                Date.from(Instant.parse(today + "T18:30:00Z")));
        host.awaitActivity(CustomShiftActivity.class, 10000);
        host.await(() -> host.texts(host.current()).contains("Extend 2h"), 10000);
        host.idle(500);
        assertEquals("0:30", host.text("tvCustomShiftExtGap"));
        host.select("spinnerExtensionType", "Extend 1h");
        assertEquals("0:00", host.text("tvCustomShiftExtGap"));
        host.select("spinnerExtensionType", "Extend 2h");
        assertEquals("0:30", host.text("tvCustomShiftExtGap"));
    }
}
