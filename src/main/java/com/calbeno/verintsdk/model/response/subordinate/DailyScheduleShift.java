/*
 * One shift within a day, parsed by Gson from JSON and stored by ORMLite in daily_schedule_shift.
 * Each row belongs to a DailySchedule through a foreign key with on delete cascade, which is how
 * the parent's eager shifts collection finds it. Start and end are kept as epoch milliseconds and
 * the flags as booleans, while the duration is stored as received rather than computed from the
 * times.
 */
package com.calbeno.verintsdk.model.response.subordinate;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = DailyScheduleShift.TABLE_NAME_DAILY_SCHEDULE_SHIFT)
public class DailyScheduleShift {
    public final static String TABLE_NAME_DAILY_SCHEDULE_SHIFT = "daily_schedule_shift";

    public final static String COLUMN_NAME_PRIMARY_KEY = "primary_key";
    /**
     * This exact string, foreign_key_daily_schedudule, is the column name in the table, so
     * changing its spelling would point at a different column in existing databases.
     */
    public final static String COLUMN_NAME_FOREIGN_KEY_DAILY_SCHEDULE = "foreign_key_daily_schedudule";

    public final static String COLUMN_NAME_HAS_SHIFT = "has_shift";
    public final static String COLUMN_NAME_ORG_ID = "org_id";
    public final static String COLUMN_NAME_TIME_ZONE = "time_zone";
    public final static String COLUMN_NAME_SHIFT_START_DATE_UTC = "shift_start_date_utc";
    public final static String COLUMN_NAME_SHIFT_END_DATE_UTC = "shift_end_date_utc";
    public final static String COLUMN_NAME_SHIFT_DURATION_IN_MINUTES = "shift_duration_in_minutes";
    public final static String COLUMN_NAME_CLOSED = "closed";
    public final static String COLUMN_NAME_PUBLISH = "publish";
    public final static String COLUMN_NAME_DAY_OFF = "day_off";


    /**
     * Generated on insert; stays 0 until ORMLite creates the row.
     */
    @DatabaseField(columnName = COLUMN_NAME_PRIMARY_KEY, generatedId = true)
    private long mPrimaryKey;

    /**
     * Expands to integer references daily_schedule(primary_key) on delete cascade, which ties each
     * shift's lifetime to its day. Set it to the saved DailySchedule before insert; otherwise the
     * column is null and the shift is missing from the parent's collection.
     */
    @DatabaseField(columnDefinition = "integer references "+ DailySchedule.TABLE_NAME_DAILY_SCHEDULE+"("+DailySchedule.COLUMN_NAME_PRIMARY_KEY +") on delete cascade", columnName = COLUMN_NAME_FOREIGN_KEY_DAILY_SCHEDULE, foreign = true)
    private DailySchedule mDailySchedule;

    /**
     * Because these flags are primitives, any missing JSON boolean stays false.
     */
    @SerializedName("hasShift")
    @DatabaseField(columnName = COLUMN_NAME_HAS_SHIFT, dataType = DataType.BOOLEAN)
    private boolean mHasShift;

    /**
     * Kept as a string, whereas EmployeeAttributes holds its organization id as an int.
     */
    @SerializedName("orgID")
    @DatabaseField(columnName = COLUMN_NAME_ORG_ID)
    private String mOrgId;

    @SerializedName("timeZone")
    @DatabaseField(columnName = COLUMN_NAME_TIME_ZONE)
    private String mTimeZone;

    /**
     * DATE_LONG stores the instant as a long count of milliseconds since the epoch, so the stored
     * value does not depend on the device's time zone.
     */
    @SerializedName("shiftStartTime")
    @DatabaseField(columnName = COLUMN_NAME_SHIFT_START_DATE_UTC, dataType = DataType.DATE_LONG)
    private Date mStart;

