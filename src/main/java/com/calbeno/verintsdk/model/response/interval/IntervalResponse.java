/*
 * Wraps the body of an interval request: Gson fills the single timeOffIntervalCalendar field, and
 * any other fields come from GenericServerResponse.
 */
package com.calbeno.verintsdk.model.response.interval;

import com.google.gson.annotations.SerializedName;
import com.calbeno.verintsdk.model.response.GenericServerResponse;

/**
 * Represents the response of getting {@link Interval}s from the system.
 *
 */
public class IntervalResponse extends GenericServerResponse {

    @SerializedName("timeOffIntervalCalendar")
    private TimeOffIntervalCalendar mTimeOffIntervalCalendar;

    public TimeOffIntervalCalendar getTimeOffIntervalCalendar() {
        return mTimeOffIntervalCalendar;
    }

    public void setTimeOffIntervalCalendar(TimeOffIntervalCalendar timeOffIntervalCalendar) {
        mTimeOffIntervalCalendar = timeOffIntervalCalendar;
    }

    @Override
    public String toString() {
        // Prints only the calendar; unlike LoginMethodResponse, it does not append the
        // superclass's toString.
        return "IntervalResponse{" +
                "mTimeOffIntervalCalendar=" + mTimeOffIntervalCalendar +
                '}';
    }
}
