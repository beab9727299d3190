// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. "My requests": every request kind the signed-in employee takes part in.
package com.calbeno.stubserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/** server-api.md §5.2. */
final class MyRequestsEndpoints implements Router.Endpoints {
    private final Store mStore;

    MyRequestsEndpoints(Store store) {
        mStore = store;
    }

    @Override
    public void register(Router router) {
        router.get("wfo/rest/rm-api/requests/getMyRequests", this::myRequests);
    }

    /**
     * type = all | time-off | shift-bid | shift-swap | cust-shift (default all); includeExpired=false
     * hides requests whose expiration has passed and auctions whose period is over. Newest change
     * first. The shift, activity and extension lists are the name lookups of custom shift requests.
     */
    private Object myRequests(Router.Call call) {
        Store.Employee viewer = call.employee();
        String type = call.query("type") == null || call.query("type").isEmpty() ? "all" : call.query("type");
        boolean includeExpired = call.queryBool("includeExpired", false);
        Instant now = mStore.now();

        List<RequestRecord> all = new ArrayList<>();
        all.addAll(mStore.mTimeOff.mRequests);
        all.addAll(mStore.mShiftBids.mBids);
        all.addAll(mStore.mSwaps.mRequests);
        all.addAll(mStore.mCustomShifts.mRequests);
        all.sort((a, b) -> b.mLastModified.compareTo(a.mLastModified));
        List<JsonObject> requests = new ArrayList<>();
        for (RequestRecord request : all) {
            if (request.involves(viewer.mId) && ("all".equalsIgnoreCase(type) || request.mRequestType.equalsIgnoreCase(type))
                    && (includeExpired || request.mExpiration == null || request.mExpiration.isAfter(now))) {
                requests.add(request.toJson(mStore, viewer.mId));
            }
        }

        List<JsonObject> auctions = new ArrayList<>();
        if ("all".equalsIgnoreCase(type) || "shift-bid".equalsIgnoreCase(type)) {
            for (ShiftBidStore.Auction auction : mStore.mShiftBids.auctionsFor(viewer.mId)) {
                if (includeExpired || auction.mEnd.isAfter(now)) {
                    auctions.add(mStore.mShiftBids.auctionJson(auction, viewer));
                }
            }
        }

        List<JsonObject> shifts = new ArrayList<>();
        for (CustomShiftStore.ShiftTemplate template : mStore.mCustomShifts.mTemplates) {
            shifts.add(Json.obj("id", String.valueOf(template.mId), "name", template.mName));
        }
        List<JsonObject> activities = new ArrayList<>();
        for (Store.Activity activity : mStore.mActivities.values()) {
            activities.add(Json.obj("id", String.valueOf(activity.mId), "name", activity.mName, "color", activity.mColor));
        }
        List<JsonObject> extensions = new ArrayList<>();
        for (CustomShiftStore.ExtensionType extension : mStore.mCustomShifts.mExtensionTypes) {
            extensions.add(extension.toJson());
        }
        return Json.obj("requests", Json.obj("id", String.valueOf(viewer.mId), "requests", requests,
                "auctions", auctions, "shifts", shifts, "activities", activities, "shiftOTExtensions", extensions));
    }
}
