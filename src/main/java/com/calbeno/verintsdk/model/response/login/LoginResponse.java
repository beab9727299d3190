/*
 * Holds the result of a login as Gson reads it: the login and session tokens, user id and names,
 * the privilege list, version strings, time zone, terms-of-use text and an analytics flag. Fields
 * are set from JSON or by the setters and read back unchanged. Only the analytics flag has a
 * default other than null.
 */
package com.calbeno.verintsdk.model.response.login;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

import java.util.List;

/**
 * Represents the result of the login object.
 *
 */
public class LoginResponse extends GenericServerResponse {

    @SerializedName("loginToken")
    private String mLoginToken;

    @SerializedName("sessionToken")
    private String mSessionToken;

    @SerializedName("userId")
    private String mUserId;

    @SerializedName("userFirstName")
    private String mUserFirstName;

    @SerializedName("userLastName")
    private String mUserLastName;

    /**
     * Each Privilege compares by name, value, mandatory flag and role scopes, so callers can test
     * membership with contains or compare whole lists with equals.
     */
    @SerializedName("privileges")
    private List<Privilege> mPrivilegeList;

    /**
     * The JSON key "mGWKBNumber" is kept exactly as written; changing the key string would stop
     * the value from reaching mMgwKbNumber.
     */
    @SerializedName("mGWKBNumber")
    private String mMgwKbNumber;

    @SerializedName("wFOVersion")
    private String mWfoVersion;

    /**
     * The class has a no-argument constructor, which Gson runs, so this initializer applies. The
     * flag stays true when the JSON has no enableUBA key, and only an explicit false turns it off.
     */
    @SerializedName("enableUBA")
    private boolean mUserBehaviorAnalyticsEnabled = true;

    /**
     * Kept as the raw string from the server; nothing here parses it into a time zone.
     */
    @SerializedName("viewTimeZone")
    private String mViewTimeZone;

    @SerializedName("termsOfUseMessage")
    private String mTermsOfUseMessage;

    public String getLoginToken() {
        return mLoginToken;
    }

    public String getMgwKbNumber() {
        return mMgwKbNumber;
    }

    /**
     * Returns the list held, not a copy; it is null when the JSON had no privileges key.
     */
    public List<Privilege> getPrivilegeList() {
        return mPrivilegeList;
    }

    public String getSessionToken() {
        return mSessionToken;
    }

    public String getTermsOfUseMessage() {
        return mTermsOfUseMessage;
    }

    public String getUserFirstName() {
        return mUserFirstName;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserLastName() {
        return mUserLastName;
    }

    public String getViewTimeZone() {
        return mViewTimeZone;
    }

    public String getWfoVersion() {
        return mWfoVersion;
    }

    public boolean isUserBehaviorAnalyticsEnabled() {
        return mUserBehaviorAnalyticsEnabled;
    }

    public void setLoginToken(String loginToken) {
        mLoginToken = loginToken;
    }

    public void setMgwKbNumber(String mgwKbNumber) {
        mMgwKbNumber = mgwKbNumber;
    }

    public void setPrivilegeList(List<Privilege> privilegeList) {
        mPrivilegeList = privilegeList;
    }

    public void setSessionToken(String sessionToken) {
        mSessionToken = sessionToken;
    }

    public void setTermsOfUseMessage(String termsOfUseMessage) {
        mTermsOfUseMessage = termsOfUseMessage;
    }

    public void setUserBehaviorAnalyticsEnabled(boolean userBehaviorAnalyticsEnabled) {
        mUserBehaviorAnalyticsEnabled = userBehaviorAnalyticsEnabled;
    }

    public void setUserFirstName(String userFirstName) {
        mUserFirstName = userFirstName;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setUserLastName(String userLastName) {
        mUserLastName = userLastName;
    }

    public void setViewTimeZone(String viewTimeZone) {
        mViewTimeZone = viewTimeZone;
    }

    public void setWfoVersion(String wfoVersion) {
        mWfoVersion = wfoVersion;
    }

    @Override
    public String toString() {
        // Fields print in a different order than they are declared, tokens included, followed by
        // the superclass's toString.
        return "LoginResponse{" +
                "mSessionToken='" + mSessionToken + '\'' +
                ", mLoginToken='" + mLoginToken + '\'' +
                ", mUserId='" + mUserId + '\'' +
                ", mPrivilegeList=" + mPrivilegeList +
                ", mUserBehaviorAnalyticsEnabled=" + mUserBehaviorAnalyticsEnabled +
                ", mViewTimeZone='" + mViewTimeZone + '\'' +
                ", mTermsOfUseMessage='" + mTermsOfUseMessage + '\'' +
                ", mUserFirstName='" + mUserFirstName + '\'' +
                ", mUserLastName='" + mUserLastName + '\'' +
                ", mMgwKbNumber='" + mMgwKbNumber + '\'' +
                ", mWfoVersion='" + mWfoVersion + '\'' +
                "} " + super.toString();
    }
}
