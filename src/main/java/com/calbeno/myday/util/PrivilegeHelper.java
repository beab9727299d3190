/*
 * Answers whether a privilege is granted by reading that privilege's role scopes from Prefs. Every
 * public check delegates to isPrivilegeGranted, passing either a specific supervisor or scope id
 * or the ANY sentinel. ANY accepts any organization scope that lists at least one id. The
 * modify-shift-and-change-request check picks between a current and a legacy privilege type from
 * the WFO version reported by WFOHelper. Denials are logged, and the class holds no state, so each
 * call reads Prefs again.
 */
package com.calbeno.myday.util;

import com.calbeno.verintsdk.manager.Prefs;
import com.calbeno.verintsdk.model.response.login.RoleScope;
import com.calbeno.verintsdk.model.response.login.ScopeType;
import com.calbeno.verintsdk.privilege.PrivilegeType;
import com.calbeno.verintsdk.util.Logger;
import com.calbeno.verintsdk.util.WFOHelper;

import java.util.List;

public class PrivilegeHelper {

    /**
     * Sentinel scope id meaning "any organization scope", set to Integer.MIN_VALUE; a real scope
     * id with that value would also be treated as ANY.
     */
    public static final int ANY = Integer.MIN_VALUE;

    /**
     * Private constructor keeps this static-only helper from being instantiated.
     */
    private PrivilegeHelper() {
    }

    public static boolean isPersonalScheduleGranted() {
        return isPrivilegeGranted(PrivilegeType.VIEW_PERSONAL_SCHEDULE_MOBILE);
    }

    public static boolean isModifyPersonalRequestsGranted() {
        return isPrivilegeGranted(PrivilegeType.MODIFY_PERSONAL_REQUESTS_MOBILE);
    }

    public static boolean isViewPersonalShiftAndChangeRequestsGranted() {
        return isPrivilegeGranted(PrivilegeType.VIEW_PERSONAL_SHIFT_AND_CHANGE_REQUESTS);
    }

    public static boolean isModifyPersonalShiftAndChangeRequestGranted() {
        // From WFO 15.2.0 on, the newer privilege type is checked; older versions use the legacy
        // type, and only one of the two is consulted per call.
        if (WFOHelper.isWFOVersionAtLeast(WFOHelper.WfoVersion.WFO_15_2_0)) {
            return isPrivilegeGranted(PrivilegeType.MODIFY_PERSONAL_SHIFT_AND_CHANGE_REQUESTS);
        } else {
            // Legacy privilege
            return isPrivilegeGranted(PrivilegeType.LEGACY_MODIFY_PERSONAL_SHIFT_AND_CHANGE_REQUESTS);
        }
    }

    public static boolean isViewNetStaffingRibbonDataGranted() {
        return isPrivilegeGranted(PrivilegeType.VIEW_NET_STAFFING_RIBBON_DATA);
    }

    public static boolean isViewPersonalTimeOffSummaryGranted() {
        return isPrivilegeGranted(PrivilegeType.VIEW_PERSONAL_TIME_OFF_SUMMARY_MOBILE);
    }

    public static boolean isViewPersonalCalendarGranted() {
        return isPrivilegeGranted(PrivilegeType.VIEW_PERSONAL_CALENDAR_MOBILE);
    }

    public static boolean isViewPersonalIntervalCalendarGranted() {
        return isPrivilegeGranted(PrivilegeType.VIEW_PERSONAL_INTERVAL_CALENDAR_MOBILE);
    }

    public static boolean isViewPersonalBidsGranted() {
        return isPrivilegeGranted(PrivilegeType.VIEW_PERSONAL_BIDS_MOBILE);
    }

    public static boolean isViewPersonalKPIsGranted() {
        return isPrivilegeGranted(PrivilegeType.VIEW_PERSONAL_KPIS_MOBILE);
    }

    public static boolean isAddTimeOffRequestToWaitlistGranted() {
        return isPrivilegeGranted(PrivilegeType.ADD_REQUEST_TO_WAITLIST_MOBILE);
    }

    public static boolean isEscalateDeniedShiftBidsGranted() {
        return isPrivilegeGranted(PrivilegeType.ESCALATE_DENIED_SHIFT_BIDS_MOBILE);
    }

    public static boolean isEscalateDeniedRequestsForShiftSwapGranted() {
        return isPrivilegeGranted(PrivilegeType.ESCALATE_DENIED_REQUESTS_FOR_SHIFT_SWAP_MOBILE);
    }

    public static boolean isEscalateDeniedTimeOffRequestsGranted() {
        return isPrivilegeGranted(PrivilegeType.ESCALATE_DENIED_TIME_OFF_REQUEST_FOR_MOBILE);
    }

