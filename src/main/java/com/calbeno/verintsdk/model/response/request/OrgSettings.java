/*
 * Top-level organisation settings decoded by Gson. It holds an id string, an allowEscalation flag
 * and four nested settings objects for shift bidding, shift swap, time off and custom shifts, each
 * filled from its own JSON key. A nested object whose key is absent stays null, so callers must
 * check a getter's result before reading its fields.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;

/**
 * OrgSettings settings model used for mapping response data OrgSettings object
 */

public class OrgSettings {
    @SerializedName("id")
    private String mId;

    public void setId(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    @SerializedName("allowEscalation")
    private boolean mAllowEscalation;

    @SerializedName("shiftBidding")
    private OrgShiftBidding mShiftBidding;

    @SerializedName("shiftSwap")
    private OrgShiftSwap mShiftSwap;

    @SerializedName("timeOff")
    private OrgTimeOff mTimeOff;

    /**
     * The JSON key custShift differs from the field and accessor names. Renaming the Java members
     * keeps decoding intact, but the key string must stay as written.
     */
    @SerializedName("custShift")
    private OrgCustomShift mCustomShift;

    public OrgShiftBidding getShiftBidding() {
        return mShiftBidding;
    }

    public OrgCustomShift getCustomShift() {
        return mCustomShift;
    }

    public OrgShiftSwap getShiftSwap() {
        return mShiftSwap;
    }

    public OrgTimeOff getTimeOff() {
        return mTimeOff;
    }

    public void setShiftBidding(OrgShiftBidding shiftBidding) {
        mShiftBidding = shiftBidding;
    }

    public void setCustomShift(OrgCustomShift customShift) {
        mCustomShift = customShift;
    }

    public void setShiftSwap(OrgShiftSwap shiftSwap) {
        mShiftSwap = shiftSwap;
    }

    public void setTimeOff(OrgTimeOff timeOff) {
        mTimeOff = timeOff;
    }

    public boolean isAllowEscalation() {
        return mAllowEscalation;
    }

    public void setAllowEscalation(boolean allowEscalation) {
        mAllowEscalation = allowEscalation;
    }

    /**
     * Two instances are equal only when the escalation flag, the id and all four nested objects
     * match. Nested comparisons call each type's own equals, so the fourteen-field OrgCustomShift
     * comparison is part of this one. A null nested object equals only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrgSettings)) return false;

        OrgSettings that = (OrgSettings) o;

        if (mAllowEscalation != that.mAllowEscalation) return false;
        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        if (mShiftBidding != null ? !mShiftBidding.equals(that.mShiftBidding) : that.mShiftBidding != null)
            return false;
        if (mShiftSwap != null ? !mShiftSwap.equals(that.mShiftSwap) : that.mShiftSwap != null)
            return false;
        if (mTimeOff != null ? !mTimeOff.equals(that.mTimeOff) : that.mTimeOff != null)
            return false;
        return mCustomShift != null ? mCustomShift.equals(that.mCustomShift) : that.mCustomShift == null;
    }

    /**
     * Folds the same six fields as equals with the 31 multiplier, taking nested values from each
     * type's own hashCode. With every field null or false the result is 0.
     */
    @Override
    public int hashCode() {
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mAllowEscalation ? 1 : 0);
        result = 31 * result + (mShiftBidding != null ? mShiftBidding.hashCode() : 0);
        result = 31 * result + (mShiftSwap != null ? mShiftSwap.hashCode() : 0);
        result = 31 * result + (mTimeOff != null ? mTimeOff.hashCode() : 0);
        result = 31 * result + (mCustomShift != null ? mCustomShift.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so the text includes, for example, the
        // full OrgCustomShift{...} output, or null where a section is missing.
        return "OrgSettings{" +
                "mId='" + mId + '\'' +
                ", mAllowEscalation=" + mAllowEscalation +
                ", mShiftBidding=" + mShiftBidding +
                ", mShiftSwap=" + mShiftSwap +
                ", mTimeOff=" + mTimeOff +
                ", mCustomShift=" + mCustomShift +
                '}';
    }
}
