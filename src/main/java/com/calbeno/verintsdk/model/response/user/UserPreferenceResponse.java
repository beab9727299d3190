/*
 * Response wrapper whose UserPreferences object is filled by Gson from the JSON key
 * UserPreferences. Its toString nests the toString output of UserPreferences so the whole response
 * can be logged.
 */
package com.calbeno.verintsdk.model.response.user;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

public class UserPreferenceResponse extends GenericServerResponse {

    /**
     * Gson key matching is case-sensitive, so a payload that spells the key userPreferences would
     * leave this field null.
     */
    @SerializedName("UserPreferences")
    private UserPreferences mUserPreferences;

    public UserPreferences getUserPreferences() {
        return mUserPreferences;
    }

    public void setUserPreferences(UserPreferences userPreferences) {
        mUserPreferences = userPreferences;
    }

    @Override
    public String toString() {
        return "UserPreferenceResponse{" +
                "mUserPreferences=" + mUserPreferences +
                '}';
    }
}
