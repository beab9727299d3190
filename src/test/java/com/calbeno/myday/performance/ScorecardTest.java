/*
 * Signs in, opens the Performance tab and checks the scorecard pages for the week and month
 * periods. The expected period header is rebuilt from today's UTC date in the app's medium date
 * format. The section helper selects a period tab, finds the page by its periodicity argument
 * among the PerformanceFragment's child fragments, and waits until it shows "Actual". Finally a
 * KPI on the week page opens its details screen with the EDM items. The class-level config gives a
 * 900dp-tall screen so that the whole week scorecard is laid out.
 */
package com.calbeno.myday.performance;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.main.model.TabSection;
import com.calbeno.myday.performance.fragment.PerformanceFragment;
import com.calbeno.myday.performance.fragment.section.PerformanceSectionFragment;
import com.calbeno.verintsdk.model.response.performance.PerformancePeriodicity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.text.DateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;
import java.util.TimeZone;
import org.robolectric.annotation.Config;

/** My scorecard per period and a KPI's details (on a screen tall enough for the week's scorecard). */
@Config(qualifiers = "h900dp")
public class ScorecardTest extends AppScenario {

    /**
     * Set by the test before section is called; section looks up fragments through it.
     */
    private MainActivity mMain;

    @Test
    public void scorecardPerPeriodAndKpiDetails() {
        mMain = signInAsAnna();
        dismissTooltips();
        mMain.onSelectTabSafely(TabSection.PERFORMANCE);
        host.pass(1000);
        dismissTooltips();

        // the week's scorecard: its objectives, KPIs and their actual and goal texts
        View week = section(1, PerformancePeriodicity.WEEK);
        String shown = host.texts(week);
        // previousOrSame gives the current week's Monday in UTC; a Wednesday yields the Monday two
        // days earlier, and the period ends six days later on Sunday.
        LocalDate monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        assertTrue(shown, shown.startsWith(period(monday, monday.plusDays(6)) + " | Customer experience | "));
        assertTrue(shown, shown.contains("CSAT score | Actual | 87% | Goal | 85%"));
        assertTrue(shown, shown.contains("First call resolution | Actual | 78% | Goal | 80%"));
        assertTrue(shown, shown.contains("Efficiency"));
        assertTrue(shown, shown.contains("Average handle time | Actual | 5:40 | Goal | 6:00"));
        assertTrue(shown, shown.contains("Schedule adherence | Actual | 93% | Goal | 95%"));

        // the month is not scored yet: the period before it is loaded
        shown = host.texts(section(2, PerformancePeriodicity.MONTH));
        // From any day of a month, this yields the first day of the month before it through that
        // month's last day, for example all of February when run in March.
        LocalDate lastMonth = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).minusMonths(1);
        assertTrue(shown, shown.startsWith(period(lastMonth, lastMonth.plusMonths(1).minusDays(1)) + " | Customer experience"));
        assertTrue(shown, shown.contains("CSAT score | Actual | 83% | Goal | 85%"));

        // a KPI with details opens them: its EDM items, read from the stored scorecard
        ((TabLayout) host.view("tabLayoutPerformancePeriods")).getTabAt(1).select();
        host.pass(300);
        // The click is limited to the week page, since the month page also shows "CSAT score".
        host.clickText(week, "CSAT score");
        host.awaitActivity(PerformanceDetailsActivity.class, 5000);
        shown = host.texts(host.current());
        assertTrue(shown, shown.contains("Survey responses | 42 | 40"));
        assertTrue(shown, shown.contains("Promoter share | 61% | 60%"));
    }

    /** A period as the section shows it (the app's medium date format, UTC). */
    private static String period(LocalDate first, LocalDate last) {
        // getDateInstance with no style argument gives the medium style of the default locale; the
        // UTC zone keeps the day from shifting with the machine's zone.
        DateFormat format = DateFormat.getDateInstance();
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(Date.from(first.atStartOfDay(ZoneOffset.UTC).toInstant())) + " - "
                + format.format(Date.from(last.atStartOfDay(ZoneOffset.UTC).toInstant()));
    }

    /** Taps the period's tab and returns its page once the scorecard shows. */
    private View section(int tab, PerformancePeriodicity periodicity) {
        ((TabLayout) host.view("tabLayoutPerformancePeriods")).getTabAt(tab).select();
        // Gives the page time to load and clears any tooltip that its appearance raises.
        host.pass(500);
        dismissTooltips();
        PerformanceFragment performance = null;
        // Takes the last PerformanceFragment that the activity's fragment manager holds.
        for (Fragment fragment : mMain.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PerformanceFragment) {
                performance = (PerformanceFragment) fragment;
            }
        }
        for (Fragment fragment : performance.getChildFragmentManager().getFragments()) {
            // Pages are matched by their periodicity argument, not by tab position.
            if (fragment instanceof PerformanceSectionFragment
                    && fragment.getArguments().getSerializable("ARGUMENT_PERIODICITY_TYPE") == periodicity) {
                // Waits for the scorecard data, not just the page view.
                host.await(() -> host.texts(fragment.getView()).contains("Actual"), 10000);
                return fragment.getView();
            }
        }
        // Reached only when no page carries that periodicity.
        throw new AssertionError("No page for " + periodicity);
    }
}
