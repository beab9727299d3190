package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.login.OpenIdTokenResponse;

/**
 * Receives the {@link OpenIdTokenResponse} of an Open ID token request.
 */
public abstract class OpenIdTokenResponseListener extends SimpleGenericResponseListener<OpenIdTokenResponse> {
}
