/*
 * Entity subtype that declares no fields or methods of its own.
 */
package com.calbeno.verintsdk.model.response.request.v2.organizationrequests;

import com.calbeno.verintsdk.model.response.request.v2.Entity;

public class OrganizationCustomShiftRequest extends Entity {

}
