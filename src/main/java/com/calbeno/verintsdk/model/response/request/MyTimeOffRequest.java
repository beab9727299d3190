/*
 * Models one time-off request that is read from JSON by Gson, stored as a row by ORMLite and
 * passed between Android components as a Parcelable. Gson fills fields through their
 * SerializedName keys, and ORMLite maps the same fields to the column constants, loading child
 * collections eagerly. writeToParcel and the Parcel constructor must stay in the same field order,
 * and each lets MyRequestGeneric handle its own part first. The nested Builder gathers values and
 * pushes them through the public setters, so built and parsed instances end up in the same fields.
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
 * ORMLite maps this class to the table named by the constant below, and each column name comes
 * from one of the COLUMN_NAME constants, so renaming a constant renames the stored column.
 */
@DatabaseTable(tableName = MyTimeOffRequest.TABLE_NAME_MY_TIME_OFF_REQUESTS)
public class MyTimeOffRequest extends MyRequestGeneric implements Parcelable {

    public static final String TABLE_NAME_MY_TIME_OFF_REQUESTS = "my_time_off_requests";
    public static final String COLUMN_NAME_REQUEST_TYPE = "request_type";
    public static final String COLUMN_NAME_EMPLOYEE_ID = "employee_id";
    public static final String COLUMN_NAME_EMPLOYEE_DISPLAY_NAME = "employee_display_name";
    public static final String COLUMN_NAME_LAST_MODIFIED_DATE = "last_modified_date";
    public static final String COLUMN_NAME_STATUS_CODE = "status_code";
    public static final String COLUMN_NAME_SUBMITTED_ON = "submitted_on";
    public static final String COLUMN_NAME_EXPIRATION = "expiration";
    public static final String COLUMN_NAME_TIME_OFF_REQUEST_ID = "time_off_request_id";
    public static final String COLUMN_NAME_TIME_OFF_ACTIVITY_ID = "time_off_activity_id";
    public static final String COLUMN_NAME_ACTIVITY_NAME = "activity_name";
    public static final String COLUMN_NAME_START_TIME = "start_time";
    public static final String COLUMN_NAME_END_TIME = "end_time";
    public static final String COLUMN_NAME_DEBIT_TYPE = "debit_type";
    public static final String COLUMN_NAME_STATUS_HISTORY = "status_history";
    public static final String COLUMN_NAME_VALIDATION_RESULTS = "validation_results";
    public static final String COLUMN_NAME_ACTIONS = "actions";
    public static final String COLUMN_NAME_CHOICES = "choices";
    public static final String COLUMN_NAME_WAITLIST_EXPIRATION_DATE = "waitlist_expiration_date";
    /**
     * This constant is both the ORMLite column name and the Gson key of mOrgId, so changing it
     * changes the stored column and the JSON key at once.
     */
    public static final String COLUMN_NAME_ORG_ID = "orgId";
    /**
     * Used only as the column name of mAdvancedVto, which has no SerializedName annotation and so
     * has no explicit JSON key.
     */
    public static final String COLUMN_NAME_IS_ADVANCED_VTO = "advanced_vtn";

