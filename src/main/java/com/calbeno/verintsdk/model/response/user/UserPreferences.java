/*
 * Plain holder for two color strings, one for overtime and one for time off. Unlike the field that
 * wraps it in UserPreferenceResponse, neither field has a @SerializedName, so any JSON mapping
 * depends on the field names and the parser's naming policy.
 */
package com.calbeno.verintsdk.model.response.user;

public class UserPreferences {

    private String mOvertimeColor;
    private String mTimeOffColor;

    public String getOvertimeColor() {
        return mOvertimeColor;
    }

    public String getTimeOffColor() {
        return mTimeOffColor;
    }

    public void setOvertimeColor(String overtimeColor) {
        mOvertimeColor = overtimeColor;
    }

    public void setTimeOffColor(String timeOffColor) {
        mTimeOffColor = timeOffColor;
    }

    @Override
    public String toString() {
        return "UserPreferences{" +
                "mTimeOffColor='" + mTimeOffColor + '\'' +
                ", mOvertimeColor='" + mOvertimeColor + '\'' +
                '}';
    }
}
