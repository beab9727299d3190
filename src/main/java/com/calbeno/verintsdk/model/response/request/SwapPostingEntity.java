/*
 * Holds one shift-swap posting in three forms at once: Gson fills it from the JSON keys named in
 * @SerializedName, ORMLite maps it to the swap_posts table, and Parcelable lets Android pass it
 * between components. Values can also be set through the setters or assembled with the nested
 * Builder, whose build() hands itself to a private constructor that copies each value through
 * those setters. Parcelling writes the parent's state first, then this class's fields in a fixed
 * order. The Parcel constructor reads them back in that same order, so the two methods must always
 * be changed together.
 */
package com.calbeno.verintsdk.model.response.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = SwapPostingEntity.TABLE_NAME_SWAP_POSTS)
public class SwapPostingEntity extends MyRequestGeneric implements Parcelable {

    public static final String TABLE_NAME_SWAP_POSTS = "swap_posts";
    public static final String COLUMN_NAME_START_DATE = "start_date";
    public static final String COLUMN_NAME_END_DATE = "end_date";
    public static final String COLUMN_NAME_EMPLOYEE_NAME = "employee_name";
    public static final String COLUMN_NAME_PARTIAL_SHIFT = "partial_shift";
    public static final String COLUMN_NAME_ALLOW_VIEW_SKILLS = "allow_view_skills";
    public static final String COLUMN_NAME_EMPLOYEE_ID = "employee_id";
    public static final String COLUMN_NAME_COMMENT = "comment";
    public static final String COLUMN_NAME_ALLOW_PARTIAL_PICKUP = "allow_partial_pickup";
    public static final String COLUMN_NAME_SWAP_TYPE = "swap_type";
    public static final String COLUMN_NAME_SHIFT_TYPE = "shift_type";
    public static final String COLUMN_NAME_NEGOTIATION = "negotiation";
    public static final String COLUMN_NAME_EXPIRATION_DATE = "expiration_date";
    public static final String COLUMN_NAME_POSTING_DATE = "posting_date";

    @DatabaseField(columnName = COLUMN_NAME_EMPLOYEE_ID)
    @SerializedName("employeeID")
    private int mEmployeeID;

    @DatabaseField(columnName = COLUMN_NAME_EMPLOYEE_NAME)
    @SerializedName("employeeName")
    private String mEmployeeName;

    @DatabaseField(columnName = COLUMN_NAME_COMMENT)
    @SerializedName("comment")
    private String mComment;

    /**
     * DATE_LONG stores each date as milliseconds since the epoch in an integer column, e.g. a Date
     * whose getTime() is 1000 is stored as 1000.
     */
    @DatabaseField(columnName = COLUMN_NAME_START_DATE, dataType = DataType.DATE_LONG)
    @SerializedName("startDate")
    private Date mStartDate;

    @DatabaseField(columnName = COLUMN_NAME_END_DATE, dataType = DataType.DATE_LONG)
    @SerializedName("endDate")
    private Date mEndDate;

    @DatabaseField(columnName = COLUMN_NAME_EXPIRATION_DATE, dataType = DataType.DATE_LONG)
    @SerializedName("expirationDate")
    private Date mExpirationDate;

    @DatabaseField(columnName = COLUMN_NAME_POSTING_DATE, dataType = DataType.DATE_LONG)
    @SerializedName("postingDate")
    private Date mPostingDate;

    @DatabaseField(columnName = COLUMN_NAME_ALLOW_PARTIAL_PICKUP)
    @SerializedName("allowPartialPickup")
    private boolean mAllowPartialPickup;

    @DatabaseField(columnName = COLUMN_NAME_ALLOW_VIEW_SKILLS)
    @SerializedName("allowViewSkills")
    private boolean mAllowViewSkills;

    @DatabaseField(columnName = COLUMN_NAME_PARTIAL_SHIFT)
    @SerializedName("partialShift")
    private boolean mPartialShift;

    @DatabaseField(columnName = COLUMN_NAME_NEGOTIATION)
    @SerializedName("negotiation")
    private boolean mNegotiation;

    /**
     * ENUM_INTEGER stores the constant's ordinal, so reordering or inserting ShiftType constants
     * silently changes the meaning of rows already saved; the parcel code below relies on ordinals
     * in the same way.
     */
    @DatabaseField(columnName = COLUMN_NAME_SHIFT_TYPE, dataType = DataType.ENUM_INTEGER)
    @SerializedName("shiftType")
    private ShiftType mShiftType;

    /**
     * Stored by ordinal like mShiftType, so the order of SwapType constants must stay stable for
     * saved rows and parcels to decode correctly.
     */
    @DatabaseField(columnName = COLUMN_NAME_SWAP_TYPE, dataType = DataType.ENUM_INTEGER)
    @SerializedName("swapType")
    private SwapType mSwapType;

