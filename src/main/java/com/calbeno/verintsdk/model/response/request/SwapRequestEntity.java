/*
 * Maps a shift-swap request to an ORMLite table, a Gson JSON shape and an Android Parcel at once,
 * adding swap-specific data on top of MyRequestGeneric. Scalar values are stored as columns, while
 * actions, items, status history and validation results are child rows that ORMLite loads eagerly
 * through foreign collections. Instances come from the no-argument constructor plus setters, from
 * the Builder, or from the Parcel constructor. writeToParcel must emit values in exactly the order
 * that the Parcel constructor reads them, after the superclass's own parcel data. equals and
 * hashCode cover the same thirteen fields declared here.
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
 * The table name comes from the constant below, so renaming the table means changing only that
 * string.
 */
@DatabaseTable(tableName = SwapRequestEntity.TABLE_NAME_SWAP_REQUESTS)
public class SwapRequestEntity extends MyRequestGeneric implements Parcelable {

    public static final String TABLE_NAME_SWAP_REQUESTS = "swap_requests";

    /**
     * The constants for actions, items, status history and validation results name foreign
     * collections, not real columns in this table, since ORMLite keeps those children in their own
     * tables.
     */
    public static final String COLUMN_NAME_ACTIONS = "actions";
    public static final String COLUMN_NAME_EXPIRATION = "expiration";
    public static final String COLUMN_NAME_ITEMS = "items";
    public static final String COLUMN_NAME_LAST_MODIFIED_DATE = "last_modified_date";
    public static final String COLUMN_NAME_SUBMITTED_ON = "submitted_on";
    public static final String COLUMN_NAME_EMPLOYEE_ID = "employee_id";
    public static final String COLUMN_NAME_NEGOTIATION_COMMENT = "negotiation_comment";
    public static final String COLUMN_NAME_REQUEST_TYPE = "request_type";
    public static final String COLUMN_NAME_STATUS_CODE = "status_code";
    public static final String COLUMN_NAME_STATUS_HISTORY = "status_history";
    public static final String COLUMN_NAME_SWAP_TYPE = "swap_type";
    public static final String COLUMN_NAME_VALIDATION_RESULTS = "validation_results";
    public static final String COLUMN_NAME_WARNINGS = "warnings";

    /**
     * Eager foreign collection: when a SwapRequestEntity is queried, ORMLite also loads every
     * child row linked to it, while Gson fills the field from the "actions" array instead.
     */
    @SerializedName("actions")
    @ForeignCollectionField(columnName=COLUMN_NAME_ACTIONS, eager=true)
    private Collection<SwapRequestAction> mActionCollection;

    /**
     * DATE_LONG stores epoch milliseconds rather than a date string, so stored values compare
     * numerically.
     */
    @SerializedName("expiration")
    @DatabaseField(columnName=COLUMN_NAME_EXPIRATION, dataType = DataType.DATE_LONG)
    private Date mExpiration;

    @SerializedName("items")
    @ForeignCollectionField(columnName=COLUMN_NAME_ITEMS, eager=true)
    private Collection<ShiftSwapItemEntity> mItemCollection;

    @SerializedName("lastModifiedDate")
    @DatabaseField(columnName=COLUMN_NAME_LAST_MODIFIED_DATE, dataType = DataType.DATE_LONG)
    private Date mLastModifiedDate;

    @SerializedName("submittedOn")
    @DatabaseField(columnName=COLUMN_NAME_SUBMITTED_ON, dataType = DataType.DATE_LONG)
    private Date mSubmittedOn;

    /**
     * Primitive int, so a missing JSON value or an unset builder leaves it at 0 rather than null.
     */
    @SerializedName("employeeId")
    @DatabaseField(columnName=COLUMN_NAME_EMPLOYEE_ID)
    private int mEmployeeId;

    @SerializedName("negotiationComment")
    @DatabaseField(columnName=COLUMN_NAME_NEGOTIATION_COMMENT)
    private String mNegotiationComment;

