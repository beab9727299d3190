/*
 * Models one action available on a time-off request, kept in three forms: Gson reads the code and
 * name from JSON, ORMLite stores each action as a row linked to its parent request, and Parcelable
 * passes it between Android components. Only the primary key, code and name go into a parcel. The
 * linked request does not, so a copy rebuilt from a parcel has it null until it is set again.
 */
package com.calbeno.verintsdk.model.response.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = TimeOffAction.TABLE_NAME_VALIDATION_RESULTS)
public class TimeOffAction implements Parcelable {
    public static final String TABLE_NAME_VALIDATION_RESULTS = "time_off_actions";
    public static final String COLUMN_NAME_PRIMARY_KEY = "primary_key";
    public static final String COLUMN_NAME_FOREIGN_KEY_TIME_OFF_REQUEST = "foreign_key_time_off_request";
    public static final String COLUMN_NAME_ID = "id";
    public static final String COLUMN_NAME_NAME = "name";
    public static final Creator<TimeOffAction> CREATOR = new Creator<TimeOffAction>() {
        @Override
        public TimeOffAction createFromParcel(Parcel source) {
            return new TimeOffAction(source);
        }

        @Override
        public TimeOffAction[] newArray(int size) {
            return new TimeOffAction[size];
        }
    };
    /**
     * ENUM_INTEGER stores the enum as its integer ordinal, so reordering the BaseAction constants
     * would change what stored rows mean.
     */
    @SerializedName("id")
    @DatabaseField(columnName = COLUMN_NAME_ID, dataType = DataType.ENUM_INTEGER)
    private BaseAction mTimeOffActionCode;
    @SerializedName("name")
    @DatabaseField(columnName = COLUMN_NAME_NAME)
    private String mName;
    /**
     * Assigned by the database on insert; until then it holds the int default of 0.
     */
    @DatabaseField(columnName = COLUMN_NAME_PRIMARY_KEY, generatedId = true)
    private int mPrimaryKey;
    /**
     * The SQL definition declares a cascading delete from the parent row in my_time_off_requests,
     * which ties these action rows to the lifetime of their request.
     */
    @DatabaseField(columnName = COLUMN_NAME_FOREIGN_KEY_TIME_OFF_REQUEST, foreign = true, columnDefinition = "integer references my_time_off_requests(id) on delete cascade")
    private MyTimeOffRequest mTimeOffRequest;

    public TimeOffAction() {
    }

    public TimeOffAction(BaseAction actionCode) {
        mTimeOffActionCode = actionCode;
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

    public MyTimeOffRequest getTimeOffRequest() {
        return mTimeOffRequest;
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

    public void setTimeOffRequest(MyTimeOffRequest timeOffRequest) {
        this.mTimeOffRequest = timeOffRequest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mPrimaryKey);
        // -1 marks a null code; otherwise the ordinal is written, so a code with ordinal 2 is read
        // back as BaseAction.values()[2].
        dest.writeInt(this.mTimeOffActionCode == null ? -1 : this.mTimeOffActionCode.ordinal());
        dest.writeString(this.mName);
    }

    /**
     * Reads in the order writeToParcel wrote: key, code, then name. Changing either side alone
     * would misread the parcel.
     */
    protected TimeOffAction(Parcel in) {
        this.mPrimaryKey = in.readInt();
        int tmpMTimeOffActionCode = in.readInt();
        this.mTimeOffActionCode = tmpMTimeOffActionCode == -1 ? null : BaseAction.values()[tmpMTimeOffActionCode];
        this.mName = in.readString();
    }
}
