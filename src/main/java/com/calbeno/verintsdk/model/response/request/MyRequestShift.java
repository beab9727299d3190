package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;

/**
 * The data class for a shift, part of a "my request" or custom shift response. It only serves to
 * look up a shift's name by its id.
 */
public class MyRequestShift {

    /**
     * The id arrives as a string holding an int; readers parse it themselves.
     */
    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    public MyRequestShift() {
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        return "MyRequestShift{" +
                "mId='" + mId + '\'' +
                ", mName='" + mName + '\'' +
                '}';
    }
}
