// The project's stand-in server (test scope only): a small working replacement for the real
// server the app talks to. Shift-bidding auctions and the employees' bids.
package com.calbeno.stubserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * An auction offers bid schedules (each a set of shifts over the auction period); an employee
 * bids on one or more of them. An auction is open (2) until its deadline, then closed (1).
 */
final class ShiftBidStore {
    static final class BidShiftEvent {
        final int mId;
        final int mActivityId;
        final Instant mStart;
        final Instant mEnd;

        BidShiftEvent(int id, int activityId, Instant start, Instant end) {
            mId = id;
            mActivityId = activityId;
            mStart = start;
            mEnd = end;
        }
    }

    static final class BidShift {
        final int mId;
        final Instant mStart;
        final Instant mEnd;
        final List<BidShiftEvent> mEvents = new ArrayList<>();

        BidShift(int id, Instant start, Instant end) {
            mId = id;
            mStart = start;
            mEnd = end;
        }
    }

    static final class BidSchedule {
        final int mId;
        final String mName;
        final List<BidShift> mShifts = new ArrayList<>();

        BidSchedule(int id, String name) {
            mId = id;
            mName = name;
        }

        long minutes() {
            long minutes = 0;
            for (BidShift shift : mShifts) {
                minutes += ChronoUnit.MINUTES.between(shift.mStart, shift.mEnd);
            }
            return minutes;
        }
    }

    static final class Auction {
        final int mId;
        final String mName;
        final Instant mStart;
        final Instant mEnd;
        final Instant mDeadline;
        final int mMaxPreference;
        final boolean mMultiShift;
        final boolean mFullPeriodSchedule;
        final boolean mUsesScoring;
        final int mBonusForNoBidsAccepted;
        final Set<Integer> mBidderIds = new LinkedHashSet<>();
        final List<BidSchedule> mSchedules = new ArrayList<>();

        Auction(int id, String name, Instant start, Instant end, Instant deadline, int maxPreference,
                boolean multiShift, boolean fullPeriodSchedule, boolean usesScoring, int bonusForNoBidsAccepted) {
            mId = id;
            mName = name;
            mStart = start;
            mEnd = end;
            mDeadline = deadline;
            mMaxPreference = maxPreference;
            mMultiShift = multiShift;
            mFullPeriodSchedule = fullPeriodSchedule;
            mUsesScoring = usesScoring;
            mBonusForNoBidsAccepted = bonusForNoBidsAccepted;
        }

        BidSchedule schedule(int id) {
            for (BidSchedule schedule : mSchedules) {
                if (schedule.mId == id) {
                    return schedule;
                }
            }
            return null;
        }
    }

    static final class ShiftBid extends RequestRecord {
        final int mAuctionId;
        String mName;
        int mPreference;
        boolean mBonusUsed;
        final List<Integer> mScheduleIds = new ArrayList<>();

        ShiftBid(int id, int employeeId, int auctionId, String name, int preference, boolean bonusUsed,
                 Instant submittedOn, Instant expiration, String submittedBy, String comment) {
            super(id, "shift-bid", employeeId, submittedOn, expiration, submittedBy, comment);
            mAuctionId = auctionId;
            mName = name;
            mPreference = preference;
            mBonusUsed = bonusUsed;
        }

        @Override
        JsonObject toJson(Store store, int viewerId) {
            ShiftBidStore bids = store.mShiftBids;
            Auction auction = bids.auction(mAuctionId);
            JsonObject json = commonJson(store, viewerId);
            json.addProperty("auctionID", mAuctionId);
            json.addProperty("name", mName);
            json.addProperty("preference", mPreference);
            json.addProperty("bonusUsed", mBonusUsed);
            List<JsonObject> schedules = new ArrayList<>();
            for (int scheduleId : mScheduleIds) {
                schedules.add(bids.scheduleJson(auction, auction.schedule(scheduleId), mPreference));
            }
            json.add("schedules", Json.arr(schedules));
            return json;
        }
    }

    private final Store mStore;
    final List<Auction> mAuctions = new ArrayList<>();
    final List<ShiftBid> mBids = new ArrayList<>();

