package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;

/**
 * OrgShiftBidding settings model used for mapping response data OrgSettings object
 */
public class OrgShiftBidding {
    /**
     * Explicit no-arg constructor. When Gson uses it to build an instance, keys absent from the
     * response leave ints at 0 and booleans false.
     */
    public OrgShiftBidding(){}
    @SerializedName("id")
    private String mId;

    public void setId(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    @SerializedName("displayBidTemplateDes")
    private boolean mDisplayBidTemplateDes;

    public boolean isDisplayBidTemplateDes() {
        return mDisplayBidTemplateDes;
    }
    /**
     * Set whether the description for the bid template should be displayed to the employees
     * @param displayBidTemplateDes discription bid templata
     */
    public void setDisplayBidTemplateDes(boolean displayBidTemplateDes) {
        mDisplayBidTemplateDes = displayBidTemplateDes;
    }

    /**
     * A value of 0 cannot be told apart from a missing key, since a primitive int has no null.
     */
    @SerializedName("maxPreference")
    private int mMaxPreference;

    public int getMaxPreference() {
        return mMaxPreference;
    }

    /**
     * Set the maximum preference value that employees are allowed to set in a bid
     * @param maxPreference max preference
     */
    public void setMaxPreference(int maxPreference) {
        mMaxPreference = maxPreference;
    }

    @SerializedName("maxBids")
    private int mMaxBids;

    public int getMaxBids() {
        return mMaxBids;
    }

    /**
     * Set the maximum number of bids allowed in a bid template
     * @param maxBids max bids
     */
    public void setMaxBids(int maxBids) {
        mMaxBids = maxBids;
    }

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
        mPolicy = policy;
    }

    /**
     * Primitive fields are compared first, before the null-safe String checks on id and policy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrgShiftBidding)) return false;

        OrgShiftBidding that = (OrgShiftBidding) o;

        if (mDisplayBidTemplateDes != that.mDisplayBidTemplateDes) return false;
        if (mMaxPreference != that.mMaxPreference) return false;
        if (mMaxBids != that.mMaxBids) return false;
        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        return mPolicy != null ? mPolicy.equals(that.mPolicy) : that.mPolicy == null;
    }

    @Override
    public int hashCode() {
        // Example: with id null, the flag false, maxPreference 3, maxBids 5 and policy null, the
        // steps give 0, 0, 3, 3*31+5 = 98, then 98*31 = 3038.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mDisplayBidTemplateDes ? 1 : 0);
        result = 31 * result + mMaxPreference;
        result = 31 * result + mMaxBids;
        result = 31 * result + (mPolicy != null ? mPolicy.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrgShiftBidding{" +
                "mId='" + mId + '\'' +
                ", mDisplayBidTemplateDes=" + mDisplayBidTemplateDes +
                ", mMaxPreference=" + mMaxPreference +
                ", mMaxBids=" + mMaxBids +
                ", mPolicy='" + mPolicy + '\'' +
                '}';
    }
}
