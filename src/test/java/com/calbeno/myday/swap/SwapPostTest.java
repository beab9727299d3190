/*
 * Posts tomorrow's shift on the swap board, checks that an expiration picked after the shift
 * starts is moved back to the start, edits the posting's comment, and withdraws it. It then posts
 * a day off five days ahead and checks that it spans the whole UTC day. boardPosting finds
 * postings by comment in the app's local database, and dayAndHour turns their dates into "day
 * hour" strings in UTC for comparison.
 */
package com.calbeno.myday.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.R;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.verintsdk.db.DatabaseHelper;
import com.calbeno.verintsdk.model.response.request.SwapPostingEntity;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Post tomorrow's shift on the swap board from the "+" menu, then from the Updates list edit
 * the posting's comment and withdraw it.
 */
public class SwapPostTest extends AppScenario {

    @Test
    public void postEditAndWithdrawMyShift() throws Exception {
        MainActivity main = signInAsAnna();
        dismissTooltips();
        // Day arithmetic runs in UTC, like the dates the assertions compare against.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.add(Calendar.DAY_OF_YEAR, 1);

        // the schedule's "+" menu, "Post on swap board"; from my shifts, tomorrow's (9:00-17:00)
        host.click("ivToolbarAdd");
        // The menu entry is found by its string resource, so the click follows the app's own
        // label.
        host.clickPopupItem(main.getString(R.string.menu_shift_swap_post_item_title));
        host.pass(2000);
        host.click("llSwapPostSwapDateWrapper");
        // The full US English weekday name, for example "Wednesday", picks the shift in the date
        // list.
        String weekday = day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US);
        host.pass(1500);
        host.clickText(weekday);
        // A 9:00 AM start confirms that tomorrow's shift is the one selected.
        assertEquals("9:00 AM", text("tvSwapDatePickerItemSwapDateStartTime"));

        // an expiration after the shift has started is pulled back to the shift's start
        host.click("tvSwapPostExpirationDate");
        // Cloned so that moving to the next day leaves day untouched.
        Calendar after = (Calendar) day.clone();
        after.add(Calendar.DAY_OF_YEAR, 1);
        // Calendar.MONTH counts from 0, while pickDate takes months 1 to 12, so one is added.
        host.pickDate(after.get(Calendar.YEAR), after.get(Calendar.MONTH) + 1, after.get(Calendar.DAY_OF_MONTH));
        // Although the following day was picked, the expiration shows the shift's 9:00 AM start.
        assertEquals("9:00 AM", text("tvSwapPostExpirationTime"));

        host.type("etSwapPostComment", "Dentist");
        host.click("ivToolbarSwapPostToolbarOk");
        host.awaitActivity(MainActivity.class, 10000);
        host.pass(2000);
        dismissTooltips();
        SwapPostingEntity posted = boardPosting("Dentist");
        assertNotNull(posted);
        assertEquals(1001, posted.getEmployeeID());
        // For a shift tomorrow on the 18th, this expects "18 9".
        assertEquals(day.get(Calendar.DAY_OF_MONTH) + " 9", dayAndHour(posted.getStartDate()));
        // The clamped expiration is stored equal to the shift start.
        assertEquals(posted.getStartDate(), posted.getExpirationDate());

        // my posting in the Updates list opens it for editing
        String when = new java.text.SimpleDateFormat("M/d/yy", Locale.US).format(day.getTime()) + ", 9:00 AM - 5:00 PM";
        showInUpdates(when);
        host.clickText(when);
        host.pass(2000);
        host.type("etSwapPostComment", "Dentist at 10");
        host.click("ivToolbarSwapPostToolbarOk");
        host.awaitActivity(MainActivity.class, 10000);
        host.pass(2000);
        dismissTooltips();
        // Editing keeps the same posting id; only the comment changes, so the old comment no
        // longer matches anything.
        assertNull(boardPosting("Dentist"));
        assertEquals(posted.getId(), boardPosting("Dentist at 10").getId());

        // withdrawn, it leaves the board
        showInUpdates(when);
        host.clickText(when);
        host.pass(2000);
        host.clickText("Withdraw");
        host.awaitActivity(MainActivity.class, 10000);
        host.pass(2000);
        dismissTooltips();
        assertNull(boardPosting("Dentist at 10"));
        showInUpdates(when);
        // host.texts joins entries with " | ", so the surrounding separators require the label as
        // a whole entry, not inside a longer one.
        assertFalse(host.texts(main).contains("| " + when + " |"));

        // a day off (Anna's first, in 5 days) is posted as that whole day
        day.add(Calendar.DAY_OF_YEAR, 4);
        // The "+" menu is used from the Schedule tab again.
        host.selectTab("Schedule");
        host.pass(1000);
        dismissTooltips();
        host.click("ivToolbarAdd");
        host.clickPopupItem(main.getString(R.string.menu_shift_swap_post_item_title));
        host.pass(2000);
        host.click("llSwapPostSwapDateWrapper");
        host.pass(1500);
        // The date list is dragged so the later day comes into view before it is looked up by
        // weekday name.
        host.drag(host.view("rvSwapDatePickerWidget"), -150);
        host.clickText(day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US));
        host.type("etSwapPostComment", "Day off");
        host.click("ivToolbarSwapPostToolbarOk");
        host.awaitActivity(MainActivity.class, 10000);
        host.pass(2000);
        SwapPostingEntity dayOff = boardPosting("Day off");
        // A day off starts at hour 0 UTC of that day.
        assertEquals(day.get(Calendar.DAY_OF_MONTH) + " 0", dayAndHour(dayOff.getStartDate()));
        // 24 × 3,600,000 ms = 86,400,000 ms, exactly one day after the start.
        assertEquals(dayOff.getStartDate().getTime() + 24 * 3600000L, dayOff.getEndDate().getTime());
    }

    private String text(String id) {
        return ((android.widget.TextView) host.view(id)).getText().toString();
    }

    /** The posting with this comment on the swap board the app last loaded. */
    private static SwapPostingEntity boardPosting(String comment) throws Exception {
        // The first posting with an equal comment is returned, or null if none matches.
        for (SwapPostingEntity posting : DatabaseHelper.getInstance().getSwapPostDao().queryForAll()) {
            if (comment.equals(posting.getComment())) {
                return posting;
            }
        }
        return null;
    }

    /**
     * For example, 18 December at 09:00 UTC gives "18 9".
     */
    private static String dayAndHour(Date date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH) + " " + calendar.get(Calendar.HOUR_OF_DAY);
    }
}
