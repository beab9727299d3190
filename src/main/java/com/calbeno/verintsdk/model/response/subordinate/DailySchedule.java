/*
 * One day of an employee's schedule, filled by Gson from JSON and stored by ORMLite in the
 * daily_schedule table. It is the middle level of a three-table tree: each row points up to an
 * EmployeeScheduleEntity through a cascading foreign key, and its DailyScheduleShift children
 * point back to it in the same way. The days in the parent and the shifts here are both eager
 * foreign collections, so reading a parent loads the whole tree.
 */
package com.calbeno.verintsdk.model.response.subordinate;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;
import java.util.Date;

@DatabaseTable(tableName = DailySchedule.TABLE_NAME_DAILY_SCHEDULE)
public class DailySchedule {

    public final static String TABLE_NAME_DAILY_SCHEDULE = "daily_schedule";

    public final static String COLUMN_NAME_PRIMARY_KEY = "primary_key";
    public final static String COLUMN_NAME_FOREIGN_KEY_EMPLOYEE_SCHEDULE_ENTITY = "foreign_key_employee_schedule_entity";

    public final static String COLUMN_NAME_SHIFT_DATE = "shift_date";
    public final static String COLUMN_NAME_DAY_OF_WEEK = "day_of_week";
    public final static String COLUMN_NAME_CALENDAR_EVENTS = "calendar_events";
    public final static String COLUMN_NAME_OVERTIME_DESCRIPTION = "overtime_description";
    public final static String COLUMN_NAME_OVERTIME_ACTIVITY_FOR_TIME_RANGE = "overtime_activity_for_time_range";
    public final static String COLUMN_NAME_SHIFTS = "shifts";


    /**
     * The database generates this key on insert, so it stays 0 on objects built by Gson until
     * ORMLite creates the row; child shifts reference this value.
     */
    @DatabaseField(columnName = COLUMN_NAME_PRIMARY_KEY, generatedId = true)
    private long mPrimaryKey;

    @DatabaseField(columnName = COLUMN_NAME_SHIFT_DATE)
    @SerializedName("shiftDate")
    private Date mShiftDate;

    /**
     * Stays 0 when the JSON omits dayOfWeek, because the field is a primitive int.
     */
    @DatabaseField(columnName = COLUMN_NAME_DAY_OF_WEEK)
    @SerializedName("dayOfWeek")
    private int mDayOfWeek;

    @DatabaseField(columnName = COLUMN_NAME_CALENDAR_EVENTS)
    @SerializedName("calendarEvents")
    private String mCalendarEvents;

    @DatabaseField(columnName = COLUMN_NAME_OVERTIME_DESCRIPTION)
    @SerializedName("overtimeDescription")
    private String mOvertimeDescription;

    @DatabaseField(columnName = COLUMN_NAME_OVERTIME_ACTIVITY_FOR_TIME_RANGE)
    @SerializedName("overtimeActivityForTimeRange")
    private String mOvertimeActivityForTimeRange;

    /**
     * The column definition expands to integer references employee_schedule_entities(primary_key)
     * on delete cascade, so deleting a schedule entity row also removes its days when the database
     * enforces foreign keys. Set this back-reference before insert; otherwise the foreign column
     * is written as null and the parent's eager collection will not find this row.
     */
    @DatabaseField(columnDefinition = "integer references "+ EmployeeScheduleEntity.TABLE_NAME_EMPLOYEE_SCHEDULE_ENTITY+"("+EmployeeScheduleEntity.COLUMN_NAME_PRIMARY_KEY +") on delete cascade", columnName = COLUMN_NAME_FOREIGN_KEY_EMPLOYEE_SCHEDULE_ENTITY, foreign = true)
    private EmployeeScheduleEntity mEmployeeScheduleEntity;

    /**
     * Eager, so every query that returns a DailySchedule also loads its shifts; ORMLite finds them
     * through the DailySchedule foreign field in DailyScheduleShift.
     */
    @ForeignCollectionField(columnName = COLUMN_NAME_SHIFTS, eager = true)
    @SerializedName("shifts")
    private Collection<DailyScheduleShift> mShifts;

    /**
     * ORMLite needs a no-argument constructor to build the rows it reads.
     */
    public DailySchedule() {
        //    Default constructor
    }

    public long getPrimaryKey() {
        return mPrimaryKey;
    }

    public void setPrimaryKey(long primaryKey) {
        this.mPrimaryKey = primaryKey;
    }

    public Date getShiftDate() {
        return mShiftDate;
    }

    public void setShiftDate(Date shiftDate) {
        this.mShiftDate = shiftDate;
    }

    public int getDayOfWeek() {
        return mDayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.mDayOfWeek = dayOfWeek;
    }

    public String getCalendarEvents() {
        return mCalendarEvents;
    }

    public void setCalendarEvents(String calendarEvents) {
        this.mCalendarEvents = calendarEvents;
    }

    public String getOvertimeDescription() {
        return mOvertimeDescription;
    }

    public void setOvertimeDescription(String overtimeDescription) {
        this.mOvertimeDescription = overtimeDescription;
    }

    public String getOvertimeActivityForTimeRange() {
        return mOvertimeActivityForTimeRange;
    }

    public void setOvertimeActivityForTimeRange(String overtimeActivityForTimeRange) {
        this.mOvertimeActivityForTimeRange = overtimeActivityForTimeRange;
    }

    public EmployeeScheduleEntity getEmployeeScheduleEntity() {
        return mEmployeeScheduleEntity;
    }

    public void setEmployeeScheduleEntity(EmployeeScheduleEntity employeeScheduleEntity) {
        this.mEmployeeScheduleEntity = employeeScheduleEntity;
    }

    public Collection<DailyScheduleShift> getShifts() {
        return mShifts;
    }

    public void setShifts(Collection<DailyScheduleShift> shift) {
        this.mShifts = shift;
    }

    /**
     * Leaves out mEmployeeScheduleEntity, because the parent prints its mDailySchedules and
     * printing the parent back from here would recurse without end.
     */
    @Override
    public String toString() {
        return "DailySchedule{" +
                "mPrimaryKey=" + mPrimaryKey +
                ", mShiftDate=" + mShiftDate +
                ", mDayOfWeek=" + mDayOfWeek +
                ", mCalendarEvents='" + mCalendarEvents + '\'' +
                ", mOvertimeDescription='" + mOvertimeDescription + '\'' +
                ", mOvertimeActivityForTimeRange='" + mOvertimeActivityForTimeRange + '\'' +
                ", mShifts=" + mShifts +
                '}';
    }
}
