package com.calbeno.myday.customshift.listener;

import android.content.Context;

import com.calbeno.myday.customshift.model.CustomShiftBindable;
import com.calbeno.myday.customshift.model.CustomShiftDayInfo;
import com.calbeno.verintsdk.model.general.TimePeriod;
import com.calbeno.verintsdk.model.response.request.OrgCustomShift;

/**
 * Data and actions shared by the create, view and edit custom shift screens.
 */
public interface IBaseCustomShiftListener {

    /**
     * Context of the hosting screen.
     */
    Context getContext();
    /**
     * @return the CustomShiftBindable object containing the shift data.
     */
    CustomShiftBindable getCustomShiftBindable();
    /**
     * @return the CustomShiftDayInfo of the day.
     */
    CustomShiftDayInfo getCustomShiftDayInfo();
    /**
     * @return the custom shift organization settings.
     */
    OrgCustomShift onGetCustomShiftOrganizationSettings();
    /**
     * Executes the on cancel logic of each custom shift screen. You are closing either a create, view or edit screen.
     */
    void onCancel();
    /**
     * Get segment
     */
    TimePeriod getClickedSegment();
}
