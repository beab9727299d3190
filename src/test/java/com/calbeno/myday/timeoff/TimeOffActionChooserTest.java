package com.calbeno.myday.timeoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.R;
import com.calbeno.myday.main.MainActivity;

import org.junit.Test;

/**
 * Acting on a time-off request through the action chooser: a denied request offers escalate and withdraw; Anna escalates
 * it, and the escalated request then offers withdraw alone.
 */
public class TimeOffActionChooserTest extends AppScenario {

    @Test
    public void escalateDeniedRequest() {
        MainActivity main = signInAsAnna();
        dismissTooltips();
        int denied = -1;
        for (int id : server.timeOffRequestIds(1001)) {
            if (server.timeOffStatus(id) == 4) {
                denied = id;
            }
        }

        // opened the way the Updates list and the day view open a request
        main.onProceedToTimeOffUpdate(denied);
        awaitState(main.getString(R.string.status_code_denied));
        host.click("bActions");
        assertEquals("Escalate | Withdraw | " + main.getString(R.string.close), host.texts(host.current()));
        host.clickText("Escalate");
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
        host.awaitActivity(MainActivity.class, 5000);
        assertEquals(8, server.timeOffStatus(denied)); // escalated

        main.onProceedToTimeOffUpdate(denied);
        awaitState(main.getString(R.string.status_code_escalated));
        assertFalse(host.view("bActions").isShown());
        assertEquals("Withdraw", ((android.widget.TextView) host.view("bSingeAction")).getText().toString());
    }

    private void awaitState(String state) {
        host.await(() -> host.current() instanceof TimeOffActivity && host.texts(host.current()).contains(state), 5000);
    }
}
