/*
 * Plain Gson-mapped record of a name and several integer settings read from JSON; it has no
 * persistence or parceling, and equality is plain object identity.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;

public class ShiftOTExtension {
    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    /**
     * The JSON key is activityID; like the other int fields, it stays 0 if the key is absent.
     */
    @SerializedName("activityID")
    private int mActivityID;
    /**
     * Duration and both gap values are kept as sent: nothing here checks that minGap is at most
     * maxGap or that duration is positive.
     */
    @SerializedName("duration")
    private int mDuration;
    @SerializedName("minGap")
    private int mMinGap;
    @SerializedName("maxGap")
    private int mMaxGap;

    public ShiftOTExtension() {
    }

    public int getActivityID() {
        return mActivityID;
    }

    public int getDuration() {
        return mDuration;
    }

    public int getId() {
        return mId;
    }

    public int getMaxGap() {
        return mMaxGap;
    }

    public int getMinGap() {
        return mMinGap;
    }

    public String getName() {
        return mName;
    }

    public void setActivityID(int activityID) {
        mActivityID = activityID;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setMaxGap(int maxGap) {
        mMaxGap = maxGap;
    }

    public void setMinGap(int minGap) {
        mMinGap = minGap;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        // Lists all six fields and puts the name in quotes.
        return "ShiftOTExtension{" +
                "mId=" + mId +
                ", mName='" + mName + '\'' +
                ", mActivityID=" + mActivityID +
                ", mDuration=" + mDuration +
                ", mMinGap=" + mMinGap +
                ", mMaxGap=" + mMaxGap +
                '}';
    }
}
