/*
 * Models one shift bid request that Gson reads from JSON, ORMLite stores in an SQLite table, and
 * Android passes between components as a Parcelable. Scalars and dates map to table columns.
 * Status history, validation results and actions are ORMLite foreign collections loaded eagerly
 * with the row, while schedules travel only in JSON and parcels. The parcel constructor must read
 * values in exactly the order writeToParcel writes them, after the superclass's own part. A nested
 * Builder fills every field except the actions through the public setters, and getBaseActionList
 * reduces the actions to their action codes.
 */
package com.calbeno.verintsdk.model.response.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Shift bid request item
 */
@DatabaseTable(tableName = MyShiftBidRequest.TABLE_NAME_MY_SHIFT_BID_REQUESTS)
public class MyShiftBidRequest extends MyRequestGeneric implements Parcelable {

    /* Table name used in SQLite database*/
    public static final String TABLE_NAME_MY_SHIFT_BID_REQUESTS = "my_shift_bid_requests";

    /* Columns names used in SQLite database */
    public static final String COLUMN_NAME_REQUEST_TYPE = "request_type";
    public static final String COLUMN_NAME_EMPLOYEE_ID = "employee_id";
    public static final String COLUMN_NAME_EXPIRATION = "expiration";
    public static final String COLUMN_NAME_LAST_MODIFIED_DATE = "last_modified_date";
    public static final String COLUMN_NAME_STATUS_CODE = "status_code";
    public static final String COLUMN_NAME_SUBMITTED_ON = "submitted_on";
    public static final String COLUMN_NAME_AUCTION_ID = "auction_id";
    public static final String COLUMN_NAME_NAME = "name";
    public static final String COLUMN_NAME_PREFERENCE = "preference";
    /**
     * No annotation below uses COLUMN_NAME_SCHEDULES, because the schedule field has no database
     * annotation.
     */
    public static final String COLUMN_NAME_SCHEDULES = "schedules";
    public static final String COLUMN_NAME_BONUS_USED = "bonus_used";
    public static final String COLUMN_NAME_STATUS_HISTORY = "status_history";
    public static final String COLUMN_NAME_VALIDATION_RESULTS = "validation_results";
    public static final String COLUMN_NAME_ACTIONS = "actions";


    /**
     * ENUM_INTEGER stores the enum's ordinal, so the stored value depends on the declaration order
     * of MyRequestType; the parcel code below relies on the same order, and so does the status
     * code column.
     */
    @SerializedName("requestType")
    @DatabaseField(columnName = COLUMN_NAME_REQUEST_TYPE, dataType = DataType.ENUM_INTEGER)
    private MyRequestType mRequestType;

    @SerializedName("employeeId")
    @DatabaseField(columnName = COLUMN_NAME_EMPLOYEE_ID)
    private int mEmployeeId;

    /**
     * DATE_LONG stores the date as epoch milliseconds, as it does for the last-modified and
     * submitted dates.
     */
    @SerializedName("expiration")
    @DatabaseField(columnName = COLUMN_NAME_EXPIRATION, dataType = DataType.DATE_LONG)
    private Date mExpiration;

    @SerializedName("lastModifiedDate")
    @DatabaseField(columnName = COLUMN_NAME_LAST_MODIFIED_DATE, dataType = DataType.DATE_LONG)
    private Date mLastModifiedDate;

    @SerializedName("statusCode")
    @DatabaseField(columnName = COLUMN_NAME_STATUS_CODE, dataType = DataType.ENUM_INTEGER)
    private MyRequestStatusCode mStatusCode;

    @SerializedName("submittedOn")
    @DatabaseField(columnName = COLUMN_NAME_SUBMITTED_ON, dataType = DataType.DATE_LONG)
    private Date mSubmittedOn;

    @SerializedName("auctionID")
    @DatabaseField(columnName = COLUMN_NAME_AUCTION_ID)
    private int mAuctionId;

    @SerializedName("name")
    @DatabaseField(columnName = COLUMN_NAME_NAME)
    private String mName;

    @SerializedName("preference")
    @DatabaseField(columnName = COLUMN_NAME_PREFERENCE)
    private int mPreference;

    /**
     * Carries no database annotation, so schedules come only from JSON, a parcel or a setter, and
     * ORMLite never fills this field when it reads a row.
     */
    @SerializedName("schedules")
    private Collection<Schedule> mScheduleCollection;

