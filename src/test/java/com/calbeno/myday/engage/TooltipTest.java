package com.calbeno.myday.engage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.tooltip.TooltipDialogFragment;
import com.calbeno.myday.tooltip.TooltipType;
import com.calbeno.verintsdk.manager.Prefs;

import org.junit.Test;

/** J38: a first-use tooltip shows on the first visit to the day schedule, once per tooltip type. */
public class TooltipTest extends AppScenario {

    @Test
    public void dayScheduleTooltipShowsOnFirstVisitOnly() {
        signInAsAnna();
        host.await(TooltipDialogFragment::isTooltipDialogVisible, 10000);
        assertTrue(host.texts(host.current()).contains("A new shift auction is open"));
        host.click("bTooltipDialogFragmentGotItButton");
        host.pass(300);
        assertFalse(TooltipDialogFragment.isTooltipDialogVisible());
        assertTrue(Prefs.isTooltipShown(TooltipType.DAY_SCHEDULE_ADVANCED_BANNER_NEW_AUCTION.getValue()));

        // second visit: the app is left and opened again
        host.back();
        assertTrue(launch() instanceof MainActivity);
        host.pass(1000);
        // (a tooltip whose view was not on screen the first time may show now; this one does not)
        assertFalse(host.texts(host.current()).contains("A new shift auction is open"));
    }
}
