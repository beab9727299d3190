// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. Custom shift (shift & change) requests.
package com.calbeno.stubserver;

import com.google.gson.JsonObject;

import java.time.Instant;

/** server-api.md §5.6. */
final class CustomShiftEndpoints implements Router.Endpoints {
    private static final String CUSTSHIFT = "wfo/rest/rm-api/custshift/";

    private final Store mStore;

    CustomShiftEndpoints(Store store) {
        mStore = store;
    }

    @Override
    public void register(Router router) {
        router.get(CUSTSHIFT + "getDetailData", call -> {
            Instant date = Json.parseDate(call.requiredQuery("date"));
            return mStore.mCustomShifts.detailsJson(call.employee(), date, call.queryDate("ribbonEndDate"));
        });
        router.get(CUSTSHIFT + "get", call -> {
            Integer id = call.queryInt("id");
            if (id == null) {
                throw ApiException.badRequest("Missing query parameter 'id'");
            }
            return mStore.mCustomShifts.customShiftJson(mStore.mCustomShifts.own(call.employee(), id), call.employee());
        });
        router.post(CUSTSHIFT + "createRequest", call -> mStore.mCustomShifts.customShiftJson(
                mStore.mCustomShifts.create(call.employee(), call.json()), call.employee()));
        router.post(CUSTSHIFT + "editRequest", call -> mStore.mCustomShifts.customShiftJson(
                mStore.mCustomShifts.edit(call.employee(), call.json()), call.employee()));
        router.post(CUSTSHIFT + "processRequest", call -> {
            JsonObject body = call.json();
            Integer action = Json.integer(body, "actionCode", null);
            if (action == null) {
                throw ApiException.badRequest("actionCode is required");
            }
            return mStore.mCustomShifts.customShiftJson(mStore.mCustomShifts.process(call.employee(),
                    Json.integer(body, "id", 0), action, Json.str(body, "comment", "")), call.employee());
        });
    }
}