    /**
     * Android finds this CREATOR field by reflection to rebuild instances, and createFromParcel
     * hands the parcel to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<MyTimeOffRequest> CREATOR
            = new Parcelable.Creator<MyTimeOffRequest>() {
        public MyTimeOffRequest createFromParcel(Parcel in) {
            return new MyTimeOffRequest(in);
        }

        // Returns an array of the given size whose slots are all null, as Parcelable array reading
        // expects.
        public MyTimeOffRequest[] newArray(int size) {
            return new MyTimeOffRequest[size];
        }
    };
    /**
     * ENUM_INTEGER stores the enum's ordinal, so reordering MyRequestType constants would change
     * how existing rows read back; the parcel code also relies on ordinals.
     */
    @SerializedName("requestType")
    @DatabaseField(columnName = COLUMN_NAME_REQUEST_TYPE, dataType = DataType.ENUM_INTEGER)
    private MyRequestType mRequestType;
    @SerializedName("employeeId")
    @DatabaseField(columnName = COLUMN_NAME_EMPLOYEE_ID)
    private int mEmployeeId;
    /**
     * DATE_LONG persists the Date as its epoch-millisecond long, the same value the parcel code
     * writes with getTime.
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
    /**
     * The JSON key must match "timeoffRequestID" exactly, including its casing, or Gson leaves
     * this int at 0.
     */
    @SerializedName("timeoffRequestID")
    @DatabaseField(columnName = COLUMN_NAME_TIME_OFF_REQUEST_ID)
    private int mTimeOfRequestId;
    @SerializedName("activityId")
    @DatabaseField(columnName = COLUMN_NAME_TIME_OFF_ACTIVITY_ID)
    private int mActivityId;
    @SerializedName("activityName")
    @DatabaseField(columnName = COLUMN_NAME_ACTIVITY_NAME)
    private String mActivityName;
    @SerializedName("startTime")
    @DatabaseField(columnName = COLUMN_NAME_START_TIME, dataType = DataType.DATE_LONG)
    private Date mStartTime;
    @SerializedName("endTime")
    @DatabaseField(columnName = COLUMN_NAME_END_TIME, dataType = DataType.DATE_LONG)
    private Date mEndTime;
    @SerializedName("debitType")
    @DatabaseField(columnName = COLUMN_NAME_DEBIT_TYPE, dataType = DataType.ENUM_INTEGER)
    private TimeOffDebitType mDebitType;
    /**
     * With eager = true ORMLite loads the child rows whenever the parent row is queried, which
     * requires StatusHistory to carry a foreign field back to this class.
     */
    @SerializedName("statusHistory")
    @ForeignCollectionField(columnName = COLUMN_NAME_STATUS_HISTORY, eager = true)
    private Collection<StatusHistory> mStatusHistoryCollection;
    @SerializedName("validationResults")
    @ForeignCollectionField(columnName = COLUMN_NAME_VALIDATION_RESULTS, eager = true)
    private Collection<ValidationResult> mValidationResultCollection;
    @SerializedName("actions")
    @ForeignCollectionField(columnName = COLUMN_NAME_ACTIONS, eager = true)
    private Collection<TimeOffAction> mActions;
    @SerializedName("waitlistExpirationDate")
    @DatabaseField(columnName = COLUMN_NAME_WAITLIST_EXPIRATION_DATE, dataType = DataType.DATE_LONG)
    private Date mWaitlistExpirationDate;
    /**
     * Gson reads either "choices" or "timeOffChoices" from incoming JSON but writes "choices" when
     * serializing.
     */
    @SerializedName(value = "choices", alternate = "timeOffChoices")
    @ForeignCollectionField(columnName = COLUMN_NAME_CHOICES, eager = true)
    private Collection<TimeOffChoice> mChoices;
    @DatabaseField(columnName = COLUMN_NAME_ORG_ID)
    @SerializedName(COLUMN_NAME_ORG_ID)
    private int mOrgId;
    @SerializedName("employeeDisplayName")
    @DatabaseField(columnName = COLUMN_NAME_EMPLOYEE_DISPLAY_NAME)
    private String mEmployeeDisplayName;
    /**
     * The Builder has no matching value, so instances it builds keep this flag false; only
     * ORMLite, the parcel or the setter sets it.
     */
    @DatabaseField(columnName = COLUMN_NAME_IS_ADVANCED_VTO)
    private boolean mAdvancedVto;

    // Needed For ORM Lite
    public MyTimeOffRequest() {
        // Every field keeps its Java default until ORMLite or a setter fills it: ints are 0, the
        // flag is false, and Dates and collections are null rather than empty.
        super();
    }