    /**
     * ENUM_INTEGER stores the constant's ordinal, so reordering or inserting constants in
     * MyRequestType changes the meaning of existing rows; the parcel code relies on ordinals as
     * well.
     */
    @SerializedName("requestType")
    @DatabaseField(columnName=COLUMN_NAME_REQUEST_TYPE, dataType = DataType.ENUM_INTEGER)
    private MyRequestType mRequestType;

    /**
     * Stored by ordinal like mRequestType, with the same ordering constraint on
     * MyRequestStatusCode.
     */
    @SerializedName("statusCode")
    @DatabaseField(columnName=COLUMN_NAME_STATUS_CODE, dataType = DataType.ENUM_INTEGER)
    private MyRequestStatusCode mRequestStatusCode;

    @SerializedName("statusHistory")
    @ForeignCollectionField(columnName=COLUMN_NAME_STATUS_HISTORY, eager=true)
    private Collection<StatusHistory> mStatusHistoryCollection;

    @SerializedName("swapType")
    @DatabaseField(columnName=COLUMN_NAME_SWAP_TYPE, dataType = DataType.ENUM_INTEGER)
    private SwapType mSwapType;

    @SerializedName("validationResults")
    @ForeignCollectionField(columnName=COLUMN_NAME_VALIDATION_RESULTS, eager=true)
    private Collection<ValidationResult> mValidationResultCollection;

    /**
     * SERIALIZABLE writes the whole list as serialized bytes into one column, which is why the
     * field is an ArrayList (Serializable) and not a List.
     */
    @SerializedName("warnings")
    @DatabaseField(columnName=COLUMN_NAME_WARNINGS, dataType = DataType.SERIALIZABLE)
    private ArrayList<String> mWarningList;



    /**
     * build() on a fresh builder gives all-null references and an employee id of 0.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Compares only the fields declared in this class; values inherited from MyRequestGeneric take
     * no part, so two instances differing only there compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof makes a null argument return false and also accepts subclass instances.
        if (!(o instanceof SwapRequestEntity)) return false;

        SwapRequestEntity that = (SwapRequestEntity) o;

        if (mEmployeeId != that.mEmployeeId) return false;
        // Enums compare by identity, which also treats two nulls as equal.
        if (mRequestType != that.mRequestType) return false;
        // Each nullable field uses one pattern: equal when both are null, or when the left value
        // is non-null and its equals accepts the right one.
        if (mExpiration != null ? !mExpiration.equals(that.mExpiration) : that.mExpiration != null)
            return false;
        if (mLastModifiedDate != null ? !mLastModifiedDate.equals(that.mLastModifiedDate) : that.mLastModifiedDate != null)
            return false;
        if (mRequestStatusCode != that.mRequestStatusCode) return false;
        if (mSubmittedOn != null ? !mSubmittedOn.equals(that.mSubmittedOn) : that.mSubmittedOn != null)
            return false;
        // Collections use their runtime type's equals; for an ArrayList this means same elements
        // in the same order.
        if (mItemCollection != null ? !mItemCollection.equals(that.mItemCollection) : that.mItemCollection != null)
            return false;
        if (mNegotiationComment != null ? !mNegotiationComment.equals(that.mNegotiationComment) : that.mNegotiationComment != null)
            return false;
        if (mSwapType != that.mSwapType) return false;
        if (mWarningList != null ? !mWarningList.equals(that.mWarningList) : that.mWarningList != null)
            return false;
        if (mValidationResultCollection != null ? !mValidationResultCollection.equals(that.mValidationResultCollection) : that.mValidationResultCollection != null)
            return false;
        if (mStatusHistoryCollection != null ? !mStatusHistoryCollection.equals(that.mStatusHistoryCollection) : that.mStatusHistoryCollection != null)
            return false;
        // The negated form returns true only when the action collections match.
        return !(mActionCollection != null ? !mActionCollection.equals(that.mActionCollection) : that.mActionCollection != null);

    }

    public Collection<SwapRequestAction> getActionCollection() {
        return mActionCollection;
    }

    public int getEmployeeId() {
        return mEmployeeId;
    }

    public Date getExpiration() {
        return mExpiration;
    }

    public Collection<ShiftSwapItemEntity> getItemCollection() {
        return mItemCollection;
    }

    public Date getLastModifiedDate() {
        return mLastModifiedDate;
    }

    public String getNegotiationComment() {
        return mNegotiationComment;
    }

    public MyRequestStatusCode getRequestStatusCode() {
        return mRequestStatusCode;
    }

    public MyRequestType getRequestType() {
        return mRequestType;
    }

    public Collection<StatusHistory> getStatusHistoryCollection() {
        return mStatusHistoryCollection;
    }

    public Date getSubmittedOn() {
        return mSubmittedOn;
    }

    public SwapType getSwapType() {
        return mSwapType;
    }

    public Collection<ValidationResult> getValidationResultCollection() {
        return mValidationResultCollection;
    }

    /**
     * Returns the stored ArrayList itself typed as List, so changes made through it alter this
     * entity.
     */
    public List<String> getWarningList() {
        return mWarningList;
    }

