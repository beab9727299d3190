package com.calbeno.verintsdk.model.response.login;

import com.calbeno.verintsdk.model.response.GenericServerResponse;

/**
 * Represents the result of the OpenID log out.
 *
 */
public class OpenIdLogOutResponse extends GenericServerResponse {

    /**
     * Adds no fields. Everything comes from GenericServerResponse.
     */
    public OpenIdLogOutResponse() {
    }

}
