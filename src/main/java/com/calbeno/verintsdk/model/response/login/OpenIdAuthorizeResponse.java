package com.calbeno.verintsdk.model.response.login;

import com.calbeno.verintsdk.model.response.GenericServerResponse;

/**
 * Represents the result of the authorized Open Id object.
 *
 * @see OpenIdTokenResponse
 */
public class OpenIdAuthorizeResponse extends GenericServerResponse {

    /**
     * Adds no fields. Everything comes from GenericServerResponse.
     */
    public OpenIdAuthorizeResponse() {
    }

}
