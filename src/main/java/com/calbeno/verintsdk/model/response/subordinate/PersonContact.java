package com.calbeno.verintsdk.model.response.subordinate;

import com.google.gson.annotations.SerializedName;

/**
 * This class represents a employee contact information.
 */
public class PersonContact {

    /** the email address of the user */
    @SerializedName("email")
    private String mEmail;
    /** the desktop messaging user name of the user */
    @SerializedName("desktopMessagingUsername")
    private String mDesktopMessagingUsername;
    /** the home phone of the user */
    @SerializedName("homePhone")
    private String mHomePhone;
    /** the work phone of the user */
    @SerializedName("workPhone")
    private String mWorkPhone;
    /** the cell phone of the user */
    @SerializedName("cellPhone")
    private String mCellPhone;

    /**
     * Gets the cell phone of the user
     * @return The cell phone of the user
     */
    public String getCellPhone() {
        // Every contact field is a String that stays null when its key is missing from the
        // response.
        return mCellPhone;
    }

    /**
     * Gets the desktop messaging username of the user
     * @return The desktop messaging username of the user
     */
    public String getDesktopMessagingUsername() {
        return mDesktopMessagingUsername;
    }

    /**
     * Gets the email address of the user
     * @return The email address of the user
     */
    public String getEmail() {
        return mEmail;
    }

    /**
     * Gets the home phone of the user
     * @return The home phone of the user
     */
    public String getHomePhone() {
        return mHomePhone;
    }

    /**
     * Gets the work phone of the user
     * @return The work phone of the user
     */
    public String getWorkPhone() {
        return mWorkPhone;
    }

    /**
     * Sets the cell phone of the user
     * @param cellPhone The cell phone of the user to set
     */
    public void setCellPhone(String cellPhone) {
        mCellPhone = cellPhone;
    }

    /**
     * Sets the desktop messaging username of the user
     * @param desktopMessagingUsername The desktop messaging username of the user to set
     */
    public void setDesktopMessagingUsername(String desktopMessagingUsername) {
        mDesktopMessagingUsername= desktopMessagingUsername;
    }

    /**
     * Sets the email address of the user
     * @param email The email address of the user to set
     */
    public void setEmail(String email) {
        mEmail = email;
    }

    /**
     * Sets the home phone of the user
     * @param homePhone The home phone of the user to set
     */
    public void setHomePhone(String homePhone) {
        mHomePhone = homePhone;
    }

    /**
     * Sets the work phone of the user
     * @param workPhone The work phone of the user to set
     */
    public void setWorkPhone(String workPhone) {
        mWorkPhone = workPhone;
    }

    /**
     * Override of the toString method, for debug purposes only
     * @return The contents of this object
     */
    @Override
    public String toString() {
        // Prints the email and all three phone numbers, so the output carries personal contact
        // details.
        return "PersonContact{" +
                "mEmail='" + mEmail + '\'' +
                ", mDesktopMessagingUsername='" + mDesktopMessagingUsername + '\'' +
                ", mHomePhone='" + mHomePhone + '\'' +
                ", mWorkPhone='" + mWorkPhone + '\'' +
                ", mCellPhone='" + mCellPhone + '\'' +
                '}';
    }

}
