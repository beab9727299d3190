package com.calbeno.verintsdk.model.response.subordinate;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

/**
 * This class represents the subordinate data of the reportees for which a user is a manager.
 */
public class SubordinateResponse extends GenericServerResponse {

    /** the subordinate data associated with the Manager */
    @SerializedName("data")
    private SubordinateData mData;

    /**
     * Gets the subordinate data associated with the Manager
     * @return The subordinate data associated with the Manager
     */
    public SubordinateData getData() {
        // Null when the response has no data key, so check it before calling getGroups.
        return mData;
    }

    /**
     * Sets the subordinate data associated with the Manager
     * @param data The subordinate data associated with the Manager to set
     */
    public void setData(SubordinateData data) {
        mData = data;
    }

    /**
     * Override of the toString method
     * @return Details of the GenericServerResponse plus the subordinate data
     */
    @Override
    public String toString() {
        // This object's own fields come first, followed by the base response's toString.
        return "SubordinateResponse{" +
                "mData=" + mData +
                '}' + " " + super.toString();
    }

}
