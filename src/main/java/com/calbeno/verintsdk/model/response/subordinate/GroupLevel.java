package com.calbeno.verintsdk.model.response.subordinate;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * This class represents a group level entity in the data base.
 */
@DatabaseTable(tableName = GroupLevel.TABLE_NAME_GROUP_LEVEL)
public class GroupLevel {

    /**
     * ORMLite reads the table name from this constant through the annotation, so changing it
     * points the class at a different table in an existing database.
     */
    public static final String TABLE_NAME_GROUP_LEVEL = "group_level";
    /**
     * The column names below are the stored schema; three of them are the same strings GroupsData
     * uses for its own table.
     */
    public static final String COLUMN_NAME_PRIMARY_KEY = "primary_key";
    public static final String COLUMN_NAME_GROUP_ID = "group_id";
    public static final String COLUMN_NAME_TOTAL_ITEMS_IN_GROUP_LEVEL = "total_items_in_group_level";
    public static final String COLUMN_NAME_DATE = "date";

    /** the primary key of the GroupLevel object */
    @DatabaseField(columnName = COLUMN_NAME_PRIMARY_KEY, generatedId = true)
    private long mPrimaryKey;
    /** the Group ID */
    @DatabaseField(columnName = COLUMN_NAME_GROUP_ID, index = true)
    private Integer mGroupId;
    /** total number of records in the GroupLevel */
    @DatabaseField(columnName = COLUMN_NAME_TOTAL_ITEMS_IN_GROUP_LEVEL)
    private int mTotalItemsInGroupLevel;
    /** the query date for which this GroupLevel was fetched */
    @DatabaseField(columnName = COLUMN_NAME_DATE, index = true)
    private Date mDate;

    /**
     * Gets the query date
     * @return The query date
     */
    public Date getDate() {
        // Returns the stored Date itself, so changing that Date from outside also changes this
        // object's value.
        return mDate;
    }

    /**
     * Gets the Group ID
     * @return The Group ID
     */
    public Integer getGroupId() {
        // Integer, not int, so this may be null; assigning it straight to an int throws
        // NullPointerException.
        return mGroupId;
    }

    /**
     * Gets the primary key of the GroupLevel object
     * @return The primary key of the GroupLevel object
     */
    public long getPrimaryKey() {
        // Because the field is generatedId, ORMLite assigns this key when a row is created; it
        // stays 0 on an object not yet stored.
        return mPrimaryKey;
    }

    /**
     * Gets the total number of records in the GroupLevel
     * @return The total number of records in the GroupLevel
     */
    public int getTotalItemsInGroupLevel() {
        return mTotalItemsInGroupLevel;
    }

    /**
     * Sets the query date
     * @param date the query date
     */
    public void setDate(Date date) {
        mDate = date;
    }

    /**
     * Sets the Group ID
     * @param groupId The Group ID to set
     */
    public void setGroupId(Integer groupId) {
        mGroupId = groupId;
    }

    /**
     * Sets the primary key of the GroupLevel object
     * @param primaryKey The primary key of the GroupLevel object to set
     */
    public void setPrimaryKey(long primaryKey) {
        mPrimaryKey = primaryKey;
    }

    /**
     * Sets the total number of records in the GroupLevel
     * @param totalItemsInGroupLevel The total number of records in the GroupLevel to set
     */
    public void setTotalItemsInGroupLevel(int totalItemsInGroupLevel) {
        mTotalItemsInGroupLevel = totalItemsInGroupLevel;
    }

    /**
     * Override of the toString method, for debug purposes only
     * @return Details of the GroupLevel
     */
    @Override
    public String toString() {
        return "GroupLevel{" +
                "mPrimaryKey=" + mPrimaryKey +
                ", mGroupId=" + mGroupId +
                ", mTotalItemsInGroupLevel=" + mTotalItemsInGroupLevel +
                ", mDate=" + mDate +
                '}';
    }

}
