/*
 * Holds one entry of an error response, with title, detail and numeric status keys filled by Gson
 * and read through getters. toString prints all three fields.
 */
package com.calbeno.verintsdk.model.response.error;

import com.google.gson.annotations.SerializedName;

public class Error2ResponseEntity {
    //region Attributes
    @SerializedName("detail")
    private String mDetail;

    /**
     * Gson leaves this field at 0 when the status key is absent, so a value of 0 can mean that no
     * status was sent.
     */
    @SerializedName("status")
    private int mStatus;

    @SerializedName("title")
    private String mTitle;
    //endregion

    //region Methods
    public String getDetail() {
        return mDetail;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDetail(String detail) {
        mDetail = detail;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public String toString() {
        return "Error2ResponseEntity{" +
                "mTitle='" + mTitle + '\'' +
                ", mDetail='" + mDetail + '\'' +
                ", mStatus=" + mStatus +
                '}';
    }
    //endregion
}