    @SerializedName("bonusUsed")
    @DatabaseField(columnName = COLUMN_NAME_BONUS_USED, dataType = DataType.BOOLEAN)
    private boolean mBonusUsed;

    /**
     * eager = true makes ORMLite fetch the history rows as soon as this request is read, so the
     * collection is already filled when code first iterates it.
     */
    @SerializedName("statusHistory")
    @ForeignCollectionField(columnName = COLUMN_NAME_STATUS_HISTORY, eager = true)
    private Collection<StatusHistory> mStatusHistoryCollection;

    @SerializedName("validationResults")
    @ForeignCollectionField(columnName = COLUMN_NAME_VALIDATION_RESULTS, eager = true)
    private Collection<ValidationResult> mValidationResultCollection;

    /**
     * Loaded eagerly like the other foreign collections; these are the actions that
     * getBaseActionList and the parcel code walk.
     */
    @SerializedName("actions")
    @ForeignCollectionField(columnName = COLUMN_NAME_ACTIONS, eager = true)
    private Collection<ShiftBidAction> mActions;


    /**
     * Compares every field declared in this class: primitives first, then enums by identity, then
     * the remaining objects with null-safe equals. Inherited state, such as the id and order
     * priority the builder sets, is not compared. Collections compare through their own equals, so
     * the result depends on the concrete collection type and on the elements' equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyShiftBidRequest)) {
            return false;
        }

        MyShiftBidRequest that = (MyShiftBidRequest) o;

        if (mEmployeeId != that.mEmployeeId) {
            return false;
        }
        if (mAuctionId != that.mAuctionId) {
            return false;
        }
        if (mPreference != that.mPreference) {
            return false;
        }
        if (mBonusUsed != that.mBonusUsed) {
            return false;
        }
        if (mRequestType != that.mRequestType) {
            return false;
        }
        if (mExpiration != null ? !mExpiration.equals(that.mExpiration) : that.mExpiration != null) {
            return false;
        }
        if (mLastModifiedDate != null ? !mLastModifiedDate.equals(that.mLastModifiedDate) : that.mLastModifiedDate != null) {
            return false;
        }
        if (mStatusCode != that.mStatusCode) {
            return false;
        }
        if (mSubmittedOn != null ? !mSubmittedOn.equals(that.mSubmittedOn) : that.mSubmittedOn != null) {
            return false;
        }
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) {
            return false;
        }
        if (mScheduleCollection != null ? !mScheduleCollection.equals(that.mScheduleCollection) : that.mScheduleCollection != null) {
            return false;
        }
        if (mStatusHistoryCollection != null ? !mStatusHistoryCollection.equals(that.mStatusHistoryCollection) : that.mStatusHistoryCollection != null) {
            return false;
        }
        if (mValidationResultCollection != null ? !mValidationResultCollection.equals(that.mValidationResultCollection) : that.mValidationResultCollection != null) {
            return false;
        }
        return mActions != null ? mActions.equals(that.mActions) : that.mActions == null;
    }

    /**
     * Returns the stored reference, not a copy; for a request read from the database this is
     * ORMLite's eager foreign collection.
     */
    public Collection<ShiftBidAction> getActions() {
        return mActions;
    }

    public int getAuctionId() {
        return mAuctionId;
    }

    /**
     * Extract list of base actions from action list
     */
    public List<BaseAction> getBaseActionList() {
        // Always returns a new list and never null, empty when mActions is null; each action adds
        // its code in iteration order, and a null code becomes a null entry.
        List<BaseAction> actionList = new ArrayList<BaseAction>();
        if (mActions != null) {
            for (ShiftBidAction a : mActions) {
                actionList.add(a.getActionCode());
            }
        }
        return actionList;
    }

    public int getEmployeeId() {
        return mEmployeeId;
    }

    public Date getExpiration() {
        return mExpiration;
    }

    public Date getLastModifiedDate() {
        return mLastModifiedDate;
    }

    public String getName() {
        return mName;
    }

    public int getPreference() {
        return mPreference;
    }

    public MyRequestType getRequestType() {
        return mRequestType;
    }

    public Collection<Schedule> getScheduleCollection() {
        return mScheduleCollection;
    }

    public MyRequestStatusCode getStatusCode() {
        return mStatusCode;
    }

    public Collection<StatusHistory> getStatusHistoryCollection() {
        return mStatusHistoryCollection;
    }

