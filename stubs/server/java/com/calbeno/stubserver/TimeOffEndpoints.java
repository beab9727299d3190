// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. Time-off area: summary and interval calendar.
package com.calbeno.stubserver;

import java.time.Instant;

/** server-api.md §5.3. */
final class TimeOffEndpoints implements Router.Endpoints {
    private static final String RM = "wfo/rest/rm-api/";

    private final Store mStore;

    TimeOffEndpoints(Store store) {
        mStore = store;
    }

    @Override
    public void register(Router router) {
        router.get(RM + "summary/get", call -> mStore.mTimeOff.summaryJson(call.employee()));
        router.get(RM + "timeoffcalendar/getInterval", call -> {
            Instant from = Json.parseDate(call.requiredQuery("startDate"));
            Instant to = Json.parseDate(call.requiredQuery("endDate"));
            if (to.isBefore(from)) {
                throw ApiException.badRequest("endDate is before startDate");
            }
            return mStore.mTimeOff.intervalJson(call.employee(), from, to, call.queryBool("isTOPoolView", false));
        });
    }
}
