/*
 * Holds a login method answer: the method and provider enums, the OpenID settings (authority URL,
 * client id, redirect URI, discovery document URL, tenant id) and a flag about differing
 * usernames. Gson fills it through the no-argument constructor, while the two-argument constructor
 * builds one by hand from only a method and a provider. The getters and setters pass values
 * through unchanged.
 */
package com.calbeno.verintsdk.model.response.login;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

/**
 * Represents the login method result.
 *
 */
public class LoginMethodResponse extends GenericServerResponse {
    @SerializedName("method")
    private LoginMethod mLoginMethod;

    @SerializedName("provider")
    private LoginProvider mLoginProvider;

    @SerializedName("authorityUrl")
    private String mAuthorityUrl;

    @SerializedName("clientId")
    private String mClientId;

    @SerializedName("redirectUri")
    private String mRedirectUri;

    @SerializedName("discoveryDocumentUrl")
    private String mDiscoveryUrl;

    @SerializedName("tenantId")
    private String mTenantId;

    @SerializedName("idpAndWfoUsernamesAreDifferent")
    private boolean mIdpAndWfoUsernamesAreDifferent;

    /**
     * Gson uses a no-argument constructor when one exists. Every field keeps its default, null or
     * false, until JSON or a setter fills it.
     */
    public LoginMethodResponse() {
    }

    /**
     * @param loginMethod method used (see {@link LoginMethod} for more information)
     * @param loginProvider provider used (see {@link LoginProvider} for more information)
     */
    public LoginMethodResponse(LoginMethod loginMethod, LoginProvider loginProvider) {
        mLoginMethod = loginMethod;
        mLoginProvider = loginProvider;
        // Only the method and provider come from the arguments. The string fields are set to null,
        // mClientId keeps its default null, and the username flag stays false.
        mAuthorityUrl = null;
        mRedirectUri = null;
        mDiscoveryUrl = null;
        mTenantId = null;
    }

    public String getAuthorityUrl() {
        return mAuthorityUrl;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getDiscoveryUrl() {
        return mDiscoveryUrl;
    }

    public LoginMethod getLoginMethod() {
        return mLoginMethod;
    }

    public LoginProvider getLoginProvider() {
        return mLoginProvider;
    }

    public String getRedirectUri() {
        return mRedirectUri;
    }

    public String getTenantId() {
        return mTenantId;
    }

    public boolean isIdpAndWfoUsernamesAreDifferent() {
        return mIdpAndWfoUsernamesAreDifferent;
    }

    public void setAuthorityUrl(String authorityUrl) {
        mAuthorityUrl = authorityUrl;
    }

    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    public void setDiscoveryUrl(String discoveryUrl) {
        mDiscoveryUrl = discoveryUrl;
    }

    public void setIdpAndWfoUsernamesAreDifferent(boolean idpAndWfoUsernamesAreDifferent) {
        mIdpAndWfoUsernamesAreDifferent = idpAndWfoUsernamesAreDifferent;
    }

    public void setLoginMethod(LoginMethod loginMethod) {
        mLoginMethod = loginMethod;
    }

    public void setLoginProvider(LoginProvider loginProvider) {
        mLoginProvider = loginProvider;
    }

    public void setRedirectUri(String redirectUri) {
        mRedirectUri = redirectUri;
    }

    public void setTenantId(String tenantId) {
        mTenantId = tenantId;
    }

    @Override
    public String toString() {
        return "LoginMethodResponse{" +
                "mLoginMethod=" + mLoginMethod +
                ", mLoginProvider=" + mLoginProvider +
                ", mAuthorityUrl='" + mAuthorityUrl + '\'' +
                ", mClientId='" + mClientId + '\'' +
                ", mRedirectUri='" + mRedirectUri + '\'' +
                ", mDiscoveryUrl='" + mDiscoveryUrl + '\'' +
                ", mTenantId='" + mTenantId + '\'' +
                ", mIdpAndWfoUsernamesAreDifferent=" + mIdpAndWfoUsernamesAreDifferent +
                "} " + super.toString();
    }
}
