/*
 * Per-date closed flag for a group, parsed by Gson from the date and closed keys and stored by
 * ORMLite in group_daily_info. Each row references a groups_data row through a cascading foreign
 * key, so deleting that group removes its daily entries.
 */
package com.calbeno.verintsdk.model.response.subordinate;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = GroupDailyInfo.TABLE_NAME_GROUP_DAILY_INFO)
public class GroupDailyInfo {

    public final static String TABLE_NAME_GROUP_DAILY_INFO = "group_daily_info";

    public final static String COLUMN_NAME_PRIMARY_KEY = "primary_key";
    public final static String COLUMN_NAME_FOREIGN_KEY_GROUPS_DATA = "foreign_key_groups_data";

    public final static String COLUMN_NAME_GROUP_INFO_DATE = "date";
    public final static String COLUMN_NAME_CLOSED = "closed";

    /**
     * Generated on insert; stays 0 until ORMLite creates the row.
     */
    @DatabaseField(columnName = COLUMN_NAME_PRIMARY_KEY, generatedId = true)
    private long mPrimaryKey;

    /**
     * Unlike the other tables, the referenced table and key are written as the literal
     * groups_data(primary_key), so this text must be kept in step with the table GroupsData maps
     * to.
     */
    @DatabaseField(columnDefinition = "integer references groups_data(primary_key) on delete cascade", columnName = COLUMN_NAME_FOREIGN_KEY_GROUPS_DATA, foreign = true)
    private GroupsData mGroupsData;

    /**
     * DATE_LONG stores the date as epoch milliseconds.
     */
    @SerializedName("date")
    @DatabaseField(columnName = COLUMN_NAME_GROUP_INFO_DATE, dataType = DataType.DATE_LONG)
    private Date mDate;

    /**
     * A missing closed key leaves this false.
     */
    @SerializedName("closed")
    @DatabaseField(columnName = COLUMN_NAME_CLOSED, dataType = DataType.BOOLEAN)
    private boolean mClosed;

    public GroupDailyInfo() {
        //    Default constructor
    }

    public long getPrimaryKey() {
        return mPrimaryKey;
    }

    public void setPrimaryKey(long primaryKey) {
        this.mPrimaryKey = primaryKey;
    }

    public GroupsData getGroupsData() {
        return mGroupsData;
    }

    public void setGroupsData(GroupsData groupsData) {
        this.mGroupsData = groupsData;
    }

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date date) {
        this.mDate = date;
    }

    public boolean isClosed() {
        return mClosed;
    }

    public void setClosed(boolean closed) {
        this.mClosed = closed;
    }

    @Override
    public String toString() {
        // Prints mGroupsData through its own toString.
        return "GroupDailyInfo{" +
                "mPrimaryKey=" + mPrimaryKey +
                ", mGroupsData=" + mGroupsData +
                ", mDate=" + mDate +
                ", mClosed=" + mClosed +
                '}';
    }
}
