// Stand-in for MonthLoader of the android-week-view library (the modified fork the app uses),
// written for this project.
package com.alamkanak.weekview;

import java.util.List;

/**
 * Holds the listener through which {@link WeekView} asks for the events of one month.
 */
public final class MonthLoader {

    /**
     * Asked once per month the view needs, and again after {@link WeekView#notifyDatasetChanged()}.
     */
    public interface MonthChangeListener {

        /**
         * @param newYear  year of the month.
         * @param newMonth month, 1-based (January is 1).
         * @return the events starting in that month.
         */
        List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth);
    }

    private MonthLoader() {
    }
}
