/*
 * Gson-mapped holder for one activity entry that reads the JSON keys color, id and name into
 * strings. It has no database annotations and sits in the activity collection of ShiftBidRequest.
 */
package com.calbeno.verintsdk.model.response.shiftbid;

import com.google.gson.annotations.SerializedName;

public class ActivityWrapper {

    @SerializedName("color")
    private String mColor;
    @SerializedName("id")
    private String mId;
    @SerializedName("name")
    private String mName;

    public String getColor() {
        return mColor;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public void setColor(String color) {
        this.mColor = color;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setName(String name) {
        this.mName = name;
    }

    @Override
    public String toString() {
        // Prints the id first, then color and name, which differs from the order the fields are
        // declared in.
        return "ActivityWrapper{" +
                "mId='" + mId + '\'' +
                ", mColor='" + mColor + '\'' +
                ", mName='" + mName + '\'' +
                '}';
    }
}
