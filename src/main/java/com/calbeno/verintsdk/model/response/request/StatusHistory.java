/*
 * Records one status change of a request: when it happened, the new status code, who made it and
 * any comments. Gson fills those four fields from JSON, ORMLite stores them in status_histories
 * under a generated key, and a row can point to parent requests in four different tables through
 * cascading foreign keys. Parceling, equals and hashCode cover the key and the four data fields
 * but none of the parent links, so histories attached to different requests compare equal when
 * those fields match.
 */
package com.calbeno.verintsdk.model.response.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = StatusHistory.TABLE_NAME_STATUS_HISTORIES)
public class StatusHistory implements Parcelable {

    /* Constants */

    public static final String TABLE_NAME_STATUS_HISTORIES = "status_histories";
    /**
     * The key is generated by ORMLite on insert rather than read from JSON, which has no id for a
     * history; a new object holds 0 until it is inserted.
     */
    public static final String COLUMN_NAME_PRIMARY_KEY = "primary_key";
    public static final String COLUMN_NAME_CHANGE_DATE = "change_date";
    public static final String COLUMN_NAME_STATUS_CODE = "status_code";
    public static final String COLUMN_NAME_MODIFIED_BY = "modified_by";
    public static final String COLUMN_NAME_COMMENTS = "comments";
    public static final String COLUMN_NAME_FOREIGN_KEY_CUSTOM_SHIFT_REQUEST = "foreign_key_custom_shift_request";
    public static final String COLUMN_NAME_FOREIGN_KEY_SHIFT_BID_REQUEST = "foreign_key_time_shift_bid_request";
    public static final String COLUMN_NAME_FOREIGN_KEY_TIME_OFF_REQUEST = "foreign_key_time_off_request";
    public static final String COLUMN_NAME_FOREIGN_KEY_SWAP_REQUEST = "foreign_key_swap_request";

    /* Member(s) */

    @DatabaseField(columnName = COLUMN_NAME_PRIMARY_KEY, generatedId = true)
    private int mPrimaryKey;

    @SerializedName("changeDate")
    @DatabaseField(columnName = COLUMN_NAME_CHANGE_DATE, dataType = DataType.DATE_LONG)
    private Date mChangeDate;

    /**
     * ENUM_INTEGER stores the MyRequestStatusCode ordinal, the same number the parcel methods
     * write.
     */
    @SerializedName("statusCode")
    @DatabaseField(columnName = COLUMN_NAME_STATUS_CODE, dataType = DataType.ENUM_INTEGER)
    private MyRequestStatusCode mStatusCode;

    @SerializedName("modifiedBy")
    @DatabaseField(columnName = COLUMN_NAME_MODIFIED_BY)
    private String mModifiedBy;

    @SerializedName("comments")
    @DatabaseField(columnName = COLUMN_NAME_COMMENTS)
    private String mComments;

    /**
     * Each of these four columns references a different request table and is declared to cascade,
     * so deleting the referenced request also deletes the history rows that point to it.
     */
    @DatabaseField(
            foreign = true,
            columnName = COLUMN_NAME_FOREIGN_KEY_CUSTOM_SHIFT_REQUEST,
            columnDefinition = "integer references custom_shift_requests(id) on delete cascade"
    )
    private CustomShiftRequest mCustomShiftRequest;

    @DatabaseField(
            foreign = true,
            columnName = COLUMN_NAME_FOREIGN_KEY_SHIFT_BID_REQUEST,
            columnDefinition = "integer references my_shift_bid_requests(id) on delete cascade"
    )
    private MyShiftBidRequest mShiftBidRequest;

    @DatabaseField(
            foreign = true,
            columnName = COLUMN_NAME_FOREIGN_KEY_TIME_OFF_REQUEST,
            columnDefinition = "integer references my_time_off_requests(id) on delete cascade"
    )
    private MyTimeOffRequest mTimeOffRequest;

    @DatabaseField(
            foreign = true,
            columnName = COLUMN_NAME_FOREIGN_KEY_SWAP_REQUEST,
            columnDefinition = "integer references swap_requests(id) on delete cascade"
    )
    private SwapRequestEntity mSwapRequestEntity;

    /* Constructor(s) */

    public StatusHistory() {
        // Empty constructor for ORMLite.
    }

    /* Public API */

    public Date getChangeDate() {
        return mChangeDate;
    }

    public String getComments() {
        return mComments;
    }

    public void setComments(String comments) {
        mComments = comments;
    }

    public CustomShiftRequest getCustomShiftRequest() {
        return mCustomShiftRequest;
    }

    public String getModifiedBy() {
        return mModifiedBy;
    }

    public int getPrimaryKey() {
        return mPrimaryKey;
    }

    public MyShiftBidRequest getShiftBidRequest() {
        return mShiftBidRequest;
    }

