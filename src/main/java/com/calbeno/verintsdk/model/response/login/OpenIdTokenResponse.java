/*
 * Holds the tokens returned by an OAuth 2.0 or OpenID Connect token request, which Gson reads from
 * the snake_case keys access_token, refresh_token and id_token. The tokens are stored as opaque
 * strings, and nothing here decodes or checks them.
 */
package com.calbeno.verintsdk.model.response.login;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

/**
 * Represents the result of the OpenID token request.
 *
 */
public class OpenIdTokenResponse extends GenericServerResponse {

    @SerializedName("access_token")
    private String mAccessToken;

    /**
     * Null when the response has no refresh_token key.
     */
    @SerializedName("refresh_token")
    private String mRefreshToken;

    /**
     * ID token carrying the basic user info claims.
     */
    @SerializedName("id_token")
    private String mIdToken;

    /**
     * Gson builds instances through this constructor, and each token stays null until JSON or a
     * setter fills it.
     */
    public OpenIdTokenResponse() {
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getIdToken() {
        return mIdToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public void setIdToken(String idToken) {
        mIdToken = idToken;
    }

    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    @Override
    public String toString() {
        // Prints all three token strings in full.
        return "OpenIdTokenResponse{" +
                "mAccessToken='" + mAccessToken + '\'' +
                ", mRefreshToken='" + mRefreshToken + '\'' +
                ", mIdToken='" + mIdToken + '\'' +
                '}';
    }
}
