/*
 * Maps the data object inside a notification's attributes to two strings, expirationDate and
 * landingPage, kept as raw text with no date parsing.
 */
package com.calbeno.verintsdk.model.response.message.notification;

import com.google.gson.annotations.SerializedName;

/**
 * Data class for data attribute.
 */
public class Data {

    /**
     * Kept as the string the server sends; callers needing a date must parse it themselves.
     */
    @SerializedName("expirationDate")
    private String mExpirationDate;

    @SerializedName("landingPage")
    private String mLandingPage;

    public String getExpirationDate() {
        return mExpirationDate;
    }

    public String getLandingPage() {
        return mLandingPage;
    }

    public void setExpirationDate(String expirationDate) {
        this.mExpirationDate = expirationDate;
    }

    public void setLandingPage(String landingPage) {
        this.mLandingPage = landingPage;
    }
}
