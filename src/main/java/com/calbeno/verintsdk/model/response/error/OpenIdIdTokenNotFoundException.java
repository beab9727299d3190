/*
 * Defines a VolleyError with a fixed message for an OpenID response that lacks an id token.
 */
package com.calbeno.verintsdk.model.response.error;

import com.android.volley.VolleyError;

public class OpenIdIdTokenNotFoundException extends VolleyError {

    public OpenIdIdTokenNotFoundException() {
        super("id token for open id not found in response");
    }
}