    /**
     * Combines the same thirteen fields as equals with the 31-multiplier scheme, so equal objects
     * give equal hashes and null fields count as 0. Example: with every reference null and an
     * employee id of 5, the result is 5 after the second step, and each of the eleven later steps
     * multiplies by 31, ending at 5 × 31^11 wrapped to int range.
     */
    @Override
    public int hashCode() {
        // Enum hashCode is identity-based, so the result can differ between runs of the app and is
        // not stable enough to persist.
        int result = mRequestType != null ? mRequestType.hashCode() : 0;
        result = 31 * result + mEmployeeId;
        result = 31 * result + (mExpiration != null ? mExpiration.hashCode() : 0);
        result = 31 * result + (mLastModifiedDate != null ? mLastModifiedDate.hashCode() : 0);
        result = 31 * result + (mRequestStatusCode != null ? mRequestStatusCode.hashCode() : 0);
        result = 31 * result + (mSubmittedOn != null ? mSubmittedOn.hashCode() : 0);
        result = 31 * result + (mItemCollection != null ? mItemCollection.hashCode() : 0);
        result = 31 * result + (mNegotiationComment != null ? mNegotiationComment.hashCode() : 0);
        result = 31 * result + (mSwapType != null ? mSwapType.hashCode() : 0);
        result = 31 * result + (mWarningList != null ? mWarningList.hashCode() : 0);
        result = 31 * result + (mValidationResultCollection != null ? mValidationResultCollection.hashCode() : 0);
        result = 31 * result + (mStatusHistoryCollection != null ? mStatusHistoryCollection.hashCode() : 0);
        result = 31 * result + (mActionCollection != null ? mActionCollection.hashCode() : 0);
        return result;
    }

    /**
     * Setters replace references without copying, so a caller that later mutates the passed
     * collection or Date changes this entity too.
     */
    public void setActionCollection(
            Collection<SwapRequestAction> actionCollection) {
        mActionCollection = actionCollection;
    }

    public void setEmployeeId(int employeeId) {
        mEmployeeId = employeeId;
    }

    public void setExpiration(Date expiration) {
        mExpiration = expiration;
    }

    public void setItemCollection(Collection<ShiftSwapItemEntity> itemCollection) {
        mItemCollection = itemCollection;
    }

    public void setLastModifiedDate(Date lastModifiedDate) {
        mLastModifiedDate = lastModifiedDate;
    }

    public void setNegotiationComment(String negotiationComment) {
        mNegotiationComment = negotiationComment;
    }

    public void setRequestStatusCode(MyRequestStatusCode requestStatusCode) {
        mRequestStatusCode = requestStatusCode;
    }

    public void setRequestType(MyRequestType requestType) {
        mRequestType = requestType;
    }

