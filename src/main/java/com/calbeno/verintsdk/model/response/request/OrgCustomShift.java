/*
 * Holds an organisation's custom-shift request settings as Gson reads them from JSON. There are
 * thirteen boolean flags and one policy string, reached through plain is/get/set pairs. The
 * equals, hashCode and toString methods all read the same fourteen fields, so two instances
 * decoded from identical settings compare equal and hash alike.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;

/**
 * Gson can build this class through its implicit no-argument constructor. A JSON key that is
 * absent therefore leaves its boolean false and the policy null until a setter supplies a value.
 */
public class OrgCustomShift {
    @SerializedName("allowChangeShiftRequests")
    private boolean mAllowChangeShiftRequests;

    @SerializedName("allowEditShiftSelection")
    private boolean mAllowEditShiftSelection;

    @SerializedName("allowEditingShiftStart")
    private boolean mAllowEditingShiftStart;

    @SerializedName("allowNewShiftRequests")
    private boolean mAllowNewShiftRequests;

    @SerializedName("allowRequestsForOvertimeExtensionsAfterShift")
    private boolean mAllowRequestsForOvertimeExtensionsAfterShift;

    @SerializedName("allowRequestsForOvertimeExtensionsBeforeShift")
    private boolean mAllowRequestsForOvertimeExtensionsBeforeShift;

    @SerializedName("allowRequestsForOvertimeShifts")
    private boolean mAllowRequestsForOvertimeShifts;

    @SerializedName("allowRequestsForRegularExtensionsAfterShift")
    private boolean mAllowRequestsForRegularExtensionsAfterShift;

    @SerializedName("allowRequestsForRegularExtensionsBeforeShift")
    private boolean mAllowRequestsForRegularExtensionsBeforeShift;

    @SerializedName("allowRequestsForRegularExtensionsDuringGap")
    private boolean mAllowRequestsForRegularExtensionsDuringGap;

    @SerializedName("allowRequestsForRegularShifts")
    private boolean mAllowRequestsForRegularShifts;

    /**
     * The two enforce flags are stored and compared exactly like the allow flags. Nothing in this
     * class ties them to the overtime-extension allow flags, so any combination can be decoded or
     * set.
     */
    @SerializedName("enforceOvertimeExtensionDuration")
    private boolean mEnforceOvertimeExtensionDuration;

    @SerializedName("enforceOvertimeExtensionGap")
    private boolean mEnforceOvertimeExtensionGap;

