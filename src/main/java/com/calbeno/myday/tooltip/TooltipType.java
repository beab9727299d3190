/*
 * Identifies each tooltip by a string key built from the owning fragment's simple class name plus
 * a suffix; for example, DAY_SCHEDULE_PERFORMANCE_TAB becomes DayScheduleFragment_1_2.
 * TooltipManager uses getValue as the Prefs key that records whether a tooltip was shown, and
 * toString returns the same key.
 */
package com.calbeno.myday.tooltip;

import com.calbeno.myday.auction.fragment.AuctionFragment;
import com.calbeno.myday.calendar.CalendarFragment;
import com.calbeno.myday.performance.fragment.PerformanceFragment;
import com.calbeno.myday.schedule.DayScheduleFragment;

public enum TooltipType {

    /**
     * Keys come from getSimpleName at run time, so renaming a fragment class changes its keys, and
     * earlier Prefs records under the old names stop matching.
     */
    DAY_SCHEDULE_BASIC_TOOLBAR(DayScheduleFragment.class.getSimpleName() + "_1"),
    DAY_SCHEDULE_BASIC_TOOLBAR_ADD_ICON_SHIFT_SWAP(DayScheduleFragment.class.getSimpleName() + "_1_1"),
    DAY_SCHEDULE_PERFORMANCE_TAB(DayScheduleFragment.class.getSimpleName() + "_1_2"),

    DAY_SCHEDULE_ADVANCED_BANNER_AUCTION_DEADLINE_BADGE(DayScheduleFragment.class.getSimpleName() + "_2"),
    DAY_SCHEDULE_ADVANCED_BANNER_NEW_AUCTION(DayScheduleFragment.class.getSimpleName() + "_3"),

    DAY_SCHEDULE_ADVANCED_INTERVAL_TIME_OF_POOL(DayScheduleFragment.class.getSimpleName() + "_4"),
    DAY_SCHEDULE_ADVANCED_NET_STAFFING(DayScheduleFragment.class.getSimpleName() + "_4_1"),
    DAY_SCHEDULE_ADVANCED_BANNER_AUCTION_STACKED(DayScheduleFragment.class.getSimpleName() + "_5"),
    DAY_SCHEDULE_ADVANCED_BANNER_AUCTION_WITH_BIDS(DayScheduleFragment.class.getSimpleName() + "_6"),
    DAY_SCHEDULE_ADVANCED_BANNER_SWAP_POST(DayScheduleFragment.class.getSimpleName() + "_7"),

    CALENDAR_BASIC_SHIFT_INDICATORS(CalendarFragment.class.getSimpleName() + "_1"),

    AUCTION_DETAILS_BASIC_DRAG_AND_DROP(AuctionFragment.class.getSimpleName() + "_1"),

    PERFORMANCE_SCORECARD_WITHOUT_EDM(PerformanceFragment.class.getSimpleName() + "_1"),
    PERFORMANCE_SCORECARD_WITH_EDM(PerformanceFragment.class.getSimpleName() + "_2"),

    /**
     * UNKNOWN is excluded from the any-tooltip-seen check in TooltipManager.
     */
    UNKNOWN("unknown_1");


    private String mValue;


    TooltipType(String value) {
        this.mValue = value;
    }


    public String getValue() {
        return this.mValue;
    }


    @Override
    public String toString() {
        return mValue;
    }

}
