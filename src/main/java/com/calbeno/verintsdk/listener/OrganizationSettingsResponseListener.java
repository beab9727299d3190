package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.request.OrganizationSettingsResponse;

/**
 * Receives the {@link OrganizationSettingsResponse} of an organization settings request.
 */
public abstract class OrganizationSettingsResponseListener extends SimpleGenericResponseListener<OrganizationSettingsResponse> {
}
