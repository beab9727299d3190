/*
 * Decides, for a single BaseAction, whether the current user may perform it.
 */
package com.calbeno.verintsdk.model.general;

import com.calbeno.verintsdk.model.response.request.BaseAction;

public interface ActionPrivilegeResolver {

	boolean isActionEnabled(BaseAction action);

}
