package com.calbeno.myday.shiftbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.R;
import com.calbeno.myday.main.MainActivity;

import org.junit.Test;

/** Anna views her pending second-choice bid, sends a comment with it, then withdraws it. */
public class ActOnShiftBidTest extends AppScenario {

    @Test
    public void commentThenWithdraw() {
        MainActivity main = signInAsAnna();
        dismissTooltips();
        int period = server.auctionId("Next month's shift pattern");
        int bid = server.shiftBidIds(1001, period).get(0);

        // a new bid goes in first, so her seeded bid becomes her second choice
        main.onStartShiftBidActivityByMyAuction(period);
        host.await(() -> host.current() instanceof ShiftBidActivity && host.texts(host.current()).contains("7:00 AM"), 5000);
        host.click("ivShiftBidToolbarApply");
        host.awaitActivity(MainActivity.class, 10000);
        host.pass(1500); // the main screen reloads the requests

        // opened the way the Updates list opens a bid
        main.onStartShiftBidActivityForResult(bid);
        awaitBid(main.getString(R.string.status_code_pending_approval));
        assertTrue(host.texts(host.current()).contains("9:00 AM - 5:00 PM")); // its day-shift schedule
        host.type("etShiftBidEnterMessage", "Days suit me best");
        host.click("ivShiftBidToolbarApply");
        host.awaitActivity(MainActivity.class, 5000);
        assertEquals("Days suit me best", server.shiftBidComment(bid));
        assertEquals(bid, (int) server.shiftBidIds(1001, period).get(1)); // still her second choice
        host.pass(1500); // the main screen reloads the requests

        // a pending bid offers one action, withdraw, on its button
        main.onStartShiftBidActivityForResult(bid);
        awaitBid(main.getString(R.string.status_code_pending_approval));
        assertEquals("Withdraw", ((TextView) host.view("bSingeAction")).getText().toString());
        host.click("bSingeAction");
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
        host.awaitActivity(MainActivity.class, 5000);
        assertEquals(128, server.shiftBidStatus(bid)); // withdrawn
    }

    private void awaitBid(String state) {
        host.await(() -> host.current() instanceof ShiftBidActivity && host.texts(host.current()).contains(state), 5000);
    }
}
