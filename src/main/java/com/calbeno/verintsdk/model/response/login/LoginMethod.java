/*
 * Maps login method names to enum constants in both directions: Gson uses the @SerializedName
 * strings, while toLoginMethod and fromLoginMethod do the same mapping by hand with UNKNOWN as the
 * fallback.
 */
package com.calbeno.verintsdk.model.response.login;

import com.google.gson.annotations.SerializedName;

/**
 * Represent the different types of login.
 *
 */
public enum LoginMethod {
    /**
     * A nested class holds the strings so that each constant's annotation and its constructor
     * argument share one compile-time constant.
     */
    @SerializedName(Constants.OPEN_ID)
    OPEN_ID(Constants.OPEN_ID),
    @SerializedName(Constants.FORM)
    FORM(Constants.FORM),
    @SerializedName(Constants.UNKNOWN)
    UNKNOWN(Constants.UNKNOWN);

    /**
     * Constants to be used internally.
     *
     * Won't be exposed for further use.
     */
    private static class Constants {
        private static final String OPEN_ID = "OpenID";
        private static final String FORM = "Form";
        private static final String UNKNOWN = "Unknown";
    }

    private String mValue;

    private LoginMethod(String value) {
        mValue = value;
    }

    public static String fromLoginMethod(LoginMethod loginMethod) {
        // A null method maps to "Unknown", the same string that UNKNOWN carries.
        return loginMethod != null ? loginMethod.mValue : Constants.UNKNOWN;
    }

    public static LoginMethod toLoginMethod(String loginMethod) {
        if (loginMethod != null) {
            for (LoginMethod method : LoginMethod.values()) {
                // Matching ignores case, so "openid" gives OPEN_ID. A null input, or a string that
                // matches nothing such as "SAML", falls through to UNKNOWN.
                if (method.mValue.equalsIgnoreCase(loginMethod)) {
                    return method;
                }
            }
        }

        return UNKNOWN;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return "LoginMethod{" +
                "mValue='" + mValue + '\'' +
                '}';
    }
}
