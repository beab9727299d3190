/*
 * TimeOff is one time-off overview: whether to show balances, the start of the year, and the
 * per-activity summaries. Gson fills it from the reply, and ORMLite stores it in the time_offs
 * table keyed by a string id. Its summaries are not stored in this table. ORMLite loads them from
 * the summaries table by matching each Summary's foreign_key_time_off column to this id, so a
 * Summary parsed from JSON joins this collection in the database only after setTimeOff links it
 * and it is saved.
 */
package com.calbeno.verintsdk.model.response.summarie;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;
import java.util.Date;

@DatabaseTable (tableName = TimeOff.TABLE_NAME_TIME_OFFS)
public class TimeOff {
    //region Global Variables.
    public static final String TABLE_NAME_TIME_OFFS = "time_offs";

    //region Columns
    public static final String COLUMN_NAME_ID = "id";
    // Each column constant here names the column ORMLite uses for the field below, so a value must
    // match the existing table.
    public static final String COLUMN_NAME_SHOWING_BALANCE = "showing_balance";
    public static final String COLUMN_NAME_START_OF_YEAR = "start_of_year";
    // This constant names the collection rather than a column of time_offs, since the summaries
    // are kept in their own table.
    public static final String COLUMN_NAME_SUMMARIES = "summaries";
    //endregion

    //region Local Variables.
    @SerializedName ("id")
    @DatabaseField (columnName = COLUMN_NAME_ID, id = true)
    private String mId;

    // The flag is stored as a boolean column; when the JSON key is missing, Gson leaves it false.
    @SerializedName ("showingBalance")
    @DatabaseField (columnName = COLUMN_NAME_SHOWING_BALANCE,
                    dataType = DataType.BOOLEAN)
    private boolean mShowingBalance;

    // DATE_LONG stores the date as milliseconds since the epoch, so the full time of day is kept,
    // not just the calendar date.
    @SerializedName ("startOfYear")
    @DatabaseField (columnName = COLUMN_NAME_START_OF_YEAR, dataType = DataType.DATE_LONG)
    private Date mStartOfYear;

    // With eager = true, the matching summaries are loaded together with the TimeOff on each
    // query, instead of only when the collection is first read.
    @SerializedName ("summaries")
    @ForeignCollectionField (eager = true, columnName = "summaries")
    private Collection<Summary> mSummaryCollection;
    //endregion
    //endregion

    //region Cons / Des's.

    public TimeOff() {
        // Required empty constructor.
    }

    //endregion

    //region Getter / Setter.
    public String getId() {
        return mId;
    }

    public Date getStartOfYear() {
        return mStartOfYear;
    }

    // After a query this returns ORMLite's loaded collection, while after parsing it returns
    // whatever list Gson built from the JSON array.
    public Collection<Summary> getSummaryCollection() {
        return mSummaryCollection;
    }

    public boolean isShowingBalance() {
        return mShowingBalance;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setShowingBalance(boolean showingBalance) {
        mShowingBalance = showingBalance;
    }

    public void setStartOfYear(Date startOfYear) {
        mStartOfYear = startOfYear;
    }

    public void setSummaryCollection(Collection<Summary> summaryCollection) {
        mSummaryCollection = summaryCollection;
    }
    //endregion
}
