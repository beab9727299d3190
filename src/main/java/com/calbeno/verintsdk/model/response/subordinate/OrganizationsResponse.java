package com.calbeno.verintsdk.model.response.subordinate;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

import java.util.List;

/**
 * This class represents a server response to fetch organizations for a logged in user.
 */
public class OrganizationsResponse extends GenericServerResponse {

    /** organizations */
    @SerializedName("data")
    private List<Organization> mData;

    /**
     * Gets the organizations
     * @return The list of organizations
     */
    public List<Organization> getData() {
        // Null when the response has no data key. This class has no setter, so the list comes only
        // from parsing.
        return mData;
    }

    /**
     * Override of the toString method
     * @return Details of the GenericServerResponse plus the organizations
     */
    @Override
    public String toString() {
        // The base response's toString is appended after this object's own fields.
        return "OrganizationsResponse{" +
                "mData=" + mData + '}' + " " + super.toString();
    }

}
