package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.login.LoginMethodResponse;

/**
 * Receives the {@link LoginMethodResponse} of a login method request.
 */
public abstract class LoginMethodResponseListener extends SimpleGenericResponseListener<LoginMethodResponse> {
}
