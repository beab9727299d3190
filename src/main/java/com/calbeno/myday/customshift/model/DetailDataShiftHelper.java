package com.calbeno.myday.customshift.model;

import com.calbeno.verintsdk.model.general.CustomShiftIntervalType;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShift;
import com.calbeno.verintsdk.model.response.customshift.DetailDataShiftWrapper;
import com.calbeno.verintsdk.model.response.customshift.ExtensionType;
import com.calbeno.verintsdk.model.response.request.CustomShiftGapExtension;
import com.calbeno.verintsdk.model.response.request.CustomShiftRequestExtension;
import com.calbeno.verintsdk.model.response.request.RequestableActivity;

import java.util.List;

/**
 * Lookups over a DetailDataShiftWrapper. Most methods return 0, false or null when the wrapper or
 * the requested part is absent.
 */
public class DetailDataShiftHelper {

    private DetailDataShiftWrapper mDetailDataShiftWrapper;

    public DetailDataShiftHelper() {
    }

    public DetailDataShiftHelper(final DetailDataShiftWrapper detailDataShiftWrapper) {
        mDetailDataShiftWrapper = detailDataShiftWrapper;
    }

    /**
     * @return the current shift assignment id or 0 if there is no assignment.
     */
    public int getShiftAssignmentShiftId() {
        // Returning zero to note that it doesn't have an assignment.
        if (mDetailDataShiftWrapper != null && mDetailDataShiftWrapper.getShiftAssignment() != null) {
            // A present assignment with shift id 0 also returns 0, and hasCustomShiftAssignment
            // treats that as a custom shift. Use hasAssignment to tell "no assignment" apart.
            return mDetailDataShiftWrapper.getShiftAssignment().getShiftId();
        }
        return 0;
    }

    /**
     * @return the duration of the shift assignment if the user has one or 0 if there is no assignment.
     */
    public int getShiftAssignmentDuration() {
        // The hasAssignment guard keeps getShiftAssignment from being dereferenced when null.
        return hasAssignment() ? mDetailDataShiftWrapper.getShiftAssignment().getDuration() : 0;
    }

