/*
 * Summary holds one activity's hour figures inside a time-off summary. Gson fills it from the JSON
 * keys named in @SerializedName, and ORMLite stores it in the summaries table under the column
 * name constants. Rows are keyed by the string id, and each row points to its parent TimeOff
 * through foreign_key_time_off; TimeOff's eager summaries collection finds its rows through that
 * column. Instances come either from the empty constructor, used by Gson and ORMLite, or from
 * Builder, whose build passes its values through the setters. The builder has no time-off value,
 * so a built Summary stays unlinked until setTimeOff is called before it is saved.
 */
package com.calbeno.verintsdk.model.response.summarie;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The table name is taken from the constant below, so this annotation and any query that uses the
 * constant name the same table.
 */
@DatabaseTable (tableName = Summary.TABLE_NAME_SUMMARIES)
public class Summary {

    //region Global Variables.
    public static final String TABLE_NAME_SUMMARIES = "summaries";

    //region Columns
    public static final String COLUMN_NAME_BALANCE_HOURS = "balance_hours";
    // Each constant is both the column name in an annotation below and the name a query must use;
    // changing a value changes the column ORMLite reads and writes, so it has to match the
    // existing table.
    public static final String COLUMN_NAME_SCHEDULED_HOURS = "scheduled_hours";
    public static final String COLUMN_NAME_REMAINING_HOURS = "remaining_hours";
    public static final String COLUMN_NAME_CARRY_OVER_HOURS = "carry_over_hours";
    public static final String COLUMN_NAME_LAST_UPDATED = "last_updated";
    public static final String COLUMN_NAME_ACTIVITY_COLOR = "activity_color";
    // The stored column name is spelled exactly as written here, so queries must use this constant
    // rather than retyping the name.
    public static final String COLUMN_NAME_PENDING_HOURS = "pendidng_hours";
    public static final String COLUMN_NAME_TOTAL_HOURS = "total_hours";
    public static final String COLUMN_NAME_USED_HOURS = "used_hours";
    public static final String COLUMN_NAME_ACTIVITY_NAME = "activity_name";
    public static final String COLUMN_NAME_ACTIVITY_CATEGORY_ID = "activity_category_id";
    public static final String COLUMN_NAME_ID = "id";
    // This column holds only the parent TimeOff's id, not its fields.
    public static final String COLUMN_NAME_FOREIGN_KEY_TIME_OFF = "foreign_key_time_off";
    //endregion

    //region Local Variables.
    @SerializedName ("id")
    @DatabaseField (columnName = COLUMN_NAME_ID, id = true)
    private String mId;

    // Gson matches JSON keys case-sensitively, so the key must arrive as activityCategoryID with
    // the capitalised ID for this field to be filled.
    @SerializedName ("activityCategoryID")
    @DatabaseField (columnName = COLUMN_NAME_ACTIVITY_CATEGORY_ID)
    private String mActivityCategoryId;

    @SerializedName ("activityColor")
    @DatabaseField (columnName = COLUMN_NAME_ACTIVITY_COLOR)
    private String mActivityColor;

    @SerializedName ("activityName")
    @DatabaseField (columnName = COLUMN_NAME_ACTIVITY_NAME)
    private String mActivityName;

    // Balance and carry-over hours are doubles, while pending, remaining, scheduled, total and
    // used hours are floats, which keep only about seven significant digits.
    @SerializedName ("balanceHours")
    @DatabaseField (columnName = COLUMN_NAME_BALANCE_HOURS,
                    dataType = DataType.DOUBLE)
    private double mBalanceHour;

    @SerializedName ("carryOverHours")
    @DatabaseField (columnName = COLUMN_NAME_CARRY_OVER_HOURS,
                    dataType = DataType.DOUBLE)
    private double mCarryOverHour;

    // The last-updated value is kept and stored as plain text with no date parsing, so sorting on
    // this column compares characters, not times.
    @SerializedName ("lastUpdated")
    @DatabaseField (columnName = COLUMN_NAME_LAST_UPDATED)
    private String mLastUpdated;

    @SerializedName ("pendingHours")
    @DatabaseField (columnName = COLUMN_NAME_PENDING_HOURS,
                    dataType = DataType.FLOAT)
    private float mPendingHour;

    @SerializedName ("remainingHours")
    @DatabaseField (columnName = COLUMN_NAME_REMAINING_HOURS,
                    dataType = DataType.FLOAT)
    private float mRemainingHour;

    @SerializedName ("scheduledHours")
    @DatabaseField (columnName = COLUMN_NAME_SCHEDULED_HOURS,
                    dataType = DataType.FLOAT)
    private float mScheduledHour;

    @SerializedName ("totalHours")
    @DatabaseField (columnName = COLUMN_NAME_TOTAL_HOURS,
                    dataType = DataType.FLOAT)
    private float mTotalHour;

    @SerializedName ("usedHours")
    @DatabaseField (columnName = COLUMN_NAME_USED_HOURS,
                    dataType = DataType.FLOAT)
    private float mUsedHour;

    // With foreign = true, ORMLite writes the TimeOff's id into this column. Because
    // foreignAutoRefresh is not enabled, a queried Summary gets a TimeOff with only its id set,
    // not its other fields.
    @DatabaseField(columnName = COLUMN_NAME_FOREIGN_KEY_TIME_OFF,
                   foreign = true)
    private TimeOff mTimeOff;
    //endregion
    //endregion