    /**
     * Compares field by field and returns false at the first difference, so the policy is examined
     * only once every flag matches. A null argument fails the instanceof test and yields false,
     * while subclass instances pass it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrgCustomShift)) return false;

        OrgCustomShift that = (OrgCustomShift) o;

        if (mAllowNewShiftRequests != that.mAllowNewShiftRequests) return false;
        if (mAllowChangeShiftRequests != that.mAllowChangeShiftRequests) return false;
        if (mAllowEditingShiftStart != that.mAllowEditingShiftStart) return false;
        if (mAllowEditShiftSelection != that.mAllowEditShiftSelection) return false;
        if (mAllowRequestsForRegularShifts != that.mAllowRequestsForRegularShifts) return false;
        if (mAllowRequestsForOvertimeShifts != that.mAllowRequestsForOvertimeShifts) return false;
        if (mAllowRequestsForRegularExtensionsAfterShift != that.mAllowRequestsForRegularExtensionsAfterShift)
            return false;
        if (mAllowRequestsForRegularExtensionsBeforeShift != that.mAllowRequestsForRegularExtensionsBeforeShift)
            return false;
        if (mAllowRequestsForOvertimeExtensionsAfterShift != that.mAllowRequestsForOvertimeExtensionsAfterShift)
            return false;
        if (mAllowRequestsForOvertimeExtensionsBeforeShift != that.mAllowRequestsForOvertimeExtensionsBeforeShift)
            return false;
        if (mEnforceOvertimeExtensionDuration != that.mEnforceOvertimeExtensionDuration) return false;
        if (mEnforceOvertimeExtensionGap != that.mEnforceOvertimeExtensionGap) return false;
        if (mAllowRequestsForRegularExtensionsDuringGap != that.mAllowRequestsForRegularExtensionsDuringGap)
            return false;
        // Null-safe policy check: two null policies are equal and a null never equals a non-null.
        // Otherwise String.equals decides, which is case-sensitive.
        return mPolicy != null ? mPolicy.equals(that.mPolicy) : that.mPolicy == null;
    }

    /**
     * Folds the same fourteen fields that equals checks into one int, multiplying by 31 and adding
     * each field, with booleans counting as 1 or 0 and overflow wrapping silently. Reordering the
     * lines changes the values produced but not correctness. Example: all false with a null policy
     * gives 0. Only mEnforceOvertimeExtensionGap true gives 31*0+1 = 1, then 31*1+0 = 31 at the
     * last step. Only the last-folded mAllowRequestsForRegularExtensionsDuringGap true gives 1.
     */
    @Override
    public int hashCode() {
        int result = (mAllowNewShiftRequests ? 1 : 0);
        result = 31 * result + (mAllowChangeShiftRequests ? 1 : 0);
        result = 31 * result + (mAllowEditingShiftStart ? 1 : 0);
        result = 31 * result + (mAllowEditShiftSelection ? 1 : 0);
        result = 31 * result + (mAllowRequestsForRegularShifts ? 1 : 0);
        result = 31 * result + (mAllowRequestsForOvertimeShifts ? 1 : 0);
        result = 31 * result + (mAllowRequestsForRegularExtensionsAfterShift ? 1 : 0);
        result = 31 * result + (mAllowRequestsForRegularExtensionsBeforeShift ? 1 : 0);
        result = 31 * result + (mAllowRequestsForOvertimeExtensionsAfterShift ? 1 : 0);
        result = 31 * result + (mAllowRequestsForOvertimeExtensionsBeforeShift ? 1 : 0);
        // A null policy contributes 0, matching the rule in equals that null equals null, so equal
        // objects still hash alike.
        result = 31 * result + (mPolicy != null ? mPolicy.hashCode() : 0);
        result = 31 * result + (mEnforceOvertimeExtensionDuration ? 1 : 0);
        result = 31 * result + (mEnforceOvertimeExtensionGap ? 1 : 0);
        result = 31 * result + (mAllowRequestsForRegularExtensionsDuringGap ? 1 : 0);
        return result;
    }

    /**
     * These accessors only read or overwrite one field, with no validation. An instance can change
     * after Gson fills it, and its hashCode changes with it, so don't mutate one that serves as a
     * key in a hash-based collection.
     */
    public boolean isAllowChangeShiftRequests() {
        return mAllowChangeShiftRequests;
    }

    public boolean isAllowEditShiftSelection() {
        return mAllowEditShiftSelection;
    }

    public boolean isAllowEditingShiftStart() {
        return mAllowEditingShiftStart;
    }

    public boolean isAllowNewShiftRequests() {
        return mAllowNewShiftRequests;
    }

    public boolean isAllowRequestsForOvertimeExtensionsAfterShift() {
        return mAllowRequestsForOvertimeExtensionsAfterShift;
    }

    public boolean isAllowRequestsForOvertimeExtensionsBeforeShift() {
        return mAllowRequestsForOvertimeExtensionsBeforeShift;
    }

    public boolean isAllowRequestsForOvertimeShifts() {
        return mAllowRequestsForOvertimeShifts;
    }

    public boolean isAllowRequestsForRegularExtensionsAfterShift() {
        return mAllowRequestsForRegularExtensionsAfterShift;
    }

    public boolean isAllowRequestsForRegularExtensionsBeforeShift() {
        return mAllowRequestsForRegularExtensionsBeforeShift;
    }

    public boolean isAllowRequestsForRegularExtensionsDuringGap() {
        return mAllowRequestsForRegularExtensionsDuringGap;
    }

    public boolean isAllowRequestsForRegularShifts() {
        return mAllowRequestsForRegularShifts;
    }

    public boolean isEnforceOvertimeExtensionDuration() {
        return mEnforceOvertimeExtensionDuration;
    }

    public boolean isEnforceOvertimeExtensionGap() {
        return mEnforceOvertimeExtensionGap;
    }

    public void setAllowChangeShiftRequests(boolean allowChangeShiftRequests) {
        mAllowChangeShiftRequests = allowChangeShiftRequests;
    }

    public void setAllowEditShiftSelection(boolean allowEditShiftSelection) {
        mAllowEditShiftSelection = allowEditShiftSelection;
    }

    public void setAllowEditingShiftStart(boolean allowEditingShiftStart) {
        mAllowEditingShiftStart = allowEditingShiftStart;
    }

