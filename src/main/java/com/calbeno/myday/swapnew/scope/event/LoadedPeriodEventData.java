package com.calbeno.myday.swapnew.scope.event;

import com.calbeno.verintsdk.model.general.TimePeriod;

/**
 * Passes data about recently loaded time period and organization for use in other components.
 */
public class LoadedPeriodEventData {

    /**
     * Fields are final and set once; the TimePeriod is stored as passed, not copied.
     */
    private final int mOrganizationId;
    private final TimePeriod mTimePeriod;

    public LoadedPeriodEventData(int organizationId, TimePeriod timePeriod) {
        mOrganizationId = organizationId;
        mTimePeriod = timePeriod;
    }

    public int getOrganizationId() {
        return mOrganizationId;
    }

    public TimePeriod getTimePeriod() {
        return mTimePeriod;
    }
}
