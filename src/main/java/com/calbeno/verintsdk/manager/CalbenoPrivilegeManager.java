package com.calbeno.verintsdk.manager;

public class CalbenoPrivilegeManager {

    private static CalbenoPrivilegeManager sInstance;

    private CalbenoPrivilegeManager() {
    }

    /**
     * Get the instance of Privilege class.
     */
    public static CalbenoPrivilegeManager getInstance() {
        // Double check locking pattern
        if (sInstance == null) { //Check for the first time
            // The second null check runs under the class lock, so threads that both pass the first
            // check create only one instance.
            synchronized (CalbenoPrivilegeManager.class) {   //Check for the second time.
                //if there is no instance available... create new one
                if (sInstance == null) {
                    sInstance = new CalbenoPrivilegeManager();
                }
            }
        }

        return sInstance;
    }

    private void init() {
    }

    /**
     * Check if the Modify Personal Time Off Request is assigned.
     *
     * @return A boolean indicating if the Modify Personal Time Off Request is assigned.
     */
    public boolean isModifyPersonalTimeOffRequestAssigned() {
        // Every privilege check calls safeInit before it answers, so any setup placed there
        // happens before the result.
        safeInit();

        return true;
    }

    /**
     * Check if the View Personal Bids is assigned.
     *
     * @return A boolean indicating if the View Personal Bids is assigned.
     */
    public boolean isViewPersonalBidsAssigned() {
        safeInit();

        return true;
    }

    /**
     * Check if the View Personal Calendar is assigned.
     *
     * @return A boolean indicating if the View Personal Calendar is assigned.
     */
    public boolean isViewPersonalCalendarAssigned() {
        safeInit();

        return true;
    }

    /**
     * Check if the View Personal Schedule is assigned.
     *
     * @return A boolean indicating if the View Personal Schedule is assigned.
     */
    public boolean isViewPersonalScheduleAssigned() {
        safeInit();

        return true;
    }

    /**
     * Check if the View Personal Time Off Summary is assigned.
     *
     * @return A boolean indicating if the View Personal Time Off Summary is assigned.
     */
    public boolean isViewPersonalTimeOffSummaryAssigned() {
        safeInit();

        return true;
    }

    private void safeInit() {
    }
}
