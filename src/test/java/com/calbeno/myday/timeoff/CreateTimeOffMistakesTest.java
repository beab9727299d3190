package com.calbeno.myday.timeoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.R;
import com.calbeno.myday.main.MainActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

/**
 * Mistakes on the create screen are shown and nothing is stored: an end before the start is
 * caught by the app before sending; a blackout day is refused by the server and its reason shown.
 */
public class CreateTimeOffMistakesTest extends AppScenario {

    @Test
    public void mistakesAreShownNotStored() {
        MainActivity main = signInAsAnna();
        dismissTooltips();
        List<Integer> requests = server.timeOffRequestIds(1001);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        host.click("ivToolbarAdd");
        host.clickPopupItem(main.getString(R.string.menu_time_off_item_title));
        host.await(() -> host.current() instanceof TimeOffActivity
                && host.root().findViewById(R.id.tvTimeOffToDate) != null, 5000);

        // the end a day before the start: the app says so and sends nothing
        LocalDate yesterday = today.minusDays(1);
        host.click("tvTimeOffToDate");
        host.pickDate(yesterday.getYear(), yesterday.getMonthValue(), yesterday.getDayOfMonth());
        host.click("ivTimeOffToolbarApply");
        host.pass(500);
        assertTrue(host.dialogTexts(), host.dialogTexts().contains(
                main.getString(R.string.message_start_time_bigger_or_equal_end_time_error)));
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);

        // a blackout day (the server's pool, 20 days ahead): sent, refused, the reason shown
        LocalDate blackout = today.plusDays(20);
        host.click("tvTimeOffFromDate");
        host.pickDate(blackout.getYear(), blackout.getMonthValue(), blackout.getDayOfMonth());
        host.click("ivTimeOffToolbarApply");
        host.await(() -> host.dialog() != null && host.dialogTexts().contains("blackout day"), 5000);
        assertTrue(host.current() instanceof TimeOffActivity);
        assertEquals(requests, server.timeOffRequestIds(1001));
    }
}
