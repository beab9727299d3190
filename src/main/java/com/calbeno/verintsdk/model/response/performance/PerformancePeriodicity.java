/*
 * Ties each scorecard periodicity to the integer id the API uses for it, with UNKNOWN as the
 * fallback.
 */
package com.calbeno.verintsdk.model.response.performance;

/**
 * Periodicity for a specific {@link Scorecard}.
 */
public enum  PerformancePeriodicity {
    DAY(-272001), WEEK(-272002), MONTH(-272003), QUARTER(-272004), YEAR(-272005), UNKNOWN(-1);

    private final int mPeriodicityApiId;

    PerformancePeriodicity(int periodicityApiId) {
        mPeriodicityApiId = periodicityApiId;
    }

    /**
     * Scans every constant and keeps the one whose id equals the argument. The loop does not stop
     * early, so a later match would win, but the ids are distinct. For example, -272003 gives
     * MONTH, while 7 matches nothing and gives UNKNOWN.
     */
    public static PerformancePeriodicity getPeriodicityById(int periodicityApiId) {
        PerformancePeriodicity periodicity = PerformancePeriodicity.UNKNOWN;

        for (PerformancePeriodicity periodicityItem : PerformancePeriodicity.values()) {
            if (periodicityItem.getPeriodicityApiId() == periodicityApiId) {
                periodicity = periodicityItem;
            }
        }
        return periodicity;
    }

    public int getPeriodicityApiId() {
        return mPeriodicityApiId;
    }
}
