/*
 * One choice of extension or gap kind, with a linked activity id, a duration and minimum and
 * maximum gap values filled by Gson. DetailDataShiftWrapper keeps lists of these for the before,
 * after and gap types. Identity rests on the id alone, and the name serves as the text form.
 */
package com.calbeno.verintsdk.model.response.customshift;

import com.google.gson.annotations.SerializedName;

public class ExtensionType {
    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("activityID")
    private int mActivityId;
    @SerializedName("duration")
    private int mDuration;
    @SerializedName("minGap")
    private int mMinGap;
    @SerializedName("maxGap")
    private int mMaxGap;

    /**
     * Two instances with the same id count as equal even if their name, duration or gap limits
     * differ, so a HashSet or List.contains treats them as one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExtensionType extension = (ExtensionType) o;

        return mId == extension.mId;
    }

    public int getActivityId() {
        return mActivityId;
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

    /**
     * Returning the id keeps hashCode consistent with equals, which compares ids only.
     */
    @Override
    public int hashCode() {
        return mId;
    }

    public void setActivityId(int activityId) {
        this.mActivityId = activityId;
    }

    public void setDuration(int duration) {
        this.mDuration = duration;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setMaxGap(int maxGap) {
        this.mMaxGap = maxGap;
    }

    public void setMinGap(int minGap) {
        this.mMinGap = minGap;
    }

    public void setName(String name) {
        this.mName = name;
    }

    /**
     * Returns just the name, which can be null when the key was absent; string concatenation then
     * prints "null".
     */
    @Override
    public String toString() {
        return mName;
    }
}
