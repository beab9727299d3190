package com.calbeno.verintsdk.model.response.subordinate;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;
import java.util.Date;

/**
 * This class represents groups data of the reportees for which a user is a manager.
 */
@DatabaseTable(tableName = GroupsData.TABLE_NAME_GROUPS_DATA)
public class GroupsData {

    /**
     * The DatabaseTable annotation uses this name, so renaming it changes which table existing
     * rows are read from.
     */
    public static final String TABLE_NAME_GROUPS_DATA =                                        "groups_data";

    /**
     * These strings are database column names, separate from the JSON keys in the SerializedName
     * annotations; renaming one leaves rows already stored under the old name.
     */
    public static final String COLUMN_NAME_PRIMARY_KEY =                                       "primary_key";
    public static final String COLUMN_NAME_COMPLETE_DATA =                                     "complete_data";
    public static final String COLUMN_NAME_GROUP_ID =                                          "group_id";
    public static final String COLUMN_NAME_GROUP_NAME =                                        "group_name";
    public static final String COLUMN_NAME_GROUP_TZ =                                          "group_tz";
    public static final String COLUMN_NAME_GROUP_LOCATION =                                    "group_location";
    /**
     * The three hour columns drop the NAME_ part of the prefix, so look for them under COLUMN_ALL_
     * rather than COLUMN_NAME_.
     */
    public static final String COLUMN_ALL_EMPLOYEES_WORK_HOURS =                               "all_employees_work_hours";
    public static final String COLUMN_ALL_EMPLOYEES_SHIFT_HOURS_FROM_PREV_DAY =                "all_employees_shift_hours_from_prev_day";
    public static final String COLUMN_ALL_EMPLOYEES_SHIFT_HOURS_IN_NEXT_DAY =                  "all_employees_shift_hours_in_next_day";
    public static final String COLUMN_NAME_TOTAL_NUMBER_OF_EMPLOYEES =                         "total_number_of_employees";
    public static final String COLUMN_NAME_NUMBER_OF_EMPLOYEES_FOR_GROUP =                     "number_of_employees_for_group";
    public static final String COLUMN_NAME_TOTAL_NUMBER_OF_EMPLOYEES_FOR_DISPLAY =             "total_number_of_employees_for_display";
    public static final String COLUMN_NAME_NUMBER_OF_EMPLOYEES_FOR_GROUP_FOR_DISPLAY =         "number_of_employees_for_group_for_display";
    /**
     * Same string as the GroupLevel column of this name, but each class keeps it in its own table.
     */
    public static final String COLUMN_NAME_TOTAL_ITEMS_IN_GROUP_LEVEL =                        "total_items_in_group_level";
    public static final String COLUMN_NAME_NUMBER_OF_EMPLOYEES_WORK_TODAY =                    "number_of_employees_work_today";
    public static final String COLUMN_NAME_PAGE_NUMBER =                                       "page_number";
    public static final String COLUMN_NAME_GROUP_DATE =                                        "group_date";
    public static final String COLUMN_NAME_GROUP_PARENT_ID =                                   "group_parent_id";
    /**
     * Unlike the other names this one is camel case, matching the groupDailyInfo JSON key.
     */
    public static final String COLUMN_NAME_GROUP_DAILY_INFO =                                  "groupDailyInfo";

