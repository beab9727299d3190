package com.calbeno.myday.swapnew.scope;

import com.calbeno.actionablecalendar.calendar.CalendarUtils;
import com.calbeno.verintsdk.model.general.TimePeriod;

import java.util.Calendar;
import java.util.Date;

public class TimePeriodUtils
{
	/**
	 * Returns the calendar quarter containing the date, from the first second through the last
	 * second. For example, month index 4 gives 4/3*3 = 3 as the quarter's first month.
	 */
	public static TimePeriod getPeriodForLoading(final Date date)
	{
		// Take beginning of the day the date is contained in
		Calendar calendar = CalendarUtils.getCalendarFrom(CalendarUtils.getDateBeginOfDay(date));

		// Move calendar to beginning of the month
		calendar.set(Calendar.DAY_OF_MONTH, 1);

		// Move calendar to beginning of quarter
		int quarterStartMonth = (calendar.get(Calendar.MONTH) / 3) * 3;
		// The day was set to 1 first so that changing the month cannot roll over, as day 31 would
		// in a 30-day month.
		calendar.set(Calendar.MONTH, quarterStartMonth);

		Date start = calendar.getTime();

		// get one second before the end of the quarter
		calendar.set(Calendar.MONTH, quarterStartMonth + 3);
		// For the last quarter, month 12 rolls into January of the next year; stepping back one
		// second lands on the last second of December.
		calendar.add(Calendar.SECOND, -1);

		TimePeriod timePeriod = new TimePeriod(start, calendar.getTime());

		return timePeriod;
	}
}
