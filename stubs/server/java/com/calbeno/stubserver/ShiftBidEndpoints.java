// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. Shift-bidding area: the employee's auctions.
package com.calbeno.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** server-api.md §5.4. */
final class ShiftBidEndpoints implements Router.Endpoints {
    private static final String RM = "wfo/rest/rm-api/";

    private final Store mStore;

    ShiftBidEndpoints(Store store) {
        mStore = store;
    }

    @Override
    public void register(Router router) {
        router.get(RM + "shiftbidding/getMyAuctions", call -> {
            List<JsonObject> auctions = new ArrayList<>();
            for (ShiftBidStore.Auction auction : mStore.mShiftBids.auctionsFor(call.employee().mId)) {
                auctions.add(mStore.mShiftBids.auctionJson(auction, call.employee()));
            }
            return Json.obj("auctions", auctions);
        });
    }
}
