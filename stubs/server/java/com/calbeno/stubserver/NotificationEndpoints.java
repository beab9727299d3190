// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. Notifications area: the employee's messages and their read status.
package com.calbeno.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** server-api.md §5.8 (messages). */
final class NotificationEndpoints implements Router.Endpoints {
    private static final String NOTIFICATIONS = "wfo/notifications-api/notifications";

    private final Store mStore;

    NotificationEndpoints(Store store) {
        mStore = store;
    }

    @Override
    public void register(Router router) {
        router.get(NOTIFICATIONS, call -> {
            Integer employeeId = call.queryInt("employeeId");
            List<JsonObject> data = new ArrayList<>();
            // Only MOBILE notifications are kept here; another type filter finds none.
            String type = call.query("filter[notificationType][EQ]");
            if (type == null || "MOBILE".equals(type)) {
                for (MessageStore.Message message : mStore.mMessages.messages(
                        employeeId == null ? call.employee().mId : employeeId, call.query("filter[source][EQ]"))) {
                    data.add(mStore.mMessages.json(message));
                }
            }
            return Json.obj("data", data);
        });
        router.get(NOTIFICATIONS + "/{id}", call -> Json.obj("data",
                mStore.mMessages.json(ownMessage(call, Integer.parseInt(call.param("id")), false))));
        // {"data":{"id","type":"status","attributes":{"employeeId","notificationType","status"}}}
        router.put(NOTIFICATIONS + "/status", call -> {
            JsonObject data = call.json().has("data") ? call.json().getAsJsonObject("data") : new JsonObject();
            Integer id = Json.integer(data, "id", null);
            JsonObject attributes = data.has("attributes") ? data.getAsJsonObject("attributes") : new JsonObject();
            if (id == null) {
                throw ApiException.badRequest("data.id is required");
            }
            // an expired message opened from a list loaded before it expired is still marked read
            MessageStore.Message message = ownMessage(call, id, true);
            mStore.mMessages.setStatus(message, Json.str(attributes, "status", ""));
            return Json.obj("data", mStore.mMessages.json(message));
        });
    }

    /** The session employee's message; 404 for another's, an unknown or (unless evenExpired) an expired one. */
    private MessageStore.Message ownMessage(Router.Call call, int id, boolean evenExpired) {
        MessageStore.Message message = mStore.mMessages.message(id);
        if (message == null || message.mEmployeeId != call.employee().mId) {
            throw ApiException.notFound("No message " + id);
        }
        if (!evenExpired && mStore.mMessages.expired(message)) {
            throw ApiException.notFound("Message " + id + " has expired");
        }
        return message;
    }
}
