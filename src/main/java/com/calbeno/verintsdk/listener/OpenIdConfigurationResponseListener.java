package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.login.OpenIdConfigurationResponse;

/**
 * Receives the {@link OpenIdConfigurationResponse} of an Open ID configuration request.
 */
public abstract class OpenIdConfigurationResponseListener extends SimpleGenericResponseListener<OpenIdConfigurationResponse> {
}
