// Stand-in for DateTimeInterpreter of the android-week-view library (the modified fork the app uses),
// written for this project.
package com.alamkanak.weekview;

import java.util.Calendar;

/**
 * Turns dates and hours into the texts {@link WeekView} shows.
 */
public interface DateTimeInterpreter {

    String interpretDate(Calendar date);

    /**
     * @param hour hour of the day, 0 to 23.
     */
    String interpretTime(int hour);
}
