/*
 * Stores one gap extension of a custom shift request. It is read from server JSON by Gson, saved
 * as a row by ORMLite and passed between Android components as a Parcelable. Each row points to
 * its parent CustomShiftRequest through a foreign-key column declared to cascade deletes. The
 * parcel constructor and writeToParcel must handle the same fields in the same order. equals and
 * hashCode cover the same set of fields.
 */
package com.calbeno.verintsdk.model.response.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = CustomShiftGapExtension.TABLE_NAME_CUSTOM_SHIFT_GAP_EXTENSIONS)
public class CustomShiftGapExtension implements Parcelable, Cloneable {

    public static final String COLUMN_NAME_PRIMARY_KEY = "primary_key";
    public static final String COLUMN_NAME_ID = "extensions_id";
    public static final String COLUMN_NAME_TYPE_NAME = "typeName";
    public static final String COLUMN_NAME_TYPE_ID = "typeID";
    public static final String COLUMN_NAME_ACTIVITY_ID = "activityID";
    public static final String COLUMN_NAME_ACTIVITY_NAME = "activityName";
    public static final String COLUMN_NAME_DURATION = "duration";
    public static final String COLUMN_NAME_GAP = "gap";
    public static final String COLUMN_NAME_FOREIGN_KEY_CUSTOM_SHIFT_REQUEST = "foreign_key_custom_shift_request";

    public static final String TABLE_NAME_CUSTOM_SHIFT_GAP_EXTENSIONS = "custom_shift_gap_extensions";
    public static final String COLUMN_NAME_START_TIME = "startTime";
    public static final String COLUMN_NAME_END_TIME = "endTime";

    /**
     * Rebuilds instances through the Parcel constructor; Android requires a Parcelable to expose
     * this static field named CREATOR.
     */
    public static final Creator<CustomShiftGapExtension> CREATOR = new Creator<CustomShiftGapExtension>() {
        @Override
        public CustomShiftGapExtension createFromParcel(Parcel in) {
            return new CustomShiftGapExtension(in);
        }

        @Override
        public CustomShiftGapExtension[] newArray(int size) {
            return new CustomShiftGapExtension[size];
        }
    };

    /**
     * ORMLite generates this key on insert; it is separate from the server id held in mId.
     */
    @DatabaseField(columnName = COLUMN_NAME_PRIMARY_KEY, generatedId = true)
    private int mPrimaryKey;

    @SerializedName("id")
    @DatabaseField(columnName = COLUMN_NAME_ID)
    private int mId;

    @DatabaseField(columnName = COLUMN_NAME_TYPE_NAME)
    private String mTypeName;

    /**
     * The JSON key shiftOTGapID fills this field, which is stored in the typeID column.
     */
    @SerializedName("shiftOTGapID")
    @DatabaseField(columnName = COLUMN_NAME_TYPE_ID)
    private int mTypeId;

    @SerializedName("activityID")
    @DatabaseField(columnName = COLUMN_NAME_ACTIVITY_ID)
    private int mActivityID;

    @DatabaseField(columnName = COLUMN_NAME_ACTIVITY_NAME)
    private String mActivityName;

    @SerializedName("duration")
    @DatabaseField(columnName = COLUMN_NAME_DURATION)
    private int mDuration;

    @SerializedName("gap")
    @DatabaseField(columnName = COLUMN_NAME_GAP)
    private int mGap;

    /**
     * DATE_LONG stores the date as epoch milliseconds in an integer column.
     */
    @SerializedName("startTime")
    @DatabaseField(columnName = COLUMN_NAME_START_TIME,dataType = DataType.DATE_LONG)
    private Date mStartTime;

    @SerializedName("endTime")
    @DatabaseField(columnName = COLUMN_NAME_END_TIME,dataType = DataType.DATE_LONG)
    private Date mEndTime;

    /**
     * Stored as the parent's id in an integer column; the column definition tells SQLite to remove
     * these rows when the referenced custom_shift_requests row is deleted, if foreign keys are
     * enforced.
     */
    @DatabaseField(columnName = COLUMN_NAME_FOREIGN_KEY_CUSTOM_SHIFT_REQUEST,
            columnDefinition = "integer references custom_shift_requests(primary_key_id) on delete cascade", foreign = true)
    private CustomShiftRequest mCustomShiftRequest;

