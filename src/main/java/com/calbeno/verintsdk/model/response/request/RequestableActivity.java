/*
 * Plain model for a requestable activity, identified by a numeric activity id and carrying a name,
 * a flex amount and a waitlist flag; its identity rests on the id alone.
 */
package com.calbeno.verintsdk.model.response.request;

public class RequestableActivity
{
    public static final int VOLUNTARY_TIME_OFF = -4136;

    private String mName;
    private int mActivityId;
    // positive when the time off comes with flex
    private int mTimeOffWithFlex;
    private boolean mCanWaitlist;

    public RequestableActivity(int activityId, String name)
    {
        mActivityId = activityId;
        mName = name;
    }

    public RequestableActivity()
    {
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // The class must match exactly, so a subclass instance never equals a RequestableActivity,
        // even when the ids match.
        if (o == null || o.getClass() != getClass())
        {
            return false;
        }

        RequestableActivity activity = (RequestableActivity) o;

        // Name, flex and waitlist are ignored, so two activities with the same id are equal.
        return mActivityId == activity.mActivityId;
    }

    public int getActivityId()
    {
        return mActivityId;
    }

    public String getName()
    {
        return mName;
    }

    public int getTimeOffWithFlex()
    {
        return mTimeOffWithFlex;
    }

    @Override
    public int hashCode()
    {
        // Depends on the id only, which keeps it consistent with equals; 217 is 7 * 31, so id 5
        // hashes to 222.
        return 217 + mActivityId;
    }

    public boolean isCanWaitlist()
    {
        return mCanWaitlist;
    }

    public boolean isWithFlex()
    {
        // Zero or a negative value counts as no flex.
        return mTimeOffWithFlex > 0;
    }

    public void setActivityId(int activityId)
    {
        mActivityId = activityId;
    }

    public void setCanWaitlist(boolean canWaitlist)
    {
        mCanWaitlist = canWaitlist;
    }

    public void setName(String name)
    {
        mName = name;
    }

    public void setTimeOffWithFlex(int timeOffWithFlex)
    {
        mTimeOffWithFlex = timeOffWithFlex;
    }

    @Override
    public String toString()
    {
        // Returns just the name, which is null when the no-arg constructor was used and no name
        // was set.
        return mName;
    }
}
