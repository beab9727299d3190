/*
 * Models one work shift that Gson fills from the server's JSON keys and ORMLite persists in the
 * shifts table under a separate long primary key. It extends TimePeriod but keeps its own start
 * and end fields, and the overridden getters and setters read and write those. The annotated
 * fields are therefore what Gson and ORMLite fill and store. equals and hashCode combine
 * TimePeriod's own checks with the id, employee id, times, workplace type and office usage, and
 * leave the primary key out.
 */
package com.calbeno.verintsdk.model.response.schedule;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calbeno.verintsdk.model.general.TimePeriod;

import java.util.Date;

@DatabaseTable(tableName = Shift.TABLE_NAME_SHIFTS)
public class Shift extends TimePeriod implements Comparable<TimePeriod>{

    public static final String TABLE_NAME_SHIFTS = "shifts";
    public static final String COLUMN_NAME_PRIMARY_KEY = "primary_key";
    public static final String COLUMN_NAME_ID = "id";
    public static final String COLUMN_NAME_START_TIME = "start_time";
    public static final String COLUMN_NAME_END_TIME = "end_time";
    public static final String EMPLOYEE_ID ="work_resource_id";
    public static final String COLUMN_WORKPLACE_TYPE = "workplace_type";
    public static final String COLUMN_OFFICE_USAGE = "office_usage";

    /**
     * Declared id = true without generation, so it must be set before a save.
     * ShiftsHelper.generateIdForDatabase can derive one by hashing the id, start, end and employee
     * id joined as a single string.
     */
    @DatabaseField(columnName = COLUMN_NAME_PRIMARY_KEY, id = true)
    private long mPrimaryKey;

    @DatabaseField(columnName = COLUMN_NAME_ID)
    @SerializedName(COLUMN_NAME_ID)
    private int mId;

    @DatabaseField(columnName = EMPLOYEE_ID)
    @SerializedName("workResourceID")
    private int mEmployeeId;

    /**
     * ENUM_INTEGER stores the constant's ordinal, so reordering or inserting constants in
     * WorkplaceType changes the meaning of rows that are already stored.
     */
    @DatabaseField(columnName = COLUMN_WORKPLACE_TYPE, dataType = DataType.ENUM_INTEGER)
    @SerializedName("location")
    private WorkplaceType mWorkplaceType;

    @DatabaseField(columnName = COLUMN_OFFICE_USAGE)
    @SerializedName("officeUsage")
    private Integer mOfficeUsage;

    /**
     * DATE_LONG keeps the time as epoch milliseconds in a numeric column.
     */
    @DatabaseField(columnName = COLUMN_NAME_START_TIME, dataType = DataType.DATE_LONG)
    @SerializedName("startTime")
    private Date mStart;

    @DatabaseField(columnName = COLUMN_NAME_END_TIME, dataType = DataType.DATE_LONG)
    @SerializedName("endTime")
    private Date mEnd;

    /**
     * Hands the times to TimePeriod as well as to this class's fields, so both start out the same;
     * the overridden setters below update only this class's fields.
     */
    public Shift(Date start, Date end) {
        super(start, end);
        this.mStart = start;
        this.mEnd = end;
    }


    public Shift(){
        super();
    }

    public int getId() {
        return mId;
    }

    public Integer getOfficeUsage() {
        return mOfficeUsage;
    }

    public void setOfficeUsage(Integer officeUsage) {
        this.mOfficeUsage = officeUsage;
    }

    public int getEmployeeId() {
        return mEmployeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.mEmployeeId = employeeId;
    }

    public long getPrimaryKey() {
        return mPrimaryKey;
    }


    public void setPrimaryKey(long primaryKey) {
        this.mPrimaryKey = primaryKey;
    }

    @Override
    public Date getStart() {
        return mStart;
    }

    @Override
    public void setStart(Date start) {
        this.mStart = start;
    }

    @Override
    public Date getEnd() {
        return mEnd;
    }

    @Override
    public void setEnd(Date end) {
        this.mEnd = end;
    }

    public WorkplaceType getWorkplaceType() {
        return mWorkplaceType;
    }

    public void setWorkplaceType(WorkplaceType workplaceType) {
        this.mWorkplaceType = workplaceType;
    }

    public void setId(int id) {
        this.mId = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Shift)) return false;
        // Runs after the type check, so TimePeriod's equality must also hold. The primary key is
        // not compared, so two stored rows with the same shift data count as equal.
        if (!super.equals(o)) return false;

        Shift that = (Shift) o;

        if (mId != that.mId) return false;
        if (mEmployeeId != that.mEmployeeId) return false;
        if (mStart != null ? !mStart.equals(that.mStart) : that.mStart != null) return false;
        if (mEnd != null ? !mEnd.equals(that.mEnd) : that.mEnd != null) return false;
        if (mWorkplaceType != null ? !mWorkplaceType.equals(that.mWorkplaceType) : that.mWorkplaceType != null)
            return false;
        return !(mOfficeUsage != null ? !mOfficeUsage.equals(that.mOfficeUsage) : that.mOfficeUsage != null);

    }

    @Override
    public int hashCode() {
        // Mirrors equals: it seeds with TimePeriod's hash and folds in the same fields with a
        // factor of 31, counting null as 0, so equal shifts get equal hashes.
        int result = super.hashCode();
        result = 31 * result + mId;
        result = 31 * result + (mStart != null ? mStart.hashCode() : 0);
        result = 31 * result + (mEnd != null ? mEnd.hashCode() : 0);
        result = 31 * result + mEmployeeId;
        result = 31 * result + (mWorkplaceType != null ? mWorkplaceType.hashCode() : 0);
        result = 31 * result + (mOfficeUsage != null ? mOfficeUsage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ScheduleEventsWithShiftsShiftAssignment{" +
                "mId=" + mId +
                ", mStart=" + mStart +
                ", mEnd=" + mEnd +
                ", mEmployeeId=" + mEmployeeId +
                ", mWorkplaceType=" + mWorkplaceType +
                ", mOfficeUsage=" + mOfficeUsage +
                '}';
    }

}
