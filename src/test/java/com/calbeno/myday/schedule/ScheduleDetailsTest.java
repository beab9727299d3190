/*
 * Signs in as anna, taps the lunch event at the centre of its shown bounds in the week view, and
 * checks the details screen's title, description, full-format date and 12-hour time range. It then
 * goes back and checks the main screen is current again.
 */
package com.calbeno.myday.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alamkanak.weekview.WeekView;
import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.text.DateFormat;
import java.util.Date;

/** Tapping an event of my day opens its details with its times. */
public class ScheduleDetailsTest extends AppScenario {

    @Test
    public void tappedEventShowsItsTimes() throws Exception {
        signInAsAnna();
        dismissTooltips();

        WeekView weekView = (WeekView) host.view("weekView");
        weekView.setAutomationSupportEnabled(true);
        weekView.automationGoToHour(11);
        // Index 1 is taken as lunch, and the next line checks its name, so a different event order
        // fails before the tap.
        JSONObject lunch = new JSONArray(weekView.automationGetShownEventListAsJson()).getJSONObject(1);
        assertEquals("Lunch", lunch.getString("name"));
        // The tap lands at the midpoint of the event's box; for example, left 100 and right 300
        // give x = 200.
        weekView.automationClickByCoordinates((lunch.getInt("left") + lunch.getInt("right")) / 2,
                (lunch.getInt("top") + lunch.getInt("bottom")) / 2);

        host.awaitActivity(ScheduleDetailsActivity.class, 5000);
        assertEquals("Scheduled event", text("tvToolbarTitle"));
        assertEquals("Lunch", text("scheduleDetailsDescription"));
        assertEquals(DateFormat.getDateInstance(DateFormat.FULL).format(new Date()), text("scheduleDetailsDate"));
        assertEquals("12:00 PM - 12:30 PM", text("scheduleDetailsTime"));

        host.click("ivToolbarBack");
        assertTrue(host.current() instanceof MainActivity);
    }

    /**
     * Reads a TextView's current text by its id name, for the assertions above.
     */
    private String text(String idName) {
        return ((TextView) host.view(idName)).getText().toString();
    }
}