    /**
     * The parameter named Builder shadows the class name inside this body; the implicit no-arg
     * super constructor runs first, then each value is copied through its setter.
     */
    private MyTimeOffRequest(final Builder Builder) {
        // The id lives in the superclass and is set through the inherited setter.
        this.setId(Builder.mId);
        this.setRequestType(Builder.mRequestType);
        this.setEmployeeId(Builder.mEmployeeId);
        this.setEmployeeDisplayName(Builder.mEmployeeDisplayName);
        this.setExpiration(Builder.mExpiration);
        this.setLastModifiedDate(Builder.mLastModifiedDate);
        this.setStatusCode(Builder.mStatusCode);
        this.setSubmittedOn(Builder.mSubmittedOn);
        this.setTimeOfRequestId(Builder.mTimeOfRequestId);
        this.setActivityId(Builder.mActivityId);
        this.setActivityName(Builder.mActivityName);
        this.setStartTime(Builder.mStartTime);
        this.setEndTime(Builder.mEndTime);
        this.setDebitType(Builder.mDebitType);
        this.setStatusHistoryCollection(Builder.mStatusHistoryCollection);
        this.setValidationResultCollection(Builder.mValidationResultCollection);
        // The order priority is held by the superclass, so it is set through the inherited setter
        // and does not appear in this class's fields.
        this.setOrderPriority(Builder.mOrderPriority);
        this.setActions(Builder.mActions);
        this.setWaitlistExpirationDate(Builder.mWaitListExpirationDate);
        this.setChoices(Builder.mChoices);
        this.setOrgId(Builder.mOrgId);
    }

    /**
     * The reads must run in exactly the order writeToParcel writes, starting with super(in)
     * because the parent wrote its part first; a single mismatch shifts every later value.
     */
    protected MyTimeOffRequest(Parcel in) {
        super(in);
        int tmpMRequestType = in.readInt();
        // -1 is the null marker; any other value indexes values(), so ordinal 2 yields the third
        // constant of MyRequestType.
        mRequestType = tmpMRequestType == -1 ? null : MyRequestType.values()[tmpMRequestType];
        mEmployeeId = in.readInt();
        long tmpMExpiration = in.readLong();
        // -1 marks a null Date; any other long becomes a Date at that epoch millisecond.
        mExpiration = tmpMExpiration == -1 ? null : new Date(tmpMExpiration);
        long tmpMLastModifiedDate = in.readLong();
        mLastModifiedDate = tmpMLastModifiedDate == -1 ? null : new Date(tmpMLastModifiedDate);
        int tmpMStatusCode = in.readInt();
        mStatusCode = tmpMStatusCode == -1 ? null : MyRequestStatusCode.values()[tmpMStatusCode];
        long tmpMSubmittedOn = in.readLong();
        mSubmittedOn = tmpMSubmittedOn == -1 ? null : new Date(tmpMSubmittedOn);
        mTimeOfRequestId = in.readInt();
        mActivityId = in.readInt();
        mActivityName = in.readString();
        long tmpMStartTime = in.readLong();
        mStartTime = tmpMStartTime == -1 ? null : new Date(tmpMStartTime);
        long tmpMEndTime = in.readLong();
        mEndTime = tmpMEndTime == -1 ? null : new Date(tmpMEndTime);
        int tmpMDebitType = in.readInt();
        mDebitType = tmpMDebitType == -1 ? null : TimeOffDebitType.values()[tmpMDebitType];
        // Parcel.readList appends into the given list and does nothing when the writer sent a null
        // list, so a null collection arrives here as an empty ArrayList.
        ArrayList<StatusHistory> tmpStatusHistoryCollection = new ArrayList<>();
        // The class loader lets the parcel resolve the element class when it unpacks each
        // StatusHistory.
        in.readList(tmpStatusHistoryCollection, StatusHistory.class.getClassLoader());
        mStatusHistoryCollection = tmpStatusHistoryCollection;
        ArrayList<ValidationResult> tmpValidationResultCollection = new ArrayList<>();
        in.readList(tmpValidationResultCollection, ValidationResult.class.getClassLoader());
        mValidationResultCollection = tmpValidationResultCollection;
        ArrayList<TimeOffAction> tempActions = new ArrayList<>();
        in.readList(tempActions, TimeOffAction.class.getClassLoader());
        mActions = tempActions;
        final long waitlistExpirationDate = in.readLong();
        // The same -1 null marker as the other dates, with the test written the other way round.
        mWaitlistExpirationDate = waitlistExpirationDate != -1 ? new Date(waitlistExpirationDate) : null;
        final ArrayList<TimeOffChoice> timeOffChoices = new ArrayList<>();
        in.readList(timeOffChoices, TimeOffChoice.class.getClassLoader());
        mChoices = timeOffChoices;
        // The org id, display name and flag come last because writeToParcel writes them last.
        mOrgId = in.readInt();
        mEmployeeDisplayName = in.readString();
        // The flag travels as a single byte, where 1 means true and any other value means false.
        mAdvancedVto = in.readByte() == 1;
    }