    public void setStatusHistoryCollection(
            Collection<StatusHistory> statusHistoryCollection) {
        mStatusHistoryCollection = statusHistoryCollection;
    }

    public void setSubmittedOn(Date submittedOn) {
        mSubmittedOn = submittedOn;
    }

    public void setSwapType(SwapType swapType) {
        mSwapType = swapType;
    }

    public void setValidationResultCollection(
            Collection<ValidationResult> validationResultCollection) {
        mValidationResultCollection = validationResultCollection;
    }

    public void setWarningList(ArrayList<String> warningList) {
        mWarningList = warningList;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its data first, matching super(in) in the Parcel constructor;
        // every value below follows a fixed order that the constructor reads back the same way, so
        // a new field must be added at the same position in both places. Null enums are written as
        // -1, a value no ordinal can take.
        super.writeToParcel(dest, flags);

        //my request type
        dest.writeInt(mRequestType == null ? -1 : mRequestType.ordinal());
        dest.writeInt(mEmployeeId);
        // A null date is written as -1, so a real Date whose getTime() is exactly -1 would come
        // back as null.
        dest.writeLong(mExpiration != null ? mExpiration.getTime() : -1);
        dest.writeLong(mLastModifiedDate != null ? mLastModifiedDate.getTime() : -1);
        dest.writeInt(mRequestStatusCode == null ? -1 : mRequestStatusCode.ordinal());
        dest.writeLong(mSubmittedOn != null ? mSubmittedOn.getTime() : -1);
        // The field may hold any Collection type, including ORMLite's own, so it is copied into an
        // ArrayList because writeList needs a List.
        ArrayList<ShiftSwapItemEntity> arrayList = new ArrayList<>();
        if(mItemCollection != null) {
            for (ShiftSwapItemEntity ent : mItemCollection) {
                arrayList.add(ent);
            }
            // writeList records each element's class, unlike the typed lists below, so the reader
            // passes a class loader rather than a CREATOR.
            dest.writeList(arrayList);
        }
        else{
            // writeList(null) writes a -1 length, and the reader's readList then adds nothing, so
            // a null item collection arrives as an empty list rather than null.
            dest.writeList(null);
        }
        // writeString accepts null, and readString returns it as null.
        dest.writeString(mNegotiationComment);
        //swaptype
        dest.writeInt(mSwapType == null ? -1 : mSwapType.ordinal());
        // A null list is written as a -1 length, which createStringArrayList reads back as null.
        dest.writeStringList(mWarningList);

        ArrayList<ValidationResult> validList = new ArrayList<>();
        if(mValidationResultCollection != null) {
            for (ValidationResult ent : mValidationResultCollection) {
                validList.add(ent);
            }
            // writeTypedList calls each element's writeToParcel, so ValidationResult and the
            // element types below must be Parcelable with a matching CREATOR.
            dest.writeTypedList(validList);
        }
        else{
            // The -1 length written for null makes createTypedArrayList return null, so a null
            // collection stays null after the round trip.
            dest.writeTypedList(null);
        }

        //statushistory
        ArrayList<StatusHistory> statusHistoryList = new ArrayList<>();
        if(mStatusHistoryCollection != null) {
            for (StatusHistory statusHistory : mStatusHistoryCollection) {
                statusHistoryList.add(statusHistory);
            }

            dest.writeTypedList(statusHistoryList);
        }
        else{
            dest.writeTypedList(null);
        }

        //actions
        ArrayList<SwapRequestAction> actionList = new ArrayList<>();
        if(mActionCollection != null) {
            for (SwapRequestAction action : mActionCollection) {
                actionList.add(action);
            }
            dest.writeTypedList(actionList);
        }
        else{
            dest.writeTypedList(null);
        }
    }

    /**
     * A no-argument constructor is what ORMLite uses to create an object before filling fields
     * from a row, and SwapRequestResponse uses it to build an entity field by field.
     */
    public SwapRequestEntity() {

    }



