/*
 * Carries a time-off calendar: its start and end dates, colors, time-off periods, the Interval
 * objects inside it, and a pool view flag. It is plain state with paired getters and setters and
 * no checks, so any object field may be null and the flag false until something sets them. Unlike
 * Interval, its fields carry no @SerializedName, so Gson matches them by their Java names or by
 * whatever field naming policy the Gson instance uses.
 */
package com.calbeno.verintsdk.model.response.interval;

import com.calbeno.verintsdk.model.general.TimePeriod;

import java.util.Collection;
import java.util.Date;

/**
 * Representation of Time Off intervals
 */
public class TimeOffIntervalCalendar {
    /**
     * Identifier of calendar
     */
    private String mId;

    /**
     * Time off periods of the calendar
     */
    private Collection<TimePeriod> mTimeOffPeriodCollection;

    /**
     * Calendar colors
     */
    private Collection<String> mColorCollection;

    /**
     * Collection of Intervals for the user
     *
     * @see Interval
     */
    private Collection<Interval> mIntervalCollection;


    /**
     * Date and time that the calendar ends.
     */
    private Date mEndDate;
    /**
     * Date and time that the calendar starts.
     */
    private Date mStartDate;

    /**
     * Time off pool view flag
     */
    private boolean mTopoolView;


    public Collection<String> getColorCollection() {
        return mColorCollection;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public String getId() {
        return mId;
    }

    /**
     * Returns the held collection in whatever order it was filled. Interval implements Comparable
     * by start date, so callers can copy it into a list and sort it.
     */
    public Collection<Interval> getIntervalCollection() {
        return mIntervalCollection;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public Collection<TimePeriod> getTimeOffPeriodCollection() {
        return mTimeOffPeriodCollection;
    }

    /**
     * Returns the flag as stored; it stays false unless JSON or the setter turns it on.
     */
    public boolean isTopoolView() {
        return mTopoolView;
    }

    public void setColorCollection(Collection<String> colorCollection) {
        mColorCollection = colorCollection;
    }

    public void setEndDate(Date endDate) {
        mEndDate = endDate;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setIntervalCollection(Collection<Interval> intervalCollection) {
        mIntervalCollection = intervalCollection;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    public void setTimeOffPeriodCollection(Collection<TimePeriod> timeOffPeriodCollection) {
        mTimeOffPeriodCollection = timeOffPeriodCollection;
    }

    public void setTopoolView(boolean topoolView) {
        mTopoolView = topoolView;
    }

    @Override
    public String toString() {
        // Each collection prints through its elements' own toString, so the interval list expands
        // into full Interval{...} text for every element.
        return "TimeOffIntervalCalendar{" +
                "mId='" + mId + '\'' +
                ", mEndDate=" + mEndDate +
                ", mStartDate=" + mStartDate +
                ", mColorCollection=" + mColorCollection +
                ", mIntervalCollection=" + mIntervalCollection +
                ", mTimeOffPeriodCollection=" + mTimeOffPeriodCollection +
                ", mTopoolView=" + mTopoolView +
                '}';
    }
}