    /** the primary key of the GroupsData object */
    @DatabaseField(columnName = COLUMN_NAME_PRIMARY_KEY, generatedId = true)
    private long mPrimaryKey;
    /** indicates that the server has returned complete data */
    @DatabaseField(columnName = COLUMN_NAME_COMPLETE_DATA, dataType = DataType.BOOLEAN)
    @SerializedName("completeData")
    private boolean mCompleteData;
    /** the Group ID */
    @DatabaseField(columnName = COLUMN_NAME_GROUP_ID, index = true)
    @SerializedName("groupID")
    private Integer mGroupID;
    /** the Group name */
    @DatabaseField(columnName = COLUMN_NAME_GROUP_NAME)
    @SerializedName("groupName")
    private String mGroupName;
    /** the Group time zone */
    @DatabaseField(columnName = COLUMN_NAME_GROUP_TZ)
    @SerializedName("groupTZ")
    private String mGroupTZ;
    /** the Group location */
    @DatabaseField(columnName = COLUMN_NAME_GROUP_LOCATION)
    @SerializedName("groupLocation")
    private String mGroupLocation;
    /** All employees work hours for the group */
    @DatabaseField(columnName = COLUMN_ALL_EMPLOYEES_WORK_HOURS, dataType = DataType.DOUBLE)
    @SerializedName("allEmployeesWorkHours")
    private double mAllEmployeesWorkHours;
    /** All employees shift hours from previous day for the group */
    @DatabaseField(columnName = COLUMN_ALL_EMPLOYEES_SHIFT_HOURS_FROM_PREV_DAY, dataType = DataType.DOUBLE)
    @SerializedName("allEmployeesShiftHoursFromPreviousDay")
    private double mAllEmployeesShiftHoursFromPrevDay;
    /** All employees shift hours in next day for the group */
    @DatabaseField(columnName = COLUMN_ALL_EMPLOYEES_SHIFT_HOURS_IN_NEXT_DAY, dataType = DataType.DOUBLE)
    @SerializedName("allEmployeesShiftHoursInNextDay")
    private double mAllEmployeesShiftHoursInNextDay;
    /** the total number of employees for the group */
    @DatabaseField(columnName = COLUMN_NAME_TOTAL_NUMBER_OF_EMPLOYEES, dataType = DataType.INTEGER)
    @SerializedName("totalNumberOfEmployees")
    private int mTotalNumberOfEmployees;
    /** the number of employees for the group */
    @DatabaseField(columnName = COLUMN_NAME_NUMBER_OF_EMPLOYEES_FOR_GROUP, dataType = DataType.INTEGER)
    @SerializedName("numberOfEmployeesForGroup")
    private int mNumberOfEmployeesForGroup;
    /** the total number of employees for display */
    @DatabaseField(columnName = COLUMN_NAME_TOTAL_NUMBER_OF_EMPLOYEES_FOR_DISPLAY)
    @SerializedName("totalNumberOfEmployeesForDisplay")
    private String mTotalNumberOfEmployeesForDisplay;
    /** the number of employees for display */
    @DatabaseField(columnName = COLUMN_NAME_NUMBER_OF_EMPLOYEES_FOR_GROUP_FOR_DISPLAY)
    @SerializedName("numberOfEmployeesForGroupForDisplay")
    private String mNumberOfEmployeesForGroupForDisplay;
    /** total number of GroupsData records in the group level (for paging and/ or display) */
    @DatabaseField(columnName = COLUMN_NAME_TOTAL_ITEMS_IN_GROUP_LEVEL, dataType = DataType.INTEGER)
    @SerializedName("totalItemsInGroupLevel")
    private int mTotalItemsInGroupLevel;
    /** the number of employees working today for the group */
    @DatabaseField(columnName = COLUMN_NAME_NUMBER_OF_EMPLOYEES_WORK_TODAY, dataType = DataType.INTEGER)
    @SerializedName("numberOfEmployeesWorkToday")
    private int mNumberOfEmployeesWorksToday;
    /** the page number associated with this GroupsData */
    @DatabaseField(columnName = COLUMN_NAME_PAGE_NUMBER, index = true)
    private int mPageNumber;
    /** the date associated with this GroupsData */
    @DatabaseField(columnName = COLUMN_NAME_GROUP_DATE, index = true)
    private Date mGroupDate;
    /** the parent Group ID of the GroupsData */
    @DatabaseField(columnName = COLUMN_NAME_GROUP_PARENT_ID, index = true)
    private Integer mGroupParentId;

    /** the collection of daily information of the group */
    @ForeignCollectionField(columnName = COLUMN_NAME_GROUP_DAILY_INFO, eager = true)
    @SerializedName("groupDailyInfo")
    private Collection<GroupDailyInfo> mGroupDailyInfos;

