package com.calbeno.myday.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.myday.AppScenario;
import com.calbeno.myday.login.url.LoginUrlActivity;
import com.calbeno.myday.timeoff.TimeOffActivity;

import org.junit.Test;

import java.util.Date;
import java.util.List;

/** The schedule's "+" menu offers what privileges and the organization allow, and opens the create screens. */
public class CreateMenuTest extends AppScenario {

    @Test
    public void plusMenuFollowsOrganizationSettings() {
        signInAsAnna();
        dismissTooltips();
        host.click("ivToolbarAdd");
        assertEquals(List.of("Time off", "Shift swap request", "Post on swap board", "Shift & change request"), host.popupItems());
        Intent timeOff = host.clickPopupItemForStart("Time off");
        assertEquals(TimeOffActivity.class.getName(), timeOff.getComponent().getClassName());
        assertFalse(timeOff.getBooleanExtra("extra_from_calendar", true));
        assertEquals(CalendarUtils.getDateBeginOfDay(new Date()), timeOff.getSerializableExtra("extra_start_date"));

        // the organization turns shift swaps off: the next sign-in offers no swap items
        server.setShiftSwapEnabled(false);
        host.selectTab("Info");
        host.click("rlSignOutWrapper");
        host.awaitActivity(LoginUrlActivity.class, 10000);
        host.back();
        signInAsAnna();
        dismissTooltips();
        host.click("ivToolbarAdd");
        assertEquals(List.of("Time off", "Shift & change request"), host.popupItems());
        host.clickPopupItemForStart("Time off");

        // nor does the Updates filter offer the swap board
        host.selectTab("Updates");
        host.click("spinnerToolbarUpdatesFilter");
        assertEquals(List.of("All", "My requests"), host.popupItems());
    }
}