    public void setAllowNewShiftRequests(boolean allowNewShiftRequests) {
        mAllowNewShiftRequests = allowNewShiftRequests;
    }

    public void setAllowRequestsForOvertimeExtensionsAfterShift(boolean allowRequestsForOvertimeExtensionsAfterShift) {
        mAllowRequestsForOvertimeExtensionsAfterShift = allowRequestsForOvertimeExtensionsAfterShift;
    }

    public void setAllowRequestsForOvertimeExtensionsBeforeShift(boolean allowRequestsForOvertimeExtensionsBeforeShift) {
        mAllowRequestsForOvertimeExtensionsBeforeShift = allowRequestsForOvertimeExtensionsBeforeShift;
    }

    public void setAllowRequestsForOvertimeShifts(boolean allowRequestsForOvertimeShifts) {
        mAllowRequestsForOvertimeShifts = allowRequestsForOvertimeShifts;
    }

    public void setAllowRequestsForRegularExtensionsAfterShift(boolean allowRequestsForRegularExtensionsAfterShift) {
        mAllowRequestsForRegularExtensionsAfterShift = allowRequestsForRegularExtensionsAfterShift;
    }

    public void setAllowRequestsForRegularExtensionsBeforeShift(boolean allowRequestsForRegularExtensionsBeforeShift) {
        mAllowRequestsForRegularExtensionsBeforeShift = allowRequestsForRegularExtensionsBeforeShift;
    }

    public void setAllowRequestsForRegularExtensionsDuringGap(boolean allowRequestsForRegularExtensionsDuringGap) {
        mAllowRequestsForRegularExtensionsDuringGap = allowRequestsForRegularExtensionsDuringGap;
    }

    public void setAllowRequestsForRegularShifts(boolean allowRequestsForRegularShifts) {
        mAllowRequestsForRegularShifts = allowRequestsForRegularShifts;
    }

    public void setEnforceOvertimeExtensionDuration(boolean enforceOvertimeExtensionDuration) {
        mEnforceOvertimeExtensionDuration = enforceOvertimeExtensionDuration;
    }

    public void setEnforceOvertimeExtensionGap(boolean enforceOvertimeExtensionGap) {
        mEnforceOvertimeExtensionGap = enforceOvertimeExtensionGap;
    }

    /**
     * Declared after the methods that read it, which Java allows. Gson fills it from the key
     * "policy" like the flags above and leaves it null when the key is missing.
     */
    @SerializedName("policy")
    private String mPolicy;

    public String getPolicy(){
        return mPolicy;
    }

    /**
     * Sets policy value
     * @param policy policy
     */
    public void setPolicy(String policy){
        // Accepts null, which equals, hashCode and toString all handle.
        mPolicy = policy;
    }

    @Override
    public String toString() {
        // Fields appear in a different order here than in equals or hashCode. The policy is
        // wrapped in single quotes, so a null policy prints as 'null'.
        return "OrgCustomShift{" +
                "mAllowNewShiftRequests=" + mAllowNewShiftRequests +
                ", mAllowChangeShiftRequests=" + mAllowChangeShiftRequests +
                ", mAllowEditingShiftStart=" + mAllowEditingShiftStart +
                ", mAllowEditShiftSelection=" + mAllowEditShiftSelection +
                ", mAllowRequestsForRegularShifts=" + mAllowRequestsForRegularShifts +
                ", mAllowRequestsForOvertimeShifts=" + mAllowRequestsForOvertimeShifts +
                ", mAllowRequestsForRegularExtensionsAfterShift=" + mAllowRequestsForRegularExtensionsAfterShift +
                ", mAllowRequestsForRegularExtensionsBeforeShift=" + mAllowRequestsForRegularExtensionsBeforeShift +
                ", mAllowRequestsForOvertimeExtensionsAfterShift=" + mAllowRequestsForOvertimeExtensionsAfterShift +
                ", mAllowRequestsForOvertimeExtensionsBeforeShift=" + mAllowRequestsForOvertimeExtensionsBeforeShift +
                ", mAllowRequestsForRegularExtensionsDuringGap=" + mAllowRequestsForRegularExtensionsDuringGap +
                ", mPolicy='" + mPolicy + '\'' +
                ", mEnforceOvertimeExtensionDuration=" + mEnforceOvertimeExtensionDuration +
                ", mEnforceOvertimeExtensionGap=" + mEnforceOvertimeExtensionGap +
                '}';
    }
}
