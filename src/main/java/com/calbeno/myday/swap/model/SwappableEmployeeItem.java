/*
 * Holds one employee entry offered for a swap: the employee, an optional date, whether the entry
 * is a shift, its time period and an overlap flag. Constructors chain down to the four-argument
 * one, filling in defaults, and the item is Parcelable so it can move between Android components.
 * Equality is by value over date, employee, shift flag and period.
 */
package com.calbeno.myday.swap.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.employee.Employee;

import org.threeten.bp.LocalDate;

/**
 * Data model of a swappable employee item.
 */
public class SwappableEmployeeItem implements Parcelable {
    private LocalDate mDate;
    private Employee mEmployee;
    private boolean mShift;
    private TimePeriod mTimePeriod;
    /**
     * Set only through setOverlap; no constructor takes it, and equals and hashCode ignore it.
     */
    private boolean mOverlap;

    /**
     * Instantiates a new Swappable Employee Item that is not a shift.
     *
     * @param employee   employee
     * @param timePeriod timePeriod
     */
    public SwappableEmployeeItem(Employee employee, TimePeriod timePeriod) {
        // Fills in shift = false, then the next constructor adds a null date.
        this(employee, false, timePeriod);
    }

    /**
     * Instantiates a new Swappable Employee Item without a date.
     *
     * @param employee   employee
     * @param shift      shift
     * @param timePeriod timePeriod
     */

    public SwappableEmployeeItem(Employee employee, boolean shift, TimePeriod timePeriod) {
        // Passes a null date; equals and hashCode treat two null dates as equal.
        this(null, employee, shift, timePeriod);
    }

    /**
     * Instantiates a new Swappable Employee Item.
     *
     * @param date       date
     * @param employee   employee
     * @param shift      shift
     * @param timePeriod timePeriod
     */
    public SwappableEmployeeItem(LocalDate date, Employee employee, boolean shift, TimePeriod timePeriod) {
        this.mDate = date;
        this.mEmployee = employee;
        this.mShift = shift;
        this.mTimePeriod = timePeriod;
    }

    public boolean isOverlap() {
        return mOverlap;
    }

    public void setOverlap(boolean overlap) {
        this.mOverlap = overlap;
    }

    public LocalDate getDate() {
        return mDate;
    }

    public void setDate(LocalDate date) {
        this.mDate = date;
    }

    public Employee getEmployee() {
        return mEmployee;
    }

    public void setEmployee(Employee employee) {
        this.mEmployee = employee;
    }

    public boolean isShift() {
        return mShift;
    }

    public void setShift(boolean shift) {
        this.mShift = shift;
    }

    public TimePeriod getTimePeriod() {
        return mTimePeriod;
    }

    public void setTimePeriod(TimePeriod mTimePeriod) {
        this.mTimePeriod = mTimePeriod;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so a subclass instance never equals a base instance.
        if (o == null || getClass() != o.getClass()) return false;

        SwappableEmployeeItem that = (SwappableEmployeeItem) o;

        if (mShift != that.mShift) return false;
        if (mDate != null ? !mDate.equals(that.mDate) : that.mDate != null) return false;
        // The employee is dereferenced without a null check, so mEmployee must be non-null
        // whenever items are compared or hashed.
        if (!mEmployee.equals(that.mEmployee)) return false;
        return mTimePeriod != null ? mTimePeriod.equals(that.mTimePeriod) : that.mTimePeriod == null;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal items hash alike; a null date or null period
        // each contributes 0.
        int result = mDate != null ? mDate.hashCode() : 0;
        result = 31 * result + mEmployee.hashCode();
        result = 31 * result + (mShift ? 1 : 0);
        result = 31 * result + (mTimePeriod != null ? mTimePeriod.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // LocalDate is written as Serializable; the order date, employee, shift byte, period,
        // overlap byte must match the parcel constructor.
        dest.writeSerializable(this.mDate);
        dest.writeParcelable(this.mEmployee, flags);
        dest.writeByte(this.mShift ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mTimePeriod, flags);
        dest.writeByte(this.mOverlap ? (byte) 1 : (byte) 0);
    }

    protected SwappableEmployeeItem(Parcel in) {
        // Reads back in the order writeToParcel used; unlike the public constructors, this also
        // restores the overlap flag.
        this.mDate = (LocalDate) in.readSerializable();
        this.mEmployee = in.readParcelable(Employee.class.getClassLoader());
        this.mShift = in.readByte() == 1;
        this.mTimePeriod = in.readParcelable(TimePeriod.class.getClassLoader());
        this.mOverlap = in.readByte() == 1;
    }

    /**
     * Required by the Parcelable contract to rebuild items and arrays of them from a parcel.
     */
    public static final Parcelable.Creator<SwappableEmployeeItem> CREATOR = new Parcelable.Creator<SwappableEmployeeItem>() {
        @Override
        public SwappableEmployeeItem createFromParcel(Parcel source) {
            return new SwappableEmployeeItem(source);
        }

        @Override
        public SwappableEmployeeItem[] newArray(int size) {
            return new SwappableEmployeeItem[size];
        }
    };
}
