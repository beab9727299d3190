/*
 * Gson-mapped record that pairs an employee id with a list of Day entries, read from the JSON keys
 * employeeID and days. A missing key leaves its field null.
 */
package com.calbeno.verintsdk.pushnotification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeScheduleChange {

    /**
     * Integer rather than int, so an absent employeeID reads back as null instead of 0.
     */
    @SerializedName("employeeID")
    private Integer mEmployeeId;

    @SerializedName("days")
    private List<Day> mDays;

    public List<Day> getDays() {
        return mDays;
    }

    public Integer getEmployeeId() {
        return mEmployeeId;
    }

    public void setDays(List<Day> days) {
        mDays = days;
    }

    public void setEmployeeId(Integer employeeId) {
        mEmployeeId = employeeId;
    }

    @Override
    public String toString() {
        return "EmployeeScheduleChange{" +
                "mEmployeeId=" + mEmployeeId +
                ", mDays=" + mDays +
                '}';
    }
}
