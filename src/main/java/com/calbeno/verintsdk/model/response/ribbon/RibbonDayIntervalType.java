package com.calbeno.verintsdk.model.response.ribbon;

/**
 * This enum holds the kinds of ribbon day intervals.
 * Can be overtime opportunity or voluntary time off opportunity.
 */
public enum RibbonDayIntervalType {
    /**
     * Selects which interval kind IntervalHelper treats as an opportunity.
     */
    OVER_TIME_OPPORTUNITY,
    VOLUNTARY_TIME_OFF_OPPORTUNITY
}
