/*
 * Describes one selectable date in the swap date picker: a start and end instant, whether it is a
 * work day or time off, plus icon and badge values. Items sort by start time, while equality and
 * hashing look only at start, end and the work-day flag, so icon and badge differences are
 * ignored. The string getters format the start and end through DateTimeHelper.
 */
package com.calbeno.myday.swap.model;

import com.calbeno.verintsdk.model.response.request.ShiftType;
import com.calbeno.verintsdk.util.DateTimeHelper;

import java.util.Date;

public class SwapDatePickerItem implements Comparable<SwapDatePickerItem> {

    private Date mEventStart;
    private Date mEventEnd;
    private boolean mWorkDay;

    private int mIcon;
    private int mBadge;

    public SwapDatePickerItem(Date eventStart, Date eventEnd, boolean workDay) {
        this(eventStart, eventEnd, workDay, 0, 0);
    }

    public SwapDatePickerItem(Date eventStart, Date eventEnd, boolean workDay, int icon, int badge) {
        mEventStart = eventStart;
        mEventEnd = eventEnd;
        mWorkDay = workDay;
        mIcon = icon;
        mBadge = badge;
    }

    /**
     * Copies field values, so the Date references are shared with the source. Because
     * setEventStart and setEventEnd replace references rather than mutate them, trimming a copy
     * leaves the source's bounds intact. A null argument throws NullPointerException.
     */
    public SwapDatePickerItem(SwapDatePickerItem datePickerItem) {
        mEventStart = datePickerItem.getEventStart();
        mEventEnd = datePickerItem.getEventEnd();
        mWorkDay = datePickerItem.isWorkDay();
        mIcon = datePickerItem.getIcon();
        mBadge = datePickerItem.getBadge();
    }

    public Date getEventStart() {
        return mEventStart;
    }

    public void setEventStart(Date eventStart) {
        mEventStart = eventStart;
    }

    public Date getEventEnd() {
        return mEventEnd;
    }

    public void setEventEnd(Date eventEnd) {
        mEventEnd = eventEnd;
    }

    public boolean isWorkDay() {
        return mWorkDay;
    }

    public void setWorkDay(boolean workDay) {
        mWorkDay = workDay;
    }

    public int getIcon() {
        return mIcon;
    }

    public void setIcon(int icon) {
        mIcon = icon;
    }

    public int getBadge() {
        return mBadge;
    }

    public void setBadge(int badge) {
        mBadge = badge;
    }

    /**
     * Maps the work-day flag to SHIFT, otherwise TIME_OFF.
     */
    public ShiftType getShiftType() {
        return mWorkDay ? ShiftType.SHIFT : ShiftType.TIME_OFF;
    }

    //sorting part
    @Override
    public int compareTo(SwapDatePickerItem another) {
        // Orders by start alone, so two items with the same start but different ends compare as 0
        // yet are not equal; a null start throws NullPointerException.
        return mEventStart.compareTo(another.getEventStart());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SwapDatePickerItem item = (SwapDatePickerItem) o;

        if (mWorkDay != item.mWorkDay) {
            return false;
        }
        if (mEventStart != null ? !mEventStart.equals(item.mEventStart) : item.mEventStart != null) {
            return false;
        }
        return mEventEnd != null ? mEventEnd.equals(item.mEventEnd) : item.mEventEnd == null;

    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals checks, with 31 as the multiplier; a null
        // date contributes 0.
        int result = mEventStart != null ? mEventStart.hashCode() : 0;
        result = 31 * result + (mEventEnd != null ? mEventEnd.hashCode() : 0);
        result = 31 * result + (mWorkDay ? 1 : 0);
        return result;
    }

    public String getStartDate() {
        return DateTimeHelper.getInstance().toDate(mEventStart);
    }

    public String getStartTime() {
        return DateTimeHelper.getInstance().toTime(mEventStart);
    }

    public String getEndDate() {
        return DateTimeHelper.getInstance().toDate(mEventEnd);
    }

    public String getEndTime() {
        return DateTimeHelper.getInstance().toTime(mEventEnd);
    }
}
