/*
 * One shift inside a Schedule: it is mapped from JSON, stored in the schedule_shifts table with a
 * foreign key back to its schedule, and parceled for Android. Its shift events load eagerly
 * through the foreign shift field in ShiftEvent, and both dates are stored as epoch milliseconds.
 * Parceling writes the id, then the two dates with -1 as the null marker, then the events, and the
 * Parcel constructor reads them in that same order.
 */
package com.calbeno.verintsdk.model.response.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * This model represents a shift from a Schedule.
 */

@DatabaseTable(tableName = ScheduleShift.TABLE_NAME_SCHEDULE_SHIFTS)
public class ScheduleShift implements Parcelable
{
    public static final String TABLE_NAME_SCHEDULE_SHIFTS = "schedule_shifts";
    public static final String COLUMN_NAME_ID = "id";
    public static final String COLUMN_NAME_FOREIGN_KEY_SCHEDULE = "schedule";
    public static final String COLUMN_NAME_END_DATE = "end_date";
    public static final String COLUMN_NAME_START_DATE = "start_date";
    public static final String COLUMN_NAME_SHIFT_EVENTS = "shift_events";

    @SerializedName("id")
    @DatabaseField(id = true, columnName = COLUMN_NAME_ID)
    private int mId;

    /**
     * DATE_LONG keeps the date in the column as a millisecond number.
     */
    @SerializedName("endDate")
    @DatabaseField(columnName = COLUMN_NAME_END_DATE, dataType = DataType.DATE_LONG)
    private Date mEndDate;

    @SerializedName("startDate")
    @DatabaseField(columnName = COLUMN_NAME_START_DATE, dataType = DataType.DATE_LONG)
    private Date mStartDate;

    /**
     * Eager loading fills this from shift_events rows whose foreign shift column holds this
     * shift's id; Gson fills it from the shiftEvents array.
     */
    @SerializedName("shiftEvents")
    @ForeignCollectionField(eager = true, columnName = COLUMN_NAME_SHIFT_EVENTS)
    private Collection<ShiftEvent> mShiftEventCollection;

    /**
     * This field is neither in the JSON mapping nor in the parcel, so it stays null unless ORMLite
     * sets it on a query or setSchedule assigns it.
     */
    @DatabaseField(foreign = true, columnName = COLUMN_NAME_FOREIGN_KEY_SCHEDULE)
    private Schedule mSchedule;

    public ScheduleShift()
    {
    }

    public Date getEndDate()
    {
        return mEndDate;
    }

    public int getId()
    {
        return mId;
    }

    public Schedule getSchedule()
    {
        return mSchedule;
    }

    public Collection<ShiftEvent> getShiftEventCollection()
    {
        return mShiftEventCollection;
    }

    public Date getStartDate()
    {
        return mStartDate;
    }

    public void setEndDate(Date endDate)
    {
        mEndDate = endDate;
    }

    public void setId(int id)
    {
        mId = id;
    }

    public void setSchedule(Schedule schedule)
    {
        mSchedule = schedule;
    }

    public void setShiftEventCollection(Collection<ShiftEvent> shiftEventCollection)
    {
        mShiftEventCollection = shiftEventCollection;
    }

    public void setStartDate(Date startDate)
    {
        mStartDate = startDate;
    }

    @Override
    public String toString()
    {
        return "Shift{" +
                "mSchedule=" + mSchedule +
                "mId=" + mId +
                ", mEndDate=" + mEndDate +
                ", mStartDate=" + mStartDate +
                ", mShiftEventCollection=" + mShiftEventCollection +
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
        dest.writeInt(mId);

        //Date
        if (mEndDate != null)
        {
            dest.writeLong(mEndDate.getTime());
        }
        else
        {
            // -1 stands for a missing date, and the reader turns any stored -1 back into null.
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

        // Copied into a List for Parcel.writeList. A null or empty collection writes an empty list.
        List<ShiftEvent> list = mShiftEventCollection == null
                ? new ArrayList<ShiftEvent>()
                : new ArrayList<>(mShiftEventCollection);
        dest.writeList(list);

    }

    /**
     * Creator that Android uses to rebuild shifts, including those inside a parceled Schedule's
     * shift list.
     */
    public static final Parcelable.Creator<ScheduleShift> CREATOR = new Parcelable.Creator<ScheduleShift>()
    {
        @Override
        public ScheduleShift createFromParcel(Parcel source)
        {
            return new ScheduleShift(source);
        }

        @Override
        public ScheduleShift[] newArray(int size)
        {
            return new ScheduleShift[size];
        }
    };

    protected ScheduleShift(Parcel parcel)
    {
        mId = parcel.readInt();

        //Date
        long longDate = parcel.readLong();
        // Reads the end date before the start date, mirroring the write order; for example, a
        // stored 1000 becomes new Date(1000) and -1 becomes null.
        mEndDate = longDate == -1 ? null : new Date(longDate);
        longDate = parcel.readLong();
        mStartDate = longDate == -1 ? null : new Date(longDate);

        List<ShiftEvent> tempList = new ArrayList<>();
        // The ShiftEvent class loader lets readList resolve ShiftEvent.CREATOR; the events come
        // back without their shift back-reference.
        parcel.readList(tempList, ShiftEvent.class.getClassLoader());
        mShiftEventCollection = tempList;
    }


}
