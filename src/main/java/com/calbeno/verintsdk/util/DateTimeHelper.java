/*
 * Formats and parses dates for the SDK through one lazily built shared instance that holds a set
 * of preconfigured formatters, and shifts dates between the device zone, UTC and the user's view
 * time zone read from Prefs. Callers get the instance from getInstance, then use the to* methods
 * to render text, the parse* methods to read text back, and the day-boundary and offset helpers
 * for calendar arithmetic. The formatters capture the default locale, the default time zone and
 * the device's 24-hour setting when the instance is built, and reset drops the instance so the
 * next getInstance rebuilds them. Parse failures are logged and turned into null, except in
 * parseUnknownDateTime, which throws.
 */
package com.calbeno.verintsdk.util;

import com.calbeno.verintsdk.Calbeno;
import com.calbeno.verintsdk.manager.Prefs;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateTimeHelper {

	public final static String TAG = "DateTimeHelper";
	/**
	 * Created on the first getInstance call and cleared by reset; every formatter below belongs to
	 * this one instance and is shared by all of its callers.
	 */
	private static DateTimeHelper sInstance;

	private static final String UTC = "UTC";
	/**
	 * Also handed out by getDateFormatPatternServerResponse, so a change here alters both
	 * UTC_SERVER_DATE_FORMATTER and any caller that builds its own format from the getter.
	 */
	private String DATE_FORMAT_PATTERN_SERVER_RESPONSE = "yyyy-MM-dd'T'HH:mm:ss'Z'";

	/**
	 * Style-based formatters take their pattern from the default locale when the instance is
	 * built, so their output varies with the device language and region.
	 */
	private DateFormat TIME_FORMATTER = DateFormat.getTimeInstance(DateFormat.SHORT);
	private DateFormat DATE_FORMATTER = DateFormat.getDateInstance(DateFormat.SHORT);
	private DateFormat TIME_FORMATTER_MEDIUM = DateFormat.getTimeInstance(DateFormat.MEDIUM);
	private DateFormat DATE_FORMATTER_MEDIUM = DateFormat.getDateInstance(DateFormat.MEDIUM);
	private DateFormat DATE_TIME_FORMATTER_MEDIUM = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
	private DateFormat TIME_FORMATTER_LONG = DateFormat.getTimeInstance(DateFormat.LONG);
	private DateFormat DATE_FORMATTER_LONG = DateFormat.getDateInstance(DateFormat.LONG);
	private DateFormat DATE_TIME_FORMATTER_LONG = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
	/**
	 * The quoted Z is matched and written as a literal character, so these formatters read and
	 * write wall-clock time in the default zone unless the constructor sets another zone on them.
	 */
	private SimpleDateFormat VERBOSE_DATE_TIME_FORMATTER = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.getDefault());
	private SimpleDateFormat DATE_TIME_FORMATTER = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
	private SimpleDateFormat DATE_TIME_UTC_FORMATTER = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
	private SimpleDateFormat ISO_8601_FORMATTER;
	private SimpleDateFormat LIGHT_VERBOSE_DATE_TIME_FORMATTER;
	private SimpleDateFormat UTC_SERVER_DATE_FORMATTER;

	private DateFormat WEEK_DAY_MONTH_YEAR_FORMATTER;
	private SimpleDateFormat LOCALIZED_TIME_HOUR_ONLY_FORMATTER;
	private SimpleDateFormat SCORECARD_DATE_FORMATTER;
	private SimpleDateFormat SCORECARD_DATE_FORMATTER_LOCAL;
	private SimpleDateFormat SHORT_DATE_TIME_FORMATTER_LOCAL;
	private SimpleDateFormat LONG_DATE_FORMAT_WITHOUT_YEAR;
	private SimpleDateFormat DATE_SHORT_MONTH_YEAR_FORMATTER;

	/**
	 * Needs Calbeno.getContext() to be usable, because the device's 24-hour setting is read here
	 * to choose the hour patterns.
	 */
	private DateTimeHelper() {

		// With UTC fixed, parseDateTimeUTC reads the text as UTC wall-clock time rather than
		// device time.
		DATE_TIME_UTC_FORMATTER.setTimeZone(TimeZone.getTimeZone(UTC));
		ISO_8601_FORMATTER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SS", Locale.getDefault());
		LIGHT_VERBOSE_DATE_TIME_FORMATTER = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
		UTC_SERVER_DATE_FORMATTER = new SimpleDateFormat(DATE_FORMAT_PATTERN_SERVER_RESPONSE, Locale.getDefault());

		// Renders any instant as UTC wall-clock time, so the trailing literal Z matches the zone
		// actually used.
		UTC_SERVER_DATE_FORMATTER.setTimeZone(TimeZone.getTimeZone(UTC));
		WEEK_DAY_MONTH_YEAR_FORMATTER = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.getDefault());

		// 12 or 24 hour pattern depending on the device setting
		String hourFormatPattern = android.text.format.DateFormat.is24HourFormat(Calbeno
			.getContext()) ? "HH   " : "hh a";
		LOCALIZED_TIME_HOUR_ONLY_FORMATTER = new SimpleDateFormat(hourFormatPattern, Locale.getDefault());
		SCORECARD_DATE_FORMATTER = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
		// Used by toDateUTC; the same pattern without UTC follows as
		// SCORECARD_DATE_FORMATTER_LOCAL for device-local dates.
		SCORECARD_DATE_FORMATTER.setTimeZone(TimeZone.getTimeZone(UTC));

		SCORECARD_DATE_FORMATTER_LOCAL = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());

		String localHoursPattern = android.text.format.DateFormat.is24HourFormat(Calbeno.getContext()) ? "HH:mm" : "hh:mm a";
		SHORT_DATE_TIME_FORMATTER_LOCAL = new SimpleDateFormat("MM/dd/yyyy " + localHoursPattern, Locale.getDefault());
		LONG_DATE_FORMAT_WITHOUT_YEAR = new SimpleDateFormat("EEEE, MMMM dd", Locale.getDefault());
		DATE_SHORT_MONTH_YEAR_FORMATTER = new SimpleDateFormat("EEEE, dd MMM yyyy", Locale.getDefault());
	}

	/**
	 * Built lazily under the class lock; the second null check stops two threads that both saw
	 * null from each creating an instance.
	 */
	public static DateTimeHelper getInstance() {
		if (sInstance == null) {
			synchronized (DateTimeHelper.class) {
				if (sInstance == null) {
					sInstance = new DateTimeHelper();
				}
			}
		}

		return sInstance;
	}

	/**
	 * Return a date that set on the start of day (00:00)
	 */
	public Date getBeginningOfTheDay(Date date) {

		// Uses the device default zone, so the result is the device's local midnight.
		return getBeginningOfTheDay(date, TimeZone.getDefault());
	}

	public String getDateFormatPatternServerResponse() {

		return DATE_FORMAT_PATTERN_SERVER_RESPONSE;
	}

	public SimpleDateFormat getDateShortMonthYearFormatter() {

		return DATE_SHORT_MONTH_YEAR_FORMATTER;
	}

	public Date getDateWithUTCTimeZoneOffset(Date date) {

		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(UTC), Locale.getDefault());
		calendar.setTime(date);
		return calendar.getTime();
	}

	public Date getDateWithUserViewTimeZoneOffset(Date date) {

		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(Prefs.getViewTimeZone()), Locale.getDefault());
		calendar.setTime(date);
		return calendar.getTime();
	}

	/**
	 * Return a date that set on the end of day (23:59)
	 */
	public Date getEndOfTheDay(Date date) {

		return getEndOfTheDay(date, TimeZone.getDefault());
	}

	public SimpleDateFormat getLongDateFormatWithoutYear() {

		return LONG_DATE_FORMAT_WITHOUT_YEAR;
	}

	public SimpleDateFormat getScorecardDateFormatter() {

		return SCORECARD_DATE_FORMATTER;
	}

	public SimpleDateFormat getScorecardDateFormatterLocal() {

		return SCORECARD_DATE_FORMATTER_LOCAL;
	}

	/**
	 * Moves the instant back by the view zone's whole-hour raw offset and then, if that zone is in
	 * daylight time at the shifted instant, back by its DST savings as well. Example: for a view
	 * zone at UTC+2 with 1 hour of DST during summer, 12:00Z becomes 10:00Z and then 09:00Z.
	 */
	public Date getServerAdjustedDate(Date date) {

		// Getting the View TimeZone
		TimeZone viewTimeZone = TimeZone.getTimeZone(Prefs.getViewTimeZone());
		// Getting the calendar
		Calendar cal = Calendar.getInstance(Locale.getDefault());
		cal.setTime(date);
		Calendar newCalendarWithTimeZone = (Calendar) cal.clone();
		// Setting TimeZone to the calendar
		newCalendarWithTimeZone.setTimeZone(viewTimeZone);
		// Getting timeZoneOffset from the time zone
		int timeZoneOffsetInMilliseconds = viewTimeZone.getRawOffset();
		// Converting timeZoneOffset to hours
		long timeZoneOffsetInMinutes = TimeUnit.MILLISECONDS.toHours(timeZoneOffsetInMilliseconds);

		// TimeUnit truncation drops minutes, so a +5:30 zone gives 5 here and the shift is 5
		// hours. A -5 offset takes the else branch and adds 5 hours; an offset of zero also lands
		// there and adds nothing.
		if (timeZoneOffsetInMinutes > 0) {
			cal.add(Calendar.HOUR_OF_DAY, -(int) timeZoneOffsetInMinutes);
		} else {
			cal.add(Calendar.HOUR_OF_DAY, (int) Math.abs(timeZoneOffsetInMinutes));
		}
		// Getting DSTSavings from the time zone
		int DSTSavingsInMilliseconds = viewTimeZone.getDSTSavings();
		// Converting DSTSavings to hours
		int DSTSavingsInMins = (int) TimeUnit.MILLISECONDS.toHours(DSTSavingsInMilliseconds);
		// The DST check is made at the already shifted instant, not at the original one.
		if (viewTimeZone.inDaylightTime(cal.getTime())) {
			cal.add(Calendar.HOUR_OF_DAY, -DSTSavingsInMins);
		}

		return cal.getTime();
	}

	public SimpleDateFormat getShortDateTimeFormatterLocal() {

		return SHORT_DATE_TIME_FORMATTER_LOCAL;
	}

	public long getTimeZoneOffsetInMillis() {

		return getTimeZoneOffsetInMillis(TimeZone.getDefault());
	}

	public DateFormat getWeekDayMonthYearFormatter() {

		return WEEK_DAY_MONTH_YEAR_FORMATTER;
	}

	/**
	 * Returns if device and server are in the same time zone
	 *
	 * @return <b>true</b> if device and server have the same time false if
	 * device and server time is different
	 */
	public boolean isSameTimeZoneOnDeviceAndWeb() {

		long date = new Date().getTime();
		TimeZone localTimeZone = TimeZone.getDefault();
		TimeZone serverTimeZone = TimeZone.getTimeZone(Prefs.getViewTimeZone());

		// Compares total offsets, DST included, at the current instant only, so two distinct zones
		// that share an offset right now count as the same, and the answer can change at a DST
		// switch.
		return localTimeZone.getOffset(date) == serverTimeZone.getOffset(date);
	}

	/**
	 * Compares calendar fields in the device default zone, so two instants near midnight can be
	 * the same day in one zone and different days in another.
	 */
	public boolean isTheSameDay(Date date, Date date2) {

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		Calendar calendar2 = Calendar.getInstance();
		calendar2.setTime(date2);

		return (calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
				&& calendar.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * Splits a minute count into unpadded hours and two-digit minutes: 65 gives 1:05, and 1500
	 * gives 25:00 because hours do not wrap at 24.
	 */
	public String minutesToTime(int minutes) {

		int hours = minutes / 60;
		minutes = minutes - (hours * 60);

		StringBuilder sb = new StringBuilder();
		sb.append(hours).append(":");
		if (minutes < 10) {
			sb.append("0");
		}
		sb.append(minutes);

		return sb.toString();
	}

	/**
	 * The parse helpers return null when the text does not match, after logging the error with its
	 * stack trace. DateFormat.parse needs only a matching prefix, so trailing text is ignored
	 * rather than rejected.
	 */
	public Date parseDate(String date) {

		Date answer = null;
		try {
			answer = DATE_FORMATTER.parse(date);
		} catch (ParseException e) {
			Logger.e(TAG, "Caught ParseException ", e, true);
		}
		return answer;
	}

	public Date parseDateTime(String date) {

		Date answer = null;
		try {
			answer = DATE_TIME_FORMATTER.parse(date);
		} catch (ParseException e) {
			Logger.e(TAG, "Caught ParseException ", e, true);
		}
		return answer;
	}

	public Date parseDateTimeUTC(String date) {

		Date answer = null;
		try {
			answer = DATE_TIME_UTC_FORMATTER.parse(date);
		} catch (ParseException e) {
			Logger.e(TAG, "Caught ParseException ", e, true);
		}

		return answer;
	}

	/**
	 * Logs without the stack trace flag, so a failure writes only the Log entry.
	 */
	public Date parseFromISO8601(String date) {

		Date answer = null;
		try {
			answer = ISO_8601_FORMATTER.parse(date);
		} catch (ParseException e) {
			Logger.e(TAG, "caught ParseException", e);
		}

		return answer;
	}

	public Date parseTime(String time) {

		Date answer = null;
		try {
			answer = TIME_FORMATTER.parse(time);
		} catch (ParseException e) {
			Logger.e(TAG, "Caught ParseException ", e, true);
		}
		return answer;
	}

	/**
	 * Try to parse the string using default format pattern and if that fails
	 * using the verbose pattern, otherwise raising an exception
	 *
	 * @throws java.text.ParseException
	 */
	public Date parseUnknownDateTime(String dateTime) throws ParseException {

		Date answer = null;
		try {
			// The plain pattern is tried first. Parsing stops after the seconds, so a string that
			// also carries a fraction and Z is accepted here, and the verbose pattern is reached
			// only when this prefix fails to match.
			answer = DATE_TIME_FORMATTER.parse(dateTime);
		} catch (ParseException e) {
			Logger.v(TAG, Utils.getMethodName() + " Caught ParseException, trying additional format");
			try {
				answer = VERBOSE_DATE_TIME_FORMATTER.parse(dateTime);
			} catch (ParseException e1) {
				Logger.w(TAG, Utils.getMethodName() + " Caught additional ParseException, parsing failed");
				// The rethrown exception keeps only the second failure's error offset; the first
				// failure is not carried along.
				throw new ParseException(Utils.getMethodName() + "Something gone wrong", e1.getErrorOffset());
			}
		}
		return answer;
	}

	public Date parseVerboseDateTime(String date) {

		Date answer = null;
		try {
			answer = VERBOSE_DATE_TIME_FORMATTER.parse(date);
		} catch (ParseException e) {
			Logger.e(TAG, "Caught ParseException ", e, true);
		}
		return answer;
	}

	/**
	 * Clears the shared instance so the next getInstance builds fresh formatters. Callers still
	 * holding the old instance, or formatters returned by the getters, keep using those.
	 */
	public void reset() {

		if (sInstance != null) {
			synchronized (DateTimeHelper.class) {
				if (sInstance != null) {
					sInstance = null;
				}
			}
		}
	}

	public String toDate(Date date) {

		return DATE_FORMATTER.format(date);
	}

	public String toDateFormatWithYear(Date date) {

		return DATE_SHORT_MONTH_YEAR_FORMATTER.format(date);
	}

	public String toDateFormatWithoutYear(Date date) {

		return LONG_DATE_FORMAT_WITHOUT_YEAR.format(date);
	}

	public String toDateInterval(Date fromDate, Date toDate) {

		return toDate(fromDate) + " - " + toDate(toDate);
	}

	/**
	 * Accepts only MEDIUM and LONG; SHORT throws IllegalArgumentException here, unlike in the
	 * styled toDate and toTime.
	 */
	public String toDateTime(Date date, int style) {

		String answer = null;
		switch (style) {
			case DateFormat.MEDIUM:
				answer = DATE_TIME_FORMATTER_MEDIUM.format(date);
				break;
			case DateFormat.LONG:
				answer = DATE_TIME_FORMATTER_LONG.format(date);
				break;
			default:
				throw new IllegalArgumentException("Only medium and long formats are supported");
		}

		return answer;
	}

	public String toDateTimeInterval(Date fromDate, Date toDate) {

		return toDateTimeInterval(fromDate, toDate, false);
	}

	public String toDateTimeShort(Date date) {

		return SHORT_DATE_TIME_FORMATTER_LOCAL.format(date);
	}

	/**
	 * Used by toUTCServerWithDSTDateTime; the output is always UTC time followed by a literal Z.
	 */
	public String toDateTimeUTC(Date datetime) {

		return UTC_SERVER_DATE_FORMATTER.format(datetime);
	}

	public String toDateUTC(Date datetime) {

		return SCORECARD_DATE_FORMATTER.format(datetime);
	}

	/**
	 * Splits the gap into whole days, hours and minutes and drops the seconds; days appear only
	 * when there is at least one. Example: 1 day 2 h 5 m gives 1:02:05, and 3 h 7 m gives 03:07.
	 * If either date is null, the result is an empty string.
	 */
	public String toDaysHoursNumericDuration(Date startDate, Date endDate) {

		String answer = "";
		if (startDate != null && endDate != null) {
			long duration = endDate.getTime() - startDate.getTime();
			long durationInDays = TimeUnit.MILLISECONDS.toDays(duration);
			duration -= TimeUnit.DAYS.toMillis(durationInDays);
			long durationInHours = TimeUnit.MILLISECONDS.toHours(duration);
			duration -= TimeUnit.HOURS.toMillis(durationInHours);
			long durationInMinutes = TimeUnit.MILLISECONDS.toMinutes(duration);
			// Building string
			StringBuilder sb = new StringBuilder();

			if (durationInDays > 0) {
				sb.append(durationInDays).append(":");
			}

			if (durationInHours < 10) {
				sb.append("0");
			}

			sb.append(durationInHours).append(":");

			if (durationInMinutes < 10) {
				sb.append("0");
			}

			sb.append(durationInMinutes);
			answer = sb.toString();
		}

		return answer;
	}

	public String toHours(Date date) {

		return LOCALIZED_TIME_HOUR_ONLY_FORMATTER.format(date);
	}

	/**
	 * Uses the same pattern as toDateTimeUTC but writes the time in the default zone.
	 */
	public String toLightVerboseDateTime(Date date) {

		return LIGHT_VERBOSE_DATE_TIME_FORMATTER.format(date);
	}

	/**
	 * Adds the default zone's full offset and then removes the DST part when daylight time
	 * applies, so only the raw offset is added in the end. Example: at raw +1 h with 1 h of DST in
	 * summer, getOffset is 2 h, and subtracting 1 h leaves +1 h.
	 */
	public long toLocalTime(long gmt) {

		TimeZone tz = TimeZone.getDefault();
		long local = gmt + tz.getOffset(gmt);
		if (tz.inDaylightTime(new Date(gmt))) {
			local -= tz.getDSTSavings();
		}
		return local;
	}

	public String toSameDateTime(Date datetime) {

		return toDate(datetime) + ", " + toTime(datetime);
	}

	public String toTime(Date time) {

		return TIME_FORMATTER.format(time);
	}

	public String toTimeInterval(Date fromTime, Date toTime) {

		return toTime(fromTime) + " - " + toTime(toTime);
	}

	/**
	 * Returns a UTC date in string that uses server timezone to determine DST
	 * offset. You should use this with the reset time in case UI is needed as a
	 * parameter.
	 *
	 * @param resetTime
	 *            <strong>true</strong> sets the time to 00:00 <strong>false</strong>
	 *            preserves time.
	 */
	public String toUTCServerWithDSTDateTime(Date date, boolean resetTime) {

		// The calendar is in the view zone, so the reset below truncates to midnight there before
		// the result is written as UTC. Example: in a UTC+2 zone without DST, 10:00 local time
		// becomes 22:00:00Z on the previous day.
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(Prefs.getViewTimeZone()));
		cal.setTime(date);

		if (resetTime) {
			cal.set(Calendar.HOUR, 0);
			cal.set(Calendar.AM_PM, 0);
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);
		}

		// Goes through getInstance rather than this object, so after a reset it uses the newly
		// built formatter.
		return getInstance().toDateTimeUTC(cal.getTime());
	}

	public String toVerboseDateTime(Date date) {

		return VERBOSE_DATE_TIME_FORMATTER.format(date);
	}

	public Date getBeginningOfTheDay(Date date, TimeZone timeZone) {

		Calendar cal = Calendar.getInstance(timeZone);
		cal.setTime(date);
		// HOUR and AM_PM are set too, but HOUR_OF_DAY is set last, and Calendar resolves the hour
		// from the most recently set hour field, so the result is 00:00:00.000 in the given zone.
		cal.set(Calendar.HOUR, 0);
		cal.set(Calendar.AM_PM, 0);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);

		return cal.getTime();
	}

	public Date getEndOfTheDay(Date date, TimeZone timeZone) {

		Calendar calendar = Calendar.getInstance(timeZone);
		calendar.setTime(date);
		// As in getBeginningOfTheDay, HOUR_OF_DAY wins because it is set last, and the result is
		// 23:59:00.000 in the given zone.
		calendar.set(Calendar.HOUR, 11);
		calendar.set(Calendar.AM_PM, 1);
		calendar.set(Calendar.HOUR_OF_DAY, 23);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

		return calendar.getTime();
	}

	public long getTimeZoneOffsetInMillis(TimeZone timeZone) {

		// Gives the total offset at the current moment, DST included, so the value can differ by
		// the DST savings across the year.
		return timeZone.getOffset(new Date().getTime());
	}

	public String toDate(Date date, int style) {

		String answer = null;
		switch (style) {
			case DateFormat.MEDIUM:
				answer = DATE_FORMATTER_MEDIUM.format(date);
				break;
			case DateFormat.LONG:
				answer = DATE_FORMATTER_LONG.format(date);
				break;
			case DateFormat.SHORT:
				answer = DATE_FORMATTER.format(date);
				break;
			default:
				throw new IllegalArgumentException("Only short, medium and long formats are supported");
		}

		return answer;
	}

	/**
	 * Starts with the from date; the times are added unless onlyTimeIfSameDay is set and both
	 * dates fall on the same day. Same day without the flag gives "date, t1 - t2", same day with
	 * the flag gives only the date, and different days give "date1, t1 - date2, t2".
	 */
	public String toDateTimeInterval(Date fromDate, Date toDate, boolean onlyTimeIfSameDay) {

		StringBuilder sb = new StringBuilder();
		sb.append(toDate(fromDate));
		boolean isTheSameDay = isTheSameDay(fromDate, toDate);
		if (!onlyTimeIfSameDay || !isTheSameDay) {
			sb.append(", ").append(toTime(fromDate)).append(" - ");
			if (!isTheSameDay) {
				sb.append(toDate(toDate)).append(", ");
			}
			sb.append(toTime(toDate));
		}

		return sb.toString();
	}

	public String toTime(Date time, int style) {

		String answer = null;
		switch (style) {
			case DateFormat.MEDIUM:
				answer = TIME_FORMATTER_MEDIUM.format(time);
				break;
			case DateFormat.LONG:
				answer = TIME_FORMATTER_LONG.format(time);
				break;
			case DateFormat.SHORT:
				answer = TIME_FORMATTER.format(time);
				break;
			default:
				throw new IllegalArgumentException("Only short, medium and long formats are supported");
		}

		return answer;
	}

	public String toDateTime(Date dateTime, int dateFormat, int timeFormat) {

		if (dateFormat != DateFormat.SHORT && dateFormat != DateFormat.MEDIUM && dateFormat != DateFormat.LONG && timeFormat != DateFormat.SHORT
				&& timeFormat != DateFormat.MEDIUM && timeFormat != DateFormat.LONG) {
			throw new IllegalArgumentException("Only short, medium and long formats are supported");
		}
		// Builds a new formatter on each call with the locale in effect at call time, unlike the
		// cached formatters, which are fixed when the instance is built.
		return DateFormat.getDateTimeInstance(dateFormat, timeFormat, Locale.getDefault()).format(dateTime);
	}

	/**
	 * Uses the same arithmetic as toLocalTime(long) and wraps the result in a Date.
	 */
	public Date toLocalTime(Date gmt) {

		long time = gmt.getTime();
		TimeZone tz = TimeZone.getDefault();
		long local = time + tz.getOffset(time);
		if (tz.inDaylightTime(new Date(time)) ) {
			local -= tz.getDSTSavings();
		}
		return new Date(local);
	}

	public String toDateTime(Date datetime) {

		return DATE_TIME_FORMATTER.format(datetime);
	}

	// implementation divide one date interval to two date and time or two
	// dates(without times) or two interval with time
	public String toDateTimeInterval(Date startDate, Date endDate, Date endDayTime) {

		StringBuilder sb = new StringBuilder();
		boolean isTheSameDay = isTheSameDay(startDate, endDate);
		// Each endpoint shows only its time when start and end share a day, or when that endpoint
		// shares a day with endDayTime; otherwise it shows date and time. Example: if start and
		// end are on different days and end is on endDayTime's day, the result is "d1, t1 - t2".
		if (isTheSameDay || isTheSameDay(startDate, endDayTime)) {
			sb.append(toTime(startDate));
		} else {
			sb.append(toDate(startDate)).append(", ").append(toTime(startDate));
		}
		sb.append(" - ");
		if (isTheSameDay || isTheSameDay(endDate, endDayTime)) {
			sb.append(toTime(endDate));
		} else {
			sb.append(toDate(endDate)).append(", ").append(toTime(endDate));
		}

		return sb.toString();
	}

}