    //region Cons / Des's.
    private Summary(Builder builder) {
        // Every value is copied through the public setters, and mTimeOff is not among them, so it
        // stays null here.
        setId(builder.mId);
        setActivityCategoryId(builder.mActivityCategoryId);
        setActivityColor(builder.mActivityColor);
        setActivityName(builder.mActivityName);
        setBalanceHour(builder.mBalanceHour);
        setCarryOverHour(builder.mCarryOverHour);
        setLastUpdated(builder.mLastUpdated);
        setPendingHour(builder.mPendingHour);
        setRemainingHour(builder.mRemainingHour);
        setScheduledHour(builder.mScheduledHour);
        setTotalHour(builder.mTotalHour);
        setUsedHour(builder.mUsedHour);
    }

    // ORMLite needs a no-argument constructor to build objects from query rows, and Gson uses it
    // when parsing.
    public Summary() {
        // Required empty constructor
    }
    //endregion

    //region Getter / Setter.
    public String getActivityCategoryId() {
        return mActivityCategoryId;
    }

    public String getActivityColor() {
        return mActivityColor;
    }

    public String getActivityName() {
        return mActivityName;
    }

    public double getBalanceHour() {
        return mBalanceHour;
    }

    public double getCarryOverHour() {
        return mCarryOverHour;
    }

    public String getId() {
        return mId;
    }

    public String getLastUpdated() {
        return mLastUpdated;
    }

    public float getPendingHour() {
        return mPendingHour;
    }

    public float getRemainingHour() {
        return mRemainingHour;
    }

    public float getScheduledHour() {
        return mScheduledHour;
    }

    public TimeOff getTimeOff() {
        return mTimeOff;
    }

    public float getTotalHour() {
        return mTotalHour;
    }

    public float getUsedHour() {
        return mUsedHour;
    }

    public void setActivityCategoryId(String activityCategoryId) {
        mActivityCategoryId = activityCategoryId;
    }

    public void setActivityColor(String activityColor) {
        mActivityColor = activityColor;
    }

    public void setActivityName(String activityName) {
        mActivityName = activityName;
    }

    public void setBalanceHour(double balanceHour) {
        mBalanceHour = balanceHour;
    }

    public void setCarryOverHour(double carryOverHour) {
        mCarryOverHour = carryOverHour;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setLastUpdated(String lastUpdated) {
        mLastUpdated = lastUpdated;
    }

    public void setPendingHour(float pendingHour) {
        mPendingHour = pendingHour;
    }

    public void setRemainingHour(float remainingHour) {
        mRemainingHour = remainingHour;
    }

    public void setScheduledHour(float scheduledHour) {
        mScheduledHour = scheduledHour;
    }

    public void setTimeOff(TimeOff timeOff) {
        mTimeOff = timeOff;
    }

    public void setTotalHour(float totalHour) {
        mTotalHour = totalHour;
    }

    public void setUsedHour(float usedHour) {
        mUsedHour = usedHour;
    }

    //endregion

    @Override
    public String toString() {
        // Every field except mTimeOff is listed, so printing a summary never prints its parent.
        return "Summary{" +
               "mId='" + mId + '\'' +
               ", mActivityCategoryId='" + mActivityCategoryId + '\'' +
               ", mActivityColor='" + mActivityColor + '\'' +
               ", mActivityName='" + mActivityName + '\'' +
               ", mBalanceHour=" + mBalanceHour +
               ", mCarryOverHour=" + mCarryOverHour +
               ", mLastUpdated='" + mLastUpdated + '\'' +
               ", mPendingHour=" + mPendingHour +
               ", mRemainingHour=" + mRemainingHour +
               ", mScheduledHour=" + mScheduledHour +
               ", mTotalHour=" + mTotalHour +
               ", mUsedHour=" + mUsedHour +
               '}';
    }

    //region Builder Pattern.

    public static final class Builder {
        /**
         * Fields the caller never sets keep Java defaults: for example, new
         * Builder().id("a").build() gives all hours 0.0 and a null name, colour, category and
         * timestamp.
         */
        private String mId;
        private String mActivityCategoryId;
        private String mActivityColor;
        private String mActivityName;
        private double mBalanceHour;
        private double mCarryOverHour;
        private String mLastUpdated;
        private float mPendingHour;
        private float mRemainingHour;
        private float mScheduledHour;
        private float mTotalHour;
        private float mUsedHour;

        public Builder() {
        }

        public Builder id(String val) {
            mId = val;
            return this;
        }

        public Builder activityCategoryId(String val) {
            mActivityCategoryId = val;
            return this;
        }

        public Builder activityColor(String val) {
            mActivityColor = val;
            return this;
        }

        public Builder activityName(String val) {
            mActivityName = val;
            return this;
        }

        public Builder balanceHour(double val) {
            mBalanceHour = val;
            return this;
        }

        public Builder carryOverHour(double val) {
            mCarryOverHour = val;
            return this;
        }

        public Builder lastUpdated(String val) {
            mLastUpdated = val;
            return this;
        }

        public Builder pendingHour(float val) {
            mPendingHour = val;
            return this;
        }

        public Builder remainingHour(float val) {
            mRemainingHour = val;
            return this;
        }

        public Builder scheduledHour(float val) {
            mScheduledHour = val;
            return this;
        }

        public Builder totalHour(float val) {
            mTotalHour = val;
            return this;
        }

        public Builder usedHour(float val) {
            mUsedHour = val;
            return this;
        }

        /**
         * Each call returns a new Summary built from the builder's current values, so the builder
         * can be changed and reused without affecting summaries already built.
         */
        public Summary build() {
            return new Summary(this);
        }
    }
    //endregion
}
