package com.calbeno.verintsdk.model.request;

import java.util.Date;

/**
 * This class is used to make a request ScheduleEventsWithShifts to the server
 */
public class GetScheduleEventsWithShiftsRequest extends BaseGetScheduleEventsRequest {

    /**
     * Class constructor
     *
     * @param employeeId      Request employee id
     * @param activityType    An instance of activity type
     * @param startTime       Request start time
     * @param endTime         Request end time
     * @param includeShifts:  flag asking to include or not shifts
     * @param includeTimeOff: flag asking to include or not timeoffs
     */
    public GetScheduleEventsWithShiftsRequest(Integer employeeId, Integer activityType, Date startTime, Date endTime, boolean includeShifts, boolean includeTimeOff) {
        // Uses the base constructor that also takes the shift and time-off flags. Apart from this
        // and the path, it matches GetScheduleEventsRequest.
        super(employeeId, activityType, startTime, endTime, includeShifts, includeTimeOff);
    }

    /**
     * Getter method to get the server url
     *
     * @return String
     */
    @Override
    public String getUrl() {
        return buildUrl("wfo", "rest", "fs-api", "schedule/get-with-shifts");
    }

}
