package com.calbeno.verintsdk.model.response.ribbon;

/**
 * This class holds an interval within a day.<br/>
 * The interval has an overtime opportunity kind (over staffing, under staffing etc.) and a time off opportunity kind (over staffing, custom shift request possible etc.).
 */
public class RibbonDayInterval {

    private OvertimeOpportunityType mOvertimeOpportunityType;
    private VoluntaryTimeOffOpportunityType mVoluntaryTimeOffOpportunityType;

    /**
     * This constructor leaves both types null, unlike the int constructor.
     */
    public RibbonDayInterval() {
    }

    /**
     * Raw values are mapped through fromValue, so an unlisted int becomes UNKNOWN, never null.
     */
    public RibbonDayInterval(int pOvertimeOpportunityType, int pVoluntaryTimeOffOpportunityType) {
        mOvertimeOpportunityType = OvertimeOpportunityType.fromValue(pOvertimeOpportunityType);
        mVoluntaryTimeOffOpportunityType = VoluntaryTimeOffOpportunityType.fromValue(pVoluntaryTimeOffOpportunityType);
    }


    public OvertimeOpportunityType getOvertimeOpportunityType() {
        return mOvertimeOpportunityType;
    }

    public VoluntaryTimeOffOpportunityType getVoluntaryTimeOffOpportunityType() {
        return mVoluntaryTimeOffOpportunityType;
    }

    public void setOvertimeOpportunityType(OvertimeOpportunityType pOvertimeOpportunityType) {
        this.mOvertimeOpportunityType = pOvertimeOpportunityType;
    }

    public void setVoluntaryTimeOffOpportunityType(VoluntaryTimeOffOpportunityType pVoluntaryTimeOffOpportunityType) {
        this.mVoluntaryTimeOffOpportunityType = pVoluntaryTimeOffOpportunityType;
    }

    @Override
    public String toString() {
        return "RibbonDayInterval{" +
                "mOvertimeOpportunityType=" + mOvertimeOpportunityType +
                ", mVoluntaryTimeOffOpportunityType=" + mVoluntaryTimeOffOpportunityType +
                '}';
    }



}