    /** the collection of employee schedule entities of the group */
    @SerializedName("employeeScheduleEntity")
    private Collection<EmployeeScheduleEntity> mEmployeeScheduleEntities;

    /** the collection of Groups of the logged in user (only for serialization purposes) */
    @SerializedName("groups")
    private Collection<GroupsData> mGroups;

    /**
     * Gets all Employees shift hours from previous day for the group
     * @return All Employees shift hours from previous day for the group
     */
    public double getAllEmployeesShiftHoursFromPrevDay() {
        return mAllEmployeesShiftHoursFromPrevDay;
    }

    /**
     * Gets all Employees shift hours in next day for the group
     * @return All Employees shift hours in next day for the group
     */
    public double getAllEmployeesShiftHoursInNextDay() {
        return mAllEmployeesShiftHoursInNextDay;
    }

    /**
     * Gets all Employees work hours for the group
     * @return All Employees work hours for the group
     */
    public double getAllEmployeesWorkHours() {
        // The hour values are doubles and stay 0.0 when their key is missing, so a missing value
        // and zero hours look the same.
        return mAllEmployeesWorkHours;
    }

    /**
     * Gets the employee schedule entities for the group
     * @return The employee schedule entities for the group
     */
    public Collection<EmployeeScheduleEntity> getEmployeeScheduleEntities() {
        // No DatabaseField marks this collection, so it is never written to groups_data. It holds
        // only what Gson parsed and is null when the employeeScheduleEntity key is absent or the
        // object was read from the database.
        return mEmployeeScheduleEntities;
    }

    /**
     * Gets the Group daily information
     * @return The Group daily information
     */
    public Collection<GroupDailyInfo> getGroupDailyInfos() {
        // Marked eager, so ORMLite loads the daily infos together with each row it reads. After
        // JSON parsing this is null when the groupDailyInfo key is missing.
        return mGroupDailyInfos;
    }

    /**
     * Gets the Group date
     * @return The Group date
     */
    public Date getGroupDate() {
        // The group date, page number and parent ID have no SerializedName, so Gson matches them
        // only by field name. All three are indexed database columns.
        return mGroupDate;
    }

    /**
     * Gets the Group ID
     * @return The Group ID
     */
    public Integer getGroupID() {
        // Integer, so null is possible, for example when groupID is absent from the JSON; unboxing
        // it to int would then throw.
        return mGroupID;
    }

    /**
     * Gets the Group location
     * @return The Group location
     */
    public String getGroupLocation() {
        return mGroupLocation;
    }

    /**
     * Gets the Group name
     * @return The Group name
     */
    public String getGroupName() {
        return mGroupName;
    }

    /**
     * Gets the parent Group ID of the group
     * @return The parent Group ID of the group
     */
    public Integer getGroupParentId() {
        // Same null rule as the group ID; a null parent ID is stored as NULL in its indexed
        // column.
        return mGroupParentId;
    }

    /**
     * Gets the Group time zone
     * @return The Group time zone
     */
    public String getGroupTZ() {
        return mGroupTZ;
    }

    /**
     * Gets the Groups
     * @return The Groups
     */
    public Collection<GroupsData> getGroups() {
        // Used only for parsing nested groups. The collection has no DatabaseField, so it is never
        // stored and is null on rows read back.
        return mGroups;
    }

    /**
     * Gets the number of Employees for the group
     * @return The number of Employees for the group
     */
    public int getNumberOfEmployeesForGroup() {
        return mNumberOfEmployeesForGroup;
    }

    /**
     * Gets the number of employees for the group for display
     * @return The number of employees for the group for display
     */
    public String getNumberOfEmployeesForGroupForDisplay() {
        // The display strings are kept as received and are not computed from the int counts in
        // this class, so the two may differ.
        return mNumberOfEmployeesForGroupForDisplay;
    }


