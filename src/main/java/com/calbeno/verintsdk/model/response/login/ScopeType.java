/*
 * Lists the scope kinds a role scope can carry, each with a string value that also serves as its
 * Gson name, so the JSON text and getValue always agree. fromString matches a string against those
 * values ignoring case. It rejects null with IllegalArgumentException and an unmatched string with
 * IllegalStateException.
 */
package com.calbeno.verintsdk.model.response.login;

import com.google.gson.annotations.SerializedName;

public enum ScopeType {

    @SerializedName (Constants.CAMPAIGN_SCOPE_VALUE)
    CAMPAIGN_SCOPE(Constants.CAMPAIGN_SCOPE_VALUE),

    @SerializedName (Constants.GENERIC_SCOPE_VALUE)
    GENERIC_SCOPE(Constants.GENERIC_SCOPE_VALUE),

    @SerializedName (Constants.ORG_SCOPE_VALUE)
    ORG_SCOPE(Constants.ORG_SCOPE_VALUE),

    @SerializedName (Constants.GROUP_SCOPE_VALUE)
    GROUP_SCOPE(Constants.GROUP_SCOPE_VALUE),

    @SerializedName (Constants.ACTIVITY_SCOPE_VALUE)
    ACTIVITY_SCOPE(Constants.ACTIVITY_SCOPE_VALUE),

    @SerializedName (Constants.INSTALLATION_SCOPE_VALUE)
    INSTALLATION_SCOPE(Constants.INSTALLATION_SCOPE_VALUE);

    /**
     * Set once from the constructor argument, and for every constant here it equals the constant's
     * own name.
     */
    private String mValue;

    // -------------------------------------------------------------------------

    ScopeType (String value) {
        mValue = value;
    }

    // -------------------------------------------------------------------------

    public ScopeType fromString (String value) {
        if (value == null) {throw new IllegalArgumentException("Scope value should not be null");}

        // Scans all six constants in declaration order; for example "activity_scope" returns
        // ACTIVITY_SCOPE, while a string that matches none falls through to the exception below.
        for (ScopeType scopeType : ScopeType.values()) {
            if (scopeType.mValue.equalsIgnoreCase(value)) {
                return scopeType;
            }
        }

        throw new IllegalStateException("Value: " + value + " " +
                "is not declared within " + ScopeType.class.getSimpleName());
    }

    // -------------------------------------------------------------------------

    public String getValue () {
        return mValue;
    }

    // -------------------------------------------------------------------------

    private static class Constants {

        /**
         * Keeping the strings in a nested class lets the enum constants, which must come first in
         * the enum body, use them both as annotation values and as constructor arguments.
         */
        private static final String CAMPAIGN_SCOPE_VALUE     = "CAMPAIGN_SCOPE";
        private static final String GENERIC_SCOPE_VALUE      = "GENERIC_SCOPE";
        private static final String ORG_SCOPE_VALUE          = "ORG_SCOPE";
        private static final String GROUP_SCOPE_VALUE        = "GROUP_SCOPE";
        private static final String ACTIVITY_SCOPE_VALUE     = "ACTIVITY_SCOPE";
        private static final String INSTALLATION_SCOPE_VALUE = "INSTALLATION_SCOPE";
    }
}