    public String getComment() {
        return mComment;
    }

    public int getEmployeeID() {
        return mEmployeeID;
    }

    public String getEmployeeName() {
        return mEmployeeName;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public Date getExpirationDate() {
        return mExpirationDate;
    }

    public Date getPostingDate() {
        return mPostingDate;
    }

    public ShiftType getShiftType() {
        return mShiftType;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public SwapType getSwapType() {
        return mSwapType;
    }

    public boolean isAllowPartialPickup() {
        return mAllowPartialPickup;
    }

    public boolean isAllowViewSkills() {
        return mAllowViewSkills;
    }

    public boolean isNegotiation() {
        return mNegotiation;
    }

    public boolean isPartialShift() {
        return mPartialShift;
    }

    public void setAllowPartialPickup(boolean allowPartialPickup) {
        mAllowPartialPickup = allowPartialPickup;
    }

    public void setAllowViewSkills(boolean allowViewSkills) {
        mAllowViewSkills = allowViewSkills;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public void setEmployeeID(int employeeID) {
        mEmployeeID = employeeID;
    }

    public void setEmployeeName(String employeeName) {
        mEmployeeName = employeeName;
    }

    public void setEndDate(Date endDate) {
        mEndDate = endDate;
    }

    public void setExpirationDate(Date expirationDate) {
        mExpirationDate = expirationDate;
    }

    public void setNegotiation(boolean negotiation) {
        mNegotiation = negotiation;
    }

    public void setPartialShift(boolean partialShift) {
        mPartialShift = partialShift;
    }

    public void setPostingDate(Date postingDate) {
        mPostingDate = postingDate;
    }

    public void setShiftType(ShiftType shiftType) {
        mShiftType = shiftType;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    public void setSwapType(SwapType swapType) {
        mSwapType = swapType;
    }

    /**
     * Appends super.toString(), so the parent's fields print after this class's own.
     */
    @Override
    public String toString() {
        return "SwapPostingEntity{" +
                "mEmployeeID=" + mEmployeeID +
                ", mEmployeeName='" + mEmployeeName + '\'' +
                ", mComment='" + mComment + '\'' +
                ", mStartDate=" + mStartDate +
                ", mEndDate=" + mEndDate +
                ", mExpirationDate=" + mExpirationDate +
                ", mPostingDate=" + mPostingDate +
                ", mAllowPartialPickup=" + mAllowPartialPickup +
                ", mAllowViewSkills=" + mAllowViewSkills +
                ", mPartialShift=" + mPartialShift +
                ", mNegotiation=" + mNegotiation +
                ", mShiftType=" + mShiftType +
                ", mSwapType=" + mSwapType +
                "} " + super.toString();
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first; the Parcel constructor calls super(in) before reading
        // anything else, so this call must stay at the top.
        super.writeToParcel(dest, flags);

        // writeString and readString carry a null string across as null, so no marker is needed
        // for the two text fields.
        dest.writeInt(this.mEmployeeID);
        dest.writeString(this.mEmployeeName);
        dest.writeString(this.mComment);
        // -1 stands for a null date or enum
        dest.writeLong(this.mStartDate != null ? this.mStartDate.getTime() : -1);
        dest.writeLong(this.mEndDate != null ? this.mEndDate.getTime() : -1);
        dest.writeLong(this.mExpirationDate != null ? this.mExpirationDate.getTime() : -1);
        dest.writeLong(this.mPostingDate != null ? this.mPostingDate.getTime() : -1);
        // Each boolean takes one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.mAllowPartialPickup ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mAllowViewSkills ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mPartialShift ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mNegotiation ? (byte) 1 : (byte) 0);
        // An enum travels as its ordinal, e.g. the second constant is written as 1 and read back
        // as values()[1].
        dest.writeInt(this.mShiftType == null ? -1 : this.mShiftType.ordinal());
        dest.writeInt(this.mSwapType == null ? -1 : this.mSwapType.ordinal());
    }

    /**
     * ORMLite needs a no-argument constructor to create instances before it fills in column
     * values.
     */
    public SwapPostingEntity() {
    }

    /**
     * Reads every field in exactly the order writeToParcel wrote it; one skipped or swapped read
     * shifts all later values and corrupts the object.
     */
    protected SwapPostingEntity(Parcel in) {
        super(in);
        this.mEmployeeID = in.readInt();
        this.mEmployeeName = in.readString();
        this.mComment = in.readString();
        long tmpMStartDate = in.readLong();
        // A stored -1 becomes null again; any other long becomes a Date with that millisecond
        // time.
        this.mStartDate = tmpMStartDate == -1 ? null : new Date(tmpMStartDate);
        long tmpMEndDate = in.readLong();
        this.mEndDate = tmpMEndDate == -1 ? null : new Date(tmpMEndDate);
        long tmpMExpirationDate = in.readLong();
        this.mExpirationDate = tmpMExpirationDate == -1 ? null : new Date(tmpMExpirationDate);
        long tmpMPostingDate = in.readLong();
        this.mPostingDate = tmpMPostingDate == -1 ? null : new Date(tmpMPostingDate);
        this.mAllowPartialPickup = in.readByte() != 0;
        this.mAllowViewSkills = in.readByte() != 0;
        this.mPartialShift = in.readByte() != 0;
        this.mNegotiation = in.readByte() != 0;
        int tmpMShiftType = in.readInt();
        // values()[n] throws ArrayIndexOutOfBoundsException if n is not a valid ordinal of the
        // current ShiftType.
        this.mShiftType = tmpMShiftType == -1 ? null : ShiftType.values()[tmpMShiftType];
        int tmpMSwapType = in.readInt();
        this.mSwapType = tmpMSwapType == -1 ? null : SwapType.values()[tmpMSwapType];
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the object; createFromParcel
     * delegates to the protected constructor and newArray just allocates the array.
     */
    public static final Creator<SwapPostingEntity> CREATOR = new Creator<SwapPostingEntity>() {
        @Override
        public SwapPostingEntity createFromParcel(Parcel source) {
            return new SwapPostingEntity(source);
        }

        @Override
        public SwapPostingEntity[] newArray(int size) {
            return new SwapPostingEntity[size];
        }
    };

    /**
     * Copies every builder value through the setters, including the id, which goes through setId
     * on the parent class; any value never set on the builder arrives as 0, false or null.
     */
    private SwapPostingEntity(Builder builder) {
        setId(builder.mId);
        setEmployeeID(builder.mEmployeeID);
        setEmployeeName(builder.mEmployeeName);
        setComment(builder.mComment);
        setStartDate(builder.mStartDate);
        setEndDate(builder.mEndDate);
        setExpirationDate(builder.mExpirationDate);
        setPostingDate(builder.mPostingDate);
        setAllowPartialPickup(builder.mAllowPartialPickup);
        setAllowViewSkills(builder.mAllowViewSkills);
        setPartialShift(builder.mPartialShift);
        setNegotiation(builder.mNegotiation);
        setShiftType(builder.mShiftType);
        setSwapType(builder.mSwapType);
    }

    /**
     * Collects values with chainable methods named after the fields, e.g. new
     * Builder().mEmployeeID(7).mNegotiation(true).build() yields an entity with employee ID 7,
     * negotiation true and every other field at its default.
     */
    public static final class Builder {
        private int mId;
        private int mEmployeeID;
        private String mEmployeeName;
        private String mComment;
        private Date mStartDate;
        private Date mEndDate;
        private Date mExpirationDate;
        private Date mPostingDate;
        private boolean mAllowPartialPickup;
        private boolean mAllowViewSkills;
        private boolean mPartialShift;
        private boolean mNegotiation;
        private ShiftType mShiftType;
        private SwapType mSwapType;

        public Builder() {
        }

        /**
         * The value is handed to setId in the parent class rather than to one of this class's own
         * columns.
         */
        public Builder mId(int val) {
            mId = val;
            return this;
        }

        public Builder mEmployeeID(int val) {
            mEmployeeID = val;
            return this;
        }

        public Builder mEmployeeName(String val) {
            mEmployeeName = val;
            return this;
        }

        public Builder mComment(String val) {
            mComment = val;
            return this;
        }

        public Builder mStartDate(Date val) {
            mStartDate = val;
            return this;
        }

        public Builder mEndDate(Date val) {
            mEndDate = val;
            return this;
        }

        public Builder mExpirationDate(Date val) {
            mExpirationDate = val;
            return this;
        }

        public Builder mPostingDate(Date val) {
            mPostingDate = val;
            return this;
        }

        public Builder mAllowPartialPickup(boolean val) {
            mAllowPartialPickup = val;
            return this;
        }

        public Builder mAllowViewSkills(boolean val) {
            mAllowViewSkills = val;
            return this;
        }

        public Builder mPartialShift(boolean val) {
            mPartialShift = val;
            return this;
        }

        public Builder mNegotiation(boolean val) {
            mNegotiation = val;
            return this;
        }

        public Builder mShiftType(ShiftType val) {
            mShiftType = val;
            return this;
        }

        public Builder mSwapType(SwapType val) {
            mSwapType = val;
            return this;
        }

        /**
         * Each call constructs a new entity, so one builder can produce several postings that
         * share the values set so far.
         */
        public SwapPostingEntity build() {
            return new SwapPostingEntity(this);
        }
    }
}
