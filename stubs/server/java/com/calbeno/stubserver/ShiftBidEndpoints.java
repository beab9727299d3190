// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. Shift-bidding area: the employee's auctions and bids.
package com.calbeno.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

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
        router.get(RM + "shiftbidding/getBiddableSchedules", call -> {
            ShiftBidStore.Auction auction = auctionOf(Integer.parseInt(call.requiredQuery("auctionID")), call.employee());
            return Json.obj("schedules", mStore.mShiftBids.biddableJson(auction, call.employee()));
        });
        router.post(RM + "shiftbidding/createRequest", this::create);
        router.post(RM + "shiftbidding/editRequest", this::edit);
        router.post(RM + "shiftbidding/processRequest", this::process);
        router.post(RM + "shiftbidding/updatePreferences", this::updatePreferences);
    }

    private ShiftBidStore.Auction auctionOf(Integer auctionId, Store.Employee employee) {
        ShiftBidStore.Auction auction = auctionId == null ? null : mStore.mShiftBids.auction(auctionId);
        if (auction == null || !auction.mBidderIds.contains(employee.mId)) {
            throw ApiException.notFound("No auction " + auctionId);
        }
        return auction;
    }

    /**
     * A new pending bid on one or more of the auction's schedules (one only unless the auction is
     * multi-shift), while the auction is open and the employee is under the organization's bid
     * limit. It goes in at the preference sent.
     */
    private Object create(Router.Call call) {
        Store.Employee employee = call.employee();
        JsonObject body = call.json();
        ShiftBidStore.Auction auction = auctionOf(Json.integer(body, "auctionID", null), employee);
        if (!mStore.now().isBefore(auction.mDeadline)) {
            throw ApiException.validation("The auction is closed");
        }
        if (Json.integer(body, "shiftBidderID", employee.mShiftBidderId) != employee.mShiftBidderId) {
            throw ApiException.badRequest("Not your shift bidder id");
        }
        List<Integer> scheduleIds = new ArrayList<>();
        JsonArray ids = body.has("scheduleIDs") && body.get("scheduleIDs").isJsonArray() ? body.getAsJsonArray("scheduleIDs") : new JsonArray();
        for (JsonElement id : ids) {
            if (auction.schedule(id.getAsInt()) == null) {
                throw ApiException.badRequest("Schedule " + id + " is not in the auction");
            }
            scheduleIds.add(id.getAsInt());
        }
        if (scheduleIds.isEmpty()) {
            throw ApiException.badRequest("No schedule chosen");
        }
        if (!auction.mMultiShift && scheduleIds.size() > 1) {
            throw ApiException.validation("This auction takes one schedule per bid");
        }
        if (mStore.mShiftBids.liveBids(auction.mId, employee.mId).size() >= mStore.orgNumber("shiftBidding", "maxBids")) {
            throw ApiException.validation("The maximum number of bids is reached");
        }
        ShiftBidStore.ShiftBid bid = new ShiftBidStore.ShiftBid(mStore.nextId(), employee.mId, auction.mId,
                Json.str(body, "name", auction.mName), 0, Json.bool(body, "isBonusUsed", false),
                mStore.now(), auction.mDeadline, employee.displayName(), Json.str(body, "comment", null));
        bid.mScheduleIds.addAll(scheduleIds);
        mStore.mShiftBids.mBids.add(bid);
        mStore.mShiftBids.place(bid, Json.integer(body, "preference", Integer.MAX_VALUE));
        return mStore.mShiftBids.responseJson(bid, employee);
    }

    /**
     * Name, bonus, comment and preference of a bid that still offers EDIT. A comment goes into the
     * bid's history, where the app shows it as a message.
     */
    private Object edit(Router.Call call) {
        Store.Employee employee = call.employee();
        JsonObject body = call.json();
        ShiftBidStore.ShiftBid bid = mStore.mShiftBids.bidOf(Json.integer(body, "id", 0), employee);
        if (!bid.actionsFor(employee.mId, mStore.orgFlag(null, "allowEscalation")).contains(RequestRecord.EDIT)) {
            throw ApiException.validation("The bid can no longer be edited");
        }
        bid.mName = Json.str(body, "name", bid.mName);
        bid.mBonusUsed = Json.bool(body, "isBonusUsed", bid.mBonusUsed);
        bid.mLastModified = mStore.now();
        String comment = Json.str(body, "comment", null);
        if (comment != null && !comment.isEmpty()) {
            bid.mComment = comment;
            bid.mHistory.add(new RequestRecord.StatusChange(bid.mLastModified, bid.mStatus, employee.displayName(), comment));
        }
        mStore.mShiftBids.place(bid, Json.integer(body, "preference", bid.mPreference));
        return mStore.mShiftBids.responseJson(bid, employee);
    }

    /** Withdraw, escalate or cancel a withdraw, when the bid offers that action. */
    private Object process(Router.Call call) {
        Store.Employee employee = call.employee();
        JsonObject body = call.json();
        ShiftBidStore.ShiftBid bid = mStore.mShiftBids.bidOf(Json.integer(body, "id", 0), employee);
        int action = Json.integer(body, "actionCode", 0);
        if (!bid.actionsFor(employee.mId, mStore.orgFlag(null, "allowEscalation")).contains(action)) {
            throw ApiException.validation("Action " + RequestRecord.actionName(action) + " is not allowed on this bid");
        }
        String comment = Json.str(body, "comment", null);
        switch (action) {
            case RequestRecord.WITHDRAW:
                bid.changeStatus(RequestRecord.WITHDRAWN, mStore.now(), employee.displayName(), comment);
                break;
            case RequestRecord.ESCALATE:
                bid.changeStatus(RequestRecord.ESCALATED, mStore.now(), employee.displayName(), comment);
                break;
            case RequestRecord.CANCEL_WITHDRAW:
                bid.changeStatus(bid.mPreviousStatus, mStore.now(), employee.displayName(), comment);
                break;
            default:
                throw ApiException.validation("Use editRequest to edit a bid");
        }
        mStore.mShiftBids.renumber(bid.mAuctionId, employee.mId);
        return mStore.mShiftBids.responseJson(bid, employee);
    }

    /**
     * Body: [{"id","preference"}] for pending bids of the caller. The bids of each auction touched
     * are then numbered 1..n in the new order.
     */
    private Object updatePreferences(Router.Call call) {
        Store.Employee employee = call.employee();
        JsonArray entries;
        try {
            JsonElement body = JsonParser.parseString(call.mBody);
            if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) {
                throw ApiException.badRequest("A non-empty JSON array was expected");
            }
            entries = body.getAsJsonArray();
        } catch (com.google.gson.JsonParseException e) {
            throw ApiException.badRequest("Malformed JSON: " + e.getMessage());
        }
        Set<Integer> auctions = new LinkedHashSet<>();
        ShiftBidStore.ShiftBid first = null;
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject();
            ShiftBidStore.ShiftBid bid = mStore.mShiftBids.bidOf(Json.integer(entry, "id", 0), employee);
            if (bid.mStatus != RequestRecord.PENDING) {
                throw ApiException.validation("Only pending bids can be ordered");
            }
            bid.mPreference = Json.integer(entry, "preference", bid.mPreference);
            bid.mLastModified = mStore.now();
            auctions.add(bid.mAuctionId);
            if (first == null || bid.mPreference < first.mPreference) {
                first = bid;
            }
        }
        for (int auctionId : auctions) {
            mStore.mShiftBids.renumber(auctionId, employee.mId);
        }
        return mStore.mShiftBids.responseJson(first, employee);
    }
}
