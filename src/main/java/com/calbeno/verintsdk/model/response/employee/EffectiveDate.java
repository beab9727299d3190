/*
 * Models one dated span of a skill: a start Date, an end Date and a proficiency number. Gson fills
 * it from the startDate, endDate and proficiency keys, and it is passed between Android components
 * as a Parcelable. Equality and hashing cover all three fields. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.calbeno.verintsdk.model.response.employee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class EffectiveDate implements Parcelable {
    //region Attributes
    @SerializedName("startDate")
    private Date mStartDate;

    @SerializedName("endDate")
    private Date mEndDate;

    @SerializedName("proficiency")
    private float mProficiency;
    //endregion

    //region Methods
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EffectiveDate)) return false;

        EffectiveDate that = (EffectiveDate) o;

        // Floats are compared with !=, so 0.0f and -0.0f count as equal here.
        if (mProficiency != that.mProficiency) return false;
        if (mStartDate != null ? !mStartDate.equals(that.mStartDate) : that.mStartDate != null)
            return false;
        return mEndDate != null ? mEndDate.equals(that.mEndDate) : that.mEndDate == null;

    }

    public Date getEndDate() {
        return mEndDate;
    }

    public float getProficiency() {
        return mProficiency;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    @Override
    public int hashCode() {
        int result = mStartDate != null? mStartDate.hashCode() : 0;
        result = 31 * result + (mEndDate != null ? mEndDate.hashCode() : 0);
        // Proficiency is truncated to int before mixing, so 2.7f and 2.2f both contribute 2; equal
        // values still hash equally.
        result = 31 * result + (mProficiency != +0.0f ? (int)mProficiency : 0);
        return result;
    }

    public void setEndDate(Date endDate) {
        mEndDate = endDate;
    }

    public void setProficiency(float proficiency) {
        mProficiency = proficiency;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    @Override
    public String toString() {
        return "SkillEffectiveDate{" +
                "mStartDate=" + mStartDate +
                ", mEndDate=" + mEndDate +
                ", mProficiency=" + mProficiency +
                '}';
    }

    //region Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null date is written as -1 and the Parcel constructor turns -1 back into null, so a
        // Date exactly -1 ms from the epoch also comes back as null.
        dest.writeLong(mStartDate != null ? mStartDate.getTime() : -1);
        dest.writeLong(mEndDate != null ? mEndDate.getTime() : -1);
        dest.writeFloat(this.mProficiency);
    }

    public EffectiveDate() {
    }

    protected EffectiveDate(Parcel in) {
        // Reads must follow the write order: start date, end date, then proficiency.
        long tmpMStartDate = in.readLong();
        this.mStartDate = tmpMStartDate == -1 ? null : new Date(tmpMStartDate);
        long tmpMEndDate = in.readLong();
        this.mEndDate = tmpMEndDate == -1 ? null : new Date(tmpMEndDate);
        this.mProficiency = in.readFloat();
    }

    /**
     * Skill passes this creator to createTypedArrayList to rebuild its effective-date list.
     */
    public static final Parcelable.Creator<EffectiveDate> CREATOR = new Parcelable.Creator<EffectiveDate>() {
        @Override
        public EffectiveDate createFromParcel(Parcel source) {
            return new EffectiveDate(source);
        }

        @Override
        public EffectiveDate[] newArray(int size) {
            return new EffectiveDate[size];
        }
    };
    //endregion
    //endregion
}
