/*
 * Attributes of an Employee as parsed by Gson, holding the Person object under person and a
 * numeric organization id.
 */
package com.calbeno.verintsdk.model.response.subordinate;

import com.google.gson.annotations.SerializedName;

public class EmployeeAttributes {

    @SerializedName("person")
    private Person mPerson;

    /**
     * A primitive int, so it reads 0 when organizationId is missing; DailyScheduleShift keeps its
     * org id as a string instead.
     */
    @SerializedName("organizationId")
    private int mOrganizationId;

    public int getOrganizationId() {
        return mOrganizationId;
    }

    public Person getPerson() {
        return mPerson;
    }

    public void setOrganizationId(int organizationId) {
        this.mOrganizationId = organizationId;
    }

    public void setPerson(Person person) {
        this.mPerson = person;
    }

    @Override
    public String toString() {
        return "EmployeeAttributes{" +
                "mOrganizationId=" + mOrganizationId +
                "mPerson=" + mPerson +
                '}';
    }
}
