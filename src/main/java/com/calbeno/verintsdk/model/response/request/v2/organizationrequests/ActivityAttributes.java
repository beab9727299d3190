package com.calbeno.verintsdk.model.response.request.v2.organizationrequests;

import com.google.gson.annotations.SerializedName;

/**
 * {@link ActivityAttributes} is a transfer class for all parsed properties
 * under the "attributes" payload of the response for Activity
 */
public class ActivityAttributes {

    /**
     * The color for the activity
     */
    @SerializedName("color")
    private String mColor;

    /**
     * The label for the activity
     */
    @SerializedName("name")
    private String mName;

    public String getColor() {
        return mColor;
    }

    /**
     * The wrapper copies this value into the converted request as the activity name. It stays null
     * when the "name" key is absent.
     */
    public String getName() {
        return mName;
    }

    public void setColor(String color) {
        mColor = color;
    }

    public void setName(String name) {
        mName = name;
    }

}
