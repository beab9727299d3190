/*
 * Converts dates between java.util.Calendar and ThreeTen LocalDate. It also reports the default
 * locale's first day of the week in ThreeTen's day numbering.
 */
package solar.blaz.date.week.util;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public class Utils {

    /**
     * Calendar numbers Sunday as 1 through Saturday as 7, while DayOfWeek numbers Monday as 1
     * through Sunday as 7; a Sunday-first locale therefore gives 7, not 1.
     */
    public static int getFirstDayOfWeek() {
        return calendarDayToDayOfWeek(Calendar.getInstance(Locale.getDefault()).getFirstDayOfWeek());
    }

    public static Calendar localDateToCalendar(LocalDate localDate) {
        // Uses midnight at the start of the day in the system default zone, so the Calendar's time
        // fields are all zero in that zone.
        Date date = DateTimeUtils.toDate(localDate.atStartOfDay()
                .atZone(ZoneId.systemDefault())
                .toInstant());

        final Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTime(date);

        return calendar;
    }

    /**
     * Any time of day in the Calendar is dropped, and the fields are read in the Calendar's own
     * time zone.
     */
    public static LocalDate calendarToLocalDate(Calendar calendar) {
        // Calendar months are zero-based, LocalDate months start at 1
        return LocalDate.of(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Maps each Calendar day constant to its DayOfWeek value; any value outside Calendar's seven
     * day constants falls through to the exception.
     */
    private static int calendarDayToDayOfWeek(int calendarDayOfWeek) {
        switch (calendarDayOfWeek) {
            case Calendar.SUNDAY:
                return DayOfWeek.SUNDAY.getValue();
            case Calendar.MONDAY:
                return DayOfWeek.MONDAY.getValue();
            case Calendar.TUESDAY:
                return DayOfWeek.TUESDAY.getValue();
            case Calendar.WEDNESDAY:
                return DayOfWeek.WEDNESDAY.getValue();
            case Calendar.THURSDAY:
                return DayOfWeek.THURSDAY.getValue();
            case Calendar.FRIDAY:
                return DayOfWeek.FRIDAY.getValue();
            case Calendar.SATURDAY:
                return DayOfWeek.SATURDAY.getValue();
        }
        throw new IllegalStateException("Unknown Calendar day found");
    }
}
