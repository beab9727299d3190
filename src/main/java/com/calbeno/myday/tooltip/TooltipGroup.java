/*
 * Categories of screens whose tooltips TooltipManager orders by group.
 */
package com.calbeno.myday.tooltip;

public enum TooltipGroup {

    SCHEDULE,
    CALENDAR,
    AUCTION,
    PERFORMANCE

}
