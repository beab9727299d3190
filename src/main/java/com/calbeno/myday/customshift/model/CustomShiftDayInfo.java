/*
 * Holds four optional time periods and an interval type for one custom shift day, and carries them
 * through an Android Parcel. The getters and setters pass references straight through.
 * writeToParcel and the Parcel constructor must keep the same field order, and the interval type
 * travels as its enum ordinal, or -1 for null.
 */
package com.calbeno.myday.customshift.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeno.verintsdk.model.general.CustomShiftIntervalType;
import com.calbeno.verintsdk.model.general.TimePeriod;

public class CustomShiftDayInfo implements Parcelable{

    private TimePeriod mShiftTop;
    private TimePeriod mShiftBottom;
    private TimePeriod mExtensionGapTop;
    private TimePeriod mExtensionGapBottom;
    private CustomShiftIntervalType mCustomShiftIntervalType;

    public CustomShiftDayInfo() {
    }

    public CustomShiftDayInfo(final CustomShiftIntervalType customShiftIntervalType) {
        mCustomShiftIntervalType = customShiftIntervalType;
    }

    public TimePeriod getShiftTop() {
        return mShiftTop;
    }

    public void setShiftTop(final TimePeriod shiftTop) {
        mShiftTop = shiftTop;
    }

    public TimePeriod getShiftBottom() {
        return mShiftBottom;
    }

    public void setShiftBottom(final TimePeriod shiftBottom) {
        mShiftBottom = shiftBottom;
    }

    public TimePeriod getExtensionGapTop() {
        return mExtensionGapTop;
    }

    public void setExtensionGapTop(final TimePeriod extensionGapTop) {
        mExtensionGapTop = extensionGapTop;
    }

    public TimePeriod getExtensionGapBottom() {
        return mExtensionGapBottom;
    }

    public void setExtensionGapBottom(final TimePeriod extensionGapBottom) {
        mExtensionGapBottom = extensionGapBottom;
    }

    public CustomShiftIntervalType getCustomShiftIntervalType() {
        return mCustomShiftIntervalType;
    }

    public void setCustomShiftIntervalType(final CustomShiftIntervalType customShiftIntervalType) {
        mCustomShiftIntervalType = customShiftIntervalType;
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(mShiftTop, flags);
        dest.writeParcelable(mShiftBottom, flags);
        dest.writeParcelable(mExtensionGapTop, flags);
        dest.writeParcelable(mExtensionGapBottom, flags);
        // -1 marks null so it cannot be confused with ordinal 0; reordering
        // CustomShiftIntervalType changes which constant a stored number maps back to.
        dest.writeInt(mCustomShiftIntervalType == null ? -1 : mCustomShiftIntervalType.ordinal());
    }

    /**
     * Reads in exactly the order writeToParcel writes: four time periods, then the int; any
     * mismatch would put periods into the wrong fields.
     */
    protected CustomShiftDayInfo(final Parcel in) {
        // TimePeriod's class loader lets readParcelable rebuild the concrete type, and a null
        // written earlier is read back as null.
        this.mShiftTop = in.readParcelable(TimePeriod.class.getClassLoader());
        this.mShiftBottom = in.readParcelable(TimePeriod.class.getClassLoader());
        this.mExtensionGapTop = in.readParcelable(TimePeriod.class.getClassLoader());
        this.mExtensionGapBottom = in.readParcelable(TimePeriod.class.getClassLoader());
        final int tmpMCustomShiftIntervalType = in.readInt();
        // Example: a stored 2 gives values()[2], the third constant, while -1 restores null.
        this.mCustomShiftIntervalType =
            tmpMCustomShiftIntervalType == -1 ? null : CustomShiftIntervalType.values()[tmpMCustomShiftIntervalType];
    }

    /**
     * Android reads this static field to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<CustomShiftDayInfo> CREATOR = new Creator<CustomShiftDayInfo>() {
        @Override public CustomShiftDayInfo createFromParcel(final Parcel source) {
            return new CustomShiftDayInfo(source);
        }

        @Override public CustomShiftDayInfo[] newArray(final int size) {
            return new CustomShiftDayInfo[size];
        }
    };
}
