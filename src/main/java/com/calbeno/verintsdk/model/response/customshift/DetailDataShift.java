/*
 * One shift choice from the details reply, listed in DetailDataShiftWrapper's shifts. Gson fills
 * its id, display name, linked activity id and duration from the annotated keys.
 */
package com.calbeno.verintsdk.model.response.customshift;

import com.google.gson.annotations.SerializedName;

public class DetailDataShift {
    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("activityID")
    private int mActivityId;
    /**
     * This field has no m prefix, yet Gson still binds it through the annotation; an absent key
     * leaves it at 0.
     */
    @SerializedName("duration")
    private int duration;

    public int getActivityId() {
        return mActivityId;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public void setActivityId(int activityId) {
        this.mActivityId = activityId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setName(String name) {
        this.mName = name;
    }

    /**
     * Prints every field, so a name that was never set shows as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "DetailDataShift{" +
                "mId=" + mId +
                ", mName='" + mName + '\'' +
                ", mActivityId=" + mActivityId +
                ", duration=" + duration +
                '}';
    }
}
