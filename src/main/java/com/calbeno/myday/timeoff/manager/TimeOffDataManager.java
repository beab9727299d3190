/*
 * Process-wide holder for the current time-off data and time-off summary, from which the
 * activity-type list for requests is built. Callers store both values through the setters.
 * getTimeOffRequestableActivities then drops flexible activities, wraps each remaining one, and
 * attaches its balance summary when the summary privilege is granted. resetInstance clears both
 * values and drops the singleton, so the next getInstance starts empty.
 */
package com.calbeno.myday.timeoff.manager;

import com.calbeno.myday.util.PrivilegeHelper;
import com.calbeno.verintsdk.model.response.request.RequestableActivity;
import com.calbeno.verintsdk.model.response.request.TimeOffData;
import com.calbeno.verintsdk.model.response.summarie.Summary;
import com.calbeno.verintsdk.model.response.summarie.TimeOff;

import java.util.ArrayList;
import java.util.List;

public class TimeOffDataManager
{
    private static TimeOffDataManager sInstance = null;

    //**********************************************************************************************
    // Construction
    //**********************************************************************************************

    private TimeOffDataManager()
    {
    }

    //**********************************************************************************************
    // Singleton
    //**********************************************************************************************

    public static TimeOffDataManager getInstance()
    {
        // Double-checked lookup: the lock is taken only while no instance exists, and the second
        // check inside it stops two threads from each creating one.
        if (sInstance == null)
        {
            synchronized (TimeOffDataManager.class)
            {
                if (sInstance == null)
                    sInstance = new TimeOffDataManager();
            }
        }

        return sInstance;
    }

    //**********************************************************************************************
    // Members
    //**********************************************************************************************

    private TimeOff mTimeOff;
    private TimeOffData mTimeOffData;

    //**********************************************************************************************
    // Accessors
    //**********************************************************************************************

    public TimeOffData getTimeOffData()
    {
        return mTimeOffData;
    }

    public synchronized void setTimeOffData(TimeOffData timeOffData)
    {
        mTimeOffData = timeOffData;
    }

    public TimeOff getTimeOff()
    {
        return mTimeOff;
    }

    public synchronized void setTimeOff(final TimeOff timeOff)
    {
        mTimeOff = timeOff;
    }

    protected List<RequestableActivity> getNonFlexibleActivities(List<RequestableActivity> activities)
    {
        List<RequestableActivity> nonFlexible = new ArrayList<>();
        // A null list yields an empty list, and the remaining activities keep their order.
        if (activities != null) {
            for (RequestableActivity activity : activities) {
                if (!activity.isWithFlex()) {
                    nonFlexible.add(activity);
                }
            }
        }
        return nonFlexible;
    }

    //**********************************************************************************************
    // Query
    //**********************************************************************************************

    private List<RequestableActivityWrapper> getTimeOffRequestableActivities(TimeOffData timeOffData)
    {
        ArrayList<RequestableActivityWrapper> listTimeOff = new ArrayList<>();

        if (timeOffData != null)
        {
            // Only activities whose isWithFlex is false are offered, each wrapped with no summary
            // yet.
            for(RequestableActivity activity : getNonFlexibleActivities(timeOffData.getRequestableActivities()))
            {
                RequestableActivityWrapper wrapper = new RequestableActivityWrapper(activity);
                listTimeOff.add(wrapper);

                // Summaries are attached only when a summary is stored and the viewer may see
                // personal summaries; otherwise every wrapper's summary stays null.
                if (mTimeOff != null && PrivilegeHelper.isViewPersonalTimeOffSummaryGranted()) {
                    for (Summary summary : mTimeOff.getSummaryCollection()) {
                        // Summary ids are strings, so the numeric activity id is converted:
                        // activity id 42 matches summary id "42". Every matching summary is set in
                        // turn, so the last match wins.
                        if (String.valueOf(activity.getActivityId()).equals(summary.getId())) {
                            wrapper.setSummary(summary);
                        }
                    }
                }
            }
        }

        return listTimeOff;
    }

    /**
     * Builds a new list on each call from the currently stored data; when no data is set the list
     * is empty.
     */
    public List<RequestableActivityWrapper> getTimeOffRequestableActivities()
    {
        return getTimeOffRequestableActivities(mTimeOffData);
    }

    //**********************************************************************************************
    // Methods
    //**********************************************************************************************

    private void reset()
    {
        mTimeOff = null;
        mTimeOffData = null;
    }

    /**
     * Code still holding the old instance sees both values as null after this, while getInstance
     * returns a new, empty manager.
     */
    public static void resetInstance()
    {
        synchronized (TimeOffDataManager.class)
        {
            if (sInstance != null)
            {
                sInstance.reset();

                sInstance = null;
            }
        }
    }
}
