package com.calbeno.myday.shiftbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.widget.TextView;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.R;
import com.calbeno.myday.main.MainActivity;

import org.junit.Test;

/**
 * Acting on a shift bid through the action chooser: Ben's denied bid offers escalate and withdraw; he escalates it,
 * and the escalated bid then offers withdraw alone.
 */
public class ShiftBidActionChooserTest extends AppScenario {

    @Test
    public void escalateDeniedBid() {
        signIn("ben", "secret2");
        MainActivity main = host.awaitActivity(MainActivity.class, 10000);
        host.pass(1000);
        dismissTooltips();
        int denied = server.shiftBidIds(1002, server.auctionId("Next month's shift pattern")).get(0);

        main.onStartShiftBidActivityForResult(denied);
        awaitBid(main.getString(R.string.status_code_denied));
        host.click("bActions");
        assertEquals("Escalate | Withdraw | " + main.getString(R.string.close), host.texts(host.current()));
        host.clickText("Escalate");
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
        host.awaitActivity(MainActivity.class, 5000);
        assertEquals(8, server.shiftBidStatus(denied)); // escalated
        host.pass(1500); // the main screen reloads the requests

        main.onStartShiftBidActivityForResult(denied);
        awaitBid(main.getString(R.string.status_code_escalated));
        assertFalse(host.view("bActions").isShown());
        assertEquals("Withdraw", ((TextView) host.view("bSingeAction")).getText().toString());
    }

    private void awaitBid(String state) {
        host.await(() -> host.current() instanceof ShiftBidActivity && host.texts(host.current()).contains(state), 5000);
    }
}