    ShiftBidStore(Store store) {
        mStore = store;
        Auction period = new Auction(store.nextId(), "Next month's shift pattern", store.at(14, 0, 0),
                store.at(42, 0, 0), store.at(7, 17, 0), 5, false, true, false, 0);
        period.mSchedules.add(patternSchedule(period, "Early (07:00-15:00)", 7));
        period.mSchedules.add(patternSchedule(period, "Day (09:00-17:00)", 9));
        period.mSchedules.add(patternSchedule(period, "Late (13:00-21:00)", 13));
        Auction weekend = new Auction(store.nextId(), "Holiday weekend cover", store.at(19, 0, 0),
                store.at(21, 0, 0), store.at(3, 12, 0), 3, true, false, true, 2);
        BidSchedule first = new BidSchedule(store.nextId(), "First day 08:00-16:00");
        first.mShifts.add(shift(19, 8));
        BidSchedule second = new BidSchedule(store.nextId(), "Second day 08:00-16:00");
        second.mShifts.add(shift(20, 8));
        weekend.mSchedules.add(first);
        weekend.mSchedules.add(second);
        for (Auction auction : List.of(period, weekend)) {
            for (Store.Employee employee : store.mEmployees.values()) {
                auction.mBidderIds.add(employee.mId);
            }
            mAuctions.add(auction);
        }

        ShiftBid bid = new ShiftBid(store.nextId(), 1001, period.mId, "My first choice", 1, false,
                store.at(-1, 14, 0), period.mDeadline, "Anna Berg", "Prefer days");
        bid.mScheduleIds.add(period.mSchedules.get(1).mId);
        mBids.add(bid);
        ShiftBid denied = new ShiftBid(store.nextId(), 1002, period.mId, "Late shifts", 1, false,
                store.at(-3, 9, 0), period.mDeadline, "Ben Carter", "Late shifts suit me");
        denied.mScheduleIds.add(period.mSchedules.get(2).mId);
        denied.changeStatus(RequestRecord.DENIED, store.at(-2, 10, 0), "Maria Manager", "The late shifts are fully covered");
        mBids.add(denied);
    }

    /** Five working days then two off over the auction period, 8-hour shifts from startHour. */
    private BidSchedule patternSchedule(Auction auction, String name, int startHour) {
        BidSchedule schedule = new BidSchedule(mStore.nextId(), name);
        for (int day = 14; day < 42; day++) {
            if (Math.floorMod(day - 5, 7) > 1) {
                schedule.mShifts.add(shift(day, startHour));
            }
        }
        return schedule;
    }

    private BidShift shift(int day, int startHour) {
        Instant start = mStore.at(day, startHour, 0);
        Instant lunch = start.plus(4, ChronoUnit.HOURS);
        Instant end = start.plus(8, ChronoUnit.HOURS);
        BidShift shift = new BidShift(mStore.nextId(), start, end);
        shift.mEvents.add(new BidShiftEvent(mStore.nextId(), 1, start, lunch));
        shift.mEvents.add(new BidShiftEvent(mStore.nextId(), 3, lunch, lunch.plus(30, ChronoUnit.MINUTES)));
        shift.mEvents.add(new BidShiftEvent(mStore.nextId(), 2, lunch.plus(30, ChronoUnit.MINUTES), end));
        return shift;
    }

    Auction auction(int id) {
        for (Auction auction : mAuctions) {
            if (auction.mId == id) {
                return auction;
            }
        }
        return null;
    }

    List<Auction> auctionsFor(int employeeId) {
        List<Auction> result = new ArrayList<>();
        for (Auction auction : mAuctions) {
            if (auction.mBidderIds.contains(employeeId)) {
                result.add(auction);
            }
        }
        return result;
    }

    /** The AUC shape, as the given employee sees it. */
    JsonObject auctionJson(Auction auction, Store.Employee viewer) {
        int requestCount = 0;
        for (ShiftBid bid : mBids) {
            if (bid.mAuctionId == auction.mId && bid.mEmployeeId == viewer.mId && bid.mStatus != RequestRecord.WITHDRAWN) {
                requestCount++;
            }
        }
        return Json.obj("id", auction.mId, "name", auction.mName, "startTime", auction.mStart,
                "endTime", auction.mEnd, "deadline", auction.mDeadline, "auctionDeadline", auction.mDeadline,
                "status", mStore.now().isBefore(auction.mDeadline) ? 2 : 1,
                "maxPreference", auction.mMaxPreference, "multiShift", auction.mMultiShift,
                "fullPeriodSchedule", auction.mFullPeriodSchedule, "usesScoring", auction.mUsesScoring,
                "shiftBidderID", viewer.mShiftBidderId, "employeeRequestCount", requestCount,
                "bonusForNoBidsAccepted", auction.mBonusForNoBidsAccepted);
    }

