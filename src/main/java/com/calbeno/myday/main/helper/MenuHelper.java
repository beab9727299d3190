/*
 * Decides once which of four request menu items are visible and caches the flags in one
 * process-wide instance. The flags come from the user's privileges, the organization's shift-swap
 * setting and a server version check. getInstance builds that instance on its first call, under a
 * class lock with a second null check, so concurrent callers share one computation. Later calls
 * return the cached flags without reading privileges again. reset drops the cache so that the next
 * getInstance call recomputes. The swap-request rule lives in a static method that works on plain
 * booleans.
 */
package com.calbeno.myday.main.helper;

import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.verintsdk.manager.OrganizationSettingsManager;
import com.calbeno.verintsdk.util.WFOHelper;

public class MenuHelper
{
    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock.
     */
    private static volatile MenuHelper sInstance;

    private boolean mTimeOffItemVisible;
    private boolean mSwapPostItemVisible;
    private boolean mSwapRequestItemVisible;
    private boolean mCustomShiftItemVisible;

    private MenuHelper(final boolean timeOffItemVisible, final boolean swapPostItemVisible, final boolean swapRequestItemVisible, final boolean customShiftItemVisible)
    {
        this.mTimeOffItemVisible = timeOffItemVisible;
        this.mSwapPostItemVisible = swapPostItemVisible;
        this.mSwapRequestItemVisible = swapRequestItemVisible;
        this.mCustomShiftItemVisible = customShiftItemVisible;
    }

    public static MenuHelper getInstance()
    {
        final boolean timeOffItemVisible;
        final boolean swapPostItemVisible;
        final boolean swapRequestItemVisible;
        final boolean customShiftItemVisible;
        final boolean shiftSwapEnabled;
        final boolean viewPersonalSwapRequestsForMobileGranted;
        final boolean modifyPersonalSwapRequestsForMobileGranted;
        final boolean viewOrgSchedulesForMobileGranted;
        final boolean viewOrgSchedulesForWebGranted;
        final boolean orgSchedulesMobilePrivilegeSupported;

        // Fast path that skips the lock once the instance is built. The check inside the lock
        // repeats it because another thread may have built the instance while this one waited.
        if (sInstance == null)
        {
            // Privileges
            synchronized (MenuHelper.class)
            {
                if (sInstance == null)
                {
                    //TimeOff
                    timeOffItemVisible = PrivilegeHelper.isModifyPersonalRequestsGranted() && PrivilegeHelper.isViewPersonalTimeOffRequestsGranted();

                    // Shift Swap
                    shiftSwapEnabled = OrganizationSettingsManager.getInstance().getOrganizationSettings().getShiftSwap().isEnableShiftSwap();
                    viewPersonalSwapRequestsForMobileGranted = PrivilegeHelper.isViewPersonalSwapRequestsGranted();
                    modifyPersonalSwapRequestsForMobileGranted = PrivilegeHelper.isModifyPersonalSwapRequestsGranted();
                    viewOrgSchedulesForMobileGranted = PrivilegeHelper.isViewOrganizationSchedulesForMobileGranted();
                    viewOrgSchedulesForWebGranted = PrivilegeHelper.isViewOrganizationSchedulesForWebGranted();
                    // Selects which org-schedules privilege the swap-request rule consults: the
                    // mobile one when this check passes, otherwise the web one.
                    orgSchedulesMobilePrivilegeSupported = WFOHelper.isWFOVersionAtLeast(WFOHelper.WfoVersion.WFO_15_2_7);

                    swapRequestItemVisible = isSwapRequestVisible(shiftSwapEnabled, viewPersonalSwapRequestsForMobileGranted,
                            modifyPersonalSwapRequestsForMobileGranted, viewOrgSchedulesForMobileGranted, viewOrgSchedulesForWebGranted,
                            orgSchedulesMobilePrivilegeSupported);

                    // Posting a swap needs shift swap enabled, swap-request viewing and swap-board
                    // read/write. It needs neither the modify privilege nor any org-schedules
                    // privilege.
                    swapPostItemVisible = shiftSwapEnabled && viewPersonalSwapRequestsForMobileGranted && PrivilegeHelper.isReadWriteToSwapBoardGranted();

                    // Custom Shift
                    customShiftItemVisible = PrivilegeHelper.isViewPersonalShiftAndChangeRequestsGranted() && PrivilegeHelper.isModifyPersonalShiftAndChangeRequestGranted();

                    // Assigned only after every flag is computed, so readers never see a partly
                    // built instance.
                    sInstance = new MenuHelper(timeOffItemVisible, swapPostItemVisible, swapRequestItemVisible, customShiftItemVisible);
                }
            }
        }

        return sInstance;
    }

    /**
     * False only when all four flags are false.
     */
    public boolean isAnyItemVisible()
    {
        return this.mTimeOffItemVisible ||
                this.mSwapPostItemVisible ||
                this.mSwapRequestItemVisible ||
                this.mCustomShiftItemVisible;
    }

    public boolean isTimeOffItemVisible()
    {
        return mTimeOffItemVisible;
    }

    public boolean isSwapPostItemVisible()
    {
        return mSwapPostItemVisible;
    }

    public boolean isSwapRequestItemVisible()
    {
        return mSwapRequestItemVisible;
    }

    public boolean isCustomShiftItemVisible()
    {
        return mCustomShiftItemVisible;
    }

    /**
     * Leaves this object's flags untouched, so callers still holding this reference keep the old
     * values. Only the next getInstance call recomputes them.
     */
    public void reset()
    {
        synchronized (MenuHelper.class)
        {
            if (sInstance != null)
            {
                sInstance = null;
            }
        }
    }

    /**
     * All three base conditions must hold, and then exactly one org-schedules privilege counts,
     * chosen by orgSchedulesMobilePrivilegeSupported. Example: enabled, view and modify are true,
     * supported is false, mobile is true and web is false, which gives false because only the web
     * privilege is consulted. Setting web to true gives true.
     */
    protected static boolean isSwapRequestVisible(boolean shiftSwapEnabled, boolean viewPersonalSwapRequestsForMobileGranted, boolean modifyPersonalSwapRequestsForMobileGranted, boolean viewOrgSchedulesForMobileGranted,
                                                  boolean viewOrgSchedulesForWebGranted, boolean orgSchedulesMobilePrivilegeSupported)
    {
        return shiftSwapEnabled && viewPersonalSwapRequestsForMobileGranted && modifyPersonalSwapRequestsForMobileGranted &&
                ((orgSchedulesMobilePrivilegeSupported && viewOrgSchedulesForMobileGranted) ||
                        (!orgSchedulesMobilePrivilegeSupported && viewOrgSchedulesForWebGranted));
    }
}