    /**
     * Gets the number of the employees working today for the group
     * @return The number of Employees working today for the group
     */
    public int getNumberOfEmployeesWorksToday() {
        // The getter says WorksToday while the JSON key and the column say work today, so search
        // for both spellings.
        return mNumberOfEmployeesWorksToday;
    }

    /**
     * Gets the page number associated with this GroupsData object
     * @return The page number associated with this GroupsData object
     */
    public int getPageNumber() {
        // 0 when never set, since the field is a primitive int.
        return mPageNumber;
    }

    /**
     * Gets the primary key of the GroupsData
     * @return The primary key of the GroupsData
     */
    public long getPrimaryKey() {
        return mPrimaryKey;
    }

    /**
     * Gets the total number of GroupsData records on the group level
     * @return The total number of GroupsData records on the group level
     */
    public int getTotalItemsInGroupLevel() {
        // Stored on every row; GroupLevel keeps a column with the same name.
        return mTotalItemsInGroupLevel;
    }

    /**
     * Gets the total number of Employees in the group
     * @return The total number of Employees in the group
     */
    public int getTotalNumberOfEmployees() {
        return mTotalNumberOfEmployees;
    }

    /**
     * Gets the total number of Employees in the group for display
     * @return The total number of Employees in the group for display
     */
    public String getTotalNumberOfEmployeesForDisplay() {
        return mTotalNumberOfEmployeesForDisplay;
    }

    /**
     * Indicates whether the server has returned complete data for this GroupsData object
     * @return TRUE if the server has returned complete data for this GroupsData object, FALSE otherwise
     */
    public boolean isCompleteData() {
        // False both when the server sent false and when completeData was absent, since Gson
        // leaves the primitive at its default.
        return mCompleteData;
    }

    /**
     * Sets all Employees shift hours from previous day for the group
     * @param allEmployeesShiftHoursFromPrevDay All Employees shift hours from previous day for the group to set
     */
    public void setAllEmployeesShiftHoursFromPrevDay(double allEmployeesShiftHoursFromPrevDay) {
        mAllEmployeesShiftHoursFromPrevDay = allEmployeesShiftHoursFromPrevDay;
    }

    /**
     * Sets all Employees shift hours in next day for the group
     * @param allEmployeesShiftHoursInNextDay All Employees shift hours in next day for the group to set
     */
    public void setAllEmployeesShiftHoursInNextDay(double allEmployeesShiftHoursInNextDay) {
        mAllEmployeesShiftHoursInNextDay = allEmployeesShiftHoursInNextDay;
    }

    /**
     * Sets all Employees work hours for the group
     * @param allEmployeesWorkHours All Employees work hours for the group to set
     */
    public void setAllEmployeesWorkHours(double allEmployeesWorkHours) {
        mAllEmployeesWorkHours = allEmployeesWorkHours;
    }

    /**
     * Sets whether the server has returned complete data for this GroupsData object
     * @param completeData TRUE if the server has returned complete data for this GroupsData object, FALSE otherwise
     */
    public void setCompleteData(boolean completeData) {
        mCompleteData = completeData;
    }

    /**
     * Sets the value of the indexed group_date column; no JSON key names this field.
     */
    public void setGroupDate(Date groupDate) {
        mGroupDate = groupDate;
    }

    /**
     * Sets the Group ID
     * @param groupID The Group ID to set
     */
    public void setGroupID(Integer groupID) {
        mGroupID = groupID;
    }

    /**
     * Sets the Group location
     * @param groupLocation The Group location to set
     */
    public void setGroupLocation(String groupLocation) {
        mGroupLocation = groupLocation;
    }

    /**
     * Sets the Group name
     * @param groupName The Group name to set
     */
    public void setGroupName(String groupName) {
        mGroupName = groupName;
    }

    /**
     * Sets the parent Group ID of the group
     * @param groupParentId The parent Group ID of the group to set
     */
    public void setGroupParentId(Integer groupParentId) {
        mGroupParentId = groupParentId;
    }

    /**
     * Sets the Group time zone
     * @param groupTZ The Group time zone to set
     */
    public void setGroupTZ(String groupTZ) {
        mGroupTZ = groupTZ;
    }

