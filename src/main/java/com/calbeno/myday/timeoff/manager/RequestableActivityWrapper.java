/*
 * Pairs a requestable activity with an optional balance summary so both can be shown as one entry
 * in an activity-type list. Identity comes only from the wrapped activity: two wrappers around
 * equal activities are equal even when their summaries differ. toString gives the activity name,
 * which ArrayAdapter shows by default.
 */
package com.calbeno.myday.timeoff.manager;

import com.calbeno.verintsdk.model.response.request.RequestableActivity;
import com.calbeno.verintsdk.model.response.summarie.Summary;

public class RequestableActivityWrapper
{
    //**********************************************************************************************
    // Composition
    //**********************************************************************************************

    private RequestableActivity mRequestableActivity;
    /**
     * Null until setSummary is called; TimeOffDataManager sets it only when it finds a matching
     * summary.
     */
    private Summary mSummary;

    //**********************************************************************************************
    // Initialization
    //**********************************************************************************************

    public RequestableActivityWrapper(RequestableActivity requestableActivity)
    {
        // Must be non-null, since equals, hashCode and toString all dereference it.
        mRequestableActivity = requestableActivity;
    }

    //**********************************************************************************************
    // Accessors
    //**********************************************************************************************

    public RequestableActivity getRequestableActivity()
    {
        return mRequestableActivity;
    }

    public Summary getSummary()
    {
        return mSummary;
    }

    public void setSummary(Summary summary)
    {
        mSummary = summary;
    }

    //**********************************************************************************************
    // Methods
    //**********************************************************************************************

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RequestableActivityWrapper that = (RequestableActivityWrapper) o;

        // The summary takes no part in the comparison, which matches hashCode hashing only the
        // activity.
        return mRequestableActivity.equals(that.getRequestableActivity());
    }

    @Override
    public int hashCode()
    {
        return mRequestableActivity.hashCode();
    }

    @Override
    public String toString()
    {
        return mRequestableActivity.getName();
    }
}
