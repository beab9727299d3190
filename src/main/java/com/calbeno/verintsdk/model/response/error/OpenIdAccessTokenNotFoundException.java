/*
 * Defines a VolleyError with a fixed message for an OpenID response that lacks an access token.
 */
package com.calbeno.verintsdk.model.response.error;

import com.android.volley.VolleyError;

public class OpenIdAccessTokenNotFoundException extends VolleyError {

    public OpenIdAccessTokenNotFoundException() {
        super("Access Token for open id not found in response");
    }
}