    /**
     * Sets the number of Employees for the group
     * @param numberOfEmployeesForGroup The number of Employees for the group to set
     */
    public void setNumberOfEmployeesForGroup(int numberOfEmployeesForGroup) {
        mNumberOfEmployeesForGroup = numberOfEmployeesForGroup;
    }


    /**
     * Sets the number of Employees for the group for display
     * @param numberOfEmployeesForGroupForDisplay The number of Employees for the group for display to set
     */
    public void setNumberOfEmployeesForGroupForDisplay(String numberOfEmployeesForGroupForDisplay) {
        mNumberOfEmployeesForGroupForDisplay = numberOfEmployeesForGroupForDisplay;
    }

    /**
     * Sets the number of Employees working today for the group
     * @param numberOfEmployeesWorksToday The number of Employees working today for the group to set
     */
    public void setNumberOfEmployeesWorksToday(int numberOfEmployeesWorksToday) {
        mNumberOfEmployeesWorksToday = numberOfEmployeesWorksToday;
    }

    /**
     * Sets the page number associated with this GroupsData object
     * @param pageNumber The page number to set
     */
    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }

    /**
     * Sets the primary key of the GroupsData
     * @param primaryKey The primary key of the GroupsData to set
     */
    public void setPrimaryKey(long primaryKey) {
        mPrimaryKey = primaryKey;
    }

    /**
     * Sets the total number of GroupsData records in the group level
     * @param totalItemsInGroupLevel The total number of GroupsData records in the group level
     */
    public void setTotalItemsInGroupLevel(int totalItemsInGroupLevel) {
        mTotalItemsInGroupLevel = totalItemsInGroupLevel;
    }

    /**
     * Sets the total number of Employees in the group
     * @param totalNumberOfEmployees The total number of Employees in the group to set
     */
    public void setTotalNumberOfEmployees(int totalNumberOfEmployees) {
        mTotalNumberOfEmployees = totalNumberOfEmployees;
    }

    /**
     * Sets the total number of Employees in the group for display
     * @param totalNumberOfEmployeesForDisplay The total number of Employees in the group for display to set
     */
    public void setTotalNumberOfEmployeesForDisplay(String totalNumberOfEmployeesForDisplay) {
        mTotalNumberOfEmployeesForDisplay = totalNumberOfEmployeesForDisplay;
    }

    /**
     * Override of the toString method, for debug purposes only
     * @return Details of the object
     */
    @Override
    public String toString() {
        // The daily info collection is printed as SKIPPED and is not walked. The primary key, page
        // number, group date and parent ID are left out of the output.
        return "GroupsData{" +
                "mCompleteData=" + mCompleteData +
                ", mGroupID=" + mGroupID +
                ", mGroupName='" + mGroupName + '\'' +
                ", mGroupTZ='" + mGroupTZ + '\'' +
                ", mGroupLocation='" + mGroupLocation + '\'' +
                ", mAllEmployeesWorkHours=" + mAllEmployeesWorkHours +
                ", mAllEmployeesShiftHoursFromPrevDay=" + mAllEmployeesShiftHoursFromPrevDay +
                ", mAllEmployeesShiftHoursInNextDay=" + mAllEmployeesShiftHoursInNextDay +
                ", mTotalNumberOfEmployees=" + mTotalNumberOfEmployees +
                ", mNumberOfEmployeesForGroup=" + mNumberOfEmployeesForGroup +
                ", mTotalNumberOfEmployeesForDisplay='" + mTotalNumberOfEmployeesForDisplay + '\'' +
                ", mNumberOfEmployeesForGroupForDisplay='" + mNumberOfEmployeesForGroupForDisplay + '\'' +
                ", mNumberOfEmployeesWorksToday=" + mNumberOfEmployeesWorksToday +
                ", mTotalItemsForGroupLevel=" + mTotalItemsInGroupLevel +
                ", mGroupDailyInfo=SKIPPED" +
                '}';
    }

}
