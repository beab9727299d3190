/*
 * Holds one shift overtime extension of a "my request": an int id, a name, an activity id, a
 * duration and a minimum and maximum gap. Gson fills it from the JSON keys, ORMLite stores it in
 * the my_request_shift_overtime_extensions table and Android passes it as a Parcelable. The class
 * only stores the values and checks none of them. writeToParcel and the Parcel constructor must go
 * through the six fields in the same order.
 */
package com.calbeno.verintsdk.model.response.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The data class for a shift over time extension, part of a "my request".
 */
@DatabaseTable(tableName = MyRequestShiftOvertimeExtension.TABLE_NAME_MY_REQUEST_SHIFT_OVERTIME_EXTENSIONS)
public class MyRequestShiftOvertimeExtension implements Parcelable {

    public static final String TABLE_NAME_MY_REQUEST_SHIFT_OVERTIME_EXTENSIONS = "my_request_shift_overtime_extensions";

    public static final String COLUMN_NAME_ID = "id";

    public static final String COLUMN_NAME_NAME = "name";

    /**
     * Each column name is spelled like its JSON key, including the camel case of "activityID",
     * "minGap" and "maxGap".
     */
    public static final String COLUMN_NAME_ACTIVITY_ID = "activityID";

    public static final String COLUMN_NAME_DURATION = "duration";

    public static final String COLUMN_NAME_MIN_GAP = "minGap";

    public static final String COLUMN_NAME_MAX_GAP = "maxGap";

    @SerializedName("id")
    @DatabaseField(columnName = COLUMN_NAME_ID)
    private int mId;

    @SerializedName("name")
    @DatabaseField(columnName = COLUMN_NAME_NAME)
    private String mName;

    @SerializedName("activityID")
    @DatabaseField(columnName = COLUMN_NAME_ACTIVITY_ID)
    private int mActivityID;

    @SerializedName("duration")
    @DatabaseField(columnName = COLUMN_NAME_DURATION)
    private int mDuration;

    @SerializedName("minGap")
    @DatabaseField(columnName = COLUMN_NAME_MIN_GAP)
    private int mMinGap;

    @SerializedName("maxGap")
    @DatabaseField(columnName = COLUMN_NAME_MAX_GAP)
    private int mMaxGap;

    /**
     * ORMLite builds rows through this no-argument constructor before setting the annotated
     * fields.
     */
    public MyRequestShiftOvertimeExtension() {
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

    /**
     * Lists every field, for logging and debugging.
     */
    @Override
    public String toString() {
        return "MyRequestShiftOvertimeExtension{" +
                "mId=" + mId +
                ", mName='" + mName + '\'' +
                ", mActivityID=" + mActivityID +
                ", mDuration=" + mDuration +
                ", mMinGap=" + mMinGap +
                ", mMaxGap=" + mMaxGap +
                '}';
    }

    /**
     * Returns 0 because the parcel carries only ints and a string and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, name, activity id, duration, min gap, max gap; the constructor below must
        // read in exactly this order or the values land in the wrong fields.
        dest.writeInt(mId);
        dest.writeString(mName);
        dest.writeInt(mActivityID);
        dest.writeInt(mDuration);
        dest.writeInt(mMinGap);
        dest.writeInt(mMaxGap);
    }

    /**
     * Android's Parcel reading code finds this public static CREATOR field to rebuild instances
     * and arrays.
     */
    public static final Parcelable.Creator<MyRequestShiftOvertimeExtension> CREATOR
            = new Parcelable.Creator<MyRequestShiftOvertimeExtension>() {
        public MyRequestShiftOvertimeExtension createFromParcel(Parcel in) {
            return new MyRequestShiftOvertimeExtension(in);
        }

        public MyRequestShiftOvertimeExtension[] newArray(int size) {
            return new MyRequestShiftOvertimeExtension[size];
        }
    };

    /**
     * Mirrors the write order of writeToParcel field by field.
     */
    protected MyRequestShiftOvertimeExtension(Parcel in) {
        mId = in.readInt();
        mName = in.readString();
        mActivityID = in.readInt();
        mDuration = in.readInt();
        mMinGap = in.readInt();
        mMaxGap = in.readInt();
    }
}
