package com.calbeno.myday.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbeno.actionablecalendar.calendar.CalendarRecyclerView;
import com.calbeno.actionablecalendar.calendar.CalendarRecyclerViewAdapter;
import com.calbeno.actionablecalendar.calendar.Day;
import com.calbeno.actionablecalendar.calendar.MixedVisibleMonth;
import com.calbeno.myday.AppScenario;
import com.calbeno.myday.timeoff.TimeOffActivity;

import org.junit.Test;

import java.text.DateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.List;

/**
 * The month view marks the days with shifts and requests; a long press on a day offers what
 * can be created for it, and a choice starts its create screen for that day; a tap shows the day.
 */
public class CalendarTest extends AppScenario {

    private CalendarRecyclerView mCalendar;

    @Test
    public void monthMarksDaysAndLongPressOffersCreateChoices() {
        signInAsAnna();
        dismissTooltips();
        host.click("ivToolbarMonthDayViewIcon");
        host.pass(2000);
        dismissTooltips();
        mCalendar = (CalendarRecyclerView) host.view("rvCalendarFragmentRecyclerView");

        // anna works five days, then has two off (days 5 and 6 from today); tomorrow she asked to
        // swap her shift with ben
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        assertTrue(day(today).isShiftEnabled());
        assertFalse(day(today.plusDays(5)).isShiftEnabled());
        assertFalse(day(today.plusDays(6)).isShiftEnabled());
        assertTrue(day(today.plusDays(7)).isShiftEnabled());
        assertFalse(day(today.plusDays(1)).getIndicatorList().isEmpty());

        // today: every create choice
        cell(today).performLongClick();
        host.idle(0);
        assertEquals("Time off | Shift swap request | Post on swap board | Shift & change request | Close",
                host.texts(host.current()));
        Intent timeOff = host.clickForStart("bCalendarTimeOff");
        assertEquals(TimeOffActivity.class.getName(), timeOff.getComponent().getClassName());
        assertEquals(day(today).getDate(), timeOff.getSerializableExtra("extra_start_date"));
        assertFalse(timeOff.getBooleanExtra("extra_from_calendar", true));

        // a past day: no swaps offered
        cell(today.minusDays(1)).performLongClick();
        host.idle(0);
        assertEquals("Time off | Shift & change request | Close", host.texts(host.current()));
        host.click("bCalendarChooserClose");

        // a tap on a day shows it in the day view
        LocalDate nextWeek = today.plusDays(7);
        cell(nextWeek).performClick();
        host.pass(500);
        dismissTooltips();
        assertTrue(host.view("weekView").isShown());
        assertFalse(mCalendar.isShown());
        assertEquals(DateFormat.getDateInstance(DateFormat.FULL).format(day(nextWeek).getDate()),
                ((TextView) host.view("tvDayScheduleDateHeader")).getText().toString());
    }

    private MixedVisibleMonth month(LocalDate date) {
        Date day = Date.from(date.atStartOfDay(ZoneOffset.UTC).toInstant());
        for (MixedVisibleMonth month : ((CalendarRecyclerViewAdapter) mCalendar.getAdapter()).getMonths()) {
            if (month.getCurrentMonth().contains(day)) {
                return month;
            }
        }
        throw new AssertionError("Month of " + date + " not loaded");
    }

    private Day day(LocalDate date) {
        return month(date).getCurrentMonth().getDay(date.getDayOfMonth() - 1);
    }

    /** Scrolls to the day's month; its page holds the month title, then a row of cells per week. */
    private View cell(LocalDate date) {
        MixedVisibleMonth month = month(date);
        mCalendar.scrollToDate(day(date).getDate());
        host.idle(0);
        List<MixedVisibleMonth> months = ((CalendarRecyclerViewAdapter) mCalendar.getAdapter()).getMonths();
        ViewGroup page = (ViewGroup) ((LinearLayoutManager) mCalendar.getLayoutManager())
                .findViewByPosition(months.indexOf(month));
        int index = month.getCurrentMonth().getLeadingCellCount() + date.getDayOfMonth() - 1;
        return ((ViewGroup) page.getChildAt(1 + index / 7)).getChildAt(index % 7);
    }
}
