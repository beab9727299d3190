package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.login.LoginResponse;

/**
 * Receives the {@link LoginResponse} of a login, relogin, IdP login or register request.
 */
public abstract class LoginResponseListener extends SimpleGenericResponseListener<LoginResponse> {
}
