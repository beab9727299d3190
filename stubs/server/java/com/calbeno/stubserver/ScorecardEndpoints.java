// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. Scorecard area: the scorecard periods and the scorecards.
package com.calbeno.stubserver;

import java.time.LocalDate;
import java.time.ZoneOffset;

/** server-api.md §5.8 (scorecards). */
final class ScorecardEndpoints implements Router.Endpoints {
    private static final String SCORECARDS = "wfo/rest/scorecards-api/";

    private final Store mStore;

    ScorecardEndpoints(Store store) {
        mStore = store;
    }

    @Override
    public void register(Router router) {
        router.get(SCORECARDS + "scorecarddates/get", call -> {
            Integer direction = call.queryInt("dateDirection");
            return Json.obj("scorecarddates", mStore.mScorecards.dates(periodicity(call), day(call),
                    direction == null ? 0 : direction));
        });
        router.get(SCORECARDS + "scorecard/get", call -> {
            String employeeIds = call.query("employeeIds");
            int employeeId = employeeIds == null || employeeIds.isEmpty() ? call.employee().mId
                    : Integer.parseInt(employeeIds.split(",")[0].trim());
            return Json.obj("scorecard", mStore.mScorecards.scorecard(employeeId, periodicity(call), day(call)));
        });
    }

    private static ScorecardStore.Periodicity periodicity(Router.Call call) {
        Integer code = call.queryInt("periodicity");
        if (code == null) {
            throw ApiException.badRequest("Missing query parameter 'periodicity'");
        }
        return ScorecardStore.Periodicity.of(code);
    }

    /** scorecardDate as MM/dd/yyyy (the day it names). */
    private static LocalDate day(Router.Call call) {
        return Json.parseDate(call.requiredQuery("scorecardDate")).atZone(ZoneOffset.UTC).toLocalDate();
    }
}