    /**
     * No-argument constructor that ORMLite needs to create instances before filling their fields.
     */
    public CustomShiftGapExtension() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them, and a -1 long marks a null date.
     * The parent request is not in the parcel, so it stays null here.
     */
    protected CustomShiftGapExtension(Parcel in) {
        mPrimaryKey = in.readInt();
        mId = in.readInt();
        mActivityID = in.readInt();
        mDuration = in.readInt();
        mGap = in.readInt();
        mTypeName = in.readString();
        mActivityName = in.readString();
        mTypeId = in.readInt();
        long startTime = in.readLong();
        mStartTime = startTime == -1 ? null : new Date(startTime);
        long endTime = in.readLong();
        mEndTime = endTime == -1 ? null : new Date(endTime);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final CustomShiftGapExtension that = (CustomShiftGapExtension) o;

        if (mPrimaryKey != that.mPrimaryKey) return false;
        if (mId != that.mId) return false;
        if (mActivityID != that.mActivityID) return false;
        if (mDuration != that.mDuration) return false;
        if (mGap != that.mGap) return false;
        if (mTypeId != that.mTypeId) return false;
        if (mStartTime != null ? !mStartTime.equals(that.getStartTime()) : that.getStartTime() != null)
            return false;
        if (mEndTime != null ? !mEndTime.equals(that.getEndTime()) : that.getEndTime() != null)
            return false;
        if (mTypeName != null ? !mTypeName.equals(that.mTypeName) : that.mTypeName != null)
            return false;
        return mActivityName != null ?
                mActivityName.equals(that.mActivityName) :
                that.mActivityName == null;
    }

    @Override
    public int hashCode() {
        int result = mPrimaryKey;
        result = 31 * result + mId;
        result = 31 * result + (mTypeName != null ? mTypeName.hashCode() : 0);
        result = 31 * result + mActivityID;
        result = 31 * result + (mActivityName != null ? mActivityName.hashCode() : 0);
        result = 31 * result + mDuration;
        result = 31 * result + mGap;
        result = 31 * result + mTypeId;
        result = 31 * result + (mStartTime != null ? mStartTime.hashCode() : 0);
        result = 31 * result + (mEndTime != null ? mEndTime.hashCode() : 0);
        return result;
    }

    public int getActivityID() {
        return mActivityID;
    }

    public String getActivityName() {
        return mActivityName;
    }

    /**
     * After unparceling this is null, since the parent is not written to the parcel.
     */
    public CustomShiftRequest getCustomShiftRequest() {
        return mCustomShiftRequest;
    }

    public int getDuration() {
        return mDuration;
    }

    public Date getEndTime() {
        return mEndTime;
    }

    public int getGap() {
        return mGap;
    }

    public int getId() {
        return mId;
    }

    public int getPrimaryKey() {
        return mPrimaryKey;
    }

    public Date getStartTime() {
        return mStartTime;
    }

    public int getTypeId() {
        return mTypeId;
    }
    /**
     * True when either time is missing; duration, gap and ids are not checked.
     */
    public boolean isEmpty(){

        return mStartTime == null || mEndTime==null;
    }


    public String getTypeName() {
        return mTypeName;
    }

    public void setActivityID(int mActivityID) {
        this.mActivityID = mActivityID;
    }

    public void setActivityName(String mActivityName) {
        this.mActivityName = mActivityName;
    }

    public void setCustomShiftRequest(CustomShiftRequest mCustomShiftRequest) {
        this.mCustomShiftRequest = mCustomShiftRequest;
    }

    public void setDuration(int mDuration) {
        this.mDuration = mDuration;
    }

    public void setEndTime(Date mEndTime) {
        this.mEndTime = mEndTime;
    }

    public void setGap(int mGap) {
        this.mGap = mGap;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public void setPrimaryKey(int mPrimaryKey) {
        this.mPrimaryKey = mPrimaryKey;
    }

    public void setStartTime(Date mStartTime) {
        this.mStartTime = mStartTime;
    }

    public void setTypeId(int mTypeId) {
        this.mTypeId = mTypeId;
    }

    public void setTypeName(String mTypeName) {
        this.mTypeName = mTypeName;
    }

    @Override
    public String toString() {
        return "CustomShiftRequestExtension{" +
                "mPrimaryKey=" + mPrimaryKey +
                ", mId=" + mId +
                ", mActivityID=" + mActivityID +
                ", mDuration=" + mDuration +
                ", mGap=" + mGap +
                ", mTypeId=" + mTypeId +
                ", mStartTime=" + mStartTime +
                ", mEndTime=" + mEndTime +
                '}';
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mPrimaryKey);
        parcel.writeInt(mId);
        parcel.writeInt(mActivityID);
        parcel.writeInt(mDuration);
        parcel.writeInt(mGap);
        parcel.writeString(mTypeName);
        parcel.writeString(mActivityName);
        parcel.writeInt(mTypeId);
        parcel.writeLong(mStartTime != null ? mStartTime.getTime() : -1);
        parcel.writeLong(mEndTime != null ? mEndTime.getTime() : -1);
    }
}
