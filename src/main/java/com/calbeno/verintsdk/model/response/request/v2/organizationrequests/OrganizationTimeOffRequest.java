/*
 * Time-off request entity from a v2 response: Gson binds the JSON "attributes" and "relationships"
 * objects, and either may be null. The wrapper casts each TIME_OFF entry to this class and
 * converts it into a MyTimeOffRequest.
 */
package com.calbeno.verintsdk.model.response.request.v2.organizationrequests;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.request.v2.Entity;

public class OrganizationTimeOffRequest extends Entity {

    @SerializedName("attributes")
    private OrganizationTimeOffAttributes mAttributes;

    @SerializedName("relationships")
    private TimeOffRelationships mRelationships;

    public OrganizationTimeOffAttributes getAttributes() {
        return mAttributes;
    }

    public TimeOffRelationships getRelationships() {
        return mRelationships;
    }

    public void setAttributes(OrganizationTimeOffAttributes attributes) {
        mAttributes = attributes;
    }

    public void setRelationships(TimeOffRelationships relationships) {
        mRelationships = relationships;
    }

}
