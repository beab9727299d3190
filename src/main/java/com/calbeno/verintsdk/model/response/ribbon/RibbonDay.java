/*
 * Holds one day of ribbon data: where the day starts, its sequence of interval states, and two
 * collections of overtime and voluntary time-off periods. IntervalHelper reads the start time and
 * the intervals to build periods. The setters store the given references without copying.
 */
package com.calbeno.verintsdk.model.response.ribbon;

import com.calbeno.verintsdk.model.general.TimePeriod;

import java.util.Collection;

import java.util.Date;

/**
 * This class holds an entire day data.<br/>
 * Like the start time, the opportunity intervals and the overtime/time off periods.
 */
public class RibbonDay {

    /**
     * Start of the first interval; IntervalHelper offsets each later interval from it in 15-minute
     * steps.
     */
    private Date mStartTime;

    /**
     * Ordered interval states; IntervalHelper casts this to a List, so any other Collection type
     * here makes it throw ClassCastException.
     */
    private Collection<RibbonDayInterval> mIntervalCollection;

    /**
     * Nothing in this class fills these period collections, so they stay null until their setters
     * run.
     */
    private Collection<TimePeriod> mOvertimeTimePeriodCollection;
    private Collection<TimePeriod> mVoluntaryTimeOffTimePeriodCollection;

    //region Getters and setters

    public Collection<RibbonDayInterval> getIntervalCollection() {
        return mIntervalCollection;
    }

    public Collection<TimePeriod> getOvertimeTimePeriodCollection() {
        return mOvertimeTimePeriodCollection;
    }

    public Date getStartTime() {
        return mStartTime;
    }

    public Collection<TimePeriod> getVoluntaryTimeOffTimePeriodCollection() {
        return mVoluntaryTimeOffTimePeriodCollection;
    }

    public void setIntervalCollection(Collection<RibbonDayInterval> pIntervalCollection) {
        this.mIntervalCollection = pIntervalCollection;
    }

    public void setOvertimeTimePeriodCollection(Collection<TimePeriod> pOvertimeTimePeriodCollection) {
        this.mOvertimeTimePeriodCollection = pOvertimeTimePeriodCollection;
    }

    public void setStartTime(Date pStartTime) {
        this.mStartTime = pStartTime;
    }

    public void setVoluntaryTimeOffTimePeriodCollection(Collection<TimePeriod> pVoluntaryTimeOffTimePeriodCollection) {
        this.mVoluntaryTimeOffTimePeriodCollection = pVoluntaryTimeOffTimePeriodCollection;
    }

    //endregion


    @Override
    public String toString() {
        return "RibbonDay{" +
                "mStartTime=" + mStartTime +
                ", mIntervalCollection=" + mIntervalCollection +
                ", mOvertimeTimePeriodCollection=" + mOvertimeTimePeriodCollection +
                ", mVoluntaryTimeOffTimePeriodCollection=" + mVoluntaryTimeOffTimePeriodCollection +
                '}';
    }
}
