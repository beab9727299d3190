/*
 * Drives the custom shift editor from the toolbar "+" menu and checks both the JSON the server
 * stores for user 1001 and the main screen's list. The first request extends today's shift by an
 * hour. The second is a new half-day shift on a day off, with a confirm dialog before it is sent.
 * openEditor and backOnMain hold the entry and return steps each pass shares. A third opening is
 * never applied and only checks the duration a standby type starts with.
 */
package com.calbeno.myday.customshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.R;
import com.calbeno.myday.main.MainActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * From the "+" menu's shift & change item: an hour's extension after today's shift
 * (09:00-17:00), listed pending on the day; then a half day five days on (a day off), its start
 * rounded to the quarter hour.
 */
public class CreateCustomShiftTest extends AppScenario {

    @Test
    public void extensionAndNewShiftAreListedPending() {
        MainActivity main = signInAsAnna();
        dismissTooltips();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);

        openEditor(main);
        host.clickText("After shift");
        host.idle(500);
        host.select("spinnerExtensionType", "Extend 1h");
        // A gap of "0:00" puts Extend 1h right against the shift's end, so the 17:00 end becomes
        // the 18:00 sent below.
        assertEquals("0:00", host.text("tvCustomShiftExtGap"));
        host.click("ivCustomShiftToolbarApply");
        backOnMain();
        // get(0) is read as the request just sent; statusCode 1 is the state the list shows as
        // pending approval.
        String extension = server.customShiftRequests(1001).get(0);
        assertTrue(extension, extension.contains("\"statusCode\":1,")
                && extension.contains("\"endTime\":\"" + today + "T18:00:00Z\"")
                && extension.contains("\"extensionAfter\":{\"id\":301,"));
        // The pattern drops leading zeros and keeps a two-digit year, matching the list's format,
        // with the shift running to 6:00 PM after the extension.
        String listed = today.format(DateTimeFormatter.ofPattern("M/d/yy")) + ", 9:00 AM - 6:00 PM";
        host.await(() -> host.texts(main).contains(main.getString(R.string.status_code_pending_approval))
                && host.texts(main).contains(listed), 5000);

        LocalDate dayOff = today.plusDays(5);
        openEditor(main);
        host.click("tvCustomShiftFromDate");
        host.pickDate(dayOff.getYear(), dayOff.getMonthValue(), dayOff.getDayOfMonth());
        host.await(() -> host.texts(host.current()).contains("You are asking for a new shift."), 10000);
        host.click("tvCustomShiftFromTime");
        // A 10:07 start with the 4h half day ends at 14:07, shown as "2:07 PM". On apply the
        // editor offers the quarter hour 10:00 AM, and accepting sends 10:00-14:00.
        host.pickTime(10, 7);
        host.select("spinnerShift", "Half day 4h");
        assertEquals("2:07 PM", host.text("tvCustomShiftToTime"));
        host.click("ivCustomShiftToolbarApply");
        assertTrue(host.dialogTexts(), host.dialogTexts().contains("10:00 AM?"));
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
        backOnMain();
        String shift = server.customShiftRequests(1001).get(0);
        assertTrue(shift, shift.contains("\"statusCode\":1,") && shift.contains("\"subType\":1,")
                && shift.contains("\"startTime\":\"" + dayOff + "T10:00:00Z\",\"endTime\":\"" + dayOff + "T14:00:00Z\""));

        // a new request takes an extension type that has no default activity
        openEditor(main);
        host.clickText("Before shift");
        host.idle(500);
        host.select("spinnerExtensionType", "Standby 30m");
        // The standby type shows its own 30 minutes as duration.
        assertEquals("0:30", host.text("tvCustomShiftExtDuration"));
    }

    /**
     * Waits for "Day shift 8h" so the shift list has loaded before later steps pick spinner
     * entries or dates.
     */
    private void openEditor(MainActivity main) {
        host.click("ivToolbarAdd");
        host.clickPopupItem(main.getString(R.string.menu_custom_shift_request_item_title));
        host.awaitActivity(CustomShiftActivity.class, 10000);
        host.await(() -> host.texts(host.current()).contains("Day shift 8h"), 10000);
    }

    /**
     * pass(1500) lets the main screen's reloads answer before their tooltips are put away and its
     * texts are read.
     */
    private void backOnMain() {
        host.awaitActivity(MainActivity.class, 10000);
        host.pass(1500);
        dismissTooltips();
    }
}