    public MyRequestType getRequestType() {
        return mRequestType;
    }

    /**
     * Like the other setters, this stores the reference as given, with no copy and no null check.
     */
    public void setRequestType(final MyRequestType requestType) {
        mRequestType = requestType;
    }

    public int getEmployeeId() {
        return mEmployeeId;
    }

    public void setEmployeeId(final int employeeId) {
        mEmployeeId = employeeId;
    }

    public Date getExpiration() {
        return mExpiration;
    }

    public void setExpiration(final Date expiration) {
        mExpiration = expiration;
    }

    public Date getLastModifiedDate() {
        return mLastModifiedDate;
    }

    public void setLastModifiedDate(final Date lastModifiedDate) {
        mLastModifiedDate = lastModifiedDate;
    }

    public MyRequestStatusCode getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(final MyRequestStatusCode statusCode) {
        mStatusCode = statusCode;
    }

    public Date getSubmittedOn() {
        return mSubmittedOn;
    }

    public void setSubmittedOn(final Date submittedOn) {
        mSubmittedOn = submittedOn;
    }

    public int getTimeOfRequestId() {
        return mTimeOfRequestId;
    }

    public void setTimeOfRequestId(final int timeOfRequestId) {
        mTimeOfRequestId = timeOfRequestId;
    }

    public int getActivityId() {
        return mActivityId;
    }

    public void setActivityId(final int activityId) {
        mActivityId = activityId;
    }

    public String getActivityName() {
        return mActivityName;
    }

    public void setActivityName(final String activityName) {
        mActivityName = activityName;
    }

    public Date getStartTime() {
        return mStartTime;
    }

    public void setStartTime(final Date startTime) {
        mStartTime = startTime;
    }

    public Date getEndTime() {
        return mEndTime;
    }

    public void setEndTime(final Date endTime) {
        mEndTime = endTime;
    }

    public TimeOffDebitType getDebitType() {
        return mDebitType;
    }

    public void setDebitType(final TimeOffDebitType debitType) {
        mDebitType = debitType;
    }

    public Collection<StatusHistory> getStatusHistoryCollection() {
        return mStatusHistoryCollection;
    }

    /**
     * The given collection is kept by reference, so later changes the caller makes to it show up
     * in this object.
     */
    public void setStatusHistoryCollection(final Collection<StatusHistory> statusHistoryCollection) {
        mStatusHistoryCollection = statusHistoryCollection;
    }

    public Collection<ValidationResult> getValidationResultCollection() {
        return mValidationResultCollection;
    }

    public void setValidationResultCollection(final Collection<ValidationResult> validationResultCollection) {
        mValidationResultCollection = validationResultCollection;
    }

    public Collection<TimeOffAction> getActions() {
        return mActions;
    }

    public void setActions(final Collection<TimeOffAction> actions) {
        mActions = actions;
    }

    public Date getWaitlistExpirationDate() {
        return mWaitlistExpirationDate;
    }

    public void setWaitlistExpirationDate(final Date waitlistExpirationDate) {
        mWaitlistExpirationDate = waitlistExpirationDate;
    }

    public Collection<TimeOffChoice> getChoices() {
        return mChoices;
    }

    public void setChoices(final Collection<TimeOffChoice> choices) {
        mChoices = choices;
    }

    /**
     * Builds a new list on each call by mapping every TimeOffAction to the value of its
     * getTimeOffActionCode, in the collection's iteration order; a null mActions gives an empty
     * list rather than null.
     */
    public List<BaseAction> getBaseActionList() {
        final List<BaseAction> baseActionList = new ArrayList<>();
        // Guards against mActions being null, which happens after the no-arg constructor or when
        // the Builder never set actions.
        if (mActions != null) {
            for (final TimeOffAction action : mActions) {
                baseActionList.add(action.getTimeOffActionCode());
            }
        }
        return baseActionList;
    }

