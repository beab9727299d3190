package com.calbeno.myday.customshift;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/**
 * J23: the seeded pending half day opened as the requests list opens it, edited into a full day,
 * then withdrawn; the denied extension, with its alert, escalated through the action chooser.
 */
public class CustomShiftRequestTest extends AppScenario {

    @Test
    public void openEditWithdrawAndEscalate() {
        MainActivity main = signInAsAnna();
        int pendingId = requestWithStatus(1).get("id").getAsInt();
        main.onProceedToCustomShiftViewOrUpdate(pendingId, "Updates", "ControlListItem");
        host.awaitActivity(CustomShiftActivity.class, 10000);
        host.await(() -> host.texts(host.current()).contains("Half day 4h"), 10000);

        host.click("tvCustomShiftToolbarEdit");
        host.await(() -> host.texts(host.current()).contains("After shift"), 5000);
        host.select("spinnerShift", 0);
        host.type("etCustomShiftEnterMessage", "A full day please");
        host.click("ivCustomShiftToolbarApply");
        host.await(() -> host.texts(host.current()).contains("Day shift 8h"), 10000);
        assertTrue(host.texts(host.current()).contains("10:00 AM-6:00 PM"));
        String edited = request(pendingId).toString();
        assertTrue(edited, edited.contains("\"shiftID\":201,") && edited.contains("A full day please"));

        host.clickText("Withdraw");
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
        host.await(() -> request(pendingId).get("statusCode").getAsInt() == 128, 10000);
        host.pass(1000);
        assertFalse(host.texts(host.current()).contains("| Withdraw |"));
        host.back();
        host.awaitActivity(MainActivity.class, 5000);

        int deniedId = requestWithStatus(4).get("id").getAsInt();
        main.onProceedToCustomShiftViewOrUpdate(deniedId, "Updates", "ControlListItem");
        host.awaitActivity(CustomShiftActivity.class, 10000);
        host.await(() -> host.texts(host.current()).contains("Extend 1h"), 10000);
        host.clickText(host.current().getString(com.calbeno.myday.R.string.show));
        assertTrue(host.texts(host.current()).contains("more than 8 hours: overtime rules apply."));
        host.click("bActions");
        assertTrue(host.texts(host.current()).contains("Escalate | Withdraw"));
        host.clickText("Escalate");
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
        host.await(() -> request(deniedId).get("statusCode").getAsInt() == 8, 10000);
    }

    private JsonObject requestWithStatus(int status) {
        for (String json : server.customShiftRequests(1001)) {
            JsonObject request = JsonParser.parseString(json).getAsJsonObject();
            if (request.get("statusCode").getAsInt() == status) {
                return request;
            }
        }
        throw new AssertionError("No request with status " + status);
    }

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
