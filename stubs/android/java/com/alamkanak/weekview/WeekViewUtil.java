// Stand-in for WeekViewUtil of the android-week-view library (the modified fork the app uses),
// written for this project.
package com.alamkanak.weekview;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Static helpers around {@link WeekView} and its events.
 */
public final class WeekViewUtil {

    private static final AtomicLong sLastUniqueId = new AtomicLong();

    private WeekViewUtil() {
    }

    /**
     * Same year and same day of the year; the time of day is ignored.
     */
    public static boolean isSameDay(Calendar dayOne, Calendar dayTwo) {
        return dayOne.get(Calendar.YEAR) == dayTwo.get(Calendar.YEAR)
                && dayOne.get(Calendar.DAY_OF_YEAR) == dayTwo.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * @return a new id on every call within the process, for events that have no id of their own.
     */
    public static long getUniqueId() {
        return sLastUniqueId.incrementAndGet();
    }
}