    public int getOrgId() {
        return mOrgId;
    }

    public void setOrgId(final int orgId) {
        mOrgId = orgId;
    }

    public String getEmployeeDisplayName() {
        return mEmployeeDisplayName;
    }

    public void setEmployeeDisplayName(final String employeeDisplayName) {
        mEmployeeDisplayName = employeeDisplayName;
    }

    public boolean isAdvancedVto() {
        return mAdvancedVto;
    }

    public void setAdvancedVto(boolean isAdvancedVto) {
        mAdvancedVto = isAdvancedVto;
    }

    /**
     * Lists this class's fields and then appends the superclass's string; mEmployeeDisplayName and
     * mAdvancedVto are not printed.
     */
    @Override
    public String toString() {
        return "MyTimeOffRequest{" +
                "mRequestType=" + mRequestType +
                ", mEmployeeId=" + mEmployeeId +
                ", mOrgId=" + mOrgId +
                ", mExpiration=" + mExpiration +
                ", mLastModifiedDate=" + mLastModifiedDate +
                ", mStatusCode=" + mStatusCode +
                ", mSubmittedOn=" + mSubmittedOn +
                ", mTimeOfRequestId=" + mTimeOfRequestId +
                ", mActivityId=" + mActivityId +
                ", mActivityName='" + mActivityName + '\'' +
                ", mStartTime=" + mStartTime +
                ", mEndTime=" + mEndTime +
                ", mDebitType=" + mDebitType +
                ", mStatusHistoryCollection=" + mStatusHistoryCollection +
                ", mValidationResultCollection=" + mValidationResultCollection +
                ", mActions=" + mActions +
                ", mWaitlistExpirationDate=" + mWaitlistExpirationDate +
                ", mChoices=" + mChoices +
                "} " + super.toString();
    }

