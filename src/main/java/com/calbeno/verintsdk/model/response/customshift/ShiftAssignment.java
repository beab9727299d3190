/*
 * The current shift assignment inside the details reply: its id, activity, duration, chosen shift,
 * extension amounts, overtime extension ids with their activities, start and end times, workplace
 * and office usage. Gson fills it from the annotated keys. The class only stores and returns
 * values and does no checks between fields, so nothing ties the duration to the span between start
 * and end.
 */
package com.calbeno.verintsdk.model.response.customshift;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.schedule.WorkplaceType;

import java.util.Date;

public class ShiftAssignment {
    /**
     * Every id field here is a plain int, so a missing or null JSON value leaves 0, which cannot
     * be told apart from an id of 0.
     */
    @SerializedName("id")
    private int mId;
    @SerializedName("activityID")
    private int mActivityId;
    @SerializedName("duration")
    private int mDuration;
    @SerializedName("shiftID")
    private int mShiftId;
    /**
     * Extension amounts before and after the shift, kept as plain numbers with no unit attached;
     * absent keys read as 0.
     */
    @SerializedName("extensionAfter")
    private int mExtensionAfter;
    @SerializedName("extensionBefore")
    private int mExtensionBefore;
    /**
     * Overtime extension ids and their activity ids come in before and after pairs under keys
     * starting with "otextension". The Java names differ from these keys, so match the JSON by the
     * annotation strings, not by field names.
     */
    @SerializedName("otextensionBeforeID")
    private int mOvertimeExtensionBeforeId;
    @SerializedName("otextensionAfterID")
    private int mOvertimeExtensionAfterId;
    @SerializedName("otextensionBeforeActivityID")
    private int mOvertimeExtensionBeforeActivityId;
    @SerializedName("otextensionAfterActivityID")
    private int mOvertimeExtensionAfterActivityId;
    /**
     * Gson parses the start and end as Date, and both stay null when absent. This class does not
     * check that the end follows the start.
     */
    @SerializedName("startTime")
    private Date mStartTime;
    @SerializedName("endTime")
    private Date mEndTime;
    /**
     * Read from the key "location" into a WorkplaceType, so the JSON name and the Java name
     * differ.
     */
    @SerializedName("location")
    private WorkplaceType mWorkplaceType;
    /**
     * This is Integer, not int, so it stays null when the server sends no value; unboxing it
     * without a check throws NullPointerException.
     */
    @SerializedName("officeUsage")
    private Integer mOfficeUsage;

    public int getActivityId() {
        return mActivityId;
    }

    public int getDuration() {
        return mDuration;
    }

    public Date getEndTime() {
        return mEndTime;
    }

    public int getExtensionAfter() {
        return mExtensionAfter;
    }

    public int getExtensionBefore() {
        return mExtensionBefore;
    }

    public int getId() {
        return mId;
    }

    public Integer getOfficeUsage() {
        return mOfficeUsage;
    }

    public int getOvertimeExtensionAfterActivityId() {
        return mOvertimeExtensionAfterActivityId;
    }

    public int getOvertimeExtensionAfterId() {
        return mOvertimeExtensionAfterId;
    }

    public int getOvertimeExtensionBeforeActivityId() {
        return mOvertimeExtensionBeforeActivityId;
    }

    public int getOvertimeExtensionBeforeId() {
        return mOvertimeExtensionBeforeId;
    }

    public int getShiftId() {
        return mShiftId;
    }

    public Date getStartTime() {
        return mStartTime;
    }

    public WorkplaceType getWorkplaceType() {
        return mWorkplaceType;
    }

    public void setActivityId(int activityId) {
        this.mActivityId = activityId;
    }

    public void setDuration(int duration) {
        this.mDuration = duration;
    }

    public void setEndTime(Date endTime) {
        this.mEndTime = endTime;
    }

    public void setExtensionAfter(int extensionAfter) {
        this.mExtensionAfter = extensionAfter;
    }

    public void setExtensionBefore(int extensionBefore) {
        this.mExtensionBefore = extensionBefore;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setOfficeUsage(Integer officeUsage) {
        this.mOfficeUsage = officeUsage;
    }

    public void setOvertimeExtensionAfterActivityId(int overtimeExtensionAfterActivityId) {
        this.mOvertimeExtensionAfterActivityId = overtimeExtensionAfterActivityId;
    }

    public void setOvertimeExtensionAfterId(int overtimeExtensionAfterId) {
        this.mOvertimeExtensionAfterId = overtimeExtensionAfterId;
    }

    public void setOvertimeExtensionBeforeActivityId(int overtimeExtensionBeforeActivityId) {
        this.mOvertimeExtensionBeforeActivityId = overtimeExtensionBeforeActivityId;
    }

    public void setOvertimeExtensionBeforeId(int overtimeExtensionBeforeId) {
        this.mOvertimeExtensionBeforeId = overtimeExtensionBeforeId;
    }

    public void setShiftId(int shiftId) {
        this.mShiftId = shiftId;
    }

    public void setStartTime(Date startTime) {
        this.mStartTime = startTime;
    }

    public void setWorkplaceType(WorkplaceType workplaceType) {
        this.mWorkplaceType = workplaceType;
    }

    /**
     * Lists every field, with the Dates printed through Date.toString in the JVM's default time
     * zone.
     */
    @Override
    public String toString() {
        return "ShiftAssignment{" +
                "mId=" + mId +
                ", mActivityId=" + mActivityId +
                ", mDuration=" + mDuration +
                ", mShiftId=" + mShiftId +
                ", mExtensionAfter=" + mExtensionAfter +
                ", mExtensionBefore=" + mExtensionBefore +
                ", mOvertimeExtensionBeforeId=" + mOvertimeExtensionBeforeId +
                ", mOvertimeExtensionAfterId=" + mOvertimeExtensionAfterId +
                ", mOvertimeExtensionBeforeActivityId=" + mOvertimeExtensionBeforeActivityId +
                ", mOvertimeExtensionAfterActivityId=" + mOvertimeExtensionAfterActivityId +
                ", mStartTime=" + mStartTime +
                ", mEndTime=" + mEndTime +
                ", mWorkplaceType=" + mWorkplaceType +
                ", mOfficeUsage=" + mOfficeUsage +
                '}';
    }
}
