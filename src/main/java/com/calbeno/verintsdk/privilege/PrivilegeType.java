/*
 * Lists the privileges the SDK knows, each tied to a fixed, dot-prefixed server code, and converts
 * a code back into a constant or returns every constant as a set. Besides its code, each constant
 * has a mutable mandatory flag and a group id, which PrivilegeConfiguration.Builder writes through
 * the setters. Enum constants are single shared instances, so those settings apply process-wide: a
 * later builder that adds the same constant overwrites what an earlier one set.
 */
package com.calbeno.verintsdk.privilege;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public enum PrivilegeType {
    VIEW_EMPLOYEE_SCHEDULE_MOBILE("FS.VIEWPEOPLESCHEDULESMOBILE"),
    VIEW_PERSONAL_SCHEDULE_MOBILE("FS.VIEWPERSONALSCHEDULESMOBILE"),

    VIEW_PERSONAL_KPIS_MOBILE("ADV.MYSCORECARDMOBILE"),

    MODIFY_PERSONAL_REQUESTS_MOBILE("TOM.MODIFYPERSONALREQUESTSMOBILE"),
    VIEW_PERSONAL_TIME_OFF_SUMMARY_MOBILE("TOM.VIEWPERSONALSUMMARYMOBILE"),
    VIEW_PERSONAL_CALENDAR_MOBILE("TOM.VIEWPERSONALCALENDARMOBILE"),
    VIEW_PERSONAL_INTERVAL_CALENDAR_MOBILE("TOM.VIEWPERSONALINTERVALCALENDARMOBILE"),
    VIEW_EMPLOYEE_TIME_OFF_REQUESTS("TOM.VIEWREQUESTSFOREMPLOYEEMOBILE"),
    ACCEPT_REJECT_WITHDRAW_EMPLOYEE_TIME_OFF_REQUEST("TOM.ACCEPT_REJECT_WITHDRAW_REQUESTSMOBILE"),
    APPROVE_ESCALATED_EMPLOYEE_TIME_OFF_REQUEST("TOM.APPROVEESCALATEDREQUESTSMOBILE"),
    APPROVE_PENDING_EMPLOYEE_TIME_OFF_REQUEST("TOM.APPROVEPENDINGREQUESTSMOBILE"),
    MODIFY_EMPLOYEE_TIME_OFF_REQUEST("TOM.MODIFYREQUESTSFOREMPLOYEEMOBILE"),
    VIEW_PERSONAL_TIME_OFF_REQUESTS_MOBILE("TOM.VIEWPERSONALREQUESTSMOBILE"),
    VIEW_PERSONAL_BIDS_MOBILE("SB.VIEWPERSONALBIDSMOBILE"),
    ADD_REQUEST_TO_WAITLIST_MOBILE("TOM.ADDREQUESTTOWAITLISTMOBILE"),
    ESCALATE_DENIED_SHIFT_BIDS_MOBILE("SB.ESCALATEDENIEDBIDSMOBILE"),
    ESCALATE_DENIED_REQUESTS_FOR_SHIFT_SWAP_MOBILE("SS.ESCALATEDENIEDREQUESTSMOBILE"),
    ESCALATE_DENIED_TIME_OFF_REQUEST_FOR_MOBILE("TOM.ESCALATEDENIEDREQUESTSMOBILE"),
    MODIFY_PERSONAL_BIDS_MOBILE("SB.MODIFYPERSONALBIDSMOBILE"),

    READ_WRITE_TO_SWAP_BOARD("SS.READWRITETOSWAPBOARDMOBILE"),
    MODIFY_PERSONAL_SWAP_REQUESTS("SS.MODIFYPERSONALREQUESTSMOBILE"),
    VIEW_PERSONAL_SWAP_REQUESTS("SS.VIEWPERSONALREQUESTSMOBILE"),

    VIEW_NET_STAFFING_RIBBON_DATA("FS.CONFIGURENETSTAFFINGDISPLAYMOBILE"),

    VIEW_PERSONAL_SHIFT_AND_CHANGE_REQUESTS("CS.VIEWPERSONALREQUESTSMOBILE"),
    MODIFY_PERSONAL_SHIFT_AND_CHANGE_REQUESTS("CS.MODIFYPERSONALREQUESTSMOBILE"),
    LEGACY_MODIFY_PERSONAL_SHIFT_AND_CHANGE_REQUESTS("FT.MODIFYPERSONALREQUESTSMOBILE"),
    ESCALATE_DENIED_CUSTOM_SHIFT_REQUESTS_MOBILE("CS.ESCALATEDENIEDREQUESTSMOBILE"),

    VIEW_EMPLOYEE_MOBILE("CORE.VIEWEMPLOYEESFORMOBILE"),

    VIEW_PERSONAL_SKILLS_FOR_MOBILE("SS.VIEWPERSONALSKILLSFORMOBILE"),
    VIEW_EMPLOYEE_SKILLS_FOR_MOBILE("SS.VIEWEMPLOYEESKILLSMOBILE"),

    VIEW_ORGANIZATION_SCHEDULES_FOR_MOBILE("FS.VIEWORGSCHEDULESFORMOBILE"),
    VIEW_ORGANIZATION_SCHEDULES("FS.VIEWORGSCHEDULES");

    /**
     * This code is the only value fromValue matches against, and it is fixed at construction.
     */
    private String mValue;
    /**
     * The default is false until setMandatory runs, and every reference to the constant sees the
     * same value.
     */
    private boolean mMandatory;
    /**
     * Stays null until a builder passes a group, and it is shared like mMandatory.
     */
    private String mGroupId;

    PrivilegeType(String value) {
        mValue = value;
    }

    /**
     * Scans the constants in declaration order and compares codes without regard to case, so
     * "fs.vieworgschedules" returns VIEW_ORGANIZATION_SCHEDULES. An unknown code returns null
     * rather than throwing, while a null argument throws IllegalArgumentException, so callers must
     * handle both outcomes.
     */
    public static PrivilegeType fromValue(String value) {
        if (value == null) {
            throw new IllegalArgumentException("Value must not be null");
        }

        for (PrivilegeType type : PrivilegeType.values()) {
            if (type.getValue().equalsIgnoreCase(value)) {
                return type;
            }
        }

        return null;
    }

    /**
     * Each call builds a new synchronized EnumSet holding every constant, so callers can change
     * the set without affecting one another. The constants inside are still the shared instances,
     * and iterating the synchronized set still needs the caller to hold its lock.
     */
    public static Set<PrivilegeType> getAll() {
        Set<PrivilegeType> all = Collections.synchronizedSet(EnumSet.noneOf(PrivilegeType.class));
        for (PrivilegeType type : PrivilegeType.values()) {
            all.add(type);
        }

        return all;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public String getValue() {
        return mValue;
    }

    public boolean isMandatory() {
        return mMandatory;
    }

    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }

    public void setMandatory(boolean mandatory) {
        mMandatory = mandatory;
    }

    @Override
    public String toString() {
        // Prints the mutable fields as well as the code, so the output shows whatever a builder
        // last set.
        return "PrivilegeType{" +
                "mValue='" + mValue + '\'' +
                ", mMandatory=" + mMandatory +
                ", mGroupId='" + mGroupId + '\'' +
                '}';
    }
}
