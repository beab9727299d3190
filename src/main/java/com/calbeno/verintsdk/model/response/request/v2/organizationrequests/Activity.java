/*
 * Activity entity from a v2 response; Gson binds its JSON "attributes" object, and the request
 * wrapper copies the activity's id and name.
 */
package com.calbeno.verintsdk.model.response.request.v2.organizationrequests;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.request.v2.Entity;

public class Activity extends Entity {

    @SerializedName("attributes")
    private ActivityAttributes mAttributes;

    public ActivityAttributes getAttributes() {
        return mAttributes;
    }

    public void setAttributes(ActivityAttributes attributes) {
        mAttributes = attributes;
    }

}