    /**
     * The SCHED shape. rank orders the auction's schedules by how many live bids chose them
     * (most first); submitted is that count.
     */
    JsonObject scheduleJson(Auction auction, BidSchedule schedule, int preference) {
        int submitted = submittedCount(schedule.mId);
        int rank = 1;
        for (BidSchedule other : auction.mSchedules) {
            int count = submittedCount(other.mId);
            if (count > submitted || count == submitted && auction.mSchedules.indexOf(other) < auction.mSchedules.indexOf(schedule)) {
                rank++;
            }
        }
        List<JsonObject> shifts = new ArrayList<>();
        for (BidShift shift : schedule.mShifts) {
            List<JsonObject> events = new ArrayList<>();
            for (BidShiftEvent event : shift.mEvents) {
                events.add(Json.obj("id", event.mId, "activityID", event.mActivityId,
                        "startDate", event.mStart, "endDate", event.mEnd));
            }
            shifts.add(Json.obj("id", shift.mId, "startDate", shift.mStart, "endDate", shift.mEnd, "shiftEvents", events));
        }
        return Json.obj("id", schedule.mId, "name", schedule.mName, "minutes", schedule.minutes(),
                "preference", preference, "rank", rank, "rankDisplay", rank + " of " + auction.mSchedules.size(),
                "available", 1, "bonus", 0, "submitted", submitted, "shifts", shifts);
    }

    ShiftBid bid(int id) {
        for (ShiftBid bid : mBids) {
            if (bid.mId == id) {
                return bid;
            }
        }
        return null;
    }

    /** The employee's bid with this id, or 404. */
    ShiftBid bidOf(int id, Store.Employee employee) {
        ShiftBid bid = bid(id);
        if (bid == null || bid.mEmployeeId != employee.mId) {
            throw ApiException.notFound("No shift bid " + id);
        }
        return bid;
    }

    /** The employee's bids on the auction that are not withdrawn, by preference. */
    List<ShiftBid> liveBids(int auctionId, int employeeId) {
        List<ShiftBid> result = new ArrayList<>();
        for (ShiftBid bid : mBids) {
            if (bid.mAuctionId == auctionId && bid.mEmployeeId == employeeId && bid.mStatus != RequestRecord.WITHDRAWN) {
                result.add(bid);
            }
        }
        result.sort((a, b) -> Integer.compare(a.mPreference, b.mPreference));
        return result;
    }

    /**
     * Puts the bid at the given preference among the employee's live bids on its auction (1 is
     * first) and numbers them 1..n again.
     */
    void place(ShiftBid bid, int preference) {
        List<ShiftBid> bids = liveBids(bid.mAuctionId, bid.mEmployeeId);
        bids.remove(bid);
        bids.add(Math.max(0, Math.min(preference - 1, bids.size())), bid);
        for (int i = 0; i < bids.size(); i++) {
            bids.get(i).mPreference = i + 1;
        }
    }

    /** Numbers the employee's live bids on the auction 1..n in their preference order. */
    void renumber(int auctionId, int employeeId) {
        List<ShiftBid> bids = liveBids(auctionId, employeeId);
        for (int i = 0; i < bids.size(); i++) {
            bids.get(i).mPreference = i + 1;
        }
    }

    /** The new-bid shape of getBiddableSchedules: every schedule of the auction, no status yet. */
    JsonObject biddableJson(Auction auction, Store.Employee employee) {
        List<JsonObject> schedules = new ArrayList<>();
        for (BidSchedule schedule : auction.mSchedules) {
            schedules.add(scheduleJson(auction, schedule, 0));
        }
        return Json.obj("id", 0, "auctionID", auction.mId, "name", auction.mName,
                "preference", liveBids(auction.mId, employee.mId).size() + 1, "bonusUsed", false,
                "actions", List.of(), "statusHistory", List.of(), "validationResults", List.of(),
                "schedules", schedules);
    }

    /** The answer of every shift-bid write: the bid, its auction and the activities of its shifts. */
    JsonObject responseJson(ShiftBid bid, Store.Employee viewer) {
        Auction auction = auction(bid.mAuctionId);
        Set<Integer> activityIds = new LinkedHashSet<>();
        for (int scheduleId : bid.mScheduleIds) {
            for (BidShift shift : auction.schedule(scheduleId).mShifts) {
                for (BidShiftEvent event : shift.mEvents) {
                    activityIds.add(event.mActivityId);
                }
            }
        }
        List<JsonObject> activities = new ArrayList<>();
        for (int activityId : activityIds) {
            Store.Activity activity = mStore.activity(activityId);
            activities.add(Json.obj("id", String.valueOf(activity.mId), "name", activity.mName, "color", activity.mColor));
        }
        return Json.obj("shiftBidRequest", Json.obj("id", String.valueOf(bid.mId),
                "request", bid.toJson(mStore, viewer.mId), "auction", auctionJson(auction, viewer), "activies", activities));
    }

    private int submittedCount(int scheduleId) {
        int count = 0;
        for (ShiftBid bid : mBids) {
            if (bid.mScheduleIds.contains(scheduleId) && bid.mStatus != RequestRecord.WITHDRAWN) {
                count++;
            }
        }
        return count;
    }
}
