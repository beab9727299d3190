package com.calbeno.myday.engage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.tooltip.TooltipDialogFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** First-use tooltips show on the first visit to the day schedule, once per tooltip type. */
public class TooltipTest extends AppScenario {

    @Test
    public void dayScheduleTooltipsShowOnFirstVisitOnly() {
        signInAsAnna();
        host.await(TooltipDialogFragment::isTooltipDialogVisible, 10000);
        List<String> seen = new ArrayList<>();
        while (TooltipDialogFragment.isTooltipDialogVisible()) {
            String tip = host.texts(host.current()).replace(" | Got it", "");
            assertFalse(tip.isEmpty());
            seen.add(tip);
            host.click("bTooltipDialogFragmentGotItButton");
            host.pass(300);
        }

        // second visit: the app is left and opened again; a tooltip whose view was not on screen
        // the first time may show now, none of those already seen does
        host.back();
        assertTrue(launch() instanceof MainActivity);
        host.pass(1000);
        String screen = host.texts(host.current());
        for (String tip : seen) {
            assertFalse(tip, screen.contains(tip));
        }
    }
}
