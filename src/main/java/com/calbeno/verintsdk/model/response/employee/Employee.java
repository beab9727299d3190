/*
 * Holds one employee as Gson parses it from a response: id, name, organization id and a list of
 * Skill objects, each holding its own EffectiveDate list. Two partial-shift flags sit alongside
 * these fields. The whole tree can be written to an Android Parcel. Employee writes its skills
 * with writeTypedList, and Skill and EffectiveDate then write themselves in turn, so each class's
 * write order must match its own Parcel constructor.
 */
package com.calbeno.verintsdk.model.response.employee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the employee data that comes from the backend server, including the employee's skills
 */
public class Employee implements Parcelable {
    //region Attributes
    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("organizationID")
    private int mOrganizationId;

    @SerializedName("skills")
    private List<Skill> mSkills;

    private boolean mAllowPartialShiftSwap;
    private boolean mAllowPartialShiftPickup;
    //endregion

    //region Methods
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Employee)) return false;

        Employee employee = (Employee) o;

        if (mId != employee.mId) return false;
        if (mOrganizationId != employee.mOrganizationId) return false;
        if (mName != null ? !mName.equals(employee.mName) : employee.mName != null) return false;
        if (mAllowPartialShiftPickup != employee.mAllowPartialShiftPickup) return false;
        if (mAllowPartialShiftSwap != employee.mAllowPartialShiftSwap) return false;
        // List equality compares skills pairwise and in order through Skill.equals, so the same
        // skills in a different order make two employees unequal.
        return mSkills != null ? mSkills.equals(employee.mSkills) : employee.mSkills == null;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getOrganizationId() {
        return mOrganizationId;
    }

    /**
     * Returns the stored list itself, so changing it also changes this employee's equals and
     * hashCode results.
     */
    public List<Skill> getSkills() {
        return mSkills;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals checks using the 31 multiplier. For example, id 1 with
        // every other field null, zero or false steps through 1, 31, 961, 29791, 923521 and ends
        // at 28629151.
        int result = mId;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + mOrganizationId;
        result = 31 * result + (mSkills != null ? mSkills.hashCode() : 0);
        result = 31 * result + (mAllowPartialShiftPickup ? 1 : 0);
        result = 31 * result + (mAllowPartialShiftSwap ? 1 : 0);
        return result;
    }

    public boolean isAllowPartialShiftPickup() {
        return mAllowPartialShiftPickup;
    }

    public boolean isAllowPartialShiftSwap() {
        return mAllowPartialShiftSwap;
    }

    public void setAllowPartialShiftPickup(boolean allowPartialShiftPickup) {
        mAllowPartialShiftPickup = allowPartialShiftPickup;
    }

    public void setAllowPartialShiftSwap(boolean allowPartialShiftSwap) {
        mAllowPartialShiftSwap = allowPartialShiftSwap;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOrganizationId(int organizationId) {
        mOrganizationId = organizationId;
    }

    public void setSkills(List<Skill> skills) {
        mSkills = skills;
    }

    @Override
    public String toString() {
        return "Employee{" +
                "mId=" + mId +
                ", mName='" + mName + '\'' +
                ", mOrganizationId=" + mOrganizationId +
                ", mSkills=" + mSkills +
                ", mAllowPartialShiftPickup=" + mAllowPartialShiftPickup +
                ", mAllowPartialShiftSwap=" + mAllowPartialShiftSwap +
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
        dest.writeInt(this.mId);
        dest.writeString(this.mName);
        dest.writeInt(this.mOrganizationId);
        // A null skill list is written as a -1 length marker, which createTypedArrayList reads
        // back as null.
        dest.writeTypedList(this.mSkills);
        // Booleans are written as 1 or 0 ints, swap before pickup, and the constructor reads them
        // in that same order.
        dest.writeInt(this.mAllowPartialShiftSwap ? 1 : 0);
        dest.writeInt(this.mAllowPartialShiftPickup ? 1 : 0);
    }

    public Employee() {
    }

    protected Employee(Parcel in) {
        this.mId = in.readInt();
        this.mName = in.readString();
        this.mOrganizationId = in.readInt();
        // Each skill is rebuilt through Skill.CREATOR, which in turn reads its nested
        // EffectiveDate list.
        this.mSkills = in.createTypedArrayList(Skill.CREATOR);
        this.mAllowPartialShiftSwap = in.readInt() == 1;
        this.mAllowPartialShiftPickup = in.readInt() == 1;
    }

    public static final Parcelable.Creator<Employee> CREATOR = new Parcelable.Creator<Employee>() {
        @Override
        public Employee createFromParcel(Parcel source) {
            return new Employee(source);
        }

        @Override
        public Employee[] newArray(int size) {
            return new Employee[size];
        }
    };
    //endregion
}
