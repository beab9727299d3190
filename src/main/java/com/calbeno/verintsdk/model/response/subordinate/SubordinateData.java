package com.calbeno.verintsdk.model.response.subordinate;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

/**
 * This class represents subordinates data per version of the logged in user.
 */
public class SubordinateData {

    /** the version associated with the subordinate data */
    @SerializedName("version")
    private int mVersion;
    /** the groups that are managed by the logged in user */
    @SerializedName("groups")
    private Collection<GroupsData> mGroups;

    /**
     * Gets the groups that are managed by the logged in user
     * @return The groups that are managed by the logged in user
     */
    public Collection<GroupsData> getGroups() {
        // These GroupsData objects come from JSON. Fields without a SerializedName, such as page
        // number and group date, keep their defaults unless a setter is called on each item.
        return mGroups;
    }

    /**
     * Gets the version associated with the subordinate data
     * @return The version associated with the subordinate data
     */
    public int getVersion() {
        // A primitive, so a missing version key reads as 0.
        return mVersion;
    }

    /**
     * Sets the groups that are managed by the logged in user
     * @param groups The groups that are managed by the logged in user to set
     */
    public void setGroups(Collection<GroupsData> groups) {
        mGroups = groups;
    }

    /**
     * Sets the version associated with the subordinate data
     * @param version The version associated with the subordinate data to set
     */
    public void setVersion(int version) {
        mVersion = version;
    }

    /**
     * Override of the toString method for debug purposes only
     * @return The contents of this object
     */
    @Override
    public String toString() {
        // Prints each group through GroupsData.toString, which skips the daily info.
        return "SubordinateData{" +
                "mVersion=" + mVersion +
                ", mGroups=" + mGroups +
                '}';
    }

}
