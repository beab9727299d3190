/*
 * Signs in as anna, opens the Info tab and checks that the time-off rows shown match rows built
 * from the fake server's summary JSON. Both helpers render a row as "name used total", so the two
 * lists compare with one equality. The test then reads a message to check that the unread count
 * drops, checks the intents that the help and messages rows start, checks the no-browser dialog
 * from the licence row, and ends by signing out to the URL login screen.
 */
package com.calbeno.myday.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.R;
import com.calbeno.myday.login.url.LoginUrlActivity;
import com.calbeno.myday.message.view.MessageActivity;
import com.calbeno.myday.walkthrough.WalkthroughActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The Info tab shows the server's time-off balances and leads to help, messages, the licence and sign-out. */
public class InfoTabTest extends AppScenario {

    @Test
    public void infoShowsBalancesAndLinks() {
        signInAsAnna();
        dismissTooltips();
        host.selectTab("Info");
        host.pass(1000);
        // Both lists are in row order. shownBalances reads only the recycler's attached children,
        // so this holds only while every summary row is laid out on screen.
        assertEquals(serverBalances(), shownBalances());
        // anna's three person-sent messages, all unread; reading one leaves two
        assertEquals("(3)", host.text("tvInfoMessagesCount"));
        host.click("rlMessagesWrapper");
        // Waits for the seeded message to appear in the list, not just for the activity to start,
        // so that clickText can find it.
        host.await(() -> host.current() instanceof MessageActivity && host.texts(host.current()).contains("Holiday requests"), 10000);
        host.clickText("Holiday requests");
        int holidayRequests = server.messageId(1001, "Holiday requests");
        // The read mark reaches the server asynchronously; polling server state confirms the round
        // trip rather than only the screen.
        host.await(() -> "READ".equals(server.messageStatus(holidayRequests)), 10000);
        // The two backs leave the message detail and then the list, returning to the Info tab
        // whose count is awaited next.
        host.back();
        host.back();
        host.await(() -> "(2)".equals(host.text("tvInfoMessagesCount")), 5000);
        assertEquals("(2)", host.text("tvInfoMessagesCount"));

        // Each default passed to getBooleanExtra is the opposite of the expected value, so an
        // intent missing the extra fails as well.
        Intent help = host.clickForStart("flInfoWalkthroughWrapper");
        assertEquals(WalkthroughActivity.class.getName(), help.getComponent().getClassName());
        assertFalse(help.getBooleanExtra("extra_start_intent_first_entrance", true));
        assertTrue(help.getBooleanExtra("finish_without_redirection_key", false));
        Intent messages = host.clickForStart("rlMessagesWrapper");
        assertEquals(MessageActivity.class.getName(), messages.getComponent().getClassName());

        // this device has no browser to show the licence in: the app says so
        host.click("flInfoLicensetWrapper");
        // The expected text comes from the app's own string resource; startsWith leaves room for
        // further texts after it in the dialog.
        assertTrue(host.dialogTexts().startsWith(RuntimeEnvironment.getApplication().getString(R.string.no_browser_found_error_message)));
        host.dialogButton(DialogInterface.BUTTON_POSITIVE);

        host.click("rlSignOutWrapper");
        host.awaitActivity(LoginUrlActivity.class, 10000);
    }

    /** "name used total" per activity of summary/get, as the Info tab rounds them. */
    private List<String> serverBalances() {
        List<String> rows = new ArrayList<>();
        // Walks summary.timeOff.summaries for employee 1001 in the server's order, the same order
        // the recycler is expected to show.
        JsonObject timeOff = JsonParser.parseString(server.timeOffSummary(1001)).getAsJsonObject()
                .getAsJsonObject("summary").getAsJsonObject("timeOff");
        for (JsonElement element : timeOff.getAsJsonArray("summaries")) {
            JsonObject summary = element.getAsJsonObject();
            // Locale.US fixes the decimal point, and %.1f keeps one digit: a usedHours of 8 and
            // totalHours of 120 give "Vacation 8.0 120.0".
            rows.add(summary.get("activityName").getAsString() + " "
                    + String.format(Locale.US, "%.1f", summary.get("usedHours").getAsDouble()) + " "
                    + String.format(Locale.US, "%.1f", summary.get("totalHours").getAsDouble()));
        }
        return rows;
    }

    private List<String> shownBalances() {
        RecyclerView list = (RecyclerView) host.view("rvInfoTimeOffSummaryRecyclerView");
        List<String> rows = new ArrayList<>();
        // getChildCount counts attached row views, not adapter items.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i).findViewById(R.id.tvTimeOffSummaryListItemActivityName)) + " "
                    + text(list.getChildAt(i).findViewById(R.id.tvTimeOffSummaryListItemActivityUsedHour)) + " "
                    + text(list.getChildAt(i).findViewById(R.id.tvTimeOffSummaryListItemActivityTotalHour)));
        }
        return rows;
    }

    /**
     * Reads a row's label as plain text so that it can join the "name used total" string.
     */
    private static String text(TextView view) {
        return view.getText().toString();
    }
}
