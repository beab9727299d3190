/*
 * Follows one extension request through its whole life and checks each step both on screen and in
 * the JSON the server keeps for user 1001. It creates the extension, reopens it from the main
 * list, edits it to Extend 2h with a message, and withdraws it. It then opens the seeded denied
 * request by id, through the entry other screens use, and escalates it. The id read right after
 * creation ties the screen's request to its server record through the later changes. request and
 * requestWithStatus parse the server's list afresh on each call, so polls inside host.await see
 * the current state.
 */
package com.calbeno.myday.customshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.R;
import com.calbeno.myday.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * An extension after today's shift, opened from the list of requests, turned into a two-hour
 * one, then withdrawn; the seeded denied extension, with its alert, escalated through the action
 * chooser.
 */
public class CustomShiftRequestTest extends AppScenario {

    @Test
    public void openEditWithdrawAndEscalate() {
        MainActivity main = signInAsAnna();
        dismissTooltips();
        host.click("ivToolbarAdd");
        host.clickPopupItem(main.getString(R.string.menu_custom_shift_request_item_title));
        host.awaitActivity(CustomShiftActivity.class, 10000);
        host.await(() -> host.texts(host.current()).contains("Day shift 8h"), 10000);
        host.clickText("After shift");
        host.idle(500);
        host.select("spinnerExtensionType", "Extend 1h");
        host.click("ivCustomShiftToolbarApply");
        backOnMain();
        // Keeps the new request's id so later checks find this record even after its type and
        // status change.
        int id = JsonParser.parseString(server.customShiftRequests(1001).get(0)).getAsJsonObject().get("id").getAsInt();

        String listed = LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("M/d/yy")) + ", 9:00 AM - 6:00 PM";
        host.await(() -> host.texts(main).contains(listed), 5000);
        host.clickText(listed);
        host.awaitActivity(CustomShiftActivity.class, 10000);
        // An opened request is first shown as a summary; the Edit toolbar item brings back the
        // "After shift" choice for changes.
        host.await(() -> host.texts(host.current()).contains("Extend 1h"), 10000);
        assertTrue(host.texts(host.current()).contains("9:00 AM - 6:00 PM"));

        host.click("tvCustomShiftToolbarEdit");
        host.await(() -> host.texts(host.current()).contains("After shift"), 5000);
        host.clickText("After shift");
        host.idle(500);
        host.select("spinnerExtensionType", "Extend 2h");
        // Extend 2h starts at its minimum gap of 15 minutes, so the end moves from 17:00 by 0:15
        // plus 2h to 19:15, the "7:15 PM" checked below.
        assertEquals("0:15", host.text("tvCustomShiftExtGap"));
        host.type("etCustomShiftEnterMessage", "Two hours if possible");
        host.click("ivCustomShiftToolbarApply");
        host.await(() -> host.texts(host.current()).contains("Extend 2h"), 10000);
        assertTrue(host.texts(host.current()).contains("9:00 AM - 7:15 PM"));
        // The server record must carry the new type id 302 and the message too, not only the
        // screen.
        String edited = request(id).toString();
        assertTrue(edited, edited.contains("\"extensionAfter\":{\"id\":302,") && edited.contains("Two hours if possible"));

        host.clickText("Withdraw");
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
        // Status 128 is the server's code once the withdrawal is done; the screen then shows the
        // withdrawn status and drops the Withdraw action.
        host.await(() -> request(id).get("statusCode").getAsInt() == 128, 10000);
        host.await(() -> host.texts(host.current()).contains(main.getString(R.string.status_code_withdrawn_approved)), 10000);
        assertFalse(host.texts(host.current()).contains("Withdraw |"));
        host.back();
        backOnMain();
        // The main list keeps the withdrawn request, now listed with its edited 7:15 PM end.
        assertTrue(host.texts(main), host.texts(main).contains(listed.replace("6:00 PM", "7:15 PM")));

        // opened the way the Updates list and the day view open a request
        int deniedId = requestWithStatus(4).get("id").getAsInt();
        main.onProceedToCustomShiftViewOrUpdate(deniedId, "Updates", "ControlListItem");
        host.awaitActivity(CustomShiftActivity.class, 10000);
        host.await(() -> host.texts(host.current()).contains("Extend 1h"), 10000);
        // The denied request's alert text stays collapsed until "show" is tapped.
        host.clickText(main.getString(R.string.show));
        assertTrue(host.texts(host.current()).contains("more than 8 hours: overtime rules apply."));
        host.click("bActions");
        assertTrue(host.texts(host.current()).contains("Escalate | Withdraw"));
        host.clickText("Escalate");
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
        // Escalation moves the denied request on the server from status 4 to 8.
        host.await(() -> request(deniedId).get("statusCode").getAsInt() == 8, 10000);
    }

    private void backOnMain() {
        host.awaitActivity(MainActivity.class, 10000);
        host.pass(1500);
        dismissTooltips();
    }

    /**
     * Returns the first request of user 1001 whose statusCode matches, failing the test when none
     * does.
     */
    private JsonObject requestWithStatus(int status) {
        for (String json : server.customShiftRequests(1001)) {
            JsonObject request = JsonParser.parseString(json).getAsJsonObject();
            if (request.get("statusCode").getAsInt() == status) {
                return request;
            }
        }
        throw new AssertionError("No request with status " + status);
    }

    /**
     * Finds a request by id in a fresh parse of the server's list, failing when it is absent.
     */
    private JsonObject request(int id) {
        for (String json : server.customShiftRequests(1001)) {
            JsonObject request = JsonParser.parseString(json).getAsJsonObject();
            if (request.get("id").getAsInt() == id) {
                return request;
            }
        }
        throw new AssertionError("No request " + id);
    }
}
