/*
 * Holds the single Employee under the data key of EmployeeResponse; mData has no SerializedName,
 * so Gson's field naming decides its key.
 */
package com.calbeno.verintsdk.model.response.subordinate;

public class EmployeeDataWrapper {

    private Employee mData;

    public Employee getData() {
        return mData;
    }

    public void setData(Employee data) {
        this.mData = data;
    }

    @Override
    public String toString() {
        return "EmployeeDataWrapper{" +
                "mData=" + mData +
                '}';
    }
}
