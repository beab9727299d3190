package com.calbeno.verintsdk.listener;

import com.calbeno.verintsdk.model.response.schedule.ScheduleEventsResponse;

/**
 * Receives the {@link ScheduleEventsResponse} of a schedule events request.
 */
public abstract class ScheduleEventsResponseListener extends SimpleGenericResponseListener<ScheduleEventsResponse> {
}
