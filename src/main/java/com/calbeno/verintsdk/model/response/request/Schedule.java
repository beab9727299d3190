/*
 * Schedule record that serves three paths: Gson fills it from JSON keys, ORMLite stores it as a
 * row in the schedules table with its shifts in a child table, and Android's Parcelable mechanism
 * copies it between components. Each shift links back through the foreign Schedule field in
 * ScheduleShift, and ORMLite uses that link to fill mShiftCollection eagerly. Writing to a parcel
 * and reading from one walk the same field sequence and end with the shift list, so the two
 * methods must change together.
 */
package com.calbeno.verintsdk.model.response.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@DatabaseTable(tableName = Schedule.TABLE_NAME_SCHEDULES)
public class Schedule implements Parcelable
{
    public static final String TABLE_NAME_SCHEDULES = "schedules";
    public static final String COLUMN_NAME_ID = "id";
    public static final String COLUMN_NAME_AVAILABLE = "available";
    public static final String COLUMN_NAME_BONUS = "bonus";
    public static final String COLUMN_NAME_MINUTES = "minutes";
    public static final String COLUMN_NAME_SUBMITTED = "submitted";
    public static final String COLUMN_NAME_NAME = "name";
    public static final String COLUMN_NAME_PREFERENCE = "preference";
    public static final String COLUMN_NAME_RANK = "rank";
    public static final String COLUMN_NAME_RANK_DISPLAY = "rank_display";
    public static final String COLUMN_NAME_FOREIGN_KEY_MY_SHIFT_BID_REQUEST = "foreign_key_my_shift_bid_request";
    public static final String COLUMN_NAME_SHIFTS = "shifts";

    /**
     * The row key is the id from the server's JSON and is not generated by the database.
     */
    @SerializedName("id")
    @DatabaseField(id = true, columnName = COLUMN_NAME_ID)
    private int mId;

    @SerializedName("available")
    @DatabaseField(columnName = COLUMN_NAME_AVAILABLE)
    private int mAvailable;

    @SerializedName("bonus")
    @DatabaseField(columnName = COLUMN_NAME_BONUS)
    private int mBonus;

    @SerializedName("minutes")
    @DatabaseField(columnName = COLUMN_NAME_MINUTES)
    private int mMinutes;

    @SerializedName("submitted")
    @DatabaseField(columnName = COLUMN_NAME_SUBMITTED)
    private int mSubmitted;

    @SerializedName("name")
    @DatabaseField(columnName = COLUMN_NAME_NAME)
    private String mName;

    @SerializedName("preference")
    @DatabaseField(columnName = COLUMN_NAME_PREFERENCE)
    private int mPreference;

    @SerializedName("rank")
    @DatabaseField(columnName = COLUMN_NAME_RANK)
    private int mRank;

    @SerializedName("rankDisplay")
    @DatabaseField(columnName = COLUMN_NAME_RANK_DISPLAY)
    private String mRankDisplay;

    /**
     * With eager = true, ORMLite loads the child ScheduleShift rows whose schedule column holds
     * this id whenever a Schedule is read. Gson fills the same field from the JSON shifts array.
     */
    @SerializedName("shifts")
    @ForeignCollectionField(eager = true, columnName = COLUMN_NAME_SHIFTS)
    private Collection<ScheduleShift> mShiftCollection;

    /**
     * ORMLite needs a no-argument constructor to build objects from rows.
     */
    public Schedule()
    {
    }

    public int getAvailable()
    {
        return mAvailable;
    }

    public int getBonus()
    {
        return mBonus;
    }

    public int getId()
    {
        return mId;
    }

    public int getMinutes()
    {
        return mMinutes;
    }

    public String getName()
    {
        return mName;
    }

    public int getPreference()
    {
        return mPreference;
    }

    public int getRank()
    {
        return mRank;
    }

    public String getRankDisplay()
    {
        return mRankDisplay;
    }

    /**
     * Returns the stored collection itself, not a copy; after unparceling it is an ArrayList,
     * which may be empty.
     */
    public Collection<ScheduleShift> getShiftCollection()
    {
        return mShiftCollection;
    }

    public int getSubmitted()
    {
        return mSubmitted;
    }

    public void setAvailable(int available)
    {
        mAvailable = available;
    }

    public void setBonus(int bonus)
    {
        mBonus = bonus;
    }

    public void setId(int id)
    {
        mId = id;
    }

    public void setMinutes(int minutes)
    {
        mMinutes = minutes;
    }

    public void setName(String name)
    {
        mName = name;
    }

    public void setPreference(int preference)
    {
        mPreference = preference;
    }

    public void setRank(int rank)
    {
        mRank = rank;
    }

    public void setRankDisplay(String rankDisplay)
    {
        mRankDisplay = rankDisplay;
    }

    public void setShiftCollection(Collection<ScheduleShift> shiftCollection)
    {
        mShiftCollection = shiftCollection;
    }

    public void setSubmitted(int submitted)
    {
        mSubmitted = submitted;
    }

    @Override
    public String toString()
    {
        return "Schedule{" +
                "mId=" + mId +
                ", mAvailable=" + mAvailable +
                ", mBonus=" + mBonus +
                ", mMinutes=" + mMinutes +
                ", mSubmitted=" + mSubmitted +
                ", mName='" + mName + '\'' +
                ", mPreference=" + mPreference +
                ", mRank=" + mRank +
                ", mRankDisplay='" + mRankDisplay + '\'' +
                ", mShiftCollection=" + mShiftCollection +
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
        // Order matters: the Parcel constructor reads the ints and strings back in exactly this
        // sequence, so inserting or reordering a write shifts every later read.
        dest.writeInt(mId);
        dest.writeInt(mAvailable);
        dest.writeInt(mBonus);
        dest.writeInt(mMinutes);
        dest.writeInt(mSubmitted);
        dest.writeString(mName);
        dest.writeInt(mPreference);
        dest.writeInt(mRank);
        dest.writeString(mRankDisplay);

        // Copies the shifts into a List because writeList takes one; a null collection is written
        // as an empty list, so it comes back empty rather than null.
        List<ScheduleShift> list = mShiftCollection == null ? new ArrayList<ScheduleShift>() : new ArrayList<>(mShiftCollection);
        // Each shift is written through its own writeToParcel, which does not include the
        // back-reference to this schedule.
        dest.writeList(list);

    }

    /**
     * Android uses this creator to rebuild Schedule objects and arrays from a parcel.
     */
    public static final Parcelable.Creator<Schedule> CREATOR = new Parcelable.Creator<Schedule>()
    {
        @Override
        public Schedule createFromParcel(Parcel source)
        {
            return new Schedule(source);
        }

        @Override
        public Schedule[] newArray(int size)
        {
            return new Schedule[size];
        }
    };

    protected Schedule(Parcel parcel)
    {
        mId = parcel.readInt();
        mAvailable = parcel.readInt();
        mBonus = parcel.readInt();
        mMinutes = parcel.readInt();
        mSubmitted = parcel.readInt();
        mName = parcel.readString();
        mPreference = parcel.readInt();
        mRank = parcel.readInt();
        mRankDisplay = parcel.readString();

        // The ScheduleShift class loader lets readList find ScheduleShift.CREATOR; shifts read
        // here have a null schedule reference because that reference is never parceled.
        List<ScheduleShift> tempList = new ArrayList<>();
        parcel.readList(tempList, ScheduleShift.class.getClassLoader());
        mShiftCollection = tempList;

    }
}
