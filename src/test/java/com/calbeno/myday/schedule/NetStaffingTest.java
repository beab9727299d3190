package com.calbeno.myday.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alamkanak.weekview.WeekView;
import com.calbeno.myday.AppScenario;
import com.calbeno.myday.timeoff.TimeOffActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.Locale;

import solar.blaz.date.week.WeekDatePicker;

/**
 * The day schedule's net-staffing ribbon and time-off pool: a day's opportunities, time off where it is
 * over-staffed during my events and overtime where it is under-staffed, are offered in a pane
 * beside the day, a tap on the time off starts its request; a past day offers none.
 */
public class NetStaffingTest extends AppScenario {

    @Test
    public void paneOffersTheDaysOpportunities() throws Exception {
        signInAsAnna();
        dismissTooltips();
        WeekDatePicker datePicker = (WeekDatePicker) host.view("datePicker");
        datePicker.setAutomationSupportEnabled(true);
        WeekView weekView = (WeekView) host.view("weekView");
        weekView.setAutomationSupportEnabled(true);

        // in two days: over-staffed 13:00-14:30 during anna's shift, under-staffed 17:00-19:00;
        // the second visit finds the day's events loaded even when it is in the next month
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate day = today.plusDays(2);
        select(datePicker, day);
        select(datePicker, today);
        select(datePicker, day);
        dismissTooltips();
        TextView toggle = (TextView) host.view("tvDayScheduleIntervalTimeOfPoolToggle");
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertEquals("Time off/ \nOvertime", toggle.getText().toString());
        TextView badge = (TextView) host.view("tvDayScheduleBadge");

        // the pane: time off around the over-staffed hours (the interval calendar may widen it),
        // then the overtime; the badge counts them
        host.click("tvDayScheduleIntervalTimeOfPoolToggle");
        weekView.automationGoToHour(13);
        JSONArray pool = new JSONArray(weekView.automationGetShownIntervalTimeOffPoolListAsJson());
        assertEquals(String.valueOf(pool.length()), badge.getText().toString());
        JSONObject timeOff = null;
        for (int i = 0; i < pool.length(); i++) {
            JSONObject segment = pool.getJSONObject(i);
            if (segment.getString("start").compareTo(day + "T13:00") <= 0 && segment.getString("end").compareTo(day + "T14:30") >= 0) {
                timeOff = segment;
            }
        }
        assertEquals(pool.toString(), "INTERVAL_TIME_OF_POOL_TIME_OFF", timeOff.getString("type"));
        JSONObject overtime = pool.getJSONObject(pool.length() - 1);
        assertEquals("INTERVAL_TIME_OF_POOL_OVER_TIME", overtime.getString("type"));
        assertEquals(day + "T17:00:00+0000", overtime.getString("start"));
        assertEquals(day + "T19:00:00+0000", overtime.getString("end"));

        // a tap on the time off opens time-off creation for its period
        int top = Math.max(timeOff.getInt("top"), 0);
        int bottom = Math.min(timeOff.getInt("bottom"), weekView.getHeight());
        weekView.automationClickByCoordinates((timeOff.getInt("left") + timeOff.getInt("right")) / 2, (top + bottom) / 2);
        Intent create = host.takeStartedActivity(5000);
        assertEquals(TimeOffActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(timeOff.getString("start"), FORMAT.format((Date) create.getSerializableExtra("extra_start_date")));
        assertEquals(timeOff.getString("end"), FORMAT.format((Date) create.getSerializableExtra("extra_end_date")));

        select(datePicker, today.minusDays(1));
        assertEquals(View.GONE, toggle.getVisibility());
        assertEquals("[]", weekView.automationGetShownIntervalTimeOffPoolListAsJson());
    }

    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    private void select(WeekDatePicker datePicker, LocalDate day) {
        datePicker.automationSelectDay(day.getDayOfMonth(), day.getMonthValue(), day.getYear());
        host.pass(1500);
    }
}
