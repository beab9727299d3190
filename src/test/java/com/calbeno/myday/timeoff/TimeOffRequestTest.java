package com.calbeno.myday.timeoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.R;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.timeoff.fragment.CreateTimeOffFragment;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Anna asks for tomorrow off from the schedule's "+" menu, finds the request pending
 * in the Updates tab, opens it and changes its comment, then withdraws it; a withdrawn request
 * opens read-only.
 */
public class TimeOffRequestTest extends AppScenario {

    @Test
    public void createEditWithdraw() {
        MainActivity main = signInAsAnna();
        dismissTooltips();
        LocalDate tomorrow = LocalDate.now(ZoneOffset.UTC).plusDays(1);
        // Anna works 9 to 5 tomorrow (the server's schedule); the request covers her shift
        String when = tomorrow.format(DateTimeFormatter.ofPattern("M/d/yy")) + ", 9:00 AM - 5:00 PM";
        List<Integer> requests = server.timeOffRequestIds(1001);

        // create
        host.click("ivToolbarAdd");
        host.clickPopupItem(main.getString(R.string.menu_time_off_item_title));
        awaitRequestScreen();
        host.click("tvTimeOffFromDate");
        host.pickDate(tomorrow.getYear(), tomorrow.getMonthValue(), tomorrow.getDayOfMonth());
        host.select("spinnerTimeOffType", "Vacation"); // every type but flexible ones is offered
        host.select("spinnerTimeOffType", "Personal Day");
        host.type("etTimeOffEnterMessage", "Dentist");
        host.click("ivTimeOffToolbarApply");
        backOnMain();
        List<Integer> now = server.timeOffRequestIds(1001);
        now.removeAll(requests);
        assertEquals(1, now.size());
        int id = now.get(0);
        assertEquals(1, server.timeOffStatus(id)); // pending
        assertEquals("Dentist", server.timeOffComment(id));

        host.clickText(main.getString(R.string.tab_navigation_tab_updates));
        String pending = main.getString(R.string.status_code_pending_approval) + " | " + when;
        host.await(() -> host.texts(main).contains(pending), 5000);

        // open it from Updates, change the comment, save
        host.clickText(when);
        awaitRequestScreen();
        host.type("etTimeOffEnterMessage", "Dentist at 10, back by noon");
        host.click("ivTimeOffToolbarApply");
        backOnMain();
        assertEquals("Dentist at 10, back by noon", server.timeOffComment(id));

        // withdraw it, its one action
        host.clickText(when);
        awaitRequestScreen();
        host.clickText("Withdraw");
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);
        backOnMain();
        assertEquals(128, server.timeOffStatus(id)); // withdrawn

        // a withdrawn request opens read-only: no apply, no actions
        String withdrawn = main.getString(R.string.status_code_withdrawn_approved) + " | " + when;
        host.await(() -> host.texts(main).contains(withdrawn), 5000);
        host.clickText(when);
        host.await(() -> host.texts(host.current()).contains(main.getString(R.string.status_code_withdrawn_approved)), 5000);
        assertFalse(host.view("ivTimeOffToolbarApply").isShown());
        assertFalse(List.of(host.texts(host.current()).split(" \\| ")).contains("Withdraw"));
        assertTrue(host.texts(host.current()).contains("Dentist at 10, back by noon"));

        // a new request screen turned before its loads are in still fills in once they are
        host.back();
        backOnMain();
        host.selectTab("Schedule");
        dismissTooltips();
        host.click("ivToolbarAdd");
        host.clickPopupItem(main.getString(R.string.menu_time_off_item_title));
        host.current().recreate();
        host.pass(3000);
        TimeOffActivity turned = host.awaitActivity(TimeOffActivity.class, 1000);
        assertTrue(turned.getSupportFragmentManager().findFragmentById(R.id.container_time_off_content) instanceof CreateTimeOffFragment);
        assertTrue(turned.findViewById(R.id.tvTimeOffFromDate).isShown());
    }

    /** The request screen has closed; the main screen reloads and may show first-use tooltips. */
    private void backOnMain() {
        host.awaitActivity(MainActivity.class, 5000);
        host.pass(1500);
        dismissTooltips();
    }

    /** The request screen shows once its four loads are in. */
    private void awaitRequestScreen() {
        host.await(() -> host.current() instanceof TimeOffActivity
                && host.root().findViewById(R.id.tvTimeOffFromDate) != null, 5000);
    }
}
