/*
 * Holds one time-off data record that Gson fills straight from JSON, matching each field to the
 * key named in its @SerializedName. The getters and setters only read and replace fields, with no
 * checks or copies.
 */
package com.calbeno.verintsdk.model.response.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeOffData
{
    @SerializedName("canWishlist")
    private boolean mCanWishlist;
    @SerializedName("debitType")
    private TimeOffDebitType mDebitType;
    @SerializedName("employeeId")
    private int mEmployeeId;
    @SerializedName("id")
    private String mId;
    /**
     * The getter hands back this same list reference, so a caller that changes the list changes
     * this object's state.
     */
    @SerializedName("requestableActivities")
    private List<RequestableActivity> mRequestableActivities;

    public TimeOffDebitType getDebitType()
    {
        return mDebitType;
    }

    public int getEmployeeId()
    {
        return mEmployeeId;
    }

    public String getId()
    {
        return mId;
    }

    public List<RequestableActivity> getRequestableActivities()
    {
        return mRequestableActivities;
    }

    /**
     * The name follows the JSON key canWishlist. It is false when that key is absent, because
     * false is the boolean default.
     */
    public boolean isCanWishlist()
    {
        return mCanWishlist;
    }

    public void setCanWishlist(boolean canWishlist)
    {
        mCanWishlist = canWishlist;
    }

    public void setDebitType(TimeOffDebitType debitType)
    {
        mDebitType = debitType;
    }

    public void setEmployeeId(int employeeId)
    {
        mEmployeeId = employeeId;
    }

    public void setId(String id)
    {
        mId = id;
    }

    public void setRequestableActivities(List<RequestableActivity> requestableActivities)
    {
        mRequestableActivities = requestableActivities;
    }

    @Override
    public String toString()
    {
        // Fields are listed in a different order from their declaration, and only mId is quoted.
        return "TimeOffData{" + "mId='" + mId + '\'' + ", mEmployeeId=" + mEmployeeId + ", mDebitType=" + mDebitType + ", mRequestableActivities=" + mRequestableActivities + ", mCanWishlist=" + mCanWishlist + '}';
    }
}