    /**
     * Mutable holder for the same thirteen values; one instance can be reused, and each build()
     * creates a new entity sharing the builder's current references.
     */
    public static final class Builder {
        private Collection<SwapRequestAction> mActionCollection;
        private int mEmployeeId;
        private Date mExpiration;
        private Collection<ShiftSwapItemEntity> mItemCollection;
        private Date mLastModifiedDate;
        private String mNegotiationComment;
        private MyRequestStatusCode mRequestStatusCode;
        private MyRequestType mRequestType;
        private Collection<StatusHistory> mStatusHistoryCollection;
        private Date mSubmittedOn;
        private SwapType mSwapType;
        private Collection<ValidationResult> mValidationResultCollection;
        private ArrayList<String> mWarningList;

        /**
         * Private, so builders come only from the two newBuilder factories.
         */
        private Builder() {
        }

        /**
         * The private constructor sets only this class's fields, so anything inherited from
         * MyRequestGeneric keeps its default in the built entity.
         */
        public SwapRequestEntity build() {
            return new SwapRequestEntity(this);
        }

        /**
         * Each setter keeps the field's m-prefixed name and returns this so calls can be chained.
         */
        public Builder mActionCollection(Collection<SwapRequestAction> mActionCollection) {
            this.mActionCollection = mActionCollection;
            return this;
        }

        public Builder mEmployeeId(int mEmployeeId) {
            this.mEmployeeId = mEmployeeId;
            return this;
        }

        public Builder mExpiration(Date mExpiration) {
            this.mExpiration = mExpiration;
            return this;
        }

        public Builder mItemCollection(Collection<ShiftSwapItemEntity> mItemCollection) {
            this.mItemCollection = mItemCollection;
            return this;
        }

        public Builder mLastModifiedDate(Date mLastModifiedDate) {
            this.mLastModifiedDate = mLastModifiedDate;
            return this;
        }

        public Builder mNegotiationComment(String mNegotiationComment) {
            this.mNegotiationComment = mNegotiationComment;
            return this;
        }

        public Builder mRequestStatusCode(MyRequestStatusCode mRequestStatusCode) {
            this.mRequestStatusCode = mRequestStatusCode;
            return this;
        }

        public Builder mRequestType(MyRequestType mRequestType) {
            this.mRequestType = mRequestType;
            return this;
        }

        public Builder mStatusHistoryCollection(Collection<StatusHistory> mStatusHistoryCollection) {
            this.mStatusHistoryCollection = mStatusHistoryCollection;
            return this;
        }

        public Builder mSubmittedOn(Date mSubmittedOn) {
            this.mSubmittedOn = mSubmittedOn;
            return this;
        }

        public Builder mSwapType(SwapType mSwapType) {
            this.mSwapType = mSwapType;
            return this;
        }

        public Builder mValidationResultCollection(Collection<ValidationResult> mValidationResultCollection) {
            this.mValidationResultCollection = mValidationResultCollection;
            return this;
        }

        public Builder mWarningList(ArrayList<String> mWarningList) {
            this.mWarningList = mWarningList;
            return this;
        }
    }

    /**
     * Copies references, not contents: the builder and the source share the same Date objects and
     * collections, so mutating one after build() affects the other. Inherited values are not
     * carried over.
     */
    public static Builder newBuilder(SwapRequestEntity copy) {
        Builder builder = new Builder();
        builder.mRequestType = copy.mRequestType;
        builder.mEmployeeId = copy.mEmployeeId;
        builder.mExpiration = copy.mExpiration;
        builder.mLastModifiedDate = copy.mLastModifiedDate;
        builder.mRequestStatusCode = copy.mRequestStatusCode;
        builder.mSubmittedOn = copy.mSubmittedOn;
        builder.mItemCollection = copy.mItemCollection;
        builder.mNegotiationComment = copy.mNegotiationComment;
        builder.mSwapType = copy.mSwapType;
        builder.mWarningList = copy.mWarningList;
        builder.mValidationResultCollection = copy.mValidationResultCollection;
        builder.mStatusHistoryCollection = copy.mStatusHistoryCollection;
        builder.mActionCollection = copy.mActionCollection;
        return builder;
    }