    /**
     * Gets an activity from the wrapper depending on the activity id.
     * @param activityId the activity id to search by.
     */
    public RequestableActivity getShiftActivityById(int activityId) {
        // Linear scan; the first match wins, and null means no wrapper, no list or no match.
        if (mDetailDataShiftWrapper != null && mDetailDataShiftWrapper.getActivities() != null) {
            for (RequestableActivity activity : mDetailDataShiftWrapper.getActivities()) {
                if (activity.getActivityId() == activityId) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * Gets a shift type depending on it's id.
     * @param shiftTypeId the shift type id to search by.
     */
    public DetailDataShift getShiftTypeById(int shiftTypeId) {
        if (mDetailDataShiftWrapper != null && mDetailDataShiftWrapper.getShifts() != null) {
            for (DetailDataShift shift : mDetailDataShiftWrapper.getShifts()) {
                if (shift.getId() == shiftTypeId) {
                    return shift;
                }
            }
        }
        return null;
    }

    /**
     * Gets a shift type depending on it's activity id.
     * @param activityId the activity id to search by.
     */
    public DetailDataShift getShiftTypeByActivityId(int activityId) {
        if (mDetailDataShiftWrapper != null && mDetailDataShiftWrapper.getShifts() != null) {
            for (DetailDataShift shift : mDetailDataShiftWrapper.getShifts()) {
                if (shift.getActivityId() == activityId) {
                    return shift;
                }
            }
        }
        return null;
    }

    /**
     * Gets an extension list depending on the custom shift interval type
     * @param customShiftIntervalType the custom shift interval type
     * @return extension type list
     */
    public List<ExtensionType> getExtensionTypeList(CustomShiftIntervalType customShiftIntervalType) {
        // customShiftIntervalType must not be null, since switching on a null enum throws
        // NullPointerException. Interval types other than the three listed return null.
        List<ExtensionType> extensionTypes;
        if(mDetailDataShiftWrapper != null) {
            switch (customShiftIntervalType) {
                case EXTENSION_BEFORE:
                    extensionTypes = mDetailDataShiftWrapper.getExtenstionBeforeTypes();
                    break;
                case EXTENSION_AFTER:
                    extensionTypes = mDetailDataShiftWrapper.getExtenstionAfterTypes();
                    break;
                case EXTENSION_IN_GAP:
                    extensionTypes = mDetailDataShiftWrapper.getGapTypes();
                    break;
                default:
                    return null;
            }
            return extensionTypes;
        }
        return null;
    }

    /**
     * We have to check if the user has an assignment before setting or receiving one because if there
     * is not we get a null pointer.
     * @return whether the current employee has shift assignment.
     */
    public boolean hasAssignment() {
        return mDetailDataShiftWrapper != null && mDetailDataShiftWrapper.getShiftAssignment() != null;
    }

    /**
     *
     * @return whether the current employee has a shift assignment whose shift id is 0, i.e. a custom shift.
     */
    public boolean hasCustomShiftAssignment() {
        return mDetailDataShiftWrapper != null &&  mDetailDataShiftWrapper.getShiftAssignment() != null
                && mDetailDataShiftWrapper.getShiftAssignment().getShiftId() == 0;
    }

    public boolean hasExtensionAfterInShiftAssignment() {
        // An extension id of 0 means the assignment has no such extension.
        return mDetailDataShiftWrapper != null && mDetailDataShiftWrapper.getShiftAssignment() != null
                && mDetailDataShiftWrapper.getShiftAssignment().getOvertimeExtensionAfterId() != 0;
    }

    public boolean hasExtensionBeforeInShiftAssignment() {
        return mDetailDataShiftWrapper != null && mDetailDataShiftWrapper.getShiftAssignment() != null
                && mDetailDataShiftWrapper.getShiftAssignment().getOvertimeExtensionBeforeId() != 0;
    }

    public boolean hasExtensionInGapEditable() {
        // Requires the wrapper to be set; true when it lists at least one gap.
        return mDetailDataShiftWrapper.getGaps() != null && mDetailDataShiftWrapper.getGaps().size() > 0;
    }
    
    /**
     * Get whether the current employee has an overtime shift assignment, checked by comparing the
     * assignment duration with its extension after.
     */
    public boolean isOvertimeShift() {
        // Overtime is inferred when the whole duration equals the extension after, e.g. duration
        // 120 with extension after 120.
        return hasAssignment() && mDetailDataShiftWrapper.getShiftAssignment().getDuration()
                == mDetailDataShiftWrapper.getShiftAssignment().getExtensionAfter();
    }

    public ExtensionType getExtensionTypeById(CustomShiftIntervalType customShiftIntervalType, int typeId) {
    	// Iterates getExtensionTypeList directly, so the wrapper must be set and the interval type
    	// must be before, after or in gap. Returns null when no id matches.
    	for (ExtensionType extensionType : getExtensionTypeList(customShiftIntervalType)) {
    		if (typeId == extensionType.getId()) {
    			return extensionType;
            }
        }
    	return null;
    }

    /**
     * Copy src CustomShiftRequestExtension object to param object
     * @param src the extension to copy from
     * @param paramObj the extension to copy into
     */
    public void copyCustomShiftRequestExtension(CustomShiftRequestExtension src, CustomShiftRequestExtension paramObj) {
        // Copies into an existing object, so anyone holding paramObj sees the new values. Fields
        // not listed here keep their old values.
        paramObj.setId(src.getId());
        paramObj.setActivityID(src.getActivityID());
        paramObj.setDuration(src.getDuration());
        paramObj.setGap(src.getGap());
        paramObj.setOvertime(src.isOvertime());
    }

    /**
     * Copy sourceObj CustomShiftGapExtension object to paramObj
     * @param sourceObj the gap extension to copy from
     * @param paramObj the gap extension to copy into
     */
    public void copyCustomShiftGapExtension(CustomShiftGapExtension sourceObj, CustomShiftGapExtension paramObj) {
        // Copies into an existing object field by field. Fields not listed here keep their old
        // values.
        paramObj.setId(sourceObj.getId());
        paramObj.setStartTime(sourceObj.getStartTime());
        paramObj.setEndTime(sourceObj.getEndTime());
        paramObj.setTypeId(sourceObj.getTypeId());
        paramObj.setActivityID(sourceObj.getActivityID());
        paramObj.setDuration(sourceObj.getDuration());
        paramObj.setGap(sourceObj.getGap());
    }
}
