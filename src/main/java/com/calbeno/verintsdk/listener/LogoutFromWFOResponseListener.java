package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.login.LogoutFromWFOResponse;

/**
 * Receives the {@link LogoutFromWFOResponse} of a logout from WFO request.
 */
public abstract class LogoutFromWFOResponseListener extends SimpleGenericResponseListener<LogoutFromWFOResponse> {
}