    /**
     * Values pass through the setters unchecked, so null references and an id of 0 are accepted as
     * they are.
     */
    private SwapRequestEntity(Builder builder) {
        setRequestType(builder.mRequestType);
        setEmployeeId(builder.mEmployeeId);
        setExpiration(builder.mExpiration);
        setLastModifiedDate(builder.mLastModifiedDate);
        setRequestStatusCode(builder.mRequestStatusCode);
        setSubmittedOn(builder.mSubmittedOn);
        setItemCollection(builder.mItemCollection);
        setNegotiationComment(builder.mNegotiationComment);
        setSwapType(builder.mSwapType);
        setWarningList(builder.mWarningList);
        setValidationResultCollection(builder.mValidationResultCollection);
        setStatusHistoryCollection(builder.mStatusHistoryCollection);
        setActionCollection(builder.mActionCollection);
    }



    /**
     * Android calls createFromParcel to rebuild an instance and newArray when a typed array of
     * these is unparceled.
     */
    public static final Parcelable.Creator<SwapRequestEntity> CREATOR = new Parcelable.Creator<SwapRequestEntity>() {
        @Override
        public SwapRequestEntity createFromParcel(Parcel source) {
            return new SwapRequestEntity(source);
        }

        @Override
        public SwapRequestEntity[] newArray(int size) {
            return new SwapRequestEntity[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote, starting with the superclass data via
     * super(in).
     */
    protected SwapRequestEntity(Parcel in) {
        super(in);

        //my request type
        int tmpMRequestType = in.readInt();
        // -1 means null; any other value indexes values(), so writer and reader must share the
        // same constant order or the lookup picks the wrong constant or throws.
        this.mRequestType = tmpMRequestType == -1 ? null : MyRequestType.values()[tmpMRequestType];

        this.mEmployeeId = in.readInt();

        long tmpMExpiration = in.readLong();
        // A read -1 gives null, while 0 gives the epoch Date, not null.
        this.mExpiration = tmpMExpiration == -1 ? null : new Date(tmpMExpiration);

        long tmpMLastModifiedDate = in.readLong();
        this.mLastModifiedDate = tmpMLastModifiedDate == -1 ? null : new Date(tmpMLastModifiedDate);

        int tmpMRequestStatusCode = in.readInt();
        this.mRequestStatusCode = tmpMRequestStatusCode == -1 ? null : MyRequestStatusCode.values()[tmpMRequestStatusCode];

        long tmpMSubmittedOn = in.readLong();
        this.mSubmittedOn = tmpMSubmittedOn == -1 ? null : new Date(tmpMSubmittedOn);

        ArrayList<ShiftSwapItemEntity> arrayList = new ArrayList<>();
        // readList fills the list created above, so the item collection is never null after
        // unparceling; elements are resolved with ShiftSwapItemEntity's class loader.
        in.readList(arrayList, ShiftSwapItemEntity.class.getClassLoader());
        ArrayList<ShiftSwapItemEntity> itemList = arrayList;
        this.mItemCollection = itemList;

        this.mNegotiationComment = in.readString();

        int tmpMSwapType = in.readInt();
        this.mSwapType = tmpMSwapType == -1 ? null : SwapType.values()[tmpMSwapType];

        // Returns null when the writer wrote a null list, so "no warnings" and "empty warnings"
        // stay distinct.
        this.mWarningList = in.createStringArrayList();

        // Rebuilt through the element type's CREATOR; after unparceling, these collections are
        // plain ArrayLists, not ORMLite collections.
        this.mValidationResultCollection = in.createTypedArrayList(ValidationResult.CREATOR);

        //statusHistory
        this.mStatusHistoryCollection = in.createTypedArrayList(StatusHistory.CREATOR);

        //action
        this.mActionCollection = in.createTypedArrayList(SwapRequestAction.CREATOR);
    }

}
