package com.calbeno.verintsdk.model.request;

import java.util.Date;

/**
 * A Get request use to send a Get Request to the server
 */
public class GetScheduleEventsRequest extends BaseGetScheduleEventsRequest {

    /**
     * Class constructor
     *
     * @param employeeId   Request employee id
     * @param activityType An instance of activity type
     * @param startTime    Request start time
     * @param endTime      Request end time
     */
    public GetScheduleEventsRequest(Integer employeeId, Integer activityType, Date startTime, Date endTime) {
        // All fields and their serialization live in the base class; this type only supplies the
        // path.
        super(employeeId, activityType, startTime, endTime);
    }

    /**
     * Getter method to get the server url
     *
     * @return String
     */
    @Override
    public String getUrl() {
        return buildUrl("wfo", "rest", "fs-api", "schedule/get");
    }

}
