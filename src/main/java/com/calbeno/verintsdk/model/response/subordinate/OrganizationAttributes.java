package com.calbeno.verintsdk.model.response.subordinate;

import com.google.gson.annotations.SerializedName;

/**
 * This class represents organization attributes.
 */
public class OrganizationAttributes {

    /** the name of this Organization */
    @SerializedName("name")
    private String mName;
    /** the parent ID of this Organization */
    @SerializedName("parentId")
    private int mParentId;

    /**
     * Gets the name of this Organization
     * @return The name of this Organization
     */
    public String getName() {
        // Null when the name key is missing from the response.
        return mName;
    }

    /**
     * Gets the parent ID of this Organization
     * @return The parent ID of this Organization
     */
    public int getParentId() {
        // A primitive, so a missing or null parentId leaves 0, which cannot be told apart from a
        // real parent ID of 0.
        return mParentId;
    }

    /**
     * Sets the name of this Organization
     * @param name The name of this Organization to set
     */
    public void setName(String name) {
        mName = name;
    }

    /**
     * Sets the parent ID of this Organization
     * @param parentId The parent ID of this Organization to set
     */
    public void setParentId(int parentId) {
        mParentId = parentId;
    }

    /**
     * Override of the toString method for debug purposes only
     * @return The contents of this object
     */
    @Override
    public String toString() {
        return "OrganizationAttributes{" +
                "mName='" + mName + '\'' +
                ", mParentId=" + mParentId +
                '}';
    }

}
