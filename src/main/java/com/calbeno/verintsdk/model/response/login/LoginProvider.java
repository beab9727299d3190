/*
 * Maps identity provider names to enum constants in both directions. Gson reads the eleven
 * annotated strings, while toLoginProvider and fromLoginProvider do the mapping by hand. The hand
 * mapping sends blank input to EMPTY and unknown names to GENERIC. EMPTY and ALL have no
 * @SerializedName, so they are reached through toLoginProvider or by constant name.
 */
package com.calbeno.verintsdk.model.response.login;

import com.google.gson.annotations.SerializedName;

/**
 * Represents all the different types of login providers.
 *
 */
public enum LoginProvider {
    @SerializedName(Constants.OKTA)
    OKTA(Constants.OKTA),
    @SerializedName(Constants.ONE_LOGIN)
    ONE_LOGIN(Constants.ONE_LOGIN),
    @SerializedName(Constants.PING_FEDERATE)
    PING_FEDERATE(Constants.PING_FEDERATE),
    @SerializedName(Constants.SITEMINDER)
    SITEMINDER(Constants.SITEMINDER),
    @SerializedName(Constants.AZURE_AD)
    AZURE_AD(Constants.AZURE_AD),
    /**
     * The constant name AD_FS differs from its string "ADFS"; every lookup here goes by the
     * string.
     */
    @SerializedName(Constants.AD_FEDERATION_SERVICES)
    AD_FS(Constants.AD_FEDERATION_SERVICES),
    @SerializedName(Constants.DB_REALM)
    DB_REALM(Constants.DB_REALM),
    @SerializedName(Constants.LDAP)
    LDAP(Constants.LDAP),
    @SerializedName(Constants.GOOGLE)
    GOOGLE(Constants.GOOGLE),
    @SerializedName(Constants.AUTH0)
    AUTH0(Constants.AUTH0),
    @SerializedName(Constants.GENERIC)
    GENERIC(Constants.GENERIC),
    EMPTY(Constants.EMPTY_LOGIN_PROVIDER),
    ALL(Constants.ALL);

    /**
     * Constants to be used internally.
     *
     * Won't be exposed for further use.
     */
    private static class Constants {
        private static final String OKTA = "Okta";
        private static final String ONE_LOGIN = "OneLogin";
        private static final String PING_FEDERATE = "PingFederate";
        private static final String SITEMINDER = "SiteMinder";
        private static final String AZURE_AD = "AzureAD";
        private static final String AD_FEDERATION_SERVICES = "ADFS";
        private static final String DB_REALM = "DBRealm";
        private static final String LDAP = "LDAP";
        private static final String GOOGLE = "Google";
        private static final String AUTH0 = "Auth0";
        private static final String EMPTY_LOGIN_PROVIDER = "";
        private static final String GENERIC = "Generic";
        private static final String ALL = "All";
    }

    private String mValue;

    private LoginProvider(String value) {
        mValue = value;
    }

    public static String fromLoginProvider(LoginProvider provider) {
        // Null maps to "Generic", not to the empty string that EMPTY carries, so passing the
        // result of fromLoginProvider(null) into toLoginProvider gives GENERIC.
        return provider != null ? provider.mValue : Constants.GENERIC;
    }

    public static LoginProvider toLoginProvider(String provider) {
        LoginProvider loginProviderResult;

        // Null or "" gives EMPTY. A lone space has length 1, so it skips this branch and ends as
        // GENERIC.
        if (provider == null || provider.length() == 0) {
            loginProviderResult = EMPTY;
        } else {
            // GENERIC is the result when nothing matches, for example "Keycloak". Matching ignores
            // case, so "okta" gives OKTA and "all" gives ALL. EMPTY's "" can never match in this
            // branch, because the input here is non-empty.
            loginProviderResult = GENERIC;
            for (LoginProvider providerType : LoginProvider.values()) {
                if (providerType.mValue.equalsIgnoreCase ( provider ) ) {
                    loginProviderResult = providerType;
                    break;
                }
            }
        }

        return loginProviderResult;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return "LoginProvider{" +
                "mValue='" + mValue + '\'' +
                '}';
    }
}
