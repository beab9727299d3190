/*
 * Describes one shift offered in a swap request, mapped three ways: Gson reads its fields from
 * JSON keys, ORMLite stores it as a row of swap_request_items, and Parcelable carries it between
 * Android components. Each row links to its owning swap request through a foreign-key column
 * declared to cascade on delete. The parcel form carries every field except that parent link, so
 * an item rebuilt from a parcel has a null swap request. writeToParcel and the Parcel constructor
 * must write and read the fields in the same order.
 */
package com.calbeno.verintsdk.model.response.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = ShiftSwapItemEntity.TABLE_NAME_SWAP_REQUEST_ITEMS)
public class ShiftSwapItemEntity implements Parcelable {

    /**
     * These names fix the table and columns that ORMLite maps, so changing one no longer matches
     * rows already stored under the old name.
     */
    public static final String TABLE_NAME_SWAP_REQUEST_ITEMS = "swap_request_items";
    public static final String COLUMN_NAME_ID = "id";
    public static final String COLUMN_NAME_FOREIGN_KEY_SWAP_REQUEST = "foreign_key_swap_request";
    public static final String COLUMN_NAME_EMPLOYEE_ID = "employee_id";
    public static final String COLUMN_NAME_EMPLOYEE_NAME = "employee_name";
    public static final String COLUMN_NAME_START_DATE = "start_date";
    public static final String COLUMN_NAME_END_DATE = "end_date";
    public static final String COLUMN_NAME_EXPIRATION_DATE = "expiration_date";
    public static final String COLUMN_NAME_NEGOTIATION = "negotiation";
    public static final String COLUMN_NAME_NEGOTIATION_COUNT = "negotiation_count";
    public static final String COLUMN_NAME_SHIFT_TYPE = "shift_type";
    public static final String COLUMN_NAME_PARTIAL = "partial";

    /* Member(s) */

    @SerializedName("id")
    @DatabaseField(columnName = COLUMN_NAME_ID, id = true)
    private int mId;

    @SerializedName("employeeID")
    @DatabaseField(columnName = COLUMN_NAME_EMPLOYEE_ID)
    private int mEmployeeId;

    @SerializedName("employeeName")
    @DatabaseField(columnName = COLUMN_NAME_EMPLOYEE_NAME)
    private String mEmployeeName;

    /**
     * DATE_LONG stores each date as epoch milliseconds in a long column, the same millisecond
     * value the parcel methods write.
     */
    @SerializedName("startDate")
    @DatabaseField(columnName = COLUMN_NAME_START_DATE, dataType = DataType.DATE_LONG)
    private Date mStartDate;

    @SerializedName("endDate")
    @DatabaseField(columnName = COLUMN_NAME_END_DATE, dataType = DataType.DATE_LONG)
    private Date mEndDate;

    @SerializedName("expirationDate")
    @DatabaseField(columnName = COLUMN_NAME_EXPIRATION_DATE, dataType = DataType.DATE_LONG)
    private Date mExpirationDate;

    @SerializedName("negotiation")
    @DatabaseField(columnName = COLUMN_NAME_NEGOTIATION)
    private boolean mNegotiation;

    @SerializedName("negotiationCount")
    @DatabaseField(columnName = COLUMN_NAME_NEGOTIATION_COUNT)
    private int mNegotiationCount;

    /**
     * ENUM_INTEGER stores the ordinal, so inserting or reordering ShiftType constants would change
     * what stored rows and parcelled values decode to.
     */
    @SerializedName("shiftType")
    @DatabaseField(columnName = COLUMN_NAME_SHIFT_TYPE, dataType = DataType.ENUM_INTEGER)
    private ShiftType mShiftType;

    @SerializedName("partial")
    @DatabaseField(columnName = COLUMN_NAME_PARTIAL)
    private boolean mPartial;

    /**
     * As a foreign field, only the parent's id is kept in this column; the column definition
     * declares that deleting the referenced swap_requests row deletes this item too.
     */
    @DatabaseField(
            foreign = true,
            columnName = COLUMN_NAME_FOREIGN_KEY_SWAP_REQUEST,
            columnDefinition = "integer references swap_requests(id) on delete cascade"
    )
    private SwapRequestEntity mSwapRequestEntity;

    /* Constructor(s) */

