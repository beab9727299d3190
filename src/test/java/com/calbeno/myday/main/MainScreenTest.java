/*
 * Checks that the main screen's tab list and order follow the signed-in user's privileges. Each
 * tab swaps in its own toolbar, and back first closes the month view and then leaves the app. anna
 * gets four tabs. After a relaunch and sign-out, carl gets no Performance tab. The tabs helper
 * reads tab labels in position order.
 */
package com.calbeno.myday.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.R;
import com.calbeno.myday.login.url.LoginUrlActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The main screen's tabs follow the user's privileges; each brings its toolbar; back closes the month view first. */
public class MainScreenTest extends AppScenario {

    @Test
    public void tabsFollowPrivilegesAndBackClosesMonthViewFirst() {
        signInAsAnna();
        dismissTooltips();
        // The order is part of the check, not only the set of tabs.
        assertEquals(List.of("Schedule", "Performance", "Updates", "Info"), tabs());

        host.selectTab("Updates");
        // Used only as a presence check for the Updates toolbar's filter spinner.
        host.view("spinnerToolbarUpdatesFilter");
        host.selectTab("Info");
        // The title is the first child of the first child of the toolbar container.
        assertEquals("Info", ((TextView) ((ViewGroup) ((ViewGroup) host.view("flBaseActivityToolbarContainer")).getChildAt(0)).getChildAt(0)).getText().toString());
        // Looked up from the root so that a missing view yields null, showing that the Updates
        // toolbar left with its tab.
        assertNull(host.root().findViewById(R.id.spinnerToolbarUpdatesFilter));

        // the month view opens over the day view; back closes it, the next back leaves the app
        host.selectTab("Schedule");
        dismissTooltips();
        host.click("ivToolbarMonthDayViewIcon");
        host.pass(500);
        dismissTooltips();
        assertTrue(host.view("rvCalendarFragmentRecyclerView").isShown());
        // The first back must only close the month view; the activity stays MainActivity.
        host.back();
        assertTrue(host.current() instanceof MainActivity);
        assertNull(host.root().findViewById(R.id.rvCalendarFragmentRecyclerView));
        host.back();
        // A null current activity means the second back left the app.
        assertNull(host.current());

        // Carl lacks the scorecard privilege: no Performance tab
        assertTrue(launch() instanceof MainActivity);
        host.selectTab("Info");
        host.click("rlSignOutWrapper");
        host.awaitActivity(LoginUrlActivity.class, 10000);
        host.back();
        signIn("carl", "secret3");
        host.awaitActivity(MainActivity.class, 10000);
        assertEquals(List.of("Schedule", "Updates", "Info"), tabs());
    }

    /**
     * Uses String.valueOf so that a tab without text reads as "null" rather than throwing.
     */
    private List<String> tabs() {
        TabLayout tabs = (TabLayout) host.view("tlTabActivityTabs");
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            texts.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return texts;
    }
}
