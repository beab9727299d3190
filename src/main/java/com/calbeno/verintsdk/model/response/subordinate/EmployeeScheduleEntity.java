/*
 * Top of a three-table ORMLite tree for one employee's schedule: this row, its DailySchedule days
 * and each day's DailyScheduleShift rows, with each child keyed to its parent's primary_key under
 * on delete cascade. Gson fills the employee id, the names and the dailySchedule list from JSON,
 * while the primary key, group id, page number and date carry no SerializedName key. The days
 * collection is eager and so is each day's shift collection, so one query here loads the whole
 * tree.
 */
package com.calbeno.verintsdk.model.response.subordinate;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;
import java.util.Date;

@DatabaseTable(tableName = EmployeeScheduleEntity.TABLE_NAME_EMPLOYEE_SCHEDULE_ENTITY)
public class EmployeeScheduleEntity {

    public final static String TABLE_NAME_EMPLOYEE_SCHEDULE_ENTITY = "employee_schedule_entities";

    public final static String COLUMN_NAME_PRIMARY_KEY = "primary_key";
    public final static String COLUMN_NAME_EMPLOYEE_ID = "employee_id";
    public final static String COLUMN_NAME_EMPLOYEE_FIRST_NAME = "employee_first_name";
    public final static String COLUMN_NAME_EMPLOYEE_LAST_NAME = "employee_last_name";
    public final static String COLUMN_NAME_EMPLOYEE_DISPLAY_NAME = "employee_display_name";
    public final static String COLUMN_NAME_DAILY_SCHEDULE = "daily_schedule";
    public final static String COLUMN_NAME_GROUP_ID = "group_id";
    public final static String COLUMN_NAME_PAGE_NUMBER = "page_number";
    public final static String COLUMN_NAME_DATE = "date";


    /**
     * Generated on insert; DailySchedule rows reference it, so it must exist before their foreign
     * fields are saved.
     */
    @DatabaseField(columnName = COLUMN_NAME_PRIMARY_KEY, generatedId = true)
    private long mPrimaryKey;

    /**
     * A boxed Integer, so this column may hold null, unlike the primitive int fields, which
     * default to 0.
     */
    @DatabaseField(columnName = COLUMN_NAME_GROUP_ID)
    private Integer mGroupID;

    @DatabaseField(columnName = COLUMN_NAME_PAGE_NUMBER)
    private int mPageNumber;

    /**
     * Stored as epoch milliseconds through DATE_LONG.
     */
    @DatabaseField(columnName = COLUMN_NAME_DATE, dataType = DataType.DATE_LONG)
    private Date mDate;

    /**
     * A primitive int, so a missing employeeID key reads as 0.
     */
    @DatabaseField(columnName = COLUMN_NAME_EMPLOYEE_ID)
    @SerializedName("employeeID")
    private int mEmployeeID;

    @DatabaseField(columnName = COLUMN_NAME_EMPLOYEE_FIRST_NAME)
    @SerializedName("employeeFirstName")
    private String mEmployeeFirstName;

    @DatabaseField(columnName = COLUMN_NAME_EMPLOYEE_LAST_NAME)
    @SerializedName("employeeLastName")
    private String mEmployeeLastName;

    @DatabaseField(columnName = COLUMN_NAME_EMPLOYEE_DISPLAY_NAME)
    @SerializedName("employeeDisplayName")
    private String mEmployeeDisplayName;

    /**
     * Eager, so each query for this entity also loads every day and, through the eager shifts
     * collection, every shift; a query over many entities pulls in all of those rows.
     */
    @ForeignCollectionField(columnName = COLUMN_NAME_DAILY_SCHEDULE, eager = true)
    @SerializedName("dailySchedule")
    private Collection<DailySchedule> mDailySchedules;

    /**
     * ORMLite needs this no-argument constructor to build rows.
     */
    public EmployeeScheduleEntity() {
        //    Default constructor
    }

    public long getPrimaryKey() {
        return mPrimaryKey;
    }

    public void setPrimaryKey(long primaryKey) {
        this.mPrimaryKey = primaryKey;
    }

    public Integer getGroupID() {
        return mGroupID;
    }

    public void setGroupID(Integer groupID) {
        this.mGroupID = groupID;
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.mPageNumber = pageNumber;
    }

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date date) {
        this.mDate = date;
    }

    public int getEmployeeID() {
        return mEmployeeID;
    }

    public void setEmployeeID(int employeeID) {
        this.mEmployeeID = employeeID;
    }

    public String getEmployeeFirstName() {
        return mEmployeeFirstName;
    }

    public void setEmployeeFirstName(String employeeFirstName) {
        this.mEmployeeFirstName = employeeFirstName;
    }

    public String getEmployeeLastName() {
        return mEmployeeLastName;
    }

    public void setEmployeeLastName(String employeeLastName) {
        this.mEmployeeLastName = employeeLastName;
    }

    public String getEmployeeDisplayName() {
        return mEmployeeDisplayName;
    }

    public void setEmployeeDisplayName(String employeeDisplayName) {
        this.mEmployeeDisplayName = employeeDisplayName;
    }

    public Collection<DailySchedule> getDailySchedules() {
        return mDailySchedules;
    }

    public void setDailySchedules(Collection<DailySchedule> dailySchedule) {
        this.mDailySchedules = dailySchedule;
    }

    @Override
    public String toString() {
        // Prints the group id under the label mGroupsID and leaves mDate out. Daily schedules
        // print in full, and the output stops at the shifts because each shift prints its parent
        // only by identity hash.
        return "EmployeeScheduleEntity{" +
                " mGroupsID=" + mGroupID +
                ", mPageNumber=" + mPageNumber +
                ", mPrimaryKey=" + mPrimaryKey +
                ", mEmployeeID=" + mEmployeeID +
                ", mEmployeeFirstName='" + mEmployeeFirstName + '\'' +
                ", mEmployeeLastName='" + mEmployeeLastName + '\'' +
                ", mEmployeeDisplayName='" + mEmployeeDisplayName + '\'' +
                ", mDailySchedules=" + mDailySchedules +
                '}';
    }
}
