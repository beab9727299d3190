/*
 * Maps a request kind to the agent's modify and escalate privileges by calling the matching
 * PrivilegeHelper check.
 */
package com.calbeno.myday.action;

import com.calbeno.myday.util.PrivilegeHelper;

public class ActionUtils {

    private ActionUtils() {
    }

    /**
     * UNKNOWN yields false. The type must be non-null, because switching on a null enum throws
     * NullPointerException.
     */
    public static boolean isEscalatePrivilegeGrantedByType(ActionResourceType type) {
        boolean escalateDecision = false;
        switch (type) {
            case TIME_OFF_REQUEST:
                escalateDecision = PrivilegeHelper.isEscalateDeniedTimeOffRequestsGranted();
                break;
            case CUSTOM_SHIFT_REQUEST:
                escalateDecision = PrivilegeHelper.isEscalateDeniedShiftAndChangeRequestsGranted();
                break;
            case SHIFT_BID_REQUEST:
                escalateDecision = PrivilegeHelper.isEscalateDeniedShiftBidsGranted();
                break;
            case UNKNOWN:
            default:
                break;
        }
        return escalateDecision;
    }

    /**
     * Time-off and shift-bid requests share the personal-requests check, while custom shift
     * requests use the shift-and-change check. UNKNOWN throws instead of defaulting to false.
     */
    public static boolean isModifyPrivilegeGrantedByType(ActionResourceType type) {
        boolean modifyDecision;
        switch (type) {
            case TIME_OFF_REQUEST:
            case SHIFT_BID_REQUEST:
                modifyDecision = PrivilegeHelper.isModifyPersonalRequestsGranted();
                break;
            case CUSTOM_SHIFT_REQUEST:
                modifyDecision = PrivilegeHelper.isModifyPersonalShiftAndChangeRequestGranted();
                break;
            default:
                throw new IllegalStateException("Unsupported case for " + ActionResourceType.class.getSimpleName());
        }

        return modifyDecision;
    }

}
