/*
 * Finds a colleague's swap-board posting (employee 1002) in the app's local database after
 * sign-in, opens it from the Updates list by its shift label, and picks it up with a comment.
 * Afterwards the local database must hold a pending request from employee 1001 whose item matches
 * the posting's start, and the posting itself must be gone. range builds the label from the
 * posting's dates, so the text clicked and the text later searched for agree.
 */
package com.calbeno.myday.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.swap.activity.pickup.CreatePickupSwapRequestActivity;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.model.response.request.MyRequestStatusCode;
import com.calbeno.verintsdk.model.response.request.ShiftSwapItemEntity;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;
import com.calbeno.verintsdk.model.response.request.SwapRequestEntity;

import org.junit.Test;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Pick up a colleague's posting from the swap board. */
public class SwapPickupTest extends AppScenario {

    @Test
    public void pickUpBensPosting() throws Exception {
        MainActivity main = signInAsAnna();
        SwapPostingEntity bens = null;
        // Every stored posting is scanned; if several belong to employee 1002, the last one
        // returned wins.
        for (SwapPostingEntity posting : DatabaseHelper.getInstance().getSwapPostDao().queryForAll()) {
            if (posting.getEmployeeID() == 1002) {
                bens = posting;
            }
        }

        // Ben's posting in the Updates list: its details, then "Pick up"
        dismissTooltips();
        // The label is built in UTC with US formats, matching how the Updates list renders it.
        String when = range(bens.getStartDate(), bens.getEndDate());
        showInUpdates(when);
        host.clickText(when);
        // The wait gives the details screen time to load before its texts are read.
        host.pass(2000);
        assertTrue(host.texts(host.current()).contains("Ben Carter"));
        host.clickText("Pick up");
        host.awaitActivity(CreatePickupSwapRequestActivity.class, 5000);
        host.type("etSwapPostComment", "Happy to");
        host.click("ivToolbarSwapPostToolbarOk");
        host.awaitActivity(MainActivity.class, 10000);
        host.pass(2000);
        dismissTooltips();

        // a pending swap request of Ben and me in Updates, the posting taken off the board
        showInUpdates("Pick up: " + when);
        // The screen texts serve as the failure message.
        assertTrue(host.texts(main), host.texts(main).contains("Pick up: " + when));
        SwapRequestEntity request = null;
        for (SwapRequestEntity candidate : DatabaseHelper.getInstance().getSwapRequestDao().queryForAll()) {
            for (ShiftSwapItemEntity item : candidate.getItemCollection()) {
                // A request matches when one of its items is the colleague's and starts at the
                // posting's exact instant; Date.equals compares milliseconds.
                if (item.getEmployeeId() == 1002 && item.getStartDate().equals(bens.getStartDate())) {
                    request = candidate;
                }
            }
        }
        assertNotNull(request);
        assertEquals(1001, request.getEmployeeId());
        assertEquals(MyRequestStatusCode.PENDING, request.getRequestStatusCode());
        // queryForId gives null once the posting is no longer stored locally.
        assertNull(DatabaseHelper.getInstance().getSwapPostDao().queryForId(bens.getId()));
    }

    /** A shift as the Updates list shows it, e.g. "12/21/26, 1:00 PM - 9:00 PM". */
    private static String range(Date start, Date end) {
        // The end shows only a time, so a shift ending after midnight is still labelled with the
        // start's date.
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("M/d/yy, h:mm a", Locale.US);
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("h:mm a", Locale.US);
        // Both formatters are fixed to UTC so the label does not depend on the JVM's default time
        // zone.
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        time.setTimeZone(TimeZone.getTimeZone("UTC"));
        return day.format(start) + " - " + time.format(end);
    }
}
