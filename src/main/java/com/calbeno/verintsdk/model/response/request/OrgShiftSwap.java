/*
 * Shift-swap settings that Gson decodes from the shiftSwap section of OrgSettings: an id, five
 * boolean flags, an integer count of negotiation updates and a policy string. The accessors only
 * read or overwrite single fields. The equals, hashCode and toString methods each cover all eight
 * fields, so decoded copies of the same settings compare and hash alike.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;

public class OrgShiftSwap {
    @SerializedName("id")
    private String mId;

    public void setId(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    @SerializedName("allowPartialShiftPickup")
    private boolean mAllowPartialShiftPickup;

    @SerializedName("allowPartialShiftSwap")
    private boolean mAllowPartialShiftSwap;

    /**
     * Stored independently of mEnableShiftSwap; this class enforces no relationship between the
     * two flags.
     */
    @SerializedName("disableOneWayShiftSwap")
    private boolean mDisableOneWayShiftSwap;

    @SerializedName("enableShiftSwap")
    private boolean mEnableShiftSwap;

    /**
     * The JSON key isAllowingExtactShiftTimesInApi fills mAllowExactShiftTimes. Keep that string
     * exactly as written when renaming the field or its accessors, or the flag will decode as
     * false.
     */
    @SerializedName("isAllowingExtactShiftTimesInApi")
    private boolean mAllowExactShiftTimes;

    /**
     * A primitive int, so a missing key decodes as 0. The setter accepts any int, negatives
     * included, without checking.
     */
    @SerializedName("shiftSwapMaxNegotiationUpdates")
    private int mShiftSwapMaxNegotiationUpdates;

    @SerializedName("policy")
    private String mPolicy;

    public String getPolicy() {
        return mPolicy;
    }

    public boolean isAllowExactShiftTimes() {
        return mAllowExactShiftTimes;
    }

    public boolean isAllowPartialShiftPickup() {
        return mAllowPartialShiftPickup;
    }

    public boolean isAllowPartialShiftSwap() {
        return mAllowPartialShiftSwap;
    }

    public boolean isDisableOneWayShiftSwap() {
        return mDisableOneWayShiftSwap;
    }

    public boolean isEnableShiftSwap() {
        return mEnableShiftSwap;
    }

    public int getShiftSwapMaxNegotiationUpdates() {
        return mShiftSwapMaxNegotiationUpdates;
    }

    public void setAllowExactShiftTimes(boolean allowExactShiftTimes) {
        mAllowExactShiftTimes = allowExactShiftTimes;
    }

    public void setAllowPartialShiftPickup(boolean allowPartialShiftPickup) {
        mAllowPartialShiftPickup = allowPartialShiftPickup;
    }

    public void setAllowPartialShiftSwap(boolean allowPartialShiftSwap) {
        mAllowPartialShiftSwap = allowPartialShiftSwap;
    }

    public void setDisableOneWayShiftSwap(boolean disableOneWayShiftSwap) {
        mDisableOneWayShiftSwap = disableOneWayShiftSwap;
    }

    public void setEnableShiftSwap(boolean enableShiftSwap) {
        mEnableShiftSwap = enableShiftSwap;
    }

    public void setShiftSwapMaxNegotiationUpdates(int shiftSwapMaxNegotiationUpdates) {
        mShiftSwapMaxNegotiationUpdates = shiftSwapMaxNegotiationUpdates;
    }

    public void setPolicy(String policy) {
        mPolicy = policy;
    }

    /**
     * Compares the primitive fields first, then the null-safe id and policy checks. Two nulls are
     * equal, and a null never equals a non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrgShiftSwap)) return false;

        OrgShiftSwap that = (OrgShiftSwap) o;

        if (mAllowPartialShiftPickup != that.mAllowPartialShiftPickup) return false;
        if (mAllowPartialShiftSwap != that.mAllowPartialShiftSwap) return false;
        if (mDisableOneWayShiftSwap != that.mDisableOneWayShiftSwap) return false;
        if (mEnableShiftSwap != that.mEnableShiftSwap) return false;
        if (mAllowExactShiftTimes != that.mAllowExactShiftTimes) return false;
        if (mShiftSwapMaxNegotiationUpdates != that.mShiftSwapMaxNegotiationUpdates) return false;
        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        return mPolicy != null ? mPolicy.equals(that.mPolicy) : that.mPolicy == null;
    }

    /**
     * The same 31-multiplier fold over all eight fields, with the int count added as it is.
     * Example: a null id, all flags false, a count of 3 and a null policy give 31*0+3 = 3, then
     * 31*3+0 = 93.
     */
    @Override
    public int hashCode() {
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mAllowPartialShiftPickup ? 1 : 0);
        result = 31 * result + (mAllowPartialShiftSwap ? 1 : 0);
        result = 31 * result + (mDisableOneWayShiftSwap ? 1 : 0);
        result = 31 * result + (mEnableShiftSwap ? 1 : 0);
        result = 31 * result + (mAllowExactShiftTimes ? 1 : 0);
        result = 31 * result + mShiftSwapMaxNegotiationUpdates;
        result = 31 * result + (mPolicy != null ? mPolicy.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The id and policy are wrapped in single quotes, so a null prints as 'null'.
        return "OrgShiftSwap{" +
                "mId='" + mId + '\'' +
                ", mAllowPartialShiftPickup=" + mAllowPartialShiftPickup +
                ", mAllowPartialShiftSwap=" + mAllowPartialShiftSwap +
                ", mDisableOneWayShiftSwap=" + mDisableOneWayShiftSwap +
                ", mEnableShiftSwap=" + mEnableShiftSwap +
                ", mAllowExactShiftTimes=" + mAllowExactShiftTimes +
                ", mShiftSwapMaxNegotiationUpdates=" + mShiftSwapMaxNegotiationUpdates +
                ", mPolicy='" + mPolicy + '\'' +
                '}';
    }
}
