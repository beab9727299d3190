package com.calbeno.verintsdk.model.response.subordinate;

import com.google.gson.annotations.SerializedName;

/**
 * This class represents an organization.
 */
public class Organization {

    /** the organization ID */
    @SerializedName("id")
    private int mId;
    /** the attributes of this Organization */
    @SerializedName("attributes")
    private OrganizationAttributes mOrganizationAttributes;

    /**
     * Gets the organization ID
     * @return The organization ID
     */
    public int getId() {
        // A primitive, so a missing id key reads as 0.
        return mId;
    }

    /**
     * Gets the attributes of this Organization
     * @return The attributes of this Organization
     */
    public OrganizationAttributes getOrganizationAttributes() {
        // Null when the attributes key is missing; toString still works because string
        // concatenation prints null.
        return mOrganizationAttributes;
    }

    /**
     * Sets the organization ID
     * @param id The organization ID to set
     */
    public void setId(int id) {
        mId = id;
    }

    /**
     * Sets the attributes of this Organization
     * @param organizationAttributes The attributes of this Organization to set
     */
    public void setOrganizationAttributes(OrganizationAttributes organizationAttributes) {
        mOrganizationAttributes = organizationAttributes;
    }

    /**
     * Override of the toString method for debug purposes only
     * @return The contents of this object
     */
    @Override
    public String toString() {
        return "Organization{" +
                "mId=" + mId +
                ", mOrganizationAttributes=" + mOrganizationAttributes +
                '}';
    }

}
