/*
 * Timed event within a ScheduleShift that carries an activity id and start and end dates. Gson
 * fills it from JSON, ORMLite stores it in shift_events linked to its shift, and Parcelable copies
 * it for Android. Dates travel as epoch milliseconds with -1 meaning null, written end first and
 * then start, and the Parcel constructor reads them back in that exact order.
 */
package com.calbeno.verintsdk.model.response.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * This model represents a ShiftEvent from a ScheduleShift.
 */

@DatabaseTable(tableName = ShiftEvent.TABLE_NAME_SHIFT_EVENTS)
public class ShiftEvent implements Parcelable
{
    public static final String TABLE_NAME_SHIFT_EVENTS = "shift_events";
    public static final String COLUMN_NAME_ID = "id";
    public static final String COLUMN_NAME_ACTIVITY_ID = "activity_id";
    public static final String COLUMN_NAME_START_DATE = "start_date";
    public static final String COLUMN_NAME_END_DATE = "end_date";
    public static final String COLUMN_NAME_FOREIGN_KEY_SHIFT = "foreign_key_shift";

    /**
     * The row key comes from the JSON id rather than being generated.
     */
    @SerializedName("id")
    @DatabaseField(id = true, columnName = COLUMN_NAME_ID)
    private int mId;

    /**
     * Read from the JSON key activityID; because it is a plain int, a missing key leaves it at 0.
     */
    @SerializedName("activityID")
    @DatabaseField(columnName = COLUMN_NAME_ACTIVITY_ID)
    private int mActivityId;

    @SerializedName("endDate")
    @DatabaseField(columnName = COLUMN_NAME_END_DATE, dataType = DataType.DATE_LONG)
    private Date mEndDate;

    @SerializedName("startDate")
    @DatabaseField(columnName = COLUMN_NAME_START_DATE, dataType = DataType.DATE_LONG)
    private Date mStartDate;

    /**
     * ORMLite sets this from the foreign_key_shift column; it is absent from the JSON and from the
     * parcel, so unparceled events have it null.
     */
    @DatabaseField(foreign = true, columnName = COLUMN_NAME_FOREIGN_KEY_SHIFT)
    private ScheduleShift mShift;

    public ShiftEvent()
    {
    }

    public int getActivityId()
    {
        return mActivityId;
    }

    public Date getEndDate()
    {
        return mEndDate;
    }

    public int getId()
    {
        return mId;
    }

    public ScheduleShift getShift()
    {
        return mShift;
    }

    public Date getStartDate()
    {
        return mStartDate;
    }

    public void setActivityId(int activityId)
    {
        mActivityId = activityId;
    }

    public void setEndDate(Date endDate)
    {
        mEndDate = endDate;
    }

    public void setId(int id)
    {
        mId = id;
    }

    public void setShift(ScheduleShift shift)
    {
        mShift = shift;
    }

    public void setStartDate(Date startDate)
    {
        mStartDate = startDate;
    }

    @Override
    public String toString()
    {
        return "ShiftEvent{" +
                "mId=" + mId +
                ", mActivityId=" + mActivityId +
                ", mEndDate=" + mEndDate +
                ", mStartDate=" + mStartDate +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The id and activity id go first, matching the two readInt calls in the Parcel
        // constructor.
        dest.writeInt(mId);
        dest.writeInt(mActivityId);

        //Date
        if (mEndDate != null)
        {
            dest.writeLong(mEndDate.getTime());
        }
        else
        {
            // A null end date is written as -1, so a date whose millisecond value is exactly -1
            // also reads back as null.
            dest.writeLong(-1);
        }

        if (mStartDate != null)
        {
            dest.writeLong(mStartDate.getTime());
        }
        else
        {
            dest.writeLong(-1);
        }
    }

    /**
     * Lets Android, and ScheduleShift's readList, rebuild events from a parcel.
     */
    public static final Parcelable.Creator<ShiftEvent> CREATOR = new Parcelable.Creator<ShiftEvent>()
    {
        @Override
        public ShiftEvent createFromParcel(Parcel source)
        {
            return new ShiftEvent(source);
        }

        @Override
        public ShiftEvent[] newArray(int size)
        {
            return new ShiftEvent[size];
        }
    };

    protected ShiftEvent(Parcel parcel)
    {
        mId = parcel.readInt();
        mActivityId = parcel.readInt();

        //Date
        long longDate = parcel.readLong();
        // For example, a stored 86400000 becomes a Date one day after the epoch, while -1 becomes
        // null.
        mEndDate = longDate == -1 ? null : new Date(longDate);
        longDate = parcel.readLong();
        mStartDate = longDate == -1 ? null : new Date(longDate);
    }


}