    /**
     * Compares only fields declared in this class, including the display name and the flag;
     * superclass state such as the id is not checked, since super.equals is never called.
     */
    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MyTimeOffRequest)) {
            return false;
        }

        final MyTimeOffRequest that = (MyTimeOffRequest) object;

        // The int and boolean checks run first because they are cheap and usually settle a
        // mismatch before any object comparison.
        if (mEmployeeId != that.mEmployeeId) {
            return false;
        }
        if (mTimeOfRequestId != that.mTimeOfRequestId) {
            return false;
        }
        if (mActivityId != that.mActivityId) {
            return false;
        }
        if (mOrgId != that.mOrgId) {
            return false;
        }
        if (mAdvancedVto != that.mAdvancedVto) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is correct and also treats two
        // nulls as equal.
        if (mRequestType != that.mRequestType) {
            return false;
        }
        // This null-safe pattern treats two null Dates as equal and null against non-null as
        // different.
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
        if (mActivityName != null ? !mActivityName.equals(that.mActivityName) : that.mActivityName != null) {
            return false;
        }
        if (mStartTime != null ? !mStartTime.equals(that.mStartTime) : that.mStartTime != null) {
            return false;
        }
        if (mEndTime != null ? !mEndTime.equals(that.mEndTime) : that.mEndTime != null) {
            return false;
        }
        if (mDebitType != that.mDebitType) {
            return false;
        }
        if (mEmployeeDisplayName != null ? !mEmployeeDisplayName.equals(that.mEmployeeDisplayName) : that.mEmployeeDisplayName != null) {
            return false;
        }
        // Collection equality depends on the concrete types; two ArrayLists are equal when they
        // hold equal elements in the same order.
        if (mStatusHistoryCollection != null ? !mStatusHistoryCollection.equals(that.mStatusHistoryCollection) : that.mStatusHistoryCollection != null) {
            return false;
        }
        if (mValidationResultCollection != null ? !mValidationResultCollection.equals(that.mValidationResultCollection) : that.mValidationResultCollection != null) {
            return false;
        }
        if (mActions != null ? !mActions.equals(that.mActions) : that.mActions != null) {
            return false;
        }
        if (mWaitlistExpirationDate != null ? !mWaitlistExpirationDate.equals(that.mWaitlistExpirationDate) : that.mWaitlistExpirationDate != null) {
            return false;
        }
        // The last check returns its result directly instead of ending with a separate true.
        return mChoices != null ? mChoices.equals(that.mChoices) : that.mChoices == null;
    }

    /**
     * Mixes the same fields that equals compares, so equal objects get equal hashes; superclass
     * state is left out here as it is in equals.
     */
    @Override
    public int hashCode() {
        // A null request type adds 0, and the same rule applies to every nullable field below.
        int result = mRequestType != null ? mRequestType.hashCode() : 0;
        // Each step multiplies by 31 and adds the next field, letting int overflow wrap; with a
        // null request type and employee id 5, the result after this line is 31*0+5 = 5.
        result = 31 * result + mEmployeeId;
        result = 31 * result + (mExpiration != null ? mExpiration.hashCode() : 0);
        result = 31 * result + (mLastModifiedDate != null ? mLastModifiedDate.hashCode() : 0);
        result = 31 * result + (mStatusCode != null ? mStatusCode.hashCode() : 0);
        result = 31 * result + (mSubmittedOn != null ? mSubmittedOn.hashCode() : 0);
        result = 31 * result + mTimeOfRequestId;
        result = 31 * result + mActivityId;
        result = 31 * result + (mActivityName != null ? mActivityName.hashCode() : 0);
        result = 31 * result + (mStartTime != null ? mStartTime.hashCode() : 0);
        result = 31 * result + (mEndTime != null ? mEndTime.hashCode() : 0);
        result = 31 * result + (mDebitType != null ? mDebitType.hashCode() : 0);
        result = 31 * result + mOrgId;
        result = 31 * result + (mEmployeeDisplayName != null ? mEmployeeDisplayName.hashCode() : 0);
        result = 31 * result + (mStatusHistoryCollection != null ? mStatusHistoryCollection.hashCode() : 0);
        result = 31 * result + (mValidationResultCollection != null ? mValidationResultCollection.hashCode() : 0);
        result = 31 * result + (mActions != null ? mActions.hashCode() : 0);
        result = 31 * result + (mWaitlistExpirationDate != null ? mWaitlistExpirationDate.hashCode() : 0);
        result = 31 * result + (mChoices != null ? mChoices.hashCode() : 0);
        // The flag adds 1 for true and 0 for false.
        result = 31 * result + (mAdvancedVto ? 1 : 0);
        return result;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them, after the superclass has
     * written its part.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Nullable enums are written as their ordinal, or -1 for null, which the reader turns back
        // into null.
        dest.writeInt(mRequestType == null ? -1 : mRequestType.ordinal());
        dest.writeInt(mEmployeeId);
        // Nullable Dates are written as epoch milliseconds, or -1 for null.
        dest.writeLong(mExpiration != null ? mExpiration.getTime() : -1);
        dest.writeLong(mLastModifiedDate != null ? mLastModifiedDate.getTime() : -1);
        dest.writeInt(mStatusCode == null ? -1 : mStatusCode.ordinal());
        dest.writeLong(mSubmittedOn != null ? mSubmittedOn.getTime() : -1);
        dest.writeInt(mTimeOfRequestId);
        dest.writeInt(mActivityId);
        dest.writeString(mActivityName);
        dest.writeLong(mStartTime != null ? mStartTime.getTime() : -1);
        dest.writeLong(mEndTime != null ? mEndTime.getTime() : -1);
        dest.writeInt(mDebitType == null ? -1 : mDebitType.ordinal());
        // Each Collection is copied into an ArrayList because writeList takes a List, and the
        // field may hold ORMLite's own collection type; a null field is written as a null list.
        dest.writeList(mStatusHistoryCollection == null ? null : new ArrayList<>(mStatusHistoryCollection));
        dest.writeList(mValidationResultCollection == null ? null : new ArrayList<>(mValidationResultCollection));
        dest.writeList(mActions == null ? null : new ArrayList<>(mActions));
        dest.writeLong(mWaitlistExpirationDate != null ? mWaitlistExpirationDate.getTime() : -1);
        dest.writeList(mChoices == null ? null : new ArrayList<>(mChoices));
        dest.writeInt(mOrgId);
        dest.writeString(mEmployeeDisplayName);
        // Writes the flag as one byte, 1 for true and 0 for false, to match the reader's check.
        dest.writeByte((byte) (mAdvancedVto ? 1 : 0));
    }

    /**
     * Returns 0 to report that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Collects values one call at a time and hands them to the private constructor in build;
     * fields left unset keep their defaults of 0 or null.
     */
    public static final class Builder {
        private int mId;
        private MyRequestType mRequestType;
        private int mEmployeeId;
        private Date mExpiration;
        private Date mLastModifiedDate;
        private MyRequestStatusCode mStatusCode;
        private Date mSubmittedOn;
        private int mTimeOfRequestId;
        private int mActivityId;
        private String mActivityName;
        private Date mStartTime;
        private Date mEndTime;
        private TimeOffDebitType mDebitType;
        private Collection<StatusHistory> mStatusHistoryCollection;
        private Collection<ValidationResult> mValidationResultCollection;
        private Collection<TimeOffAction> mActions;
        private Date mWaitListExpirationDate;
        private Collection<TimeOffChoice> mChoices;
        /**
         * This long is passed to the superclass's order-priority setter; this class has no field
         * of its own for it.
         */
        private long mOrderPriority;
        private int mOrgId;
        private String mEmployeeDisplayName;

        public Builder id(final int val) {
            mId = val;
            return this;
        }

        public Builder requestType(final MyRequestType val) {
            mRequestType = val;
            return this;
        }

        public Builder employeeId(final int val) {
            mEmployeeId = val;
            return this;
        }

        public Builder expiration(final Date val) {
            mExpiration = val;
            return this;
        }

        public Builder lastModifiedDate(final Date val) {
            mLastModifiedDate = val;
            return this;
        }

        public Builder statusCode(final MyRequestStatusCode val) {
            mStatusCode = val;
            return this;
        }

        public Builder submittedOn(final Date val) {
            mSubmittedOn = val;
            return this;
        }

        public Builder timeOfRequestId(final int val) {
            mTimeOfRequestId = val;
            return this;
        }

        public Builder activityId(final int val) {
            mActivityId = val;
            return this;
        }

        public Builder activityName(final String val) {
            mActivityName = val;
            return this;
        }

        public Builder startTime(final Date val) {
            mStartTime = val;
            return this;
        }

        public Builder endTime(final Date val) {
            mEndTime = val;
            return this;
        }

        public Builder debitType(final TimeOffDebitType val) {
            mDebitType = val;
            return this;
        }

        public Builder statusHistoryCollection(final Collection<StatusHistory> val) {
            mStatusHistoryCollection = val;
            return this;
        }

        public Builder validationResultCollection(final Collection<ValidationResult> val) {
            mValidationResultCollection = val;
            return this;
        }

        /**
         * The method name differs from the field; it sets the actions collection that the
         * constructor passes to setActions.
         */
        public Builder actionsCollection(final Collection<TimeOffAction> val) {
            mActions = val;
            return this;
        }

        public Builder waitlistExpirationDate(final Date val) {
            mWaitListExpirationDate = val;
            return this;
        }

        /**
         * Sets the collection that build passes to setChoices; the reference is shared with the
         * built object, not copied.
         */
        public Builder choicesCollection(final Collection<TimeOffChoice> val) {
            mChoices = val;
            return this;
        }

        /**
         * Any long is accepted here and is only applied when build runs.
         */
        public Builder orderPriority(final long val) {
            mOrderPriority = val;
            return this;
        }

        public Builder orgId(final int orgId) {
            mOrgId = orgId;
            return this;
        }

        public Builder employeeDisplayName(final String employeeDisplayName) {
            mEmployeeDisplayName = employeeDisplayName;
            return this;
        }

        /**
         * Each call creates a new instance, but instances from the same Builder share its
         * collection references, so changing one shared collection affects all of them.
         */
        public MyTimeOffRequest build() {
            return new MyTimeOffRequest(this);
        }
    }
}
