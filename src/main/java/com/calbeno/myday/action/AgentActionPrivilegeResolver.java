/*
 * Decides which actions are enabled from two privilege flags fixed at construction.
 */
package com.calbeno.myday.action;

import com.calbeno.verintsdk.model.general.ActionPrivilegeResolver;
import com.calbeno.verintsdk.model.response.request.BaseAction;

public class AgentActionPrivilegeResolver implements ActionPrivilegeResolver {

    private final boolean mModifyPrivilegeGranted;
    private final boolean mEscalatePrivilegeGranted;

    public AgentActionPrivilegeResolver(boolean mModifyPrivilegeGranted, boolean mEscalatePrivilegeGranted) {
        this.mModifyPrivilegeGranted = mModifyPrivilegeGranted;
        this.mEscalatePrivilegeGranted = mEscalatePrivilegeGranted;
    }

    @Override
    public boolean isActionEnabled(BaseAction action) {
        // A null action is never enabled.
        if (action == null) {
            return false;
        }

        switch (action) {
            case ESCALATE:
                return mEscalatePrivilegeGranted;
            // Deny, approve and tentative approve are disabled whatever privileges are granted.
            case DENY:
            case APPROVE:
            case TENTATIVE_APPROVE:
                return false;
            // Withdraw, and any action not listed above, follow the modify privilege.
            case WITHDRAW:
            default:
                return mModifyPrivilegeGranted;
        }
    }

}
