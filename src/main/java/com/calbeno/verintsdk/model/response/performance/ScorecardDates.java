/*
 * Stores the start and end of a scorecard period as an ORMLite row and also serves as a Gson
 * target. The server's string id is an ordinary column, a generated integer is the primary key,
 * and the two dates are saved as long columns. Equality and hashing look only at the two dates, so
 * rows with different ids covering the same span are equal and hash alike.
 */
package com.calbeno.verintsdk.model.response.performance;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * Scorecard dates.
 */
@DatabaseTable(tableName = ScorecardDates.TABLE_NAME)
public class ScorecardDates {

    public static final String TABLE_NAME =  "scorecard_dates";
    public static final String COLUMN_NAME_ID = "id";
    public static final String COLUMN_NAME_START_TIMESTAMP = "start_timestamp";
    public static final String COLUMN_NAME_END_TIMESTAMP = "end_timestamp";
    public static final String COLUMN_NAME_PERIODICITY_PRIMARY_KEY
            = "primary_key_periodicity";

    @DatabaseField(columnName = COLUMN_NAME_ID)
    @SerializedName(COLUMN_NAME_ID)
    private String mId;

    /**
     * The table's generated primary key; with allowGeneratedIdInsert, a nonzero value set
     * beforehand is inserted as given rather than replaced.
     */
    @DatabaseField(columnName = COLUMN_NAME_PERIODICITY_PRIMARY_KEY,
            generatedId = true, allowGeneratedIdInsert = true)
    private int mPeriodicityId;

    /**
     * DATE_LONG stores the date as epoch milliseconds in a numeric column; the JSON key is
     * startTimestamp, which differs from the column name.
     */
    @DatabaseField(columnName = COLUMN_NAME_START_TIMESTAMP, dataType = DataType.DATE_LONG)
    @SerializedName("startTimestamp")
    private Date mStartDate;

    @DatabaseField(columnName = COLUMN_NAME_END_TIMESTAMP, dataType = DataType.DATE_LONG)
    @SerializedName("endTimestamp")
    private Date mEndDate;

    public Date getEndDate() {
        return mEndDate;
    }

    public String getId() {
        return mId;
    }

    public int getPeriodicityId() {
        return mPeriodicityId;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public void setEndDate(Date endDate) {
        mEndDate = endDate;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setPeriodicityId(int primaryKeyPeriodicity) {
        mPeriodicityId = primaryKeyPeriodicity;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScorecardDates that = (ScorecardDates) o;

        // Requires both dates to be non-null: the start date is dereferenced here and the end date
        // on the next statement, so a null one throws NullPointerException, and hashCode has the
        // same requirement.
        if (!mStartDate.equals(that.mStartDate)) return false;
        return mEndDate.equals(that.mEndDate);

    }

    @Override
    public int hashCode() {
        int result = mStartDate.hashCode();
        result = 31 * result + mEndDate.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ScorecardDates{" +
                "mPeriodicityId=" + mPeriodicityId +
                ", mId='" + mId + '\'' +
                ", mStartDate=" + mStartDate +
                ", mEndDate=" + mEndDate +
                '}';
    }
}