    @SerializedName("shiftEndTime")
    @DatabaseField(columnName = COLUMN_NAME_SHIFT_END_DATE_UTC, dataType = DataType.DATE_LONG)
    private Date mEnd;

    /**
     * Taken from shiftDurationMinutes as sent, and nothing here checks it against end minus start.
     * For example, a shift from 09:00 to 17:30 reads 510 only if the server sent 510.
     */
    @SerializedName("shiftDurationMinutes")
    @DatabaseField(columnName = COLUMN_NAME_SHIFT_DURATION_IN_MINUTES, dataType = DataType.INTEGER)
    private int mDurationInMinutes;

    @SerializedName("closed")
    @DatabaseField(columnName = COLUMN_NAME_CLOSED, dataType = DataType.BOOLEAN)
    private boolean mClosed;

    @SerializedName("publish")
    @DatabaseField(columnName = COLUMN_NAME_PUBLISH, dataType = DataType.BOOLEAN)
    private boolean mPublish;

    @SerializedName("dayOff")
    @DatabaseField(columnName = COLUMN_NAME_DAY_OFF, dataType = DataType.BOOLEAN)
    private boolean mDayOff;

    /**
     * ORMLite requires this no-argument constructor when it builds rows from a query.
     */
    public DailyScheduleShift() {
        //    Default constructor
    }

    public long getPrimaryKey() {
        return mPrimaryKey;
    }

    public void setPrimaryKey(long primaryKey) {
        this.mPrimaryKey = primaryKey;
    }

    public DailySchedule getDailySchedule() {
        return mDailySchedule;
    }

    public void setDailySchedule(DailySchedule dailySchedule) {
        this.mDailySchedule = dailySchedule;
    }

    public boolean isHasShift() {
        return mHasShift;
    }

    public void setHasShift(boolean hasShift) {
        this.mHasShift = hasShift;
    }

    public String getOrgId() {
        return mOrgId;
    }

    public void setOrgId(String orgId) {
        this.mOrgId = orgId;
    }

    public String getTimeZone() {
        return mTimeZone;
    }

    public void setTimeZone(String timeZone) {
        this.mTimeZone = timeZone;
    }

    public Date getStart() {
        return mStart;
    }

    public void setStart(Date start) {
        this.mStart = start;
    }

    public Date getEnd() {
        return mEnd;
    }

    public void setEnd(Date end) {
        this.mEnd = end;
    }

    public int getDurationInMinutes() {
        return mDurationInMinutes;
    }

    public void setDurationInMinutes(int durationInMinutes) {
        this.mDurationInMinutes = durationInMinutes;
    }

    public boolean isClosed() {
        return mClosed;
    }

    public void setClosed(boolean closed) {
        this.mClosed = closed;
    }

    public boolean isPublish() {
        return mPublish;
    }

    public void setPublish(boolean publish) {
        this.mPublish = publish;
    }

    public boolean isDayOff() {
        return mDayOff;
    }

    public void setDayOff(boolean dayOff) {
        this.mDayOff = dayOff;
    }

    @Override
    public String toString() {
        // Prints the parent only as DailySchedule@ followed by its identity hash in hex.
        // DailySchedule.toString prints its shifts, so a full print here would loop between the
        // two.
        return "DailyScheduleShift{" +
                "mPrimaryKey=" + mPrimaryKey +
                ", mDailySchedule=" + (mDailySchedule == null ? null : "DailySchedule@" + Integer.toHexString(System.identityHashCode(mDailySchedule))) +
                ", mHasShift=" + mHasShift +
                ", mOrgId='" + mOrgId + '\'' +
                ", mTimeZone='" + mTimeZone + '\'' +
                ", mStart=" + mStart +
                ", mEnd=" + mEnd +
                ", mDurationInMinutes=" + mDurationInMinutes +
                ", mClosed=" + mClosed +
                ", mPublish=" + mPublish +
                ", mDayOff=" + mDayOff +
                '}';
    }
}
