/*
 * Signs in as anna and checks the full-format date header, the three seeded events read as JSON
 * from the week view, the time-off pool toggle and the banner stacking two auctions in one item.
 * It then files a vacation request from the last day of a month to the first of the next through
 * the time-off screen and approves it on the server. Finally it selects that later day and counts
 * the vacation events shown. assertEvent compares one JSON event's type, name, UTC start and end,
 * and colour.
 */
package com.calbeno.myday.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alamkanak.weekview.WeekView;
import com.calbeno.myday.AppScenario;
import com.calbeno.myday.R;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.schedule.adapter.BannerAdapter;
import com.calbeno.myday.timeoff.TimeOffActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.text.DateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;
import java.util.List;

import solar.blaz.date.week.WeekDatePicker;

/** My day shows today's events by their times in their activities' colours, and the day's banner. */
public class DayScheduleTest extends AppScenario {

    @Test
    public void showsTodaysEventsWithTheirTimes() throws Exception {
        MainActivity main = signInAsAnna();
        dismissTooltips();

        assertEquals(DateFormat.getDateInstance(DateFormat.FULL).format(new Date()),
                ((TextView) host.view("tvDayScheduleDateHeader")).getText().toString());

        // anna's seeded day: 09-17 with a half-hour lunch
        WeekView weekView = (WeekView) host.view("weekView");
        // Automation is switched on before the automation calls below; going to hour 8 puts the
        // day's first event, at 09:00, in the shown range.
        weekView.setAutomationSupportEnabled(true);
        weekView.automationGoToHour(8);
        JSONArray events = new JSONArray(weekView.automationGetShownEventListAsJson());
        // Event times are compared as UTC text ending in +0000, so today's date is taken in UTC as
        // well; a local date could differ near midnight.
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
        // One child view holds both auctions: the view has a single item while the adapter's list
        // has two.
        assertEquals(1, banner.getChildCount());
        assertEquals(2, ((BannerAdapter) banner.getAdapter()).getAuctionList().size());

        // time off over a month's end, approved meanwhile, shows once though both months' loads bring it
        LocalDate last = LocalDate.now(ZoneOffset.UTC).plusMonths(2).with(TemporalAdjusters.lastDayOfMonth());
        LocalDate first = last.plusDays(1);
        // Ids of user 1001's requests before this one; removing them from the later list leaves
        // only the new request, whose id is taken and approved.
        List<Integer> requests = server.timeOffRequestIds(1001);
        host.click("ivToolbarAdd");
        host.clickPopupItem(main.getString(R.string.menu_time_off_item_title));
        host.await(() -> host.current() instanceof TimeOffActivity && host.root().findViewById(R.id.tvTimeOffFromDate) != null, 5000);
        host.click("tvTimeOffFromDate");
        host.pickDate(last.getYear(), last.getMonthValue(), last.getDayOfMonth());
        host.click("tvTimeOffToDate");
        host.pickDate(first.getYear(), first.getMonthValue(), first.getDayOfMonth());
        host.select("spinnerTimeOffType", "Vacation");
        host.click("ivTimeOffToolbarApply");
        host.awaitActivity(MainActivity.class, 5000);
        host.pass(1500);
        dismissTooltips();
        List<Integer> created = server.timeOffRequestIds(1001);
        created.removeAll(requests);
        server.approveTimeOff(created.get(0));
        WeekDatePicker datePicker = (WeekDatePicker) host.view("datePicker");
        datePicker.setAutomationSupportEnabled(true);
        datePicker.automationSelectDay(first.getDayOfMonth(), first.getMonthValue(), first.getYear());
        host.pass(2000);
        dismissTooltips();
        events = new JSONArray(weekView.automationGetShownEventListAsJson());
        int vacations = 0;
        // Counts by name over every shown event; the whole JSON goes in the failure message so a
        // duplicate is visible.
        for (int i = 0; i < events.length(); i++) {
            vacations += "Vacation".equals(events.getJSONObject(i).getString("name")) ? 1 : 0;
        }
        assertEquals(events.toString(), 1, vacations);
    }

    /**
     * Expected times are given to the minute; appending ":00+0000" adds seconds and the UTC
     * offset, so today + "T09:00" must read as that time with ":00+0000" after it.
     */
    private static void assertEvent(JSONObject event, String name, String start, String end, String color) throws Exception {
        assertEquals("SCHEDULE_EVENT", event.getString("type"));
        assertEquals(name, event.getString("name"));
        assertEquals(start + ":00+0000", event.getString("start"));
        assertEquals(end + ":00+0000", event.getString("end"));
        assertEquals(color, event.getString("color"));
    }
}
