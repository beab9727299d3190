package com.calbeno.myday.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alamkanak.weekview.WeekView;
import com.calbeno.myday.AppScenario;
import com.calbeno.myday.schedule.adapter.BannerAdapter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.text.DateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Date;

/** J13: my day shows today's events by their times in their activities' colours, and the day's banner. */
public class DayScheduleTest extends AppScenario {

    @Test
    public void showsTodaysEventsWithTheirTimes() throws Exception {
        signInAsAnna();
        dismissTooltips();

        assertEquals(DateFormat.getDateInstance(DateFormat.FULL).format(new Date()),
                ((TextView) host.view("tvDayScheduleDateHeader")).getText().toString());

        // anna's seeded day: 09-17 with a half-hour lunch
        WeekView weekView = (WeekView) host.view("weekView");
        weekView.setAutomationSupportEnabled(true);
        weekView.automationGoToHour(8);
        JSONArray events = new JSONArray(weekView.automationGetShownEventListAsJson());
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        assertEquals(3, events.length());
        assertEvent(events.getJSONObject(0), "Phone", today + "T09:00", today + "T12:00", "#FF4CAF50");
        assertEvent(events.getJSONObject(1), "Lunch", today + "T12:00", today + "T12:30", "#FFFFC107");
        assertEvent(events.getJSONObject(2), "Email", today + "T12:30", today + "T17:00", "#FF2196F3");

        // the pane offers the time-off pool during my day already on its first show
        host.click("tvDayScheduleIntervalTimeOfPoolToggle");
        assertTrue(weekView.automationGetShownIntervalTimeOffPoolListAsJson().contains("INTERVAL_TIME_OF_POOL_TIME_OFF"));

        // the banner stacks the two open auctions in one item
        RecyclerView banner = (RecyclerView) host.view("rvDayScheduleBannerRecyclerView");
        assertEquals(1, banner.getChildCount());
        assertEquals(2, ((BannerAdapter) banner.getAdapter()).getAuctionList().size());
    }

    private static void assertEvent(JSONObject event, String name, String start, String end, String color) throws Exception {
        assertEquals("SCHEDULE_EVENT", event.getString("type"));
        assertEquals(name, event.getString("name"));
        assertEquals(start + ":00+0000", event.getString("start"));
        assertEquals(end + ":00+0000", event.getString("end"));
        assertEquals(color, event.getString("color"));
    }
}