    public Date getSubmittedOn() {
        return mSubmittedOn;
    }

    public Collection<ValidationResult> getValidationResultCollection() {
        return mValidationResultCollection;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals with multiplier 31, so equal objects hash equally; a
        // null or false field adds 0. With every field null, zero or false, each step computes 31
        // * 0 + 0 and the result is 0. If only mEmployeeId = 5 is set, that 5 is multiplied by 31
        // in each of the twelve later steps, and the int arithmetic wraps on overflow.
        int result = mRequestType != null ? mRequestType.hashCode() : 0;
        result = 31 * result + mEmployeeId;
        result = 31 * result + (mExpiration != null ? mExpiration.hashCode() : 0);
        result = 31 * result + (mLastModifiedDate != null ? mLastModifiedDate.hashCode() : 0);
        result = 31 * result + (mStatusCode != null ? mStatusCode.hashCode() : 0);
        result = 31 * result + (mSubmittedOn != null ? mSubmittedOn.hashCode() : 0);
        result = 31 * result + mAuctionId;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + mPreference;
        result = 31 * result + (mBonusUsed ? 1 : 0);
        result = 31 * result + (mScheduleCollection != null ? mScheduleCollection.hashCode() : 0);
        result = 31 * result + (mStatusHistoryCollection != null ? mStatusHistoryCollection.hashCode() : 0);
        result = 31 * result + (mValidationResultCollection != null ? mValidationResultCollection.hashCode() : 0);
        result = 31 * result + (mActions != null ? mActions.hashCode() : 0);
        return result;
    }

    public boolean isBonusUsed() {
        return mBonusUsed;
    }

    public void setActions(Collection<ShiftBidAction> actions) {
        mActions = actions;
    }

    public void setAuctionId(int auctionId) {
        mAuctionId = auctionId;
    }

    public void setBonusUsed(boolean bonusUsed) {
        mBonusUsed = bonusUsed;
    }

    public void setEmployeeId(int employeeId) {
        mEmployeeId = employeeId;
    }

    public void setExpiration(Date expiration) {
        mExpiration = expiration;
    }

