/*
 * Supplies an OrganizationSettingsResponse whose settings are built in code instead of parsed from
 * JSON. The constructor creates one OrgSettings and attaches custom-shift, shift-bidding,
 * shift-swap and time-off sections to it. Each section gets the id "0", an empty policy string
 * and, where it has limits, zero for each of them. Most permission flags are set to true; the
 * one-way swap switch is set to false, so one-way swaps are not disabled.
 */
package com.calbeno.verintsdk.model.response.organization;

import com.calbeno.verintsdk.model.response.request.OrgCustomShift;
import com.calbeno.verintsdk.model.response.request.OrgSettings;
import com.calbeno.verintsdk.model.response.request.OrgShiftBidding;
import com.calbeno.verintsdk.model.response.request.OrgShiftSwap;
import com.calbeno.verintsdk.model.response.request.OrgTimeOff;
import com.calbeno.verintsdk.model.response.request.OrganizationSettingsResponse;

/**
 * Default organization settings.
 */
public class DefaultOrganizationSettingsResponse extends OrganizationSettingsResponse {

    /**
     * Section ids are strings, so the default id is the text "0", not a number.
     */
    private static final String DEFAULT_ID = "0";
    /**
     * Used for all three count limits set here: maxPreference, maxBids and
     * shiftSwapMaxNegotiationUpdates each become 0.
     */
    private static final int DEFAULT_MAX_VALUE = 0;
    private static final String DEFAULT_POLICY = "";

    public DefaultOrganizationSettingsResponse() {

        OrgSettings orgSettings = new OrgSettings();

        orgSettings.setId(DEFAULT_ID);
        orgSettings.setAllowEscalation(true);

        OrgCustomShift orgCustomShift
                = new OrgCustomShift();

        orgCustomShift.setAllowNewShiftRequests(true);
        orgCustomShift.setAllowChangeShiftRequests(true);
        orgCustomShift.setAllowEditingShiftStart(true);
        orgCustomShift.setAllowEditShiftSelection(true);
        orgCustomShift.setAllowRequestsForRegularShifts(true);
        orgCustomShift.setAllowRequestsForOvertimeShifts(true);
        orgCustomShift.setAllowRequestsForRegularExtensionsAfterShift(true);
        orgCustomShift.setAllowRequestsForRegularExtensionsBeforeShift(true);
        orgCustomShift.setAllowRequestsForOvertimeExtensionsAfterShift(true);
        orgCustomShift.setAllowRequestsForOvertimeExtensionsBeforeShift(true);
        orgCustomShift.setPolicy(DEFAULT_POLICY);
        orgCustomShift.setEnforceOvertimeExtensionDuration(true);
        orgCustomShift.setEnforceOvertimeExtensionGap(true);

        orgSettings.setCustomShift(orgCustomShift);

        OrgShiftBidding orgShiftBidding
                = new OrgShiftBidding();

        orgShiftBidding.setId(DEFAULT_ID);
        orgShiftBidding.setDisplayBidTemplateDes(true);
        orgShiftBidding.setMaxPreference(DEFAULT_MAX_VALUE);
        orgShiftBidding.setMaxBids(DEFAULT_MAX_VALUE);
        orgShiftBidding.setPolicy(DEFAULT_POLICY);

        orgSettings.setShiftBidding(orgShiftBidding);

        OrgShiftSwap orgShiftSwap
                = new OrgShiftSwap();

        orgShiftSwap.setId(DEFAULT_ID);
        orgShiftSwap.setAllowPartialShiftPickup(true);
        orgShiftSwap.setAllowPartialShiftSwap(true);
        orgShiftSwap.setDisableOneWayShiftSwap(false);
        orgShiftSwap.setEnableShiftSwap(true);
        orgShiftSwap.setAllowExactShiftTimes(true);
        orgShiftSwap.setShiftSwapMaxNegotiationUpdates(DEFAULT_MAX_VALUE);
        orgShiftSwap.setPolicy(DEFAULT_POLICY);

        orgSettings.setShiftSwap(orgShiftSwap);

        OrgTimeOff orgTimeOff
                = new OrgTimeOff();

        orgTimeOff.setId(DEFAULT_ID);
        orgTimeOff.setPolicy(DEFAULT_POLICY);

        orgSettings.setTimeOff(orgTimeOff);

        // Assigned after every section is attached, so the inherited field receives a fully built
        // settings object in one step.
        mOrgSettings = orgSettings;

    }

}
