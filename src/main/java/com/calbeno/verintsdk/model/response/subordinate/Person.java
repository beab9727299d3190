/*
 * Gson model of a person's names and contact details. Gson fills the three fields from the keys
 * named in their annotations, and the setters let code build or change a person by hand.
 */
package com.calbeno.verintsdk.model.response.subordinate;

import com.google.gson.annotations.SerializedName;

/**
 * The person behind an employee: names and contact information. Each field stays null when its
 * key is absent.
 */
public class Person {

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("lastName")
    private String mLastName;

    @SerializedName("contact")
    private PersonContact mContact;

    public PersonContact getContact() {
        return mContact;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setContact(PersonContact contact) {
        this.mContact = contact;
    }

    public void setFirstName(String firstName) {
        this.mFirstName = firstName;
    }

    public void setLastName(String lastName) {
        this.mLastName = lastName;
    }

    @Override
    public String toString() {
        // Includes the contact's own toString and quotes each name, so a missing name prints as
        // 'null'.
        return "Person{" +
                "mFirstName='" + mFirstName + '\'' +
                ", mLastName='" + mLastName + '\'' +
                ", mContact=" + mContact +
                '}';
    }
}
