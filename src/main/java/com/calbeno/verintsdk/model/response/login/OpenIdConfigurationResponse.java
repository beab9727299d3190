/*
 * Holds the endpoints read from an OpenID Connect discovery document, whose snake_case keys the
 * annotations match. It records where to authorize, where to get tokens, where to end the session,
 * and whether HTTP logout is supported. Values pass through the getters and setters unchanged.
 */
package com.calbeno.verintsdk.model.response.login;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

public class OpenIdConfigurationResponse extends GenericServerResponse {

    @SerializedName("authorization_endpoint")
    private String mAuthorizationEndpoint;

    @SerializedName("token_endpoint")
    private String mTokenEndpoint;

    /**
     * Stays false when the document omits the key, the same as an explicit false.
     */
    @SerializedName("http_logout_supported")
    private boolean mHttpLogOutSupported;

    /**
     * Null when the document has no end_session_endpoint key.
     */
    @SerializedName("end_session_endpoint")
    private String mEndSessionEndpoint;

    public OpenIdConfigurationResponse() {
    }

    public String getAuthorizationEndpoint() {
        return mAuthorizationEndpoint;
    }

    public String getEndSessionEndpoint() {
        return mEndSessionEndpoint;
    }

    public String getTokenEndpoint() {
        return mTokenEndpoint;
    }

    public boolean isHttpLogOutSupported() {
        return mHttpLogOutSupported;
    }

    public void setAuthorizationEndpoint(String authorizationEndpoint) {
        mAuthorizationEndpoint = authorizationEndpoint;
    }

    public void setEndSessionEndpoint(String endSessionEndpoint) {
        mEndSessionEndpoint = endSessionEndpoint;
    }

    public void setHttpLogOutSupported(boolean httpLogOutSupported) {
        mHttpLogOutSupported = httpLogOutSupported;
    }

    public void setTokenEndpoint(String tokenEndpoint) {
        mTokenEndpoint = tokenEndpoint;
    }

    @Override
    public String toString() {
        // Lists the four fields only; the superclass's toString is not appended.
        return "OpenIdConfigurationResponse{" +
                "mAuthorizationEndpoint='" + mAuthorizationEndpoint + '\'' +
                ", mTokenEndpoint='" + mTokenEndpoint + '\'' +
                ", mHttpLogOutSupported=" + mHttpLogOutSupported +
                ", mEndSessionEndpoint='" + mEndSessionEndpoint + '\'' +
                '}';
    }
}
