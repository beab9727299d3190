/*
 * Models one action offered on a time-off choice, which Gson fills from JSON, ORMLite stores as a
 * row linked to its TimeOffChoice, and Parcelable carries between Android components. Equality and
 * hashing use the primary key, action code and name, the same fields that go into a parcel. The
 * linked choice is left out of both.
 */
package com.calbeno.verintsdk.model.response.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = TimeOffChoiceAction.TABLE_NAME)
public class TimeOffChoiceAction implements Parcelable {

    public static final String TABLE_NAME = "time_off_choice_actions";
    public static final String COLUMN_NAME_PRIMARY_KEY = "primary_key";
    public static final String COLUMN_NAME_ID = "id";
    public static final String COLUMN_NAME_NAME = "name";
    public static final String COLUMN_NAME_FOREIGN_KEY_TIME_OFF_CHOICE = "foreign_key_time_off_choice";
    public static final Creator<TimeOffChoiceAction> CREATOR = new Creator<TimeOffChoiceAction>() {
        @Override
        public TimeOffChoiceAction createFromParcel(Parcel source) {
            return new TimeOffChoiceAction(source);
        }

        @Override
        public TimeOffChoiceAction[] newArray(int size) {
            return new TimeOffChoiceAction[size];
        }
    };
    /**
     * The JSON key reuses the column-name constant, so renaming the column would also change which
     * JSON key Gson reads.
     */
    @SerializedName(COLUMN_NAME_ID)
    @DatabaseField(columnName = COLUMN_NAME_ID, dataType = DataType.ENUM_INTEGER)
    private BaseAction mTimeOffActionCode;
    @SerializedName("name")
    @DatabaseField(columnName = COLUMN_NAME_NAME)
    private String mName;
    /**
     * Generated on insert and 0 before that, which affects equality. Two unsaved actions with the
     * same code and name compare equal, but once saved, their distinct keys make them differ.
     */
    @DatabaseField(columnName = COLUMN_NAME_PRIMARY_KEY, generatedId = true)
    private int mPrimaryKey;
    /**
     * The reference target is built from the table and key constants of TimeOffChoice, and the
     * definition declares that deleting a choice row cascades to its action rows.
     */
    @DatabaseField(columnName = COLUMN_NAME_FOREIGN_KEY_TIME_OFF_CHOICE, foreign = true, columnDefinition = "integer references " + TimeOffChoice.TABLE_NAME + "(" + TimeOffChoice.COLUMN_NAME_PRIMARY_KEY + ") on delete cascade")
    private TimeOffChoice mTimeOffChoice;

    public TimeOffChoiceAction() {
    }

    public TimeOffChoiceAction(BaseAction actionCode) {
        mTimeOffActionCode = actionCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimeOffChoiceAction)) return false;

        TimeOffChoiceAction that = (TimeOffChoiceAction) o;

        if (mPrimaryKey != that.mPrimaryKey) return false;
        // Enum constants are singletons, so comparing references is enough here, and it also
        // covers both codes being null.
        if (mTimeOffActionCode != that.mTimeOffActionCode) return false;
        return (mName != null ? mName.equals(that.mName) : that.mName == null);

    }

    public String getName() {
        return mName;
    }

    public int getPrimaryKey() {
        return mPrimaryKey;
    }

    public BaseAction getTimeOffActionCode() {
        return mTimeOffActionCode;
    }

    public TimeOffChoice getTimeOffChoice() {
        return mTimeOffChoice;
    }

    @Override
    public int hashCode() {
        int result = mPrimaryKey;
        // Combines the same three fields as equals, using a multiplier of 31, so equal objects
        // always hash alike; null fields contribute 0.
        result = 31 * result + (mTimeOffActionCode != null ? mTimeOffActionCode.hashCode() : 0);
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        return result;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setPrimaryKey(int primaryKey) {
        this.mPrimaryKey = primaryKey;
    }

    public void setTimeOffActionCode(BaseAction timeOffActionCode) {
        this.mTimeOffActionCode = timeOffActionCode;
    }

    public void setTimeOffChoice(TimeOffChoice timeOffChoice) {
        this.mTimeOffChoice = timeOffChoice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mPrimaryKey);
        // Writes -1 for a null code. Any other code travels as its ordinal and is restored by
        // index into BaseAction.values().
        dest.writeInt(this.mTimeOffActionCode == null ? -1 : this.mTimeOffActionCode.ordinal());
        dest.writeString(this.mName);
    }

    /**
     * Must read key, code and name in exactly the order writeToParcel writes them.
     */
    protected TimeOffChoiceAction(Parcel in) {
        this.mPrimaryKey = in.readInt();
        int tmpMTimeOffActionCode = in.readInt();
        this.mTimeOffActionCode = tmpMTimeOffActionCode == -1 ? null : BaseAction.values()[tmpMTimeOffActionCode];
        this.mName = in.readString();
    }
}
