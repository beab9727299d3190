// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. Time-off area: the employee's time-off data, summary, interval
// calendar and requests (create, edit, get, act).
package com.calbeno.stubserver;

import com.google.gson.JsonObject;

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
        router.get(RM + "TOData/get", call -> {
            if (!call.requiredQuery("employeeId").equals(String.valueOf(call.employee().mId))) {
                throw new ApiException(403, "Forbidden", "Only your own time-off data can be read");
            }
            return mStore.mTimeOff.timeOffDataJson(call.employee());
        });
        router.get(RM + "timeoff/getRequest", call -> reply(call, request(call, call.queryInt("requestID"))));
        router.post(RM + "timeoff/submitTimeoffRequest", call -> reply(call, mStore.mTimeOff.submit(call.employee(), call.json())));
        router.post(RM + "timeoff/editTimeoffRequest", call -> reply(call,
                mStore.mTimeOff.edit(call.employee(), request(call, Json.integer(call.json(), "timeoffRequestId", null)), call.json())));
        router.post(RM + "timeoff/processTimeoffRequest", call -> act(call, call.json(), "timeoffRequestId", "actionCode"));
        router.post(RM + "timeoff/processTimeoffRequestWithChoices", call -> act(call, call.json(), "timeoffRequestId", "actionCode"));
        router.post("wfo/rest/wfm-rm/v1/time-off-requests/action", call -> {
            JsonObject data = call.json().getAsJsonObject("data");
            if (data == null || data.getAsJsonObject("attributes") == null) {
                throw ApiException.badRequest("Expected {\"data\":{\"id\",\"attributes\":{...}}}");
            }
            JsonObject body = data.getAsJsonObject("attributes").deepCopy();
            body.add("id", data.get("id"));
            return act(call, body, "id", "action");
        });
    }

    /** The signed-in employee's request with this id; 404 for any other. */
    private TimeOffStore.TimeOffRequest request(Router.Call call, Integer id) {
        TimeOffStore.TimeOffRequest request = id == null ? null : mStore.mTimeOff.request(id);
        if (request == null || !request.involves(call.employee().mId)) {
            throw ApiException.notFound("No time-off request " + id);
        }
        return request;
    }

    private Object act(Router.Call call, JsonObject body, String idKey, String actionKey) {
        Integer action = Json.integer(body, actionKey, null);
        if (action == null) {
            throw ApiException.badRequest("Missing '" + actionKey + "'");
        }
        TimeOffStore.TimeOffRequest request = request(call, Json.integer(body, idKey, null));
        return reply(call, mStore.mTimeOff.act(call.employee(), request, action, Json.str(body, "comment", "")));
    }

    private JsonObject reply(Router.Call call, TimeOffStore.TimeOffRequest request) {
        return Json.obj("timeOffRequest", request.toJson(mStore, call.employee().mId));
    }
}
