/*
 * Holds one skill of an employee: its id, its name and a list of EffectiveDate spans, mapped by
 * Gson from the id, skillName and effectiveDates keys. It is parceled as an element of Employee's
 * skill list and parcels its own effective dates as a typed list. The write order in writeToParcel
 * has to match the Parcel constructor.
 */
package com.calbeno.verintsdk.model.response.employee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the details of a single skill and its effective dates
 */
public class Skill implements Parcelable {
    //region Attributes
    @SerializedName("effectiveDates")
    private List<EffectiveDate> mEffectiveDates;

    @SerializedName("id")
    private int mId;

    @SerializedName("skillName")
    private String mSkillName;
    //endregion

    //region Methods
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Skill)) return false;

        Skill skill = (Skill) o;

        if (mId != skill.mId) return false;
        // Effective dates are compared as lists, element by element and in order, through
        // EffectiveDate.equals.
        if (mEffectiveDates != null ? !mEffectiveDates.equals(skill.mEffectiveDates) : skill.mEffectiveDates != null)
            return false;
        return mSkillName != null ? mSkillName.equals(skill.mSkillName) : skill.mSkillName == null;

    }

    public List<EffectiveDate> getEffectiveDates() {
        return mEffectiveDates;
    }

    public int getId() {
        return mId;
    }

    public String getSkillName() {
        return mSkillName;
    }

    @Override
    public int hashCode() {
        // Combines the list hash, which calls EffectiveDate.hashCode on each element, with the id
        // and the name using the 31 multiplier.
        int result = mEffectiveDates != null ? mEffectiveDates.hashCode() : 0;
        result = 31 * result + mId;
        result = 31 * result + (mSkillName != null ? mSkillName.hashCode() : 0);
        return result;
    }

    public void setEffectiveDates(List<EffectiveDate> effectiveDates) {
        mEffectiveDates = effectiveDates;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setSkillName(String skillName) {
        mSkillName = skillName;
    }

    @Override
    public String toString() {
        return "Skill{" +
                "mEffecitveDates=" + mEffectiveDates +
                ", mId=" + mId +
                ", mSkillName='" + mSkillName + '\'' +
                '}';
    }
    //endregion

    //region Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the date list first, then the id, then the name. A null list is written as a -1
        // marker and reads back as null.
        dest.writeTypedList(this.mEffectiveDates);
        dest.writeInt(this.mId);
        dest.writeString(this.mSkillName);
    }

    public Skill() {
    }

    protected Skill(Parcel in) {
        // The read order here must stay list, id, name to match writeToParcel.
        this.mEffectiveDates = in.createTypedArrayList(EffectiveDate.CREATOR);
        this.mId = in.readInt();
        this.mSkillName = in.readString();
    }

    /**
     * Employee passes this creator to createTypedArrayList to rebuild its skill list.
     */
    public static final Parcelable.Creator<Skill> CREATOR = new Parcelable.Creator<Skill>() {
        @Override
        public Skill createFromParcel(Parcel source) {
            return new Skill(source);
        }

        @Override
        public Skill[] newArray(int size) {
            return new Skill[size];
        }
    };
    //endregion
}
