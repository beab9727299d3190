/*
 * Gson target for a status reply: a string id and a success flag; a reply without a "success" key
 * leaves the primitive flag false.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;

public class StatusEntity {

    @SerializedName("id")
    private String mId;

    @SerializedName("success")
    private boolean mSuccess;

    /* Constructor(s) */

    public StatusEntity() {
    }

    /* Public API */

    public String getId() {
        return mId;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setSuccess(boolean success) {
        mSuccess = success;
    }

    @Override
    public String toString() {
        return "StatusEntity{" +
                "mId='" + mId + '\'' +
                ", mSuccess=" + mSuccess +
                '}';
    }
}
