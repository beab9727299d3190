/*
 * Checks that page-view events reach the analytics service only while the server's usage setting
 * is on. A Robolectric shadow replaces both logEvent overloads and collects event names in a
 * static list. The test clears the list before each tab switch, so only that switch's events are
 * judged. Going back and relaunching makes the app pick up the changed setting.
 */
package com.calbeno.myday.engage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.R;
import com.calbeno.myday.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryEventRecordStatus;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Usage events reach the analytics service only while the server allows them (UBA). */
@Config(shadows = AnalyticsTest.RecordingFlurryAgent.class)
public class AnalyticsTest extends AppScenario {

    /** Records the events the app hands to the analytics service. */
    @Implements(FlurryAgent.class)
    public static class RecordingFlurryAgent {
        /**
         * Static because Robolectric routes the static logEvent calls here; both overloads feed it
         * and only the test clears it.
         */
        public static final List<String> EVENTS = new ArrayList<>();

        @Implementation
        protected static FlurryEventRecordStatus logEvent(String name, boolean timed) {
            EVENTS.add(name);
            // Reporting the event as recorded keeps the app on its normal path.
            return FlurryEventRecordStatus.kFlurryEventRecorded;
        }

        @Implementation
        protected static FlurryEventRecordStatus logEvent(String name, Map<String, String> params, boolean timed) {
            EVENTS.add(name);
            return FlurryEventRecordStatus.kFlurryEventRecorded;
        }
    }

    /**
     * Selects the last tab and waits half a second for its page to settle and report its view.
     */
    private void showInfoTab() {
        TabLayout tabs = host.current().findViewById(R.id.tlTabActivityTabs);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        host.pass(500);
    }

    @Test
    public void pageViewsAreReportedOnlyWhenAllowed() {
        server.setUsageAnalyticsEnabled(false);
        signInAsAnna();
        RecordingFlurryAgent.EVENTS.clear();
        showInfoTab();
        assertTrue(RecordingFlurryAgent.EVENTS.toString(), RecordingFlurryAgent.EVENTS.isEmpty());

        // the server allows it from the next login: the app relogs when it comes back
        server.setUsageAnalyticsEnabled(true);
        host.back();
        // Relaunched from the launcher while still signed in, the app goes straight to the main
        // screen.
        assertTrue(launch() instanceof MainActivity);
        host.pass(1000);
        RecordingFlurryAgent.EVENTS.clear();
        showInfoTab();
        assertFalse(RecordingFlurryAgent.EVENTS.isEmpty());
    }
}
