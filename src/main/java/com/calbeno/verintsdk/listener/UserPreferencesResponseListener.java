package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.user.UserPreferenceResponse;

/**
 * Receives the {@link UserPreferenceResponse} of a user preferences request.
 */
public abstract class UserPreferencesResponseListener extends SimpleGenericResponseListener<UserPreferenceResponse> {
}
