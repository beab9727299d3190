/*
 * Carries one shift inside a swap request. Gson fills it from the JSON keys named on each field,
 * and Android components pass it between them as a Parcelable. writeToParcel and the Parcel
 * constructor must write and read the same nine values in the same order, because a Parcel holds
 * no field names. CREATOR is the entry point Android uses to rebuild single instances and arrays.
 * Dates and the shift type are flattened to primitives, with -1 marking null.
 */
package com.calbeno.verintsdk.model.response.request.v2.swap;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.request.ShiftType;

import java.util.Date;

public class ShiftSwapItemV2Entity implements Parcelable {

    @SerializedName("id")
    private int mId;
    @SerializedName("employeeID")
    private int mEmployeeId;
    @SerializedName("startDate")
    private Date mStartDate;
    @SerializedName("endDate")
    private Date mEndDate;
    @SerializedName("expirationDate")
    private Date mExpirationDate;
    @SerializedName("isNegotiation")
    private boolean mNegotiation;
    @SerializedName("negotiationCount")
    private int mNegotiationCount;
    @SerializedName("shiftType")
    private ShiftType mShiftType;
    @SerializedName("isPartial")
    private boolean mPartial;


    public int getEmployeeId() {
        return mEmployeeId;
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

    public boolean isNegotiation() {
        return mNegotiation;
    }

    public boolean isPartial() {
        return mPartial;
    }

    public void setEmployeeId(int pEmployeeId) {
        this.mEmployeeId = pEmployeeId;
    }

    public void setEndDate(Date pEndDate) {
        this.mEndDate = pEndDate;
    }

    public void setExpirationDate(Date pExpirationDate) {
        this.mExpirationDate = pExpirationDate;
    }

    public void setId(int pId) {
        this.mId = pId;
    }

    public void setNegotiation(boolean pNegotiation) {
        this.mNegotiation = pNegotiation;
    }

    public void setNegotiationCount(int pNegotiationCount) {
        this.mNegotiationCount = pNegotiationCount;
    }

    public void setPartial(boolean pPartial) {
        this.mPartial = pPartial;
    }

    public void setShiftType(ShiftType pShiftType) {
        this.mShiftType = pShiftType;
    }

    public void setStartDate(Date pStartDate) {
        this.mStartDate = pStartDate;
    }

    @Override
    public String toString() {
        return "ShiftSwapItemEntity{" +
                "mId=" + mId +
                ", mEmployeeId=" + mEmployeeId +
                ", mStartDate=" + mStartDate +
                ", mEndDate=" + mEndDate +
                ", mExpirationDate=" + mExpirationDate +
                ", mNegotiation=" + mNegotiation +
                ", mNegotiationCount=" + mNegotiationCount +
                ", mShiftType=" + mShiftType +
                ", mPartial=" + mPartial +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: id, employee id, three dates, negotiation flag, count,
        // shift type, then the partial flag. The constructor below reads them back in exactly this
        // sequence, so a new field must go at the same position in both.
        dest.writeInt(this.mId);
        dest.writeInt(this.mEmployeeId);
        // Each Date becomes its epoch milliseconds, or -1 when null; for example, a null end date
        // writes -1 and reads back as null.
        dest.writeLong(this.mStartDate != null ? this.mStartDate.getTime() : -1);
        dest.writeLong(this.mEndDate != null ? this.mEndDate.getTime() : -1);
        dest.writeLong(this.mExpirationDate != null ? this.mExpirationDate.getTime() : -1);
        // Booleans go out as a single byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.mNegotiation ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mNegotiationCount);
        // The shift type is stored as its ordinal, so reordering or inserting ShiftType constants
        // changes what already-written parcels decode to; null is written as -1.
        dest.writeInt(this.mShiftType == null ? -1 : this.mShiftType.ordinal());
        dest.writeByte(this.mPartial ? (byte) 1 : (byte) 0);
    }

    /**
     * Gson and plain callers use this no-argument constructor, and fields keep Java defaults (0,
     * false, null) until set.
     */
    public ShiftSwapItemV2Entity() {
    }

    protected ShiftSwapItemV2Entity(Parcel in) {
        this.mId = in.readInt();
        this.mEmployeeId = in.readInt();
        long tmpMStartDate = in.readLong();
        this.mStartDate = tmpMStartDate == -1 ? null : new Date(tmpMStartDate);
        long tmpMEndDate = in.readLong();
        this.mEndDate = tmpMEndDate == -1 ? null : new Date(tmpMEndDate);
        long tmpMExpirationDate = in.readLong();
        this.mExpirationDate = tmpMExpirationDate == -1 ? null : new Date(tmpMExpirationDate);
        this.mNegotiation = in.readByte() != 0;
        this.mNegotiationCount = in.readInt();
        int tmpMShiftType = in.readInt();
        // values()[n] maps the stored ordinal back to a constant; an index outside the enum's
        // range throws ArrayIndexOutOfBoundsException.
        this.mShiftType = tmpMShiftType == -1 ? null : ShiftType.values()[tmpMShiftType];
        this.mPartial = in.readByte() != 0;
    }

    /**
     * Android finds this field by its exact name CREATOR, and newArray only allocates an array of
     * nulls for the framework to fill.
     */
    public static final Parcelable.Creator<ShiftSwapItemV2Entity> CREATOR = new Parcelable.Creator<ShiftSwapItemV2Entity>() {
        @Override
        public ShiftSwapItemV2Entity createFromParcel(Parcel source) {
            return new ShiftSwapItemV2Entity(source);
        }

        @Override
        public ShiftSwapItemV2Entity[] newArray(int size) {
            return new ShiftSwapItemV2Entity[size];
        }
    };
}