    public static boolean isEscalateDeniedShiftAndChangeRequestsGranted() {
        return isPrivilegeGranted(PrivilegeType.ESCALATE_DENIED_CUSTOM_SHIFT_REQUESTS_MOBILE);
    }

    public static boolean isModifyPersonalShiftBidsGranted() {
        return isPrivilegeGranted(PrivilegeType.MODIFY_PERSONAL_BIDS_MOBILE);
    }

    public static boolean isReadWriteToSwapBoardGranted() {
        return isPrivilegeGranted(PrivilegeType.READ_WRITE_TO_SWAP_BOARD);
    }

    public static boolean isModifyPersonalSwapRequestsGranted() {
        return isPrivilegeGranted(PrivilegeType.MODIFY_PERSONAL_SWAP_REQUESTS);
    }

    public static boolean isViewPersonalSwapRequestsGranted() {
        return isPrivilegeGranted(PrivilegeType.VIEW_PERSONAL_SWAP_REQUESTS);
    }

    public static boolean isViewPersonalTimeOffRequestsGranted() {
        return isPrivilegeGranted(PrivilegeType.VIEW_PERSONAL_TIME_OFF_REQUESTS_MOBILE);
    }

    public static boolean isViewPersonalSkillsForMobileGranted() {
        return isPrivilegeGranted(PrivilegeType.VIEW_PERSONAL_SKILLS_FOR_MOBILE);
    }

    /**
     * The no-argument variants pass ANY, so they succeed when the privilege is granted for any
     * organization scope with at least one id.
     */
    public static boolean isViewEmployeeSkillsForMobileGranted() {
        return isViewEmployeeSkillsForMobileGranted(PrivilegeHelper.ANY);
    }

    public static boolean isViewEmployeeSkillsForMobileGranted(int supervisorId) {
        return isPrivilegeGranted(PrivilegeType.VIEW_EMPLOYEE_SKILLS_FOR_MOBILE, supervisorId);
    }

    public static boolean isViewOrganizationSchedulesForMobileGranted() {
        return isViewOrganizationSchedulesForMobileGranted(PrivilegeHelper.ANY);
    }

    public static boolean isViewOrganizationSchedulesForMobileGranted(int supervisorId) {
        return isPrivilegeGranted(PrivilegeType.VIEW_ORGANIZATION_SCHEDULES_FOR_MOBILE, supervisorId);
    }

    public static boolean isViewOrganizationSchedulesForWebGranted() {
        return isViewOrganizationSchedulesForWebGranted(PrivilegeHelper.ANY);
    }

    public static boolean isViewOrganizationSchedulesForWebGranted(int supervisorId) {
        return isPrivilegeGranted(PrivilegeType.VIEW_ORGANIZATION_SCHEDULES, supervisorId);
    }

    /**
     * Grants only through ORG_SCOPE role scopes whose id list is non-empty; other scope types are
     * ignored. With ANY, the first such scope grants. Otherwise one of its ids must equal scopeId,
     * so scope ids [3, 7] grant scopeId 7 but not 5.
     */
    public static boolean isPrivilegeGranted(PrivilegeType privilege, int scopeId) {
        List<RoleScope> roleScopeList = Prefs.getPrivilege(privilege.getValue()).getRoleScopes();

        if (roleScopeList != null) {
            for (RoleScope roleScope : roleScopeList) {
                List<Integer> scopes = roleScope.getScopeIds();
                // Missing or empty id lists are skipped before the scope type is checked, so an
                // org scope with no ids never grants, not even for ANY.
                if (scopes == null || scopes.size() <= 0) {
                    continue;
                }

                if (ScopeType.ORG_SCOPE == roleScope.getScopeType()) {
                    if (ANY == scopeId) {
                        // In case when we want to know general ScopeId, just search for at least one
                        return true;
                    }

                    for (Integer scope : scopes) {
                        // The Integer is unboxed for the comparison, so ids are compared by value
                        // rather than by object identity.
                        if (scope == scopeId) {
                            return true;
                        }
                    }
                }
            }
        }

        // Reached when no role scope matched, including when the role scope list is null; the
        // denial is logged at info level before returning false.
        Logger.i("PrivilegeHelper", "Privilege for type: " + privilege + " is not granted for scope = " + scopeId);
        return false;
    }


    /**
     * Private shortcut used by the single-privilege checks; equivalent to passing ANY.
     */
    private static boolean isPrivilegeGranted(PrivilegeType privilege) {
        return isPrivilegeGranted(privilege, ANY);
    }

}