    public void setLastModifiedDate(Date lastModifiedDate) {
        mLastModifiedDate = lastModifiedDate;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPreference(int preference) {
        mPreference = preference;
    }

    public void setRequestType(MyRequestType requestType) {
        mRequestType = requestType;
    }

    public void setScheduleCollection(Collection<Schedule> scheduleCollection) {
        mScheduleCollection = scheduleCollection;
    }

    public void setStatusCode(MyRequestStatusCode statusCode) {
        mStatusCode = statusCode;
    }

    public void setStatusHistoryCollection(Collection<StatusHistory> statusHistoryCollection) {
        mStatusHistoryCollection = statusHistoryCollection;
    }

    public void setSubmittedOn(Date submittedOn) {
        mSubmittedOn = submittedOn;
    }

    public void setValidationResultCollection(Collection<ValidationResult> validationResultCollection) {
        mValidationResultCollection = validationResultCollection;
    }

    @Override
    public String toString() {
        // Prints the fields of this class except the actions, then a space and the superclass's
        // toString.
        return "MyShiftBidRequest{" +
                "mRequestType=" + mRequestType +
                ", mEmployeeId=" + mEmployeeId +
                ", mExpiration=" + mExpiration +
                ", mLastModifiedDate=" + mLastModifiedDate +
                ", mStatusCode=" + mStatusCode +
                ", mSubmittedOn=" + mSubmittedOn +
                ", mAuctionId=" + mAuctionId +
                ", mName='" + mName + '\'' +
                ", mPreference=" + mPreference +
                ", mBonusUsed=" + mBonusUsed +
                ", mScheduleCollection=" + mScheduleCollection +
                ", mStatusHistoryCollection=" + mStatusHistoryCollection +
                ", mValidationResultCollection=" + mValidationResultCollection +
                '}' + " " + super.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first, and the Parcel constructor calls super(in) first to
        // match; a new field must be written and read at the same position on both sides.
        super.writeToParcel(dest, flags);
        // Enums go out as ordinals and dates as epoch milliseconds, with -1 standing for null; the
        // reader turns -1 back into null and indexes values() with any other number.
        dest.writeInt(this.mRequestType == null ? -1 : this.mRequestType.ordinal());
        dest.writeInt(this.mEmployeeId);
        dest.writeLong(this.mExpiration != null ? this.mExpiration.getTime() : -1);
        dest.writeLong(this.mLastModifiedDate != null ? this.mLastModifiedDate.getTime() : -1);
        dest.writeInt(this.mStatusCode == null ? -1 : this.mStatusCode.ordinal());
        dest.writeLong(this.mSubmittedOn != null ? this.mSubmittedOn.getTime() : -1);
        dest.writeInt(this.mAuctionId);
        dest.writeString(this.mName);
        dest.writeInt(this.mPreference);
        // Written as a single byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.mBonusUsed ? (byte) 1 : (byte) 0);
        // Collections may be null (e.g. schedules are not persisted); a null list is written as empty
        dest.writeList(this.mScheduleCollection == null ? null : new ArrayList(this.mScheduleCollection));
        dest.writeList(this.mStatusHistoryCollection == null ? null : new ArrayList(this.mStatusHistoryCollection));
        dest.writeList(this.mValidationResultCollection == null ? null : new ArrayList(this.mValidationResultCollection));
        // Actions go out as key, code (-1 for null) and name only: ShiftBidAction's own parcel form
        // writes its parent request, which is this one once saved or read from the database.
        dest.writeInt(this.mActions == null ? -1 : this.mActions.size());
        if (this.mActions != null) {
            for (ShiftBidAction action : this.mActions) {
                dest.writeInt(action.getPrimaryKey());
                dest.writeInt(action.getActionCode() == null ? -1 : action.getActionCode().ordinal());
                dest.writeString(action.getName());
            }
        }
    }

    /**
     * Collects values for a new request and hands them to the private constructor. It has no
     * setter for actions, so every built request starts with mActions null. Fields left unset keep
     * Java defaults: null, 0 or false.
     */
    public static final class Builder {
        private MyRequestType mRequestType;
        private int mEmployeeId;
        private Date mExpiration;
        private Date mLastModifiedDate;
        private MyRequestStatusCode mStatusCode;
        private Date mSubmittedOn;
        private int mAuctionId;
        private String mName;
        private int mPreference;
        private Collection<Schedule> mScheduleCollection;
        private boolean mBonusUsed;
        private Collection<StatusHistory> mStatusHistoryCollection;
        private Collection<ValidationResult> mValidationResultCollection;
        /**
         * mId and mOrderPriority have no field in this class and reach the request through the
         * inherited setId and setOrderPriority.
         */
        private int mId;
        private long mOrderPriority;

        public Builder() {
        }

        public Builder auctionId(int val) {
            mAuctionId = val;
            return this;
        }

        public Builder bonusUsed(boolean val) {
            mBonusUsed = val;
            return this;
        }

        /**
         * Each call makes a new request and the builder keeps its values, so repeated builds
         * produce requests that share the same collection and date instances.
         */
        public MyShiftBidRequest build() {
            return new MyShiftBidRequest(this);
        }

        public Builder employeeId(int val) {
            mEmployeeId = val;
            return this;
        }

        public Builder expiration(Date val) {
            mExpiration = val;
            return this;
        }

        public Builder id(int val) {
            mId = val;
            return this;
        }

        public Builder lastModifiedDate(Date val) {
            mLastModifiedDate = val;
            return this;
        }

        public Builder name(String val) {
            mName = val;
            return this;
        }

        public Builder orderPriority(long val) {
            mOrderPriority = val;
            return this;
        }

        public Builder preference(int val) {
            mPreference = val;
            return this;
        }

        public Builder requestType(MyRequestType val) {
            mRequestType = val;
            return this;
        }

        public Builder scheduleCollection(Collection<Schedule> val) {
            mScheduleCollection = val;
            return this;
        }

        public Builder statusCode(MyRequestStatusCode val) {
            mStatusCode = val;
            return this;
        }

        public Builder statusHistoryCollection(Collection<StatusHistory> val) {
            mStatusHistoryCollection = val;
            return this;
        }

        public Builder submittedOn(Date val) {
            mSubmittedOn = val;
            return this;
        }

        public Builder validationResultCollection(Collection<ValidationResult> val) {
            mValidationResultCollection = val;
            return this;
        }
    }

    /**
     * Android looks up this static field by name to rebuild requests from a parcel;
     * createFromParcel delegates to the protected constructor, and newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<MyShiftBidRequest> CREATOR = new Parcelable.Creator<MyShiftBidRequest>() {
        @Override
        public MyShiftBidRequest createFromParcel(Parcel source) {
            return new MyShiftBidRequest(source);
        }

        @Override
        public MyShiftBidRequest[] newArray(int size) {
            return new MyShiftBidRequest[size];
        }
    };

    /**
     * No-argument constructor, which ORMLite requires to create an object before setting its
     * column fields from a row; every field starts at its default.
     */
    public MyShiftBidRequest() {
    }

    /**
     * Applies builder values through the setters, including the inherited id and order priority;
     * the actions are left null.
     */
    private MyShiftBidRequest(Builder builder) {
        setId(builder.mId);
        setRequestType(builder.mRequestType);
        setEmployeeId(builder.mEmployeeId);
        setExpiration(builder.mExpiration);
        setLastModifiedDate(builder.mLastModifiedDate);
        setStatusCode(builder.mStatusCode);
        setSubmittedOn(builder.mSubmittedOn);
        setAuctionId(builder.mAuctionId);
        setName(builder.mName);
        setPreference(builder.mPreference);
        setScheduleCollection(builder.mScheduleCollection);
        setBonusUsed(builder.mBonusUsed);
        setStatusHistoryCollection(builder.mStatusHistoryCollection);
        setValidationResultCollection(builder.mValidationResultCollection);
        setOrderPriority(builder.mOrderPriority);
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, after super(in) has consumed
     * the superclass part; any mismatch shifts every later read.
     */
    protected MyShiftBidRequest(Parcel in) {
        super(in);
        int tmpMRequestType = in.readInt();
        // An ordinal outside values() throws ArrayIndexOutOfBoundsException, so writer and reader
        // need the same enum declaration.
        this.mRequestType = tmpMRequestType == -1 ? null : MyRequestType.values()[tmpMRequestType];
        this.mEmployeeId = in.readInt();
        long tmpMExpiration = in.readLong();
        this.mExpiration = tmpMExpiration == -1 ? null : new Date(tmpMExpiration);
        long tmpMLastModifiedDate = in.readLong();
        this.mLastModifiedDate = tmpMLastModifiedDate == -1 ? null : new Date(tmpMLastModifiedDate);
        int tmpMStatusCode = in.readInt();
        this.mStatusCode = tmpMStatusCode == -1 ? null : MyRequestStatusCode.values()[tmpMStatusCode];
        long tmpMSubmittedOn = in.readLong();
        this.mSubmittedOn = tmpMSubmittedOn == -1 ? null : new Date(tmpMSubmittedOn);
        this.mAuctionId = in.readInt();
        this.mName = in.readString();
        this.mPreference = in.readInt();
        this.mBonusUsed = in.readByte() != 0;
        // readList fills a new empty list, so after unparcelling the three collections, like the
        // actions below, are never null. A collection that was null before writing comes back
        // empty, and it no longer equals its null original.
        ArrayList<Schedule> tmpMScheduleCollection = new ArrayList<>();
        in.readList(tmpMScheduleCollection, Schedule.class.getClassLoader());
        ArrayList<StatusHistory> tmpMStatusHistoryCollection = new ArrayList<StatusHistory>();
        in.readList(tmpMStatusHistoryCollection, StatusHistory.class.getClassLoader());
        ArrayList<ValidationResult> tmpMValidationResultCollection = new ArrayList<>();
        in.readList(tmpMValidationResultCollection, ValidationResult.class.getClassLoader());
        // Rebuilds each action from its key, code and name only; all other ShiftBidAction state
        // stays as its no-argument constructor leaves it.
        ArrayList<ShiftBidAction> tmpMActions = new ArrayList<>();
        int actionCount = in.readInt();
        for (int i = 0; i < actionCount; i++) {
            ShiftBidAction action = new ShiftBidAction();
            action.setPrimaryKey(in.readInt());
            int tmpMActionCode = in.readInt();
            action.setActionCode(tmpMActionCode == -1 ? null : BaseAction.values()[tmpMActionCode]);
            action.setName(in.readString());
            tmpMActions.add(action);
        }

        // The collections are assigned only after every read is done; the read order must match
        // writeToParcel, but the order of these assignments does not matter.
        mScheduleCollection = tmpMScheduleCollection;
        mStatusHistoryCollection = tmpMStatusHistoryCollection;
        mValidationResultCollection = tmpMValidationResultCollection;
        mActions = tmpMActions;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
