/*
 * Gson-mapped employee record that pairs a numeric id with an EmployeeAttributes object; callers
 * reach it inside EmployeeDataWrapper within EmployeeResponse.
 */
package com.calbeno.verintsdk.model.response.subordinate;

import com.google.gson.annotations.SerializedName;

public class Employee {

    /**
     * A primitive int, so an absent id key reads as 0.
     */
    @SerializedName("id")
    private int mId;

    @SerializedName("attributes")
    private EmployeeAttributes mAttributes;

    public EmployeeAttributes getAttributes() {
        return mAttributes;
    }

    public int getId() {
        return mId;
    }

    public void setAttributes(EmployeeAttributes attributes) {
        this.mAttributes = attributes;
    }

    public void setId(int id) {
        this.mId = id;
    }

    @Override
    public String toString() {
        return "Employee{" +
                "mId=" + mId +
                ", mAttributes=" + mAttributes +
                '}';
    }
}