    public MyRequestStatusCode getStatusCode() {
        return mStatusCode;
    }

    public SwapRequestEntity getSwapRequestEntity() {
        return mSwapRequestEntity;
    }

    public MyTimeOffRequest getTimeOffRequest() {
        return mTimeOffRequest;
    }

    public void setChangeDate(Date changeDate) {
        mChangeDate = changeDate;
    }

    public void setCustomShiftRequest(CustomShiftRequest customShiftRequest) {
        mCustomShiftRequest = customShiftRequest;
    }

    public void setModifiedBy(String modifiedBy) {
        mModifiedBy = modifiedBy;
    }

    /**
     * Does the same as setShiftBidRequest; both assign mShiftBidRequest.
     */
    public void setMyShiftBidRequest(MyShiftBidRequest shiftBidRequest) {
        mShiftBidRequest = shiftBidRequest;
    }

    public void setPrimaryKey(int primaryKey) {
        mPrimaryKey = primaryKey;
    }

    public void setShiftBidRequest(MyShiftBidRequest shiftBidRequest) {
        mShiftBidRequest = shiftBidRequest;
    }

    public void setStatusCode(MyRequestStatusCode statusCode) {
        mStatusCode = statusCode;
    }

    public void setSwapRequestEntity(SwapRequestEntity swapRequestEntity) {
        mSwapRequestEntity = swapRequestEntity;
    }

    public void setTimeOffRequest(MyTimeOffRequest timeOffRequest) {
        mTimeOffRequest = timeOffRequest;
    }

    /**
     * Leaves out the parent request links, so printing a history does not also print its parent.
     */
    @Override
    public String toString() {
        return "StatusHistory{" +
                "mPrimaryKey=" + mPrimaryKey +
                ", mChangeDate=" + mChangeDate +
                ", mStatusCode=" + mStatusCode +
                ", mModifiedBy='" + mModifiedBy + '\'' +
                ", mComments='" + mComments + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mPrimaryKey);
        // A null date is written as -1 and read back as null.
        dest.writeLong(this.mChangeDate != null ? this.mChangeDate.getTime() : -1);
        // Writes the status code ordinal, or -1 for null, which the constructor maps back through
        // MyRequestStatusCode.values().
        dest.writeInt(this.mStatusCode == null ? -1 : this.mStatusCode.ordinal());
        dest.writeString(this.mModifiedBy);
        dest.writeString(this.mComments);
    }

    /**
     * Reads in the same order writeToParcel wrote: key, date, status code, modifier, comments; the
     * four parent links are not parcelled and stay null.
     */
    protected StatusHistory(Parcel in) {
        this.mPrimaryKey = in.readInt();
        long tmpMChangeDate = in.readLong();
        this.mChangeDate = tmpMChangeDate == -1 ? null : new Date(tmpMChangeDate);
        int tmpMStatusCode = in.readInt();
        this.mStatusCode = tmpMStatusCode == -1 ? null : MyRequestStatusCode.values()[tmpMStatusCode];
        this.mModifiedBy = in.readString();
        this.mComments = in.readString();
    }

    public static final Creator<StatusHistory> CREATOR = new Creator<StatusHistory>() {
        @Override
        public StatusHistory createFromParcel(Parcel source) {
            return new StatusHistory(source);
        }

        @Override
        public StatusHistory[] newArray(int size) {
            return new StatusHistory[size];
        }
    };

    /**
     * Compares the key and the four data fields and ignores the parent links, matching the fields
     * that hashCode uses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatusHistory)) {
            return false;
        }

        StatusHistory that = (StatusHistory) o;

        if (mPrimaryKey != that.mPrimaryKey) {
            return false;
        }
        if (mChangeDate != null ? !mChangeDate.equals(that.mChangeDate) : that.mChangeDate != null) {
            return false;
        }
        // Enum constants are singletons, so != is enough and also handles null on either side.
        if (mStatusCode != that.mStatusCode) {
            return false;
        }
        if (mModifiedBy != null ? !mModifiedBy.equals(that.mModifiedBy) : that.mModifiedBy != null) {
            return false;
        }
        return mComments != null ? mComments.equals(that.mComments) : that.mComments == null;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields with the usual multiplier of 31 and 0 for nulls; for
        // example, key 5 with all other fields null gives 5 × 31⁴ = 4617605.
        int result = mPrimaryKey;
        result = 31 * result + (mChangeDate != null ? mChangeDate.hashCode() : 0);
        result = 31 * result + (mStatusCode != null ? mStatusCode.hashCode() : 0);
        result = 31 * result + (mModifiedBy != null ? mModifiedBy.hashCode() : 0);
        result = 31 * result + (mComments != null ? mComments.hashCode() : 0);
        return result;
    }
}