    public ShiftSwapItemEntity() {
    }

    /* Public API */

    public int getEmployeeId() {
        return mEmployeeId;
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

    public int getId() {
        return mId;
    }

    public int getNegotiationCount() {
        return mNegotiationCount;
    }

    public ShiftType getShiftType() {
        return mShiftType;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public SwapRequestEntity getSwapRequestEntity() {
        return mSwapRequestEntity;
    }

    public boolean isNegotiation() {
        return mNegotiation;
    }

    public boolean isPartial() {
        return mPartial;
    }

    public void setEmployeeId(int employeeId) {
        mEmployeeId = employeeId;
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

    public void setId(int id) {
        mId = id;
    }

    public void setNegotiation(boolean negotiation) {
        mNegotiation = negotiation;
    }

    public void setNegotiationCount(int negotiationCount) {
        mNegotiationCount = negotiationCount;
    }

    public void setPartial(boolean partial) {
        mPartial = partial;
    }

    public void setShiftType(ShiftType shiftType) {
        mShiftType = shiftType;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    public void setSwapRequestEntity(SwapRequestEntity swapRequestEntity) {
        mSwapRequestEntity = swapRequestEntity;
    }

    @Override
    public String toString() {
        return "ShiftSwapItemEntity{" +
                "mId=" + mId +
                ", mEmployeeId=" + mEmployeeId +
                ", mEmployeeName='" + mEmployeeName + '\'' +
                ", mStartDate=" + mStartDate +
                ", mEndDate=" + mEndDate +
                ", mExpirationDate=" + mExpirationDate +
                ", mNegotiation=" + mNegotiation +
                ", mNegotiationCount=" + mNegotiationCount +
                ", mShiftType=" + mShiftType +
                ", mPartial=" + mPartial +
                ", mSwapRequestEntity=" + mSwapRequestEntity +
                '}';
    }

    /**
     * Returns 0 because the parcel carries only numbers and strings, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeInt(this.mEmployeeId);
        dest.writeString(this.mEmployeeName);
        // A null date is written as -1 and read back as null, so a real date exactly 1 ms before
        // the epoch would also return as null.
        dest.writeLong(this.mStartDate != null ? this.mStartDate.getTime() : -1);
        dest.writeLong(this.mEndDate != null ? this.mEndDate.getTime() : -1);
        dest.writeLong(this.mExpirationDate != null ? this.mExpirationDate.getTime() : -1);
        // Booleans travel as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.mNegotiation ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mNegotiationCount);
        // Writes the ordinal, or -1 for null; for example TIME_OFF writes 2 and is read back as
        // ShiftType.values()[2].
        dest.writeInt(this.mShiftType == null ? -1 : this.mShiftType.ordinal());
        dest.writeByte(this.mPartial ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: id, employee id, name, three dates,
     * negotiation, count, shift type, partial; mSwapRequestEntity is not in the parcel and stays
     * null.
     */
    protected ShiftSwapItemEntity(Parcel in) {
        this.mId = in.readInt();
        this.mEmployeeId = in.readInt();
        this.mEmployeeName = in.readString();
        long tmpMStartDate = in.readLong();
        this.mStartDate = tmpMStartDate == -1 ? null : new Date(tmpMStartDate);
        long tmpMEndDate = in.readLong();
        this.mEndDate = tmpMEndDate == -1 ? null : new Date(tmpMEndDate);
        long tmpMExpirationDate = in.readLong();
        this.mExpirationDate = tmpMExpirationDate == -1 ? null : new Date(tmpMExpirationDate);
        this.mNegotiation = in.readByte() != 0;
        this.mNegotiationCount = in.readInt();
        int tmpMShiftType = in.readInt();
        this.mShiftType = tmpMShiftType == -1 ? null : ShiftType.values()[tmpMShiftType];
        this.mPartial = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name when it rebuilds items or arrays of items from a
     * parcel.
     */
    public static final Creator<ShiftSwapItemEntity> CREATOR = new Creator<ShiftSwapItemEntity>() {
        @Override
        public ShiftSwapItemEntity createFromParcel(Parcel source) {
            return new ShiftSwapItemEntity(source);
        }

        @Override
        public ShiftSwapItemEntity[] newArray(int size) {
            return new ShiftSwapItemEntity[size];
        }
    };
}
