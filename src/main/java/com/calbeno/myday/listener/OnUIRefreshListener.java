package com.calbeno.myday.listener;

import android.os.Bundle;

/**
 * An interface for a Fragment to inform an Activity that it would like a UI refresh. This is useful
 * if a Fragment encounters a blocking error and needs an indication that showing an error view
 * is more appropriate for this event.
 */
public interface OnUIRefreshListener {
    void onUIRefreshRequest(final Bundle bundle);

    /**
     * Keys for the Bundle passed to onUIRefreshRequest; the matching values are in ExtraValue.
     */
    interface ExtraKey {
        String SECTION_TO_REFRESH = "ExtraKey.SECTION_TO_REFRESH";
        String FRAGMENT_TO_REFRESH = "ExtraKey.FRAGMENT_TO_REFRESH";
    }

    interface ExtraValue {
        interface ScheduleFragment {
            /**
             * Fully qualified so it names the schedule class rather than the nested
             * DayScheduleFragment interface below. These values are simple class names.
             */
            String FRAGMENT_DAY_VIEW = com.calbeno.myday.schedule.DayScheduleFragment.class.getSimpleName();
            String FRAGMENT_CALENDAR = CalendarFragment.class.getSimpleName();
        }

        interface DayScheduleFragment {
            String BANNER = "ExtraValue.DayScheduleFragment.BANNER";
            String TIME_OFF_VIEWS = "ExtraValue.DayScheduleFragment.TIME_OFF_VIEWS";
        }

        interface CalendarFragment {
            String INDICATOR_SHIFT = "ExtraValue.CalendarFragment.INDICATOR_SHIFT";
            String INDICATOR_MY_REQUESTS = "ExtraValue.CalendarFragment.INDICATOR_MY_REQUESTS";
        }
    }
}
