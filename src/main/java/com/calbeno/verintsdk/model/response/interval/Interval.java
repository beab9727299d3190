/*
 * Holds one time-off interval as Gson reads it from JSON: the annotated fields take the server
 * keys, the getters and setters pass values through unchanged, and compareTo orders intervals by
 * start date. Intervals sit inside TimeOffIntervalCalendar's interval collection, and sorting a
 * copy of that collection with this ordering puts it in chronological order. The four hour figures
 * are independent floats, and nothing here checks that they add up or that the end date comes
 * after the start date.
 */
package com.calbeno.verintsdk.model.response.interval;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.Date;

/**
 * Represents a time off interval.
 */
public class Interval implements Comparable<Interval> {

    /**
     * Interval identification.
     */
    @SerializedName("id")
    private String mId;
    /**
     * Interval allocated hours.
     */
    @SerializedName("allocatedHours")
    private float mAllocatedHours;
    /**
     * Interval approved hours.
     */
    @SerializedName("approvedHours")
    private float mApprovedHours;
    /**
     * Interval available hours.
     */
    @SerializedName("availableHours")
    private float mAvailableHours;
    /**
     * Interval end date.
     */
    @SerializedName("endDate")
    private Date mEndDate;
    /**
     * Interval increments.
     * @see IncrementType
     */
    @SerializedName("increments")
    private Collection<IncrementType> mIncrementCollection;
    /**
     * Interval pending hours.
     */
    @SerializedName("pendingHours")
    private float mPendingHours;
    /**
     * Interval start date.
     */
    @SerializedName("startDate")
    private Date mStartDate;

    public float getAllocatedHours() {
        return mAllocatedHours;
    }

    public float getApprovedHours() {
        return mApprovedHours;
    }

    public float getAvailableHours() {
        return mAvailableHours;
    }

    /**
     * Returns the stored Date object itself, so changing it through this reference also changes
     * the interval.
     */
    public Date getEndDate() {
        return mEndDate;
    }

    public String getId() {
        return mId;
    }

    /**
     * Returns the collection held by this object, not a copy, so changes made through it show in
     * later calls. It is null when the JSON had no increments key.
     */
    public Collection<IncrementType> getIncrementCollection() {
        return mIncrementCollection;
    }

    public float getPendingHours() {
        return mPendingHours;
    }

    /**
     * Returns the stored Date object itself, so changing it also changes where this interval falls
     * under compareTo.
     */
    public Date getStartDate() {
        return mStartDate;
    }

    public void setAllocatedHours(float allocatedHours) {
        mAllocatedHours = allocatedHours;
    }

    public void setApprovedHours(float approvedHours) {
        mApprovedHours = approvedHours;
    }

    public void setAvailableHours(float availableHours) {
        mAvailableHours = availableHours;
    }

    public void setEndDate(Date endDate) {
        mEndDate = endDate;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setIncrementCollection(Collection<IncrementType> incrementCollection) {
        mIncrementCollection = incrementCollection;
    }

    public void setPendingHours(float pendingHours) {
        mPendingHours = pendingHours;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    @Override
    public String toString() {
        return "Interval{" +
                "mId='" + mId + '\'' +
                ", mAllocatedHours=" + mAllocatedHours +
                ", mApprovedHours=" + mApprovedHours +
                ", mAvailableHours=" + mAvailableHours +
                ", mEndDate=" + mEndDate +
                ", mIncrementCollection=" + mIncrementCollection +
                ", mPendingHours=" + mPendingHours +
                ", mStartDate=" + mStartDate +
                '}';
    }

    @Override
    public int compareTo(Interval interval) {
        // Orders by start date alone, so two intervals with the same start compare as 0 even when
        // their ids or end dates differ. Under a stable sort such as Collections.sort, such ties
        // keep their input order. Both intervals need a non-null start date, or this call throws a
        // NullPointerException.
        return this.getStartDate().compareTo(interval.getStartDate());
    }
}
