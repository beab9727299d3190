/*
 * Groups the ribbon's days with a flag and a message for exceeding a day limit, plus two
 * collections of merged overtime and time-off periods. Every setter stores the reference it
 * receives without copying.
 */
package com.calbeno.verintsdk.model.response.ribbon;

import com.calbeno.verintsdk.model.general.TimePeriod;

import java.util.Collection;

public class RibbonWrapper {

    private Collection<RibbonDay> mDays;
    /**
     * The flag and its message are independent fields; setting one never updates the other.
     */
    private boolean mOverMaxDays;
    private String mOverMaxDaysMessage;

    /**
     * These merged period collections are kept apart from each RibbonDay's own period collections.
     * Nothing in this class builds or checks them, so they may be null until set.
     */
    private Collection<TimePeriod> mMergedOverTimeOpportunities;
    private Collection<TimePeriod> mMergedTimeOffOpportunities;

    public Collection<RibbonDay> getDays() {
        return mDays;
    }

    public Collection<TimePeriod> getMergedOverTimeOpportunities() {
        return mMergedOverTimeOpportunities;
    }

    public Collection<TimePeriod> getMergedTimeOffOpportunities() {
        return mMergedTimeOffOpportunities;
    }

    public String getOverMaxDaysMessage() {
        return mOverMaxDaysMessage;
    }

    public boolean isOverMaxDays() {
        return mOverMaxDays;
    }

    public void setDays(Collection<RibbonDay> pDaysCollection) {
        this.mDays = pDaysCollection;
    }

    public void setMergedOverTimeOpportunities(Collection<TimePeriod> pMergedOverTimeOpportunities) {
        this.mMergedOverTimeOpportunities = pMergedOverTimeOpportunities;
    }

    public void setMergedTimeOffOpportunities(Collection<TimePeriod> pMergedTimeOffOpportunities) {
        this.mMergedTimeOffOpportunities = pMergedTimeOffOpportunities;
    }

    public void setOverMaxDays(boolean pOverMaxDays) {
        this.mOverMaxDays = pOverMaxDays;
    }

    public void setOverMaxDaysMessage(String pOverMaxDaysMessage) {
        this.mOverMaxDaysMessage = pOverMaxDaysMessage;
    }

    /**
     * The message is wrapped in single quotes so its boundaries stay visible in logs.
     */
    @Override
    public String toString() {
        return "RibbonWrapper{" +
                "mDays=" + mDays +
                ", mOverMaxDays=" + mOverMaxDays +
                ", mOverMaxDaysMessage='" + mOverMaxDaysMessage + '\'' +
                ", mMergedOverTimeOpportunities=" + mMergedOverTimeOpportunities +
                ", mMergedTimeOffOpportunities=" + mMergedTimeOffOpportunities +
                '}';
    }
}
