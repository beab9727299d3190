/*
 * Plain holder pairing a workplace type with an office availability number. The no-argument
 * constructor leaves the type null and the availability at 0, and the other constructor sets only
 * the type.
 */
package com.calbeno.verintsdk.model.response.schedule;

public class Workplace {

    private WorkplaceType mWorkplaceType;
    private int mOfficeAvailability;

    public Workplace() {
    }

    public Workplace(WorkplaceType mWorkplaceType) {
        this.mWorkplaceType = mWorkplaceType;
    }

    public WorkplaceType getWorkplaceType() {
        return mWorkplaceType;
    }

    public void setWorkplaceType(WorkplaceType mWorkplaceType) {
        this.mWorkplaceType = mWorkplaceType;
    }

    public int getOfficeAvailability() {
        return mOfficeAvailability;
    }

    public void setOfficeAvailability(int mOfficeAvailability) {
        this.mOfficeAvailability = mOfficeAvailability;
    }
}
